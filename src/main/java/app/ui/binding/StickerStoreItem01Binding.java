/*
 * Provides typed fields for the sticker image and title of the item_sticker_store_01 layout, an
 * item with a LinearLayout root. Both inflate paths call bind after inflation. bind requires
 * sticker_img as a SquareToWidthImageView and then title, throwing with the first missing id's
 * name, so callers never get a partly bound wrapper.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthImageView;

public final class StickerStoreItem01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareToWidthImageView stickerImg;

  @NonNull
  public final TextView title;

  private StickerStoreItem01Binding(@NonNull LinearLayout rootView,
      @NonNull SquareToWidthImageView stickerImg,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.stickerImg = stickerImg;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreItem01Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view; getRoot() must be added to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the layout's root params be read against it;
    // attachment follows only when the flag is set.
    View root = inflater.inflate(R.layout.item_sticker_store_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreItem01Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sticker_img;
      SquareToWidthImageView stickerImg = ViewBindings.findChildViewById(rootView, id);
      if (stickerImg == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, so missing children are reported before a root of the wrong
      // type raises ClassCastException.
      return new StickerStoreItem01Binding((LinearLayout) rootView, stickerImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
