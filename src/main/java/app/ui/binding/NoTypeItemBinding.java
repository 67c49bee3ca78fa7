/*
 * Wraps the item_no_type_lay layout, whose root is a LinearLayout with no child views exposed, so
 * the binding only carries the root returned by getRoot().
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

import java.util.Objects;

public final class NoTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private NoTypeItemBinding(@NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NoTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_type_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoTypeItemBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only input rejected here. A root of any
    // type other than LinearLayout fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new NoTypeItemBinding((LinearLayout) rootView);
  }
}
