/*
 * Binds the SMS captcha request layout: a LinearLayout root holding a tips TextView, an input row,
 * a FancyButton and an AppCompatEditText for the phone. Both inflate overloads end in bind, which
 * looks up the four children by id in a fixed order. The first absent child aborts with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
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

public final class SmsCaptchaRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView captchaTips;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final AppCompatEditText phone;

  private SmsCaptchaRequestBinding(@NonNull LinearLayout root,
      @NonNull TextView captchaTips, @NonNull LinearLayout inputLay,
      @NonNull FancyButton next, @NonNull AppCompatEditText phone) {
    this.root = root;
    this.captchaTips = captchaTips;
    this.inputLay = inputLay;
    this.next = next;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SmsCaptchaRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmsCaptchaRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root itself.
    // When attachToParent is true the root is added to parent afterwards, and parent must then not
    // be null.
    View root = inflater.inflate(R.layout.activity_sms_captcha_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsCaptchaRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.captcha_tips;
      TextView captchaTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captchaTips == null) {
        break missingId;
      }

      id = R.id.input_lay;
      LinearLayout inputLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      // Each lookup casts to the declared type, so a view under this id that is not a FancyButton
      // throws ClassCastException instead of reaching the missing-id branch.
      id = R.id.next;
      FancyButton next = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      return new SmsCaptchaRequestBinding((LinearLayout) rootView, captchaTips, inputLay, next,
          phone);
    }
    // If the phone view is missing, for example, id keeps that value and getResourceName expands
    // it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
