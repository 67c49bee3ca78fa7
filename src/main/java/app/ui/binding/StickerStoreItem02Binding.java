/*
 * Binds the item_sticker_store_02 layout: a RelativeLayout holding an add button from the
 * fancybuttons library, artist and price text, the sticker image and a title. inflate creates the
 * layout and passes it to bind. bind searches add_sticker, artist, price, sticker_img and title in
 * that order and throws a NullPointerException naming the first id it cannot find. Only when all
 * five are present is the root cast and the wrapper built, so every public field is non-null
 * afterward.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StickerStoreItem02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FancyButton, so a plain button carrying this id fails with ClassCastException at the
   * lookup.
   */
  @NonNull
  public final FancyButton addSticker;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView stickerImg;

  @NonNull
  public final TextView title;

  private StickerStoreItem02Binding(@NonNull RelativeLayout rootView,
      @NonNull FancyButton addSticker, @NonNull TextView artist,
      @NonNull TextView price, @NonNull ImageView stickerImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addSticker = addSticker;
    this.artist = artist;
    this.price = price;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreItem02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only for layout params; the flag below attaches it and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_store_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreItem02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: a layout lacking only price passes add_sticker and artist, then exits with id set
      // to R.id.price, so the message names price and the later views are never checked.
      id = R.id.add_sticker;
      FancyButton addSticker = ViewBindings.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StickerStoreItem02Binding((RelativeLayout) rootView, addSticker, artist, price,
          stickerImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
