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

public final class StickerItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final RelativeLayout rootLayout;

  @Annotations.NonNull
  public final TextView artistText;

  @Annotations.NonNull
  public final FancyButton removeButton;

  @Annotations.NonNull
  public final ImageView stickerImage;

  @Annotations.NonNull
  public final TextView titleText;

  private StickerItemBinding(@Annotations.NonNull RelativeLayout rootView,
      @Annotations.NonNull TextView artistText, @Annotations.NonNull FancyButton removeButton,
      @Annotations.NonNull ImageView stickerImage, @Annotations.NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.artistText = artistText;
    this.removeButton = removeButton;
    this.stickerImage = stickerImage;
    this.titleText = titleText;
  }

  @Override
  @Annotations.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @Annotations.NonNull
  public static StickerItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static StickerItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static StickerItemBinding bind(@Annotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.artist;
      TextView artistText = (TextView) ViewFinder.findChildViewById(rootView, R.id.artist);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.remove_sticker;
      FancyButton removeButton = (FancyButton) ViewFinder.findChildViewById(rootView, R.id.remove_sticker);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.sticker_img;
      ImageView stickerImage = (ImageView) ViewFinder.findChildViewById(rootView, R.id.sticker_img);
      if (stickerImage == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, androidx.media.R.id.title);
      if (titleText == null) {
        break missingId;
      }

      return new StickerItemBinding((RelativeLayout) rootView, artistText, removeButton,
          stickerImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
