package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class AccountPhoneBindStatusBinding implements ViewBinding {
   @Nullness.NonNull
   private final LinearLayout root;

   @Nullness.NonNull
   public final FancyButton bindPhoneButton;

   @Nullness.NonNull
   public final ImageView bindPhoneIcon;

   @Nullness.NonNull
   public final TextView bindPhoneInfo;

   private AccountPhoneBindStatusBinding(@Nullness.NonNull LinearLayout root,
         @Nullness.NonNull FancyButton bindPhoneButton, @Nullness.NonNull ImageView bindPhoneIcon,
         @Nullness.NonNull TextView bindPhoneInfo) {
     this.root = root;
     this.bindPhoneButton = bindPhoneButton;
     this.bindPhoneIcon = bindPhoneIcon;
     this.bindPhoneInfo = bindPhoneInfo;
   }

   @Override
   @Nullness.NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @Nullness.NonNull
   public static AccountPhoneBindStatusBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @Nullness.NonNull
   public static AccountPhoneBindStatusBinding inflate(@Nullness.NonNull LayoutInflater inflater,
       @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.activity_account_phone_bind_status, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @Nullness.NonNull
   public static AccountPhoneBindStatusBinding bind(@Nullness.NonNull View rootView) {
     int id;
     missingId: {
       id = R.id.bind_phone_btn;
       FancyButton bindPhoneButton = ViewFinder.findChildViewById(rootView, id);
       if (bindPhoneButton == null) {
         break missingId;
       }

       id = R.id.bind_phone_icon;
       ImageView bindPhoneIcon = ViewFinder.findChildViewById(rootView, id);
       if (bindPhoneIcon == null) {
         break missingId;
       }

       id = R.id.bind_phone_info;
       TextView bindPhoneInfo = ViewFinder.findChildViewById(rootView, id);
       if (bindPhoneInfo == null) {
         break missingId;
       }

       return new AccountPhoneBindStatusBinding((LinearLayout) rootView, bindPhoneButton,
           bindPhoneIcon, bindPhoneInfo);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
