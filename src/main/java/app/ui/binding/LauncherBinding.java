package app.ui.binding;

import viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.aoyou.ouyu.R;

public final class LauncherBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootLayout;

  private LauncherBinding(@Nullness.NonNull RelativeLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Nullness.NonNull
  public static LauncherBinding bind(@Nullness.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LauncherBinding((RelativeLayout) rootView);
  }

  @Nullness.NonNull
  public static LauncherBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static LauncherBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
