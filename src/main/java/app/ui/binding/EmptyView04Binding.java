package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class EmptyView04Binding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final Button button;

  @Nullness.NonNull
  public final ImageView icon;

  @Nullness.NonNull
  public final TextView label;

  private EmptyView04Binding(@Nullness.NonNull LinearLayout root, @Nullness.NonNull Button button,
      @Nullness.NonNull ImageView icon, @Nullness.NonNull TextView label) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static EmptyView04Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Nullness.NonNull
  public static EmptyView04Binding inflateWithParent(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static EmptyView04Binding bind(@Nullness.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button;
      Button button = ViewFinder.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = androidx.media.R.id.icon;
      ImageView icon = ViewFinder.findChildViewById(rootView, androidx.media.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView label = ViewFinder.findChildViewById(rootView, R.id.tv1);
      if (label == null) {
        break missingId;
      }

      return new EmptyView04Binding((LinearLayout) rootView, button, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
