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

public final class SmsCaptchaRequestBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final TextView captchaTips;

  @Nullness.NonNull
  public final LinearLayout inputLay;

  @Nullness.NonNull
  public final FancyButton next;

  @Nullness.NonNull
  public final AppCompatEditText phone;

  private SmsCaptchaRequestBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull TextView captchaTips, @Nullness.NonNull LinearLayout inputLay,
      @Nullness.NonNull FancyButton next, @Nullness.NonNull AppCompatEditText phone) {
    this.root = root;
    this.captchaTips = captchaTips;
    this.inputLay = inputLay;
    this.next = next;
    this.phone = phone;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static SmsCaptchaRequestBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static SmsCaptchaRequestBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sms_captcha_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static SmsCaptchaRequestBinding bind(@Nullness.NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.captcha_tips;
      TextView captchaTips = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (captchaTips == null) {
        break missingId;
      }

      id = R.id.input_lay;
      LinearLayout inputLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton next = (FancyButton) ViewFinder.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new SmsCaptchaRequestBinding((LinearLayout) rootView, captchaTips, inputLay, next,
          phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
