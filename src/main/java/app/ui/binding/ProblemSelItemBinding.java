/*
 * Binds item_my_problem_sel, a LinearLayout row with a single text view, and exposes that view as
 * titleText next to the root.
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

public final class ProblemSelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private ProblemSelItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProblemSelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemSelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so with true the parent must not be null.
    View root = inflater.inflate(R.layout.item_my_problem_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProblemSelItemBinding bind(@NonNull View rootView) {
    // Only tv1 is required, so no id tracking is needed: a failed lookup reports R.id.tv1 directly
    // and no binding is built.
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv1);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to LinearLayout; any other root type throws ClassCastException.
    return new ProblemSelItemBinding((LinearLayout) rootView, titleText);
  }
}
