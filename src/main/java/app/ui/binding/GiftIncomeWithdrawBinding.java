package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class GiftIncomeWithdrawBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout rootView;

  @Nullness.NonNull
  public final ToolbarCenterTitleBinding2 actionbar;

  @Nullness.NonNull
  public final FancyButton allWithdraw;

  @Nullness.NonNull
  public final TextView giftIncome;

  @Nullness.NonNull
  public final TextView giftIncomeTotal;

  @Nullness.NonNull
  public final TextView protocol;

  private GiftIncomeWithdrawBinding(@Nullness.NonNull RelativeLayout rootView,
      @Nullness.NonNull ToolbarCenterTitleBinding2 actionbar,
      @Nullness.NonNull FancyButton allWithdraw, @Nullness.NonNull TextView giftIncome,
      @Nullness.NonNull TextView giftIncomeTotal, @Nullness.NonNull TextView protocol) {
    this.rootView = rootView;
    this.actionbar = actionbar;
    this.allWithdraw = allWithdraw;
    this.giftIncome = giftIncome;
    this.giftIncomeTotal = giftIncomeTotal;
    this.protocol = protocol;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static GiftIncomeWithdrawBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static GiftIncomeWithdrawBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_income_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static GiftIncomeWithdrawBinding bind(@Nullness.NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.actionbar;
      View actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }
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

      return new GiftIncomeWithdrawBinding((RelativeLayout) rootView, binding_actionbar, allWithdraw,
          giftIncome, giftIncomeTotal, protocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
