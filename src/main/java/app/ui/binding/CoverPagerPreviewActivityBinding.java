/*
 * Binds the activity_cover_pager_preview layout, a FrameLayout root, to five children: a toolbar,
 * a title TextView, a HackyViewPager, a bottom LinearLayout and a FancyButton named settingCover.
 * inflate builds the tree and hands it to bind. bind resolves all five children in a fixed order
 * and throws a NullPointerException naming the first missing id. Each child is required, so the
 * layout must contain all five ids with matching view types.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;
import com.github.chrisbanes.photoview.HackyViewPager;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CoverPagerPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FancyButton settingCover;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final HackyViewPager viewPager;

  private CoverPagerPreviewActivityBinding(@NonNull FrameLayout root,
      @NonNull Toolbar toolbar, @NonNull LinearLayout bottomLayout,
      @NonNull FancyButton settingCover, @NonNull TextView toolbarTitle,
      @NonNull HackyViewPager viewPager) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.settingCover = settingCover;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CoverPagerPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverPagerPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and attaching happens on the next lines. A null
    // parent combined with attachToParent true therefore throws at addView.
    View root = inflater.inflate(R.layout.activity_cover_pager_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverPagerPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is actionbar, bottom_lay, setting_cover, toolbar_title, view_pager. If
    // several views are missing, the message names the earliest one in that sequence.
    missingId: {
      // The toolbar field is filled from the view whose id is actionbar, not one whose id is
      // toolbar.
      id = R.id.actionbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.setting_cover;
      FancyButton settingCover = ViewBindings.findChildViewById(rootView, id);
      if (settingCover == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only when all five lookups found a view. The root cast throws
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new CoverPagerPreviewActivityBinding((FrameLayout) rootView, toolbar, bottomLayout,
          settingCover, toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
