package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

public final class HelpProblemItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final TagView tagSequence;

  @Nullness.NonNull
  public final TextView title;

  private HelpProblemItemBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull TagView tagSequence, @Nullness.NonNull TextView title) {
    this.rootView = rootView;
    this.tagSequence = tagSequence;
    this.title = title;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static HelpProblemItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static HelpProblemItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static HelpProblemItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sequence;
      TagView tagSequence = ViewFinder.findChildViewById(rootView, id);
      if (tagSequence == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HelpProblemItemBinding((LinearLayout) rootView, tagSequence, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
