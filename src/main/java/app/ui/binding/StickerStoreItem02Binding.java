package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class StickerStoreItem02Binding implements ViewBinding {
  @annotation.NonNull
  private final RelativeLayout rootView;

  @annotation.NonNull
  public final FancyButton addSticker;

  @annotation.NonNull
  public final TextView artist;

  @annotation.NonNull
  public final TextView price;

  @annotation.NonNull
  public final ImageView stickerImg;

  @annotation.NonNull
  public final TextView title;

  private StickerStoreItem02Binding(@annotation.NonNull RelativeLayout rootView,
      @annotation.NonNull FancyButton addSticker, @annotation.NonNull TextView artist,
      @annotation.NonNull TextView price, @annotation.NonNull ImageView stickerImg,
      @annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.addSticker = addSticker;
    this.artist = artist;
    this.price = price;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static StickerStoreItem02Binding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static StickerStoreItem02Binding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_store_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static StickerStoreItem02Binding bind(@annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_sticker;
      FancyButton addSticker = ViewFinder.findChildViewById(rootView, id);
      if (addSticker == null) {
        break missingId;
      }

      id = R.id.artist;
      TextView artist = ViewFinder.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewFinder.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImg = ViewFinder.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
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
