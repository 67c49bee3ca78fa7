/*
 * Binds a layout that exposes nothing but its RelativeLayout root. There are no child fields, so
 * bind only checks for null and casts.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;

public final class EmptyView07Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyView07Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyView07Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView07Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_07, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView07Binding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-id path, so this null check is the only argument
    // validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout's shape; a root of another type throws
    // ClassCastException here.
    return new EmptyView07Binding((RelativeLayout) rootView);
  }
}
