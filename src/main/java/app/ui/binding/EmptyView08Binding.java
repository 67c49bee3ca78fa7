/*
 * Binds an empty-state layout with a LinearLayout root, an icon and one text view. The layout and
 * the tv1 id are taken from the fully qualified com.aoyou.ouyu.R class. The icon id is taken from
 * the imported androidx.media R class, since the short name R refers to that import.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;

public final class EmptyView08Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv1;

  private EmptyView08Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.icon = icon;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyView08Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyView08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.aoyou.ouyu.R because the short name R in this file refers to
    // androidx.media.R.
    View root = inflater.inflate(com.aoyou.ouyu.R.layout.empty_view_08, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyView08Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This id comes from androidx.media.R; the next lookup switches back to the fully qualified
      // app R class.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.aoyou.ouyu.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new EmptyView08Binding((LinearLayout) rootView, icon, tv1);
    }
    // id is whichever of the two ids failed. If the icon is missing, the name resolved here is the
    // one for androidx.media.R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
