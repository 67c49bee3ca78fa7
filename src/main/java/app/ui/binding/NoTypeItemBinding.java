package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;

import java.util.Objects;

public final class NoTypeItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final LinearLayout rootLayout;

  private NoTypeItemBinding(@Annotations.NonNull LinearLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @Annotations.NonNull
  public static NoTypeItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static NoTypeItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_no_type_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static NoTypeItemBinding bind(@Annotations.NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    return new NoTypeItemBinding((LinearLayout) rootView);
  }
}
