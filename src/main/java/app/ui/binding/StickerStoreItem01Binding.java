package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthImageView;

public final class StickerStoreItem01Binding implements ViewBinding {
  @annotation.NonNull
  private final LinearLayout rootView;

  @annotation.NonNull
  public final SquareToWidthImageView stickerImg;

  @annotation.NonNull
  public final TextView title;

  private StickerStoreItem01Binding(@annotation.NonNull LinearLayout rootView,
      @annotation.NonNull SquareToWidthImageView stickerImg,
      @annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static StickerStoreItem01Binding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static StickerStoreItem01Binding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker_store_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static StickerStoreItem01Binding bind(@annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sticker_img;
      SquareToWidthImageView stickerImg = ViewFinder.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StickerStoreItem01Binding((LinearLayout) rootView, stickerImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
