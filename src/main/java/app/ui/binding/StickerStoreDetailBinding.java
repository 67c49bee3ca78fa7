/*
 * Binds the sticker-store detail layout, whose FrameLayout root holds the cover and sticker
 * images, title, description, price and animation tag texts, an add button, a RecyclerView, an
 * inner LinearLayout and an included shimmer section. bind resolves the children in a fixed order
 * and, for the included section, wraps the found view in its own Shimmer02Binding so callers reach
 * it through includeShimmer. Both inflate overloads end in bind, and any absent id raises a
 * NullPointerException naming it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Binding for {@link R.layout#activity_sticker_store_detail}
 */
public final class StickerStoreDetailBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; distinct from rootLay, which is a LinearLayout child
   * found by id.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FancyButton addSticker;

  @NonNull
  public final TextView animTag;

  @NonNull
  public final ImageView coverBg;

  @NonNull
  public final TextView description;

  /**
   * A binding object for the included layout rather than a View, built from the view found under
   * include_shimmer.
   */
  @NonNull
  public final Shimmer02Binding includeShimmer;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final ImageView stickerImg;

  @NonNull
  public final TextView title;

  private StickerStoreDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull FancyButton addSticker, @NonNull TextView animTag,
      @NonNull ImageView coverBg, @NonNull TextView description,
      @NonNull Shimmer02Binding includeShimmer, @NonNull TextView price,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLay,
      @NonNull ImageView stickerImg, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.addSticker = addSticker;
    this.animTag = animTag;
    this.coverBg = coverBg;
    this.description = description;
    this.includeShimmer = includeShimmer;
    this.price = price;
    this.recyclerView = recyclerView;
    this.rootLay = rootLay;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; addView below does that, so
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sticker_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_sticker;
      FancyButton addSticker = ViewBindings.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.anim_tag;
      TextView animTag = ViewBindings.findChildViewById(rootView, id);
      if (animTag == null) {
        break missingId;
      }

      id = R.id.cover_bg;
      ImageView coverBg = ViewBindings.findChildViewById(rootView, id);
      if (coverBg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The included layout is looked up as a plain View, so only its presence is checked before
      // it is handed on.
      id = R.id.include_shimmer;
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      // Any exception thrown inside Shimmer02Binding.bind propagates from here, before the
      // remaining ids are looked up.
      Shimmer02Binding binding_includeShimmer = Shimmer02Binding.bind(includeShimmer);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_lay;
      LinearLayout rootLay = ViewBindings.findChildViewById(rootView, id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      // Uses the title id from androidx.media.R instead of the app's R; the layout's title view
      // must carry that same id value for the lookup to find it.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the wrapper binding, not the raw included view; the root must be a FrameLayout or
      // the cast throws ClassCastException.
      return new StickerStoreDetailBinding((FrameLayout) rootView, addSticker, animTag, coverBg,
          description, binding_includeShimmer, price, recyclerView, rootLay, stickerImg, title);
    }
    // id still holds the last attempted lookup, so the message names the first view absent from
    // the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
