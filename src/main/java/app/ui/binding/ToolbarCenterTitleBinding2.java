/*
 * Binds a toolbar layout whose root is a Toolbar holding a centered title TextView. bind casts the
 * root to the toolbar field, looks up the title by id and throws naming the id if it is missing.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aoyou.ouyu.R;

public final class ToolbarCenterTitleBinding2 implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCenterTitleBinding2(@NonNull Toolbar rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCenterTitleBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCenterTitleBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_actionbar_center_title_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCenterTitleBinding2 bind(@NonNull View rootView) {
    // The toolbar field and the root are one object, so getRoot and toolbar return the same
    // Toolbar. A root of another class throws ClassCastException.
    Toolbar toolbar = (Toolbar) rootView;

    int id = R.id.toolbar_title;
    // Only the title is searched for, and a null result is turned into an exception carrying the
    // id's resource name rather than being stored.
    TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (toolbarTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both Toolbar arguments are the same view, cast twice.
    return new ToolbarCenterTitleBinding2((Toolbar) rootView, toolbar, toolbarTitle);
  }
}
