/*
 * Inflates or binds the phone-bind-status layout, holding its root LinearLayout plus a
 * FancyButton, an ImageView and a TextView. Every inflate path ends in bind, which checks the
 * children in the order bind_phone_btn, bind_phone_icon, bind_phone_info. It stops at the first
 * one absent and throws a NullPointerException with that id's resource name, so a built object
 * never holds a null view field.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountPhoneBindStatusBinding implements ViewBinding {
   @NonNull
   private final LinearLayout root;

   @NonNull
   public final FancyButton bindPhoneButton;

   @NonNull
   public final ImageView bindPhoneIcon;

   @NonNull
   public final TextView bindPhoneInfo;

   private AccountPhoneBindStatusBinding(@NonNull LinearLayout root,
         @NonNull FancyButton bindPhoneButton, @NonNull ImageView bindPhoneIcon,
         @NonNull TextView bindPhoneInfo) {
     this.root = root;
     this.bindPhoneButton = bindPhoneButton;
     this.bindPhoneIcon = bindPhoneIcon;
     this.bindPhoneInfo = bindPhoneInfo;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static AccountPhoneBindStatusBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static AccountPhoneBindStatusBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflating against the parent without attaching gives the root the parent's layout params,
     // while returning the inflated root itself rather than the parent.
     View root = inflater.inflate(R.layout.activity_account_phone_bind_status, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static AccountPhoneBindStatusBinding bind(@NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.bind_phone_btn;
       FancyButton bindPhoneButton = ViewBindings.findChildViewById(rootView, id);
       // A break leaves the block with id still set to this id, skipping the constructor and
       // reaching the throw below.
       if (bindPhoneButton == null) {
         break missingId;
       }

       id = R.id.bind_phone_icon;
       ImageView bindPhoneIcon = ViewBindings.findChildViewById(rootView, id);
       if (bindPhoneIcon == null) {
         break missingId;
       }

       id = R.id.bind_phone_info;
       TextView bindPhoneInfo = ViewBindings.findChildViewById(rootView, id);
       if (bindPhoneInfo == null) {
         break missingId;
       }

       // The cast throws ClassCastException if the layout root is not a LinearLayout.
       return new AccountPhoneBindStatusBinding((LinearLayout) rootView, bindPhoneButton,
           bindPhoneIcon, bindPhoneInfo);
     }
     // getResourceName gives the full package:type/entry name of the id that failed, and that name
     // goes into the message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
