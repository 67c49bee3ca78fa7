/*
 * Gives typed access to the four child views of the dialog_view_03 layout. The inflate overloads
 * build the tree and pass its root to bind, which looks up cancel, point, recyclerView and title
 * in that order. The first one it cannot find ends the lookup with a NullPointerException that
 * carries the view's resource name.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton cancel;

  /**
   * point is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View point;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogView03Binding(@NonNull LinearLayout rootView,
      @NonNull FancyButton cancel, @NonNull View point,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.point = point;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView03Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every null lookup breaks out of this block with id set to the view that was missing. The
    // return inside the block is reached only when all four views are found.
    missingId: {
      id = R.id.cancel;
      FancyButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.point;
      View point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The title id is taken from androidx.media's R class, while the other ids come from the R
      // class imported at the top.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogView03Binding((LinearLayout) rootView, cancel, point, recyclerView, title);
    }
    // The resource name has the form package:id/entry and is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogView03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached and is added afterwards only on request, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_view_03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
