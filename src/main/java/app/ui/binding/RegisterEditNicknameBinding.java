/*
 * Binds the activity_register_edit_nickname layout: one included layout wrapped in its own
 * binding, a FancyButton and a TextInputEditText, all under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind, which checks each id in turn. Bind builds the
 * instance only when all three are found; otherwise it throws with the name of the first missing
 * id.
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

import com.aoyou.ouyu.R;
import com.google.android.material.textfield.TextInputEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RegisterEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThirdLoginLayoutBinding includeThirdAccount;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final TextInputEditText nickname;

  private RegisterEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ThirdLoginLayoutBinding includeThirdAccount, @NonNull FancyButton next,
      @NonNull TextInputEditText nickname) {
    this.rootView = rootView;
    this.includeThirdAccount = includeThirdAccount;
    this.next = next;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root rather than the parent is returned; addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEditNicknameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      // Checked first, so when this and the later ids are all absent, the error names
      // include_third_account.
      id = R.id.include_third_account;
      View includeThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      // The included root goes to the nested binding at once, so its own work runs before next and
      // nickname are checked.
      ThirdLoginLayoutBinding binding_includeThirdAccount = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.next;
      FancyButton next = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextInputEditText nickname = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The LinearLayout cast of the root runs only after all three children resolved; another
      // root type throws ClassCastException here.
      return new RegisterEditNicknameBinding((LinearLayout) rootView, binding_includeThirdAccount,
          next, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
