/*
 * Typed view binding for the visitors layout, whose root is a LinearLayout. inflate creates the
 * view tree and passes its root to bind. bind looks up ten children by ID, one after another, and
 * stores them in final public fields. These include three avatar images, a member purchase button,
 * a name label, a visitor count label, a recycler view and a refresh layout. Callers keep one
 * instance and read those fields instead of searching the tree again. The first child not found
 * stops construction with an exception naming that ID.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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
  @NonNull
  private final LinearLayout rootView;

  /**
   * avatar1, avatar2 and avatar3 are separate fields, each bound by its own lookup; no array or
   * loop ties them together, so another avatar needs its own field, constructor parameter and
   * lookup.
   */
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  /**
   * Found under the ID avatar_lay.
   */
  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final FancyButton buyMemberButton;

  @NonNull
  public final TextView greetUserName;

  /**
   * Found under the ID not_vip_lay.
   */
  @NonNull
  public final RelativeLayout notVipLayout;

  @NonNull
  public final ShimmerRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView visitorsNum;

  private ActivityVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar1, @NonNull CircleImageView avatar2,
      @NonNull CircleImageView avatar3, @NonNull LinearLayout avatarLayout,
      @NonNull FancyButton buyMemberButton, @NonNull TextView greetUserName,
      @NonNull RelativeLayout notVipLayout, @NonNull ShimmerRecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView visitorsNum) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters because attachToRoot is false. Attaching
    // happens only through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitorsBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    // id is set before every lookup, so a break leaves the failing ID in it. For example, if
    // buy_member is missing, the four views found before it are dropped and id equals
    // R.id.buy_member.
    missingId: {
      id = R.id.avatar1;
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_lay;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.buy_member;
      FancyButton buyMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (buyMemberButton == null) {
        break missingId;
      }

      id = R.id.greet_user_name;
      TextView greetUserName = ViewBindings.findChildViewById(rootView, id);
      if (greetUserName == null) {
        break missingId;
      }

      id = R.id.not_vip_lay;
      RelativeLayout notVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (notVipLayout == null) {
        break missingId;
      }

      // The IDs recycler_view and refreshLayout are also looked up by the sticker store list
      // binding, but here they are resolved only within this root's subtree.
      id = R.id.recycler_view;
      ShimmerRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.visitors_num;
      TextView visitorsNum = ViewBindings.findChildViewById(rootView, id);
      if (visitorsNum == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityVisitorsBinding((LinearLayout) rootView, avatar1, avatar2, avatar3,
          avatarLayout, buyMemberButton, greetUserName, notVipLayout, recyclerView, refreshLayout,
          visitorsNum);
    }
    // The numeric ID is converted to its full resource name for the message; getResourceName
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
