/*
 * Wraps a feedback message row that exposes no child views, only its LinearLayout root. inflate
 * creates the row from its layout, and bind checks and casts that root.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class FeedbackMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeedbackMessageItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.item_feedback_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackMessageItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast could fail in a less
    // telling way.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the root type is checked, and only through this cast; a non-LinearLayout root raises
    // ClassCastException.
    return new FeedbackMessageItemBinding((LinearLayout) rootView);
  }
}
