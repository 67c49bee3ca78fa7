/*
 * Holds typed references to the tag and title views of one inflated row layout whose root is a
 * LinearLayout, so callers do not repeat view lookups. Both inflate overloads lead into bind,
 * which resolves each required child once and builds an immutable holder. bind can also wrap a
 * view that was inflated elsewhere.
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
import com.belvinex.shejiao.ui.widget.TagView;

public final class FeedbackItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child whose ID is sequence, not from an ID named after the field.
   */
  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView titleView;

  private FeedbackItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagView tagView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that inflate returns the row view itself rather than the
    // parent; attaching is done by hand below.
    View view = inflater.inflate(R.layout.item_my_feedback, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FeedbackItemBinding bind(@NonNull View rootView) {

    // Children are looked up in order. The first one that is missing stops binding with a
    // NullPointerException that carries that ID's resource name.
    TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, R.id.sequence);
    if (tagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.sequence)));
    }
    TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(androidx.media.R.id.title)));
    }
    return new FeedbackItemBinding((LinearLayout) rootView, tagView, titleView);
  }
}
