/*
 * Binds the chat photo pager preview screen, exposing its toolbar, title, pager, thumbnail list,
 * selection checkbox, original-image toggle, send button and two bottom containers as typed
 * fields. Inflation always goes through bind, which resolves nine child ids in a fixed order and
 * either returns a fully populated binding or throws an exception naming the first missing id.
 * Because every field is final and checked during bind, a binding that exists never holds a null
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.github.chrisbanes.photoview.HackyViewPager;
import com.google.android.material.checkbox.MaterialCheckBox;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ChatPhotoViewPagerPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final LinearLayout bottomLay;

  /**
   * This field is filled from the bottom_toolbar_lay id, not from an id matching its own name, so
   * searching the layout for bottom_layout finds nothing.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RadioButton originalImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialCheckBox selCheckbox;

  @NonNull
  public final FancyButton send;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final HackyViewPager viewPager;

  private ChatPhotoViewPagerPreviewActivityBinding(@NonNull FrameLayout root,
      @NonNull Toolbar actionbar, @NonNull LinearLayout bottomLay,
      @NonNull RelativeLayout bottomLayout, @NonNull RadioButton originalImg,
      @NonNull RecyclerView recyclerView, @NonNull MaterialCheckBox selCheckbox,
      @NonNull FancyButton send, @NonNull TextView toolbarTitle,
      @NonNull HackyViewPager viewPager) {
    this.root = root;
    this.actionbar = actionbar;
    this.bottomLay = bottomLay;
    this.bottomLayout = bottomLayout;
    this.originalImg = originalImg;
    this.recyclerView = recyclerView;
    this.selCheckbox = selCheckbox;
    this.send = send;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatPhotoViewPagerPreviewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached, which
    // suits a view passed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPhotoViewPagerPreviewActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // receives the root rather than the parent; attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_photo_view_pager_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPhotoViewPagerPreviewActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // The nine lookups run in field order, so when several ids are missing only the first one
      // checked, starting with actionbar, appears in the exception.
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      // The id here differs from the field name it fills, bottomLayout.
      id = R.id.bottom_toolbar_lay;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.original_img;
      RadioButton originalImg = ViewBindings.findChildViewById(rootView, id);
      if (originalImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel_checkbox;
      MaterialCheckBox selCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (selCheckbox == null) {
        break missingId;
      }

      id = R.id.send;
      FancyButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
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

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException after all nine children have been found.
      return new ChatPhotoViewPagerPreviewActivityBinding((FrameLayout) rootView, actionbar,
          bottomLay, bottomLayout, originalImg, recyclerView, selCheckbox, send, toolbarTitle,
          viewPager);
    }
    // getResourceName turns the id left by the last failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
