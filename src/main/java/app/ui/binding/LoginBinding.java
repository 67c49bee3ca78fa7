/*
 * Binds the login layout, a FrameLayout root with two included layouts plus six views that are
 * found directly. Each included layout is exposed through its own binding. inflate produces the
 * tree from the layout resource and passes it to bind. bind looks the views up one at a time and
 * turns each included layout's root into its binding as soon as it is found. It constructs the
 * object only when all eight lookups succeed, so a returned binding has no null fields, and all of
 * its references are final.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.airbnb.lottie.LottieAnimationView;
import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding of the included agreement layout. Its inner views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final AgreementPrivacyPolicyBinding includeAgreement;

  @NonNull
  public final ThirdLoginLayoutBinding includeThirdAccount;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final LinearLayout loginContentLay;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final TextView phoneAuthLogin;

  /**
   * Private, so the only way to get an instance is through the successful path of bind.
   */
  private LoginBinding(@NonNull FrameLayout rootView,
      @NonNull AgreementPrivacyPolicyBinding includeAgreement,
      @NonNull ThirdLoginLayoutBinding includeThirdAccount,
      @NonNull LinearLayout inputLay,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull LinearLayout loginContentLay, @NonNull FancyButton next,
      @NonNull AppCompatEditText phone, @NonNull TextView phoneAuthLogin) {
    this.rootView = rootView;
    this.includeAgreement = includeAgreement;
    this.includeThirdAccount = includeThirdAccount;
    this.inputLay = inputLay;
    this.loadingAnimationView = loadingAnimationView;
    this.loginContentLay = loginContentLay;
    this.next = next;
    this.phone = phone;
    this.phoneAuthLogin = phoneAuthLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout parameters for the root and nothing
   * is attached.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookup order matters only for error reporting: when several views are absent, only the first
    // in this order is named.
    missingId: {
      id = R.id.include_agreement;
      View includeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (includeAgreement == null) {
        break missingId;
      }
      // The view found under include_agreement is passed to the agreement layout's binding class,
      // which resolves the views inside it.
      AgreementPrivacyPolicyBinding binding_includeAgreement = AgreementPrivacyPolicyBinding.bind(includeAgreement);

      id = R.id.include_third_account;
      View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      ThirdLoginLayoutBinding binding_includeThirdAccount = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.input_lay;
      LinearLayout inputLay = ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.loading_animation_view;
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.login_content_lay;
      LinearLayout loginContentLay = ViewBindings.findChildViewById(rootView, id);
      if (loginContentLay == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_auth_login;
      TextView phoneAuthLogin = ViewBindings.findChildViewById(rootView, id);
      if (phoneAuthLogin == null) {
        break missingId;
      }

      // All eight lookups succeeded. The cast requires the layout's top element to be a
      // FrameLayout or one of its subclasses.
      return new LoginBinding((FrameLayout) rootView, binding_includeAgreement,
          binding_includeThirdAccount, inputLay, loadingAnimationView, loginContentLay, next, phone,
          phoneAuthLogin);
    }
    // id holds the value last assigned before the break. For example, it is R.id.phone if next was
    // found but phone was not, so the message names the phone view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
