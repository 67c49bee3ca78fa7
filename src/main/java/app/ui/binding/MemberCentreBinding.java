/*
 * Wraps the member centre layout's inflated tree in typed references to its app bar, collapsing
 * toolbar, avatar, buy button, text fields, two lists and content layout. Both inflate overloads
 * inflate the layout and pass its root to bind, which looks up each required child in a fixed
 * order and throws on the first one missing. The root must be a CoordinatorLayout: it is exposed
 * both through getRoot and through the coordinatorLayout field, which hold the same object. A
 * constructed binding therefore holds every reference non-null.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MemberCentreBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  /**
   * Filled from the id actionbar, not from an id named toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FancyButton buy;

  /**
   * Same object as the root returned by getRoot; bind takes it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout memberContentLayout;

  @NonNull
  public final TextView memberInfo;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second list found under its own id recycler_view2, separate from recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private MemberCentreBinding(@NonNull CoordinatorLayout root, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout appBar, @NonNull CircleImageView avatar, @NonNull FancyButton buy,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout memberContentLayout,
      @NonNull TextView memberInfo, @NonNull TextView nickname, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.root = root;
    this.toolbar = toolbar;
    this.appBar = appBar;
    this.avatar = avatar;
    this.buy = buy;
    this.coordinatorLayout = coordinatorLayout;
    this.memberContentLayout = memberContentLayout;
    this.memberInfo = memberInfo;
    this.nickname = nickname;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCentreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // id holds the id of the lookup in progress, so breaking out reports the first missing view in
    // this order and no later ones.
    missingId: {
      id = R.id.actionbar;
      // findChildViewById searches the root's descendants and returns null on no match; a match of
      // another type fails the assignment with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buy;
      FancyButton buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // The cast sits between lookups: if the root is not a CoordinatorLayout, ClassCastException
      // is thrown here, before member_content_lay and the later ids are checked, so missing later
      // views go unreported.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.member_content_lay;
      RelativeLayout memberContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberContentLayout == null) {
        break missingId;
      }

      id = R.id.member_info;
      TextView memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in coordinatorLayout.
      return new MemberCentreBinding((CoordinatorLayout) rootView, toolbar, appBar, avatar, buy,
          coordinatorLayout, memberContentLayout, memberInfo, nickname, recyclerView, recyclerView2,
          toolbarLayout);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
