package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

public final class FeedbackMessageItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  private FeedbackMessageItemBinding(@Nullness.NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static FeedbackMessageItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static FeedbackMessageItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feedback_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static FeedbackMessageItemBinding bind(@Nullness.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedbackMessageItemBinding((LinearLayout) rootView);
  }
}
