package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class ProblemSelItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final LinearLayout rootLayout;

  @Annotations.NonNull
  public final TextView titleText;

  private ProblemSelItemBinding(@Annotations.NonNull LinearLayout rootView,
      @Annotations.NonNull TextView titleText) {
    this.rootLayout = rootView;
    this.titleText = titleText;
  }

  @Override
  @Annotations.NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @Annotations.NonNull
  public static ProblemSelItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static ProblemSelItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_problem_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static ProblemSelItemBinding bind(@Annotations.NonNull View rootView) {
    TextView titleText = (TextView) ViewFinder.findChildViewById(rootView, R.id.tv1);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv1);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProblemSelItemBinding((LinearLayout) rootView, titleText);
  }
}
