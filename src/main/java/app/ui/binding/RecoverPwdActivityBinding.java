package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RecoverPwdActivityBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final LinearLayout rootView;

  @OooO0OO.o0000O0_2
  public final FancyButton nextButton;

  @OooO0OO.o0000O0_2
  public final AppCompatEditText passwordInput;

  @OooO0OO.o0000O0_2
  public final TextView phoneView;

  private RecoverPwdActivityBinding(@OooO0OO.o0000O0_2 LinearLayout rootView,
      @OooO0OO.o0000O0_2 FancyButton nextButton, @OooO0OO.o0000O0_2 AppCompatEditText passwordInput,
      @OooO0OO.o0000O0_2 TextView phoneView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.phoneView = phoneView;
  }

  @Override
  @OooO0OO.o0000O0_2
  public LinearLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static RecoverPwdActivityBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static RecoverPwdActivityBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @OooO0OO.o0000O0_2
  public static RecoverPwdActivityBinding bind(@OooO0OO.o0000O0_2 View rootView) {

    FancyButton nextButton = (FancyButton) OooO0o_2.OooO00o(rootView, R.id.next);
    if (nextButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.next)));
    }
    AppCompatEditText passwordInput = (AppCompatEditText) OooO0o_2.OooO00o(rootView, R.id.password);
    if (passwordInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
    }
    TextView phoneView = (TextView) OooO0o_2.OooO00o(rootView, R.id.phone_number);
    if (phoneView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_number)));
    }
    return new RecoverPwdActivityBinding((LinearLayout) rootView, nextButton, passwordInput,
        phoneView);
  }
}
