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

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountPwdLoginBinding implements ViewBinding {
   @Nullness.NonNull
   private final LinearLayout root;

   @Nullness.NonNull
   public final TextView forgetPwdText;

   @Nullness.NonNull
   public final FancyButton loginButton;

   @Nullness.NonNull
   public final AppCompatEditText passwordInput;

   @Nullness.NonNull
   public final TextView phoneNumberText;

   private AccountPwdLoginBinding(@Nullness.NonNull LinearLayout root,
         @Nullness.NonNull TextView forgetPwdText, @Nullness.NonNull FancyButton loginButton,
         @Nullness.NonNull AppCompatEditText passwordInput,
         @Nullness.NonNull TextView phoneNumberText) {
     this.root = root;
     this.forgetPwdText = forgetPwdText;
     this.loginButton = loginButton;
     this.passwordInput = passwordInput;
     this.phoneNumberText = phoneNumberText;
   }

   @Override
   @Nullness.NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static AccountPwdLoginBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static AccountPwdLoginBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_account_pwd_login, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static AccountPwdLoginBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.foget_pwd;
       TextView forgetPwdText = ViewFinder.findChildViewById(rootView, id);
       if (forgetPwdText == null) {
         break missingId;
       }

       id = R.id.login;
       FancyButton loginButton = ViewFinder.findChildViewById(rootView, id);
       if (loginButton == null) {
         break missingId;
       }

       id = R.id.password;
       AppCompatEditText passwordInput = ViewFinder.findChildViewById(rootView, id);
       if (passwordInput == null) {
         break missingId;
       }

       id = R.id.phone_number;
       TextView phoneNumberText = ViewFinder.findChildViewById(rootView, id);
       if (phoneNumberText == null) {
         break missingId;
       }

       return new AccountPwdLoginBinding((LinearLayout) rootView, forgetPwdText, loginButton,
           passwordInput, phoneNumberText);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
