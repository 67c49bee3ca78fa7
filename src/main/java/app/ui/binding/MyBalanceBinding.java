/*
 * Binds activity_my_balance: a RelativeLayout root with a nested actionbar layout, balance and
 * common_problem TextViews, a bottom LinearLayout and a withdraw FancyButton. bind resolves these
 * children in order and wraps the actionbar view in its own ToolbarActionbarBinding. It builds the
 * instance only after all five lookups succeed, and inflate creates the tree before calling bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MyBalanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested ToolbarActionbarBinding rather than a raw View; the included layout's view
   * found by ID is what gets passed to its bind.
   */
  @NonNull
  public final ToolbarActionbarBinding actionbar;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayout bottomLay;

  @NonNull
  public final TextView commonProblem;

  @NonNull
  public final FancyButton withdraw;

  private MyBalanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarActionbarBinding actionbar, @NonNull TextView balance,
      @NonNull LinearLayout bottomLay, @NonNull TextView commonProblem,
      @NonNull FancyButton withdraw) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.balance = balance;
    this.bottomLay = bottomLay;
    this.commonProblem = commonProblem;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // The nested bind runs before balance and the later views are searched, so whatever it does
      // with the actionbar view happens before the remaining lookups. The raw actionbar View
      // itself is not kept.
      ToolbarActionbarBinding viewactionbar = ToolbarActionbarBinding.bind(actionbar);

      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bottom_lay;
      LinearLayout bottomLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.common_problem;
      TextView commonProblem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonProblem == null) {
        break missingId;
      }

      id = R.id.withdraw;
      FancyButton withdraw = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new MyBalanceBinding((RelativeLayout) rootView, viewactionbar, balance, bottomLay, commonProblem, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent alone decides attachment. The inflater uses parent, which may be null, only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_my_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
