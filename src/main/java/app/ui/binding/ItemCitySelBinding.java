package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ItemCitySelBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final TextView label;

  private ItemCitySelBinding(@Nullness.NonNull LinearLayout root, @Nullness.NonNull TextView label) {
    this.root = root;
    this.label = label;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static ItemCitySelBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Nullness.NonNull
  public static ItemCitySelBinding inflateWithParent(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ItemCitySelBinding bind(@Nullness.NonNull View rootView) {
    TextView label = ViewFinder.findChildViewById(rootView, R.id.tv1);
    if (label == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemCitySelBinding((LinearLayout) rootView, label);
  }
}
