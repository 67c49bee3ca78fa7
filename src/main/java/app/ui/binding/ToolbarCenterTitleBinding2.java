package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;

public final class ToolbarCenterTitleBinding2 implements ViewBinding {
  @Annotations.NonNull
  private final Toolbar rootView;

  @Annotations.NonNull
  public final Toolbar toolbar;

  @Annotations.NonNull
  public final TextView toolbarTitle;

  private ToolbarCenterTitleBinding2(@Annotations.NonNull Toolbar rootView,
      @Annotations.NonNull Toolbar toolbar, @Annotations.NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @Annotations.NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @Annotations.NonNull
  public static ToolbarCenterTitleBinding2 inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ToolbarCenterTitleBinding2 inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_actionbar_center_title_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ToolbarCenterTitleBinding2 bind(@Annotations.NonNull View rootView) {
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.toolbar_title;
    TextView toolbarTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ToolbarCenterTitleBinding2((Toolbar) rootView, toolbar, toolbarTitle);
  }
}
