package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ActivityVisitorsBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final CircleImageView avatar1;

  @Nullness.NonNull
  public final CircleImageView avatar2;

  @Nullness.NonNull
  public final CircleImageView avatar3;

  @Nullness.NonNull
  public final LinearLayout avatarLayout;

  @Nullness.NonNull
  public final FancyButton buyMemberButton;

  @Nullness.NonNull
  public final TextView greetUserName;

  @Nullness.NonNull
  public final RelativeLayout notVipLayout;

  @Nullness.NonNull
  public final ShimmerRecyclerView recyclerView;

  @Nullness.NonNull
  public final SmartRefreshLayout refreshLayout;

  @Nullness.NonNull
  public final TextView visitorsNum;

  private ActivityVisitorsBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull CircleImageView avatar1, @Nullness.NonNull CircleImageView avatar2,
      @Nullness.NonNull CircleImageView avatar3, @Nullness.NonNull LinearLayout avatarLayout,
      @Nullness.NonNull FancyButton buyMemberButton, @Nullness.NonNull TextView greetUserName,
      @Nullness.NonNull RelativeLayout notVipLayout, @Nullness.NonNull ShimmerRecyclerView recyclerView,
      @Nullness.NonNull SmartRefreshLayout refreshLayout, @Nullness.NonNull TextView visitorsNum) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarLayout = avatarLayout;
    this.buyMemberButton = buyMemberButton;
    this.greetUserName = greetUserName;
    this.notVipLayout = notVipLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.visitorsNum = visitorsNum;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static ActivityVisitorsBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ActivityVisitorsBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ActivityVisitorsBinding bind(@Nullness.NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewFinder.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewFinder.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      CircleImageView avatar3 = ViewFinder.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_lay;
      LinearLayout avatarLayout = ViewFinder.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.buy_member;
      FancyButton buyMemberButton = ViewFinder.findChildViewById(rootView, id);
      if (buyMemberButton == null) {
        break missingId;
      }

      id = R.id.greet_user_name;
      TextView greetUserName = ViewFinder.findChildViewById(rootView, id);
      if (greetUserName == null) {
        break missingId;
      }

      id = R.id.not_vip_lay;
      RelativeLayout notVipLayout = ViewFinder.findChildViewById(rootView, id);
      if (notVipLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.visitors_num;
      TextView visitorsNum = ViewFinder.findChildViewById(rootView, id);
      if (visitorsNum == null) {
        break missingId;
      }

      return new ActivityVisitorsBinding((LinearLayout) rootView, avatar1, avatar2, avatar3,
          avatarLayout, buyMemberButton, greetUserName, notVipLayout, recyclerView, refreshLayout,
          visitorsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
