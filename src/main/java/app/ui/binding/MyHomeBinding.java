/*
 * Wraps the profile home layout's inflated tree in typed references to its app bar, collapsing
 * toolbar, cover image, user info block, tab strip, toolbar avatar and title, and view pager. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up each required
 * child in a fixed order and throws on the first one missing. The root must be a CoordinatorLayout
 * and is held twice, as the private root and as coordinatorLayout. The included user info layout
 * is exposed as its own UserBasicInfoBinding rather than as a bare view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class MyHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Filled from the id actionbar, not from an id named toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as getRoot's result; taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView cover;

  /**
   * The included layout found under the id include_user_info, wrapped in its own binding by bind.
   */
  @NonNull
  public final UserBasicInfoBinding userInfo;

  @NonNull
  public final DachshundTabLayout tabs;

  @NonNull
  public final CircleImageView toolbarAvatar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  private MyHomeBinding(@NonNull CoordinatorLayout root, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView cover, @NonNull UserBasicInfoBinding userInfo,
      @NonNull DachshundTabLayout tabs, @NonNull CircleImageView toolbarAvatar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView toolbarTitle,
      @NonNull ViewPager viewPager) {
    this.root = root;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.cover = cover;
    this.userInfo = userInfo;
    this.tabs = tabs;
    this.toolbarAvatar = toolbarAvatar;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it; when
    // attachToParent is true the parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id tracks the lookup in progress, so a break reports the first missing view in this order
    // and no later ones.
    missingId: {
      id = R.id.actionbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // If the root is not a CoordinatorLayout this cast throws ClassCastException after only the
      // first two lookups, before cover and the later ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.include_user_info;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // on no match.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the tab strip and later ids are
      // checked.
      UserBasicInfoBinding binding_userInfo = UserBasicInfoBinding.bind(userInfo);

      id = R.id.tabs;
      DachshundTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_avatar;
      CircleImageView toolbarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here, yielding the same object as coordinatorLayout.
      return new MyHomeBinding((CoordinatorLayout) rootView, toolbar, appBar, coordinatorLayout,
          cover, binding_userInfo, tabs, toolbarAvatar, toolbarLayout, toolbarTitle, viewPager);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
