/*
 * Inflates or binds the account-destroy layout and holds its root LinearLayout, a FancyButton and
 * a TextInputEditText as final fields. Both inflate overloads end in bind, which finds each child
 * by id in a fixed order and builds the object only if every lookup succeeds; otherwise it throws
 * a NullPointerException naming the first id not found.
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

import com.aoyou.ouyu.R;
import com.google.android.material.textfield.TextInputEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountDestroyBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final FancyButton destroyButton;

   @NonNull
   public final TextInputEditText passwordInput;

   private AccountDestroyBinding(@NonNull LinearLayout root,
         @NonNull FancyButton destroyButton,
         @NonNull TextInputEditText passwordInput) {
     this.root = root;
     this.destroyButton = destroyButton;
     this.passwordInput = passwordInput;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static AccountDestroyBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AccountDestroyBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The parent is passed only for layout params; false keeps the returned view as the layout's
     // own root, which bind then receives.
     View root = inflater.inflate(R.layout.activity_account_destroy, parent, false);
     if (attachToParent) {
       // Reached only when attachToParent is true, so that case needs a non-null parent.
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AccountDestroyBinding bind(@NonNull View rootView) {
     int id;
     // id holds the last id looked up, so breaking out lets the code below name the missing view;
     // with destroy found but password absent, the message names password.
     missingId: {
       id = R.id.destroy;
       FancyButton destroyButton = ViewBindings.findChildViewById(rootView, id);
       if (destroyButton == null) {
         break missingId;
       }

       id = R.id.password;
       TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
       if (passwordInput == null) {
         break missingId;
       }

       return new AccountDestroyBinding((LinearLayout) rootView, destroyButton, passwordInput);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
