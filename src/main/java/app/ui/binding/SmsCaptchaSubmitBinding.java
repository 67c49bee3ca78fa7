/*
 * Binds the SMS captcha submission layout: a LinearLayout root with a countdown text and its row,
 * a row for the no-code case, the phone number and resend texts, and a VerificationCodeEditText
 * for the code. Both inflate overloads pass the inflated root to bind. bind resolves all six
 * children by id in declaration order and only then constructs the binding, so each public field
 * is non-null. The first id that cannot be found stops the lookup and is reported by resource name
 * in a NullPointerException.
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

import com.aoyou.ouyu.R;
import com.belvinex.vcedittext.VerificationCodeEditText;

public final class SmsCaptchaSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final LinearLayout countdownLay;

  @NonNull
  public final LinearLayout noGetCode;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView renewSend;

  @NonNull
  public final VerificationCodeEditText smsCode;

  private SmsCaptchaSubmitBinding(@NonNull LinearLayout root,
      @NonNull TextView countdown, @NonNull LinearLayout countdownLay,
      @NonNull LinearLayout noGetCode, @NonNull TextView phoneNumber,
      @NonNull TextView renewSend, @NonNull VerificationCodeEditText smsCode) {
    this.root = root;
    this.countdown = countdown;
    this.countdownLay = countdownLay;
    this.noGetCode = noGetCode;
    this.phoneNumber = phoneNumber;
    this.renewSend = renewSend;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmsCaptchaSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCaptchaSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens through addView, so bind
    // receives the inflated root, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_sms_captcha_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCaptchaSubmitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countdown;
      TextView countdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_lay;
      LinearLayout countdownLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (countdownLay == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both noget_code and sms_code are missing, only
      // noget_code is reported.
      id = R.id.noget_code;
      LinearLayout noGetCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noGetCode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.renew_send;
      TextView renewSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (renewSend == null) {
        break missingId;
      }

      id = R.id.sms_code;
      VerificationCodeEditText smsCode = (VerificationCodeEditText) ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the six found views are passed in
      // constructor order.
      return new SmsCaptchaSubmitBinding((LinearLayout) rootView, countdown, countdownLay, noGetCode,
          phoneNumber, renewSend, smsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
