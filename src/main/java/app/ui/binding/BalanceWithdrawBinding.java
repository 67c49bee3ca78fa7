package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class BalanceWithdrawBinding implements ViewBinding {
   @Nullness.NonNull
   private final LinearLayout root;

   @Nullness.NonNull
   public final TextView allWithdrawText;

   @Nullness.NonNull
   public final TextView balanceText;

   @Nullness.NonNull
   public final LinearLayout balanceInfoLayout;

   @Nullness.NonNull
   public final LinearLayout contentLayout;

   @Nullness.NonNull
   public final TextView inputErrorTips;

   @Nullness.NonNull
   public final AppCompatEditText moneyText;

   @Nullness.NonNull
   public final SpinKitView spinKit;

   @Nullness.NonNull
   public final FancyButton withdrawButton;

   @Nullness.NonNull
   public final ItemView withdrawAccountItem;

   @Nullness.NonNull
   public final TextView withdrawTipsText;

   private BalanceWithdrawBinding(@Nullness.NonNull LinearLayout root,
         @Nullness.NonNull TextView allWithdrawText, @Nullness.NonNull TextView balanceText,
         @Nullness.NonNull LinearLayout balanceInfoLayout,
         @Nullness.NonNull LinearLayout contentLayout, @Nullness.NonNull TextView inputErrorTips,
         @Nullness.NonNull AppCompatEditText moneyText, @Nullness.NonNull SpinKitView spinKit,
         @Nullness.NonNull FancyButton withdrawButton,
         @Nullness.NonNull ItemView withdrawAccountItem,
         @Nullness.NonNull TextView withdrawTipsText) {
     this.root = root;
     this.allWithdrawText = allWithdrawText;
     this.balanceText = balanceText;
     this.balanceInfoLayout = balanceInfoLayout;
     this.contentLayout = contentLayout;
     this.inputErrorTips = inputErrorTips;
     this.moneyText = moneyText;
     this.spinKit = spinKit;
     this.withdrawButton = withdrawButton;
     this.withdrawAccountItem = withdrawAccountItem;
     this.withdrawTipsText = withdrawTipsText;
   }

   @Override
   @Nullness.NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static BalanceWithdrawBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static BalanceWithdrawBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_balance_withdraw, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static BalanceWithdrawBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.all_withdraw;
       TextView allWithdrawText = ViewFinder.findChildViewById(rootView, id);
       if (allWithdrawText == null) {
         break missingId;
       }

       id = R.id.balance;
       TextView balanceText = ViewFinder.findChildViewById(rootView, id);
       if (balanceText == null) {
         break missingId;
       }

       id = R.id.balance_info_lay;
       LinearLayout balanceInfoLayout = ViewFinder.findChildViewById(rootView, id);
       if (balanceInfoLayout == null) {
         break missingId;
       }

       id = R.id.content_lay;
       LinearLayout contentLayout = ViewFinder.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }

       id = R.id.input_error_tips;
       TextView inputErrorTips = ViewFinder.findChildViewById(rootView, id);
       if (inputErrorTips == null) {
         break missingId;
       }

       id = R.id.money_text;
       AppCompatEditText moneyText = ViewFinder.findChildViewById(rootView, id);
       if (moneyText == null) {
         break missingId;
       }

       id = R.id.spin_kit;
       SpinKitView spinKit = ViewFinder.findChildViewById(rootView, id);
       if (spinKit == null) {
         break missingId;
       }

       id = R.id.withdraw;
       FancyButton withdrawButton = ViewFinder.findChildViewById(rootView, id);
       if (withdrawButton == null) {
         break missingId;
       }

       id = R.id.withdraw_account;
       ItemView withdrawAccountItem = ViewFinder.findChildViewById(rootView, id);
       if (withdrawAccountItem == null) {
         break missingId;
       }

       id = R.id.withdraw_tips;
       TextView withdrawTipsText = ViewFinder.findChildViewById(rootView, id);
       if (withdrawTipsText == null) {
         break missingId;
       }

       return new BalanceWithdrawBinding((LinearLayout) rootView, allWithdrawText, balanceText,
           balanceInfoLayout, contentLayout, inputErrorTips, moneyText, spinKit, withdrawButton,
           withdrawAccountItem, withdrawTipsText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
