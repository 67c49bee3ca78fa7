/*
 * Binds a layout made of a single TextView, so the root and the text field are the same view
 * object and bind performs no child lookups.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class EmptyView03Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private EmptyView03Binding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyView03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView03Binding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a NullPointerException naming rootView.
    // Nothing else in this method would report it, since there are no lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice after one cast each. A root that is not a TextView throws
    // ClassCastException here.
    return new EmptyView03Binding((TextView) rootView, (TextView) rootView);
  }
}
