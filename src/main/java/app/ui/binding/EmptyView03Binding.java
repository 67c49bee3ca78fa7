package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class EmptyView03Binding implements ViewBinding {
  @Nullness.NonNull
  private final TextView rootView;

  @Nullness.NonNull
  public final TextView text;

  private EmptyView03Binding(@Nullness.NonNull TextView rootView, @Nullness.NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @Nullness.NonNull
  public TextView getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static EmptyView03Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static EmptyView03Binding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static EmptyView03Binding bind(@Nullness.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyView03Binding((TextView) rootView, (TextView) rootView);
  }
}
