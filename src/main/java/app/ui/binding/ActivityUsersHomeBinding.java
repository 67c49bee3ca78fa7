package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.aoyou.ouyu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kekstudio.dachshundtablayout.DachshundTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUsersHomeBinding implements ViewBinding {
  @Nullness.NonNull
  private final FrameLayout rootView;

  @Nullness.NonNull
  public final Toolbar toolbar;

  @Nullness.NonNull
  public final AppBarLayout appBar;

  @Nullness.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @Nullness.NonNull
  public final ImageView cover;

  @Nullness.NonNull
  public final Shimmer01Binding shimmerInclude;

  @Nullness.NonNull
  public final UserBasicInfoBinding userInfoInclude;

  @Nullness.NonNull
  public final DachshundTabLayout tabs;

  @Nullness.NonNull
  public final CircleImageView toolbarAvatar;

  @Nullness.NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @Nullness.NonNull
  public final TextView toolbarTitle;

  @Nullness.NonNull
  public final ViewPager viewPager;

  private ActivityUsersHomeBinding(@Nullness.NonNull FrameLayout rootView,
      @Nullness.NonNull Toolbar toolbar, @Nullness.NonNull AppBarLayout appBar,
      @Nullness.NonNull CoordinatorLayout coordinatorLayout, @Nullness.NonNull ImageView cover,
      @Nullness.NonNull Shimmer01Binding shimmerInclude,
      @Nullness.NonNull UserBasicInfoBinding userInfoInclude,
      @Nullness.NonNull DachshundTabLayout tabs, @Nullness.NonNull CircleImageView toolbarAvatar,
      @Nullness.NonNull CollapsingToolbarLayout toolbarLayout,
      @Nullness.NonNull TextView toolbarTitle, @Nullness.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.cover = cover;
    this.shimmerInclude = shimmerInclude;
    this.userInfoInclude = userInfoInclude;
    this.tabs = tabs;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @Nullness.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static ActivityUsersHomeBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ActivityUsersHomeBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_users_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ActivityUsersHomeBinding bind(@Nullness.NonNull View rootView) {
    // Look up each required child in order; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewFinder.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinator_lay;
      CoordinatorLayout coordinatorLayout = ViewFinder.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewFinder.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.include_shimmer;
      View includeShimmer = ViewFinder.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      Shimmer01Binding shimmerInclude = Shimmer01Binding.bind(includeShimmer);

      id = R.id.include_user_info;
      View includeUserInfo = ViewFinder.findChildViewById(rootView, id);
      if (includeUserInfo == null) {
        break missingId;
      }
      UserBasicInfoBinding userInfoInclude = UserBasicInfoBinding.bind(includeUserInfo);

      id = R.id.tabs;
      DachshundTabLayout tabs = ViewFinder.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      CircleImageView toolbarAvatar = ViewFinder.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewFinder.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewFinder.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityUsersHomeBinding((FrameLayout) rootView, toolbar, appBar, coordinatorLayout,
          cover, shimmerInclude, userInfoInclude, tabs, toolbarAvatar, toolbarLayout, toolbarTitle,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
