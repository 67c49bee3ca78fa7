/*
 * Gives typed access to the item_sticker_store_toptic layout, whose root is a single ImageView. No
 * child lookup is needed, so bind checks for null and casts. image and getRoot() therefore refer
 * to the same view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aoyou.ouyu.R;

public final class ItemStickerStoreTopticBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * image is the root ImageView itself, not a child found by id.
   */
  @NonNull
  public final ImageView image;

  private ItemStickerStoreTopticBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerStoreTopticBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, the only check bind can make is an explicit null check, whose
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not an ImageView.
    ImageView image = (ImageView) rootView;

    return new ItemStickerStoreTopticBinding((ImageView) rootView, image);
  }

  @NonNull
  public static ItemStickerStoreTopticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickerStoreTopticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the ImageView root is what bind receives. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sticker_store_toptic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
