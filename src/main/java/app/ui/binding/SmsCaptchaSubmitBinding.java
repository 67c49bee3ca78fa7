package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.vcedittext.VerificationCodeEditText;

public final class SmsCaptchaSubmitBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final TextView countdown;

  @Nullness.NonNull
  public final LinearLayout countdownLay;

  @Nullness.NonNull
  public final LinearLayout noGetCode;

  @Nullness.NonNull
  public final TextView phoneNumber;

  @Nullness.NonNull
  public final TextView renewSend;

  @Nullness.NonNull
  public final VerificationCodeEditText smsCode;

  private SmsCaptchaSubmitBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull TextView countdown, @Nullness.NonNull LinearLayout countdownLay,
      @Nullness.NonNull LinearLayout noGetCode, @Nullness.NonNull TextView phoneNumber,
      @Nullness.NonNull TextView renewSend, @Nullness.NonNull VerificationCodeEditText smsCode) {
    this.root = root;
    this.countdown = countdown;
    this.countdownLay = countdownLay;
    this.noGetCode = noGetCode;
    this.phoneNumber = phoneNumber;
    this.renewSend = renewSend;
    this.smsCode = smsCode;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static SmsCaptchaSubmitBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static SmsCaptchaSubmitBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_captcha_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static SmsCaptchaSubmitBinding bind(@Nullness.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countdown;
      TextView countdown = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.countdown_lay;
      LinearLayout countdownLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (countdownLay == null) {
        break missingId;
      }

      id = R.id.noget_code;
      LinearLayout noGetCode = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (noGetCode == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.renew_send;
      TextView renewSend = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (renewSend == null) {
        break missingId;
      }

      id = R.id.sms_code;
      VerificationCodeEditText smsCode = (VerificationCodeEditText) ViewFinder.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      return new SmsCaptchaSubmitBinding((LinearLayout) rootView, countdown, countdownLay, noGetCode,
          phoneNumber, renewSend, smsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
