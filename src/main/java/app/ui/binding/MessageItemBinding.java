/*
 * Binds a message row layout that has a single required publish text under a LinearLayout root.
 * inflate creates the view and may attach it; bind then checks for the child and wraps the root
 * and the child in an immutable holder.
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

import com.aoyou.ouyu.R;

public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView publishView;

  private MessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView publishView) {
    this.rootView = rootView;
    this.publishView = publishView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root is not attached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind receives the row view. A parent is added only through
    // the explicit addView below.
    View view = inflater.inflate(R.layout.item_imessage_09, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {

    // Without a publish child, binding stops with a NullPointerException that carries that ID's
    // resource name.
    TextView publishView = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish);
    if (publishView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.publish)));
    }
    return new MessageItemBinding((LinearLayout) rootView, publishView);
  }
}
