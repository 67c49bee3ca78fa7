/*
 * Inflates or binds the password-login layout and holds its root LinearLayout with two TextViews,
 * a FancyButton and an AppCompatEditText. The inflate overloads delegate to bind, which looks up
 * foget_pwd, login, password and phone_number in that order. The first one missing ends the
 * lookups and causes a NullPointerException that names it, so no object is built with a null
 * field.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountPwdLoginBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final TextView forgetPwdText;

   @NonNull
   public final FancyButton loginButton;

   @NonNull
   public final AppCompatEditText passwordInput;

   @NonNull
   public final TextView phoneNumberText;

   private AccountPwdLoginBinding(@NonNull LinearLayout root,
         @NonNull TextView forgetPwdText, @NonNull FancyButton loginButton,
         @NonNull AppCompatEditText passwordInput,
         @NonNull TextView phoneNumberText) {
     this.root = root;
     this.forgetPwdText = forgetPwdText;
     this.loginButton = loginButton;
     this.passwordInput = passwordInput;
     this.phoneNumberText = phoneNumberText;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
     // A null parent with attachToParent false inflates the layout without parent layout params
     // and leaves it unattached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // false keeps the returned view as the layout root, not the parent, so bind gets the view
     // tree it expects.
     View root = inflater.inflate(R.layout.activity_account_pwd_login, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AccountPwdLoginBinding bind(@NonNull View rootView) {
     // Declared outside the labeled block so the code after it can still read the last id tried.
     int id;
     missingId: {
       id = R.id.foget_pwd;
       TextView forgetPwdText = ViewBindings.findChildViewById(rootView, id);
       if (forgetPwdText == null) {
         break missingId;
       }

       id = R.id.login;
       FancyButton loginButton = ViewBindings.findChildViewById(rootView, id);
       if (loginButton == null) {
         break missingId;
       }

       id = R.id.password;
       AppCompatEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
       if (passwordInput == null) {
         break missingId;
       }

       id = R.id.phone_number;
       TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
       if (phoneNumberText == null) {
         break missingId;
       }

       // All four lookups passed here; the root is cast to LinearLayout, which fails with
       // ClassCastException for any other root type.
       return new AccountPwdLoginBinding((LinearLayout) rootView, forgetPwdText, loginButton,
           passwordInput, phoneNumberText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
