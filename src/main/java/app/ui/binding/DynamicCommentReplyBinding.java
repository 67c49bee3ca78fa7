/*
 * Wraps a reply item layout whose root is itself an EmojiTextView, so bind has no children to look
 * up. It casts the root and stores it both as the root and as content. inflate builds the view,
 * attaches it only when asked, and passes it to bind.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aoyou.ouyu.R;
import com.vanniktech.emoji.EmojiTextView;

public final class DynamicCommentReplyBinding implements ViewBinding {
  @NonNull
  private final EmojiTextView rootView;

  @NonNull
  public final EmojiTextView content;

  private DynamicCommentReplyBinding(@NonNull EmojiTextView rootView,
      @NonNull EmojiTextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public EmojiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params; it must be non-null when attachToParent is true,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_dynamic_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentReplyBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so without this check a null root would be stored and returned
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and getRoot return the same object; the cast throws ClassCastException if the root
    // is another view type.
    EmojiTextView content = (EmojiTextView) rootView;

    return new DynamicCommentReplyBinding((EmojiTextView) rootView, content);
  }
}
