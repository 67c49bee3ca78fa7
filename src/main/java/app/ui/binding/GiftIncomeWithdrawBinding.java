/*
 * Binds the gift-income withdrawal layout: a RelativeLayout root holding an included
 * centered-title toolbar, a FancyButton and three text views. inflate creates the tree and passes
 * it to bind. bind resolves the views in declaration order and wraps the toolbar in its own
 * binding. It builds an instance only if all five views are found; otherwise it throws with the
 * first absent id.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class GiftIncomeWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the toolbar's binding rather than its view, so the views inside the toolbar are reached
   * through this object.
   */
  @NonNull
  public final ToolbarCenterTitleBinding2 actionbar;

  @NonNull
  public final FancyButton allWithdraw;

  @NonNull
  public final TextView giftIncome;

  @NonNull
  public final TextView giftIncomeTotal;

  @NonNull
  public final TextView protocol;

  private GiftIncomeWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarCenterTitleBinding2 actionbar,
      @NonNull FancyButton allWithdraw, @NonNull TextView giftIncome,
      @NonNull TextView giftIncomeTotal, @NonNull TextView protocol) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.allWithdraw = allWithdraw;
    this.giftIncome = giftIncome;
    this.giftIncomeTotal = giftIncomeTotal;
    this.protocol = protocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftIncomeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is added to separately below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_income_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftIncomeWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found, before the other lookups. If a later view is
      // absent, this binding is discarded when the error is thrown.
      ToolbarCenterTitleBinding2 binding_actionbar = ToolbarCenterTitleBinding2.bind(actionbar);

      id = R.id.all_withdraw;
      FancyButton allWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (allWithdraw == null) {
        break missingId;
      }

      id = R.id.gift_income;
      TextView giftIncome = ViewBindings.findChildViewById(rootView, id);
      if (giftIncome == null) {
        break missingId;
      }

      id = R.id.gift_income_total;
      TextView giftIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeTotal == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the layout's top element
      // to be a RelativeLayout or one of its subclasses.
      return new GiftIncomeWithdrawBinding((RelativeLayout) rootView, binding_actionbar, allWithdraw,
          giftIncome, giftIncomeTotal, protocol);
    }
    // For example, if gift_income is found but gift_income_total is not, id still holds
    // R.id.gift_income_total from the last assignment, and the message ends with that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
