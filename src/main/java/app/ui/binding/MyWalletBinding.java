/*
 * Binds the wallet screen layout to typed fields. The layout is rooted at a CoordinatorLayout and
 * holds a collapsing app bar, a toolbar, balance and coin text, a gift income row, three ItemView
 * rows and a top-up button. Callers use inflate to create the view or bind to wrap an existing
 * one, and bind resolves fourteen child views in a fixed order, throwing for the first missing
 * one. The root is held twice: privately for getRoot and publicly as rootCoordinator, both taken
 * from the view passed to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MyWalletBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it refers to the same view object as rootCoordinator.
   */
  @NonNull
  private final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar actionbar;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout balanceLay;

  @NonNull
  public final TextView coinBalance;

  @NonNull
  public final LinearLayout coinLay;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same instance as
   * the private root field and as getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final TextView giftIncome;

  @NonNull
  public final LinearLayout giftIncomeLay;

  @NonNull
  public final LinearLayout myBalance;

  @NonNull
  public final ItemView sv01;

  @NonNull
  public final ItemView sv02;

  @NonNull
  public final ItemView sv03;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final FancyButton topupCoin;

  @NonNull
  public final TextView walletBalance;

  /**
   * The first and seventh parameters receive the same view from bind, and only bind calls this
   * constructor, after all lookups have succeeded.
   */
  private MyWalletBinding(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Toolbar actionbar, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout balanceLay, @NonNull TextView coinBalance,
      @NonNull LinearLayout coinLay,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull TextView giftIncome,
      @NonNull LinearLayout giftIncomeLay,
      @NonNull LinearLayout myBalance, @NonNull ItemView sv01,
      @NonNull ItemView sv02, @NonNull ItemView sv03,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull FancyButton topupCoin, @NonNull TextView walletBalance) {
    this.coordinatorLayout = coordinatorLayout;
    this.actionbar = actionbar;
    this.appBar = appBar;
    this.balanceLay = balanceLay;
    this.coinBalance = coinBalance;
    this.coinLay = coinLay;
    this.rootCoordinator = rootCoordinator;
    this.giftIncome = giftIncome;
    this.giftIncomeLay = giftIncomeLay;
    this.myBalance = myBalance;
    this.sv01 = sv01;
    this.sv02 = sv02;
    this.sv03 = sv03;
    this.toolbarLayout = toolbarLayout;
    this.topupCoin = topupCoin;
    this.walletBalance = walletBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return coordinatorLayout;
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only shapes the root's layout parameters, and
    // attachment follows if requested. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a missing view breaks out here with id naming it, so later
    // views are not searched once one fails.
    missingId: {
      id = R.id.actionbar;
      Toolbar actionbar = ViewBindings.findChildViewById(rootView, id);
      if (actionbar == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.balance_lay;
      RelativeLayout balanceLay = ViewBindings.findChildViewById(rootView, id);
      if (balanceLay == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.coin_lay;
      LinearLayout coinLay = ViewBindings.findChildViewById(rootView, id);
      if (coinLay == null) {
        break missingId;
      }

      // This step searches nothing and leaves id alone, so a later break still reports the lookup
      // that failed. It casts before the remaining lookups, so a root that is not a
      // CoordinatorLayout fails here with a ClassCastException, as long as the five views before
      // it exist.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.gift_income;
      TextView giftIncome = ViewBindings.findChildViewById(rootView, id);
      if (giftIncome == null) {
        break missingId;
      }

      id = R.id.gift_income_lay;
      LinearLayout giftIncomeLay = ViewBindings.findChildViewById(rootView, id);
      if (giftIncomeLay == null) {
        break missingId;
      }

      id = R.id.my_balance;
      LinearLayout myBalance = ViewBindings.findChildViewById(rootView, id);
      if (myBalance == null) {
        break missingId;
      }

      // The three ItemView rows are each required; a layout lacking sv_02 fails even when sv_01
      // and sv_03 are present.
      id = R.id.sv_01;
      ItemView sv01 = ViewBindings.findChildViewById(rootView, id);
      if (sv01 == null) {
        break missingId;
      }

      id = R.id.sv_02;
      ItemView sv02 = ViewBindings.findChildViewById(rootView, id);
      if (sv02 == null) {
        break missingId;
      }

      id = R.id.sv_03;
      ItemView sv03 = ViewBindings.findChildViewById(rootView, id);
      if (sv03 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topup_coin;
      FancyButton topupCoin = ViewBindings.findChildViewById(rootView, id);
      if (topupCoin == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // All fourteen lookups succeeded. rootView is cast again, giving the same object already
      // held in rootCoordinator.
      return new MyWalletBinding((CoordinatorLayout) rootView, actionbar, appBar, balanceLay,
          coinBalance, coinLay, rootCoordinator, giftIncome, giftIncomeLay, myBalance, sv01, sv02,
          sv03, toolbarLayout, topupCoin, walletBalance);
    }
    // Example: with wallet_balance absent and every earlier view present, each check passes until
    // the last, id is left at R.id.wallet_balance, and its resource name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
