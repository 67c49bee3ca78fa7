/*
 * Binds a feed item made of an emoji text view for content and a PictureCombineView for pictures
 * under a LinearLayout root. inflate creates R.layout.item_dynamic_01 and bind checks content
 * first, then pictures_view, before building the instance.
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

import com.aoyou.ouyu.R;
import com.belvinex.library.picturecombine.PictureCombineView;
import com.vanniktech.emoji.EmojiTextView;

public final class DynamicItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiTextView content;

  /**
   * Found under the ID pictures_view; the field name drops the suffix.
   */
  @NonNull
  public final PictureCombineView pictures;

  private DynamicItemBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView content, @NonNull PictureCombineView pictures) {
    this.rootView = rootView;
    this.content = content;
    this.pictures = pictures;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied with addView rather than by the inflater, which still receives
    // parent for layout params; a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.item_dynamic_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EmojiTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pictures_view;
      PictureCombineView pictures = ViewBindings.findChildViewById(rootView, id);
      if (pictures == null) {
        break missingId;
      }

      return new DynamicItemBinding((LinearLayout) rootView, content, pictures);
    }
    // Reached only by a break, so id is the first ID whose lookup returned null; its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
