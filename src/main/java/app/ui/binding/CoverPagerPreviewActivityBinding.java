package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
  @Nullness.NonNull
  private final FrameLayout root;

  @Nullness.NonNull
  public final LinearLayout bottomLayout;

  @Nullness.NonNull
  public final FancyButton settingCover;

  @Nullness.NonNull
  public final Toolbar toolbar;

  @Nullness.NonNull
  public final TextView toolbarTitle;

  @Nullness.NonNull
  public final HackyViewPager viewPager;

  private CoverPagerPreviewActivityBinding(@Nullness.NonNull FrameLayout root,
      @Nullness.NonNull Toolbar toolbar, @Nullness.NonNull LinearLayout bottomLayout,
      @Nullness.NonNull FancyButton settingCover, @Nullness.NonNull TextView toolbarTitle,
      @Nullness.NonNull HackyViewPager viewPager) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.settingCover = settingCover;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @Nullness.NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static CoverPagerPreviewActivityBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static CoverPagerPreviewActivityBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cover_pager_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static CoverPagerPreviewActivityBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      Toolbar toolbar = ViewFinder.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLayout = ViewFinder.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.setting_cover;
      FancyButton settingCover = ViewFinder.findChildViewById(rootView, id);
      if (settingCover == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewFinder.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CoverPagerPreviewActivityBinding((FrameLayout) rootView, toolbar, bottomLayout,
          settingCover, toolbarTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
