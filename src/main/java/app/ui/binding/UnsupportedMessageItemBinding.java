/*
 * Binds a row layout used for messages of a kind the list does not support, with a single required
 * recall text under a LinearLayout root. inflate creates the row and may attach it; bind resolves
 * the recall view or fails fast and wraps both views in a final holder.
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

public final class UnsupportedMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child whose ID is recall.
   */
  @NonNull
  public final TextView recallView;

  private UnsupportedMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recallView) {
    this.rootView = rootView;
    this.recallView = recallView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsupportedMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsupportedMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that inflate returns the row rather than the parent; attaching
    // happens by hand below.
    View view = inflater.inflate(R.layout.item_imessage_not_support, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UnsupportedMessageItemBinding bind(@NonNull View rootView) {

    // A missing recall child makes binding throw a NullPointerException that carries the resource
    // name.
    TextView recallView = (TextView) ViewBindings.findChildViewById(rootView, R.id.recall);
    if (recallView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.recall)));
    }
    return new UnsupportedMessageItemBinding((LinearLayout) rootView, recallView);
  }
}
