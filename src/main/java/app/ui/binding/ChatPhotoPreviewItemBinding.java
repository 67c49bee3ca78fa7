/*
 * Wraps the inflated photo preview item so callers reach its rounded image and selection
 * background through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up each child by id and either builds the binding or throws an exception naming the
 * first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ChatPhotoPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView selBg;

  private ChatPhotoPreviewItemBinding(@NonNull FrameLayout root,
      @NonNull RoundedImageView image, @NonNull ImageView selBg) {
    this.root = root;
    this.image = image;
    this.selBg = selBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the check below, so
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPhotoPreviewItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are missing the exception names img, not
      // sel_bg.
      id = R.id.img;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sel_bg;
      ImageView selBg = ViewBindings.findChildViewById(rootView, id);
      if (selBg == null) {
        break missingId;
      }

      // This cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ChatPhotoPreviewItemBinding((FrameLayout) rootView, image, selBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
