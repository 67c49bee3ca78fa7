/*
 * Binds the phone login layout to typed fields: a phone number input, the row around it, a next
 * button, and an included third-party account section wrapped in its own nested binding. bind
 * resolves the included section first and hands it to ThirdLoginLayoutBinding.bind. It then looks
 * up the remaining three views, throwing for the first missing id. Some field names differ from
 * their ids: nextButton comes from the next id and phoneInput from the phone id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PhoneLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Nested binding for the included layout, built from the view found under include_third_account
   * rather than kept as a raw view.
   */
  @NonNull
  public final ThirdLoginLayoutBinding includeThirdAccount;

  @NonNull
  public final LinearLayout inputLay;

  @NonNull
  public final FancyButton nextButton;

  @NonNull
  public final AppCompatEditText phoneInput;

  private PhoneLoginBinding(@NonNull LinearLayout root,
      @NonNull ThirdLoginLayoutBinding includeThirdAccount,
      @NonNull LinearLayout inputLay, @NonNull FancyButton nextButton,
      @NonNull AppCompatEditText phoneInput) {
    this.root = root;
    this.includeThirdAccount = includeThirdAccount;
    this.inputLay = inputLay;
    this.nextButton = nextButton;
    this.phoneInput = phoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when present, only shapes layout parameters; addView below requires it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_third_account;
      // Looked up as a plain View because only its nested binding is stored.
      View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      // This runs before the other lookups, so any exception from the nested bind propagates
      // first. The missing-id message below covers only lookups made in this method.
      ThirdLoginLayoutBinding binding_includeThirdAccount = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.input_lay;
      LinearLayout inputLay = ViewBindings.findChildViewById(rootView, id);
      if (inputLay == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the nested binding is stored, not the included view.
      return new PhoneLoginBinding((LinearLayout) rootView, binding_includeThirdAccount, inputLay,
          nextButton, phoneInput);
    }
    // The numeric id of the first missing view is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
