/*
 * Binds item_my_sticker. bind finds the artist and title texts, the sticker ImageView and a
 * FancyButton with id remove_sticker under the root, and returns them with the RelativeLayout.
 * inflate creates that root first. Any absent view ends binding with a NullPointerException naming
 * its id, so all four fields are set on a returned binding.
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

public final class StickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final FancyButton removeButton;

  @NonNull
  public final ImageView stickerImage;

  @NonNull
  public final TextView titleText;

  private StickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView artistText, @NonNull FancyButton removeButton,
      @NonNull ImageView stickerImage, @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.artistText = artistText;
    this.removeButton = removeButton;
    this.stickerImage = stickerImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does it only when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    // Tracks which lookup is in progress so the failure message after the block can name it.
    int id;
    missingId: {
      id = R.id.artist;
      TextView artistText = (TextView) ViewBindings.findChildViewById(rootView, R.id.artist);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.remove_sticker;
      FancyButton removeButton = (FancyButton) ViewBindings.findChildViewById(rootView, R.id.remove_sticker);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sticker_img);
      if (stickerImage == null) {
        break missingId;
      }

      // The title view is found through androidx.media's R.id.title, so the layout must give it
      // that id.
      id = androidx.media.R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
      if (titleText == null) {
        break missingId;
      }

      return new StickerItemBinding((RelativeLayout) rootView, artistText, removeButton,
          stickerImage, titleText);
    }
    // For example, if remove_sticker is absent, the block exits with id equal to
    // R.id.remove_sticker, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
