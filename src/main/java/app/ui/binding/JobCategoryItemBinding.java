/*
 * Wraps a category row layout with a LinearLayout root and exposes its name text and tag widget as
 * final fields. Inflation and binding run through the same path: inflate creates the view, may
 * attach it, then hands it to bind, which checks both children before building the holder.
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

public final class JobCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  /**
   * Filled from the child whose ID is tag.
   */
  @NonNull
  public final TagView tagView;

  private JobCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameView, @NonNull TagView tagView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row stays detached and the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_job_category, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static JobCategoryItemBinding bind(@NonNull View rootView) {

    // Lookups run name first, then tag, so when both are missing the error names only the name ID.
    TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
    if (nameView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.name)));
    }
    TagView tagView = (TagView) ViewBindings.findChildViewById(rootView, R.id.tag);
    if (tagView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tag)));
    }
    // The root must be a LinearLayout, or this cast throws a ClassCastException after both lookups
    // have succeeded.
    return new JobCategoryItemBinding((LinearLayout) rootView, nameView, tagView);
  }
}
