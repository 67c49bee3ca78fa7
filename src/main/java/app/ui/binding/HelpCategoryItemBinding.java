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

public final class HelpCategoryItemBinding implements ViewBinding {
  @annotation.NonNull
  private final LinearLayout rootView;

  @annotation.NonNull
  public final TextView description;

  @annotation.NonNull
  public final TagView sequence;

  @annotation.NonNull
  public final TextView title;

  private HelpCategoryItemBinding(@annotation.NonNull LinearLayout rootView,
      @annotation.NonNull TextView description,
      @annotation.NonNull TagView sequence, @annotation.NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.sequence = sequence;
    this.title = title;
  }

  @Override
  @annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @annotation.NonNull
  public static HelpCategoryItemBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @annotation.NonNull
  public static HelpCategoryItemBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @annotation.NonNull
  public static HelpCategoryItemBinding bind(@annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewFinder.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.sequence;
      TagView sequence = ViewFinder.findChildViewById(rootView, id);
      if (sequence == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HelpCategoryItemBinding((LinearLayout) rootView, description, sequence, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
