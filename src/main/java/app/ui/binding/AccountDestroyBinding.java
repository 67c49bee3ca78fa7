package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;
import com.google.android.material.textfield.TextInputEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountDestroyBinding implements ViewBinding {
   @Nullness.NonNull
   private final LinearLayout root;

   @Nullness.NonNull
   public final FancyButton destroyButton;

   @Nullness.NonNull
   public final TextInputEditText passwordInput;

   private AccountDestroyBinding(@Nullness.NonNull LinearLayout root,
         @Nullness.NonNull FancyButton destroyButton,
         @Nullness.NonNull TextInputEditText passwordInput) {
     this.root = root;
     this.destroyButton = destroyButton;
     this.passwordInput = passwordInput;
   }

   @Override
   @Nullness.NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static AccountDestroyBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static AccountDestroyBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_account_destroy, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static AccountDestroyBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.destroy;
       FancyButton destroyButton = ViewFinder.findChildViewById(rootView, id);
       if (destroyButton == null) {
         break missingId;
       }

       id = R.id.password;
       TextInputEditText passwordInput = ViewFinder.findChildViewById(rootView, id);
       if (passwordInput == null) {
         break missingId;
       }

       return new AccountDestroyBinding((LinearLayout) rootView, destroyButton, passwordInput);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
