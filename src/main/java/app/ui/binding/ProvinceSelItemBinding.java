/*
 * Binds a province selection row that has one text child under a LinearLayout root. inflate
 * creates the row, optionally attaches it, and passes it to bind, which requires the text view
 * before building the holder.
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

public final class ProvinceSelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child whose ID is tv1.
   */
  @NonNull
  public final TextView label;

  private ProvinceSelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceSelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceSelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that inflate returns the row root; if a parent is wanted,
    // it is added below.
    View view = inflater.inflate(R.layout.item_province_sel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ProvinceSelItemBinding bind(@NonNull View rootView) {

    // A missing tv1 child stops binding with a NullPointerException that carries its resource
    // name.
    TextView label = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
    if (label == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv1)));
    }
    return new ProvinceSelItemBinding((LinearLayout) rootView, label);
  }
}
