package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;

public final class EmptyView07Binding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootView;

  private EmptyView07Binding(@Nullness.NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static EmptyView07Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static EmptyView07Binding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static EmptyView07Binding bind(@Nullness.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyView07Binding((RelativeLayout) rootView);
  }
}
