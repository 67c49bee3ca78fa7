/*
 * Binds one row of the help problem list: a TagView and a title TextView inside a LinearLayout
 * root. The inflate overloads create R.layout.item_help_problem and defer to bind, which returns
 * an instance only when both children are found and otherwise throws a NullPointerException naming
 * the missing ID.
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

public final class HelpProblemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up in bind by the layout ID sequence, not by a name matching this field.
   */
  @NonNull
  public final TagView tagSequence;

  @NonNull
  public final TextView title;

  private HelpProblemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagView tagSequence, @NonNull TextView title) {
    this.rootView = rootView;
    this.tagSequence = tagSequence;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpProblemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpProblemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpProblemItemBinding bind(@NonNull View rootView) {
    int id;
    // The sequence view is checked before title, so when both are absent the message names
    // sequence.
    missingId: {
      id = R.id.sequence;
      TagView tagSequence = ViewBindings.findChildViewById(rootView, id);
      if (tagSequence == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new HelpProblemItemBinding((LinearLayout) rootView, tagSequence, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
