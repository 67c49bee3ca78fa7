/*
 * Binds the chat settings image item, whose root is a SquareToWidthRelativeLayout holding a single
 * ImageView. bind looks up that one child and throws an exception naming the image id if it is
 * absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthRelativeLayout;

public final class ItemChatSettingImgBinding implements ViewBinding {
  @NonNull
  private final SquareToWidthRelativeLayout root;

  @NonNull
  public final ImageView image;

  private ItemChatSettingImgBinding(@NonNull SquareToWidthRelativeLayout root,
      @NonNull ImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public SquareToWidthRelativeLayout getRoot() {
    // The return type is the concrete root class rather than plain View, so callers can use its
    // own methods without casting.
    return root;
  }

  @NonNull
  public static ItemChatSettingImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSettingImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind and the
    // cast below require; attaching is done only on request.
    View root = inflater.inflate(R.layout.item_chat_setting_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSettingImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below with its id.
    int id;
    missingId: {
      // image is the only required child, so it is the only id this exception can ever name.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, even though the image lookup
      // succeeded.
      return new ItemChatSettingImgBinding((SquareToWidthRelativeLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
