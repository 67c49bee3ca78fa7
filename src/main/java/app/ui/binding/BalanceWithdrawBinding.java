/*
 * Inflates or binds the balance-withdraw layout and holds its root LinearLayout and ten child
 * views: four TextViews, two nested LinearLayouts, an AppCompatEditText, a SpinKitView, a
 * FancyButton and an ItemView. Both inflate overloads funnel into bind, which searches the tree
 * for each child by id in a fixed order and stops at the first miss. On a miss it throws a
 * NullPointerException whose message carries the missing id's resource name. On success every
 * field is non-null and final, so the binding stays tied to that one view tree.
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

import androidx.appcompat.widget.AppCompatEditText;

import com.aoyou.ouyu.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.belvinex.itemview.ItemView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class BalanceWithdrawBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final TextView allWithdrawText;

   @NonNull
   public final TextView balanceText;

   @NonNull
   public final LinearLayout balanceInfoLayout;

   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final TextView inputErrorTips;

   @NonNull
   public final AppCompatEditText moneyText;

   @NonNull
   public final SpinKitView spinKit;

   @NonNull
   public final FancyButton withdrawButton;

   @NonNull
   public final ItemView withdrawAccountItem;

   @NonNull
   public final TextView withdrawTipsText;

   private BalanceWithdrawBinding(@NonNull LinearLayout root,
         @NonNull TextView allWithdrawText, @NonNull TextView balanceText,
         @NonNull LinearLayout balanceInfoLayout,
         @NonNull LinearLayout contentLayout, @NonNull TextView inputErrorTips,
         @NonNull AppCompatEditText moneyText, @NonNull SpinKitView spinKit,
         @NonNull FancyButton withdrawButton,
         @NonNull ItemView withdrawAccountItem,
         @NonNull TextView withdrawTipsText) {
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
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static BalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
     // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static BalanceWithdrawBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is used only for layout params; false keeps the returned view as the inflated
     // root that bind needs.
     View root = inflater.inflate(R.layout.activity_balance_withdraw, parent, false);
     if (attachToParent) {
       // attachToParent true requires a non-null parent, since addView is called on it directly.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static BalanceWithdrawBinding bind(@NonNull View rootView) {
     int id;
     // Each lookup sets id before searching, so a break leaves id on the failed one. For example,
     // if all_withdraw and balance are found but balance_info_lay is not, the throw below names
     // balance_info_lay and the remaining seven lookups never run.
     missingId: {
       id = R.id.all_withdraw;
       TextView allWithdrawText = ViewBindings.findChildViewById(rootView, id);
       if (allWithdrawText == null) {
         break missingId;
       }

       id = R.id.balance;
       TextView balanceText = ViewBindings.findChildViewById(rootView, id);
       if (balanceText == null) {
         break missingId;
       }

       id = R.id.balance_info_lay;
       // findChildViewById searches below the root, so these layouts and the views inside them
       // need not be direct children of it.
       LinearLayout balanceInfoLayout = ViewBindings.findChildViewById(rootView, id);
       if (balanceInfoLayout == null) {
         break missingId;
       }

       id = R.id.content_lay;
       LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }

       id = R.id.input_error_tips;
       TextView inputErrorTips = ViewBindings.findChildViewById(rootView, id);
       if (inputErrorTips == null) {
         break missingId;
       }

       id = R.id.money_text;
       AppCompatEditText moneyText = ViewBindings.findChildViewById(rootView, id);
       if (moneyText == null) {
         break missingId;
       }

       id = R.id.spin_kit;
       SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
       if (spinKit == null) {
         break missingId;
       }

       id = R.id.withdraw;
       FancyButton withdrawButton = ViewBindings.findChildViewById(rootView, id);
       if (withdrawButton == null) {
         break missingId;
       }

       id = R.id.withdraw_account;
       ItemView withdrawAccountItem = ViewBindings.findChildViewById(rootView, id);
       if (withdrawAccountItem == null) {
         break missingId;
       }

       id = R.id.withdraw_tips;
       TextView withdrawTipsText = ViewBindings.findChildViewById(rootView, id);
       if (withdrawTipsText == null) {
         break missingId;
       }

       // Reached only after all ten lookups succeed; the root must be a LinearLayout or the cast
       // throws ClassCastException.
       return new BalanceWithdrawBinding((LinearLayout) rootView, allWithdrawText, balanceText,
           balanceInfoLayout, contentLayout, inputErrorTips, moneyText, spinKit, withdrawButton,
           withdrawAccountItem, withdrawTipsText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
