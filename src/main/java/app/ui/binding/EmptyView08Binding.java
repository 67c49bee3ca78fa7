package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;

public final class EmptyView08Binding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final ImageView icon;

  @Nullness.NonNull
  public final TextView tv1;

  private EmptyView08Binding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull ImageView icon,
      @Nullness.NonNull TextView tv1) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv1 = tv1;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static EmptyView08Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static EmptyView08Binding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.aoyou.ouyu.R.layout.empty_view_08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static EmptyView08Binding bind(@Nullness.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewFinder.findViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.aoyou.ouyu.R.id.tv1;
      TextView tv1 = ViewFinder.findViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new EmptyView08Binding((LinearLayout) rootView, icon, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
