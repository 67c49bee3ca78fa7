package app.ui.binding;

import bindingsupport.ViewBinding;
import bindingsupport.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aoyou.ouyu.R;
import com.google.android.material.textfield.TextInputEditText;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RegisterEditNicknameBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final ThirdLoginLayoutBinding includeThirdAccount;

  @Nullness.NonNull
  public final FancyButton next;

  @Nullness.NonNull
  public final TextInputEditText nickname;

  private RegisterEditNicknameBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull ThirdLoginLayoutBinding includeThirdAccount, @Nullness.NonNull FancyButton next,
      @Nullness.NonNull TextInputEditText nickname) {
    this.rootView = rootView;
    this.includeThirdAccount = includeThirdAccount;
    this.next = next;
    this.nickname = nickname;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static RegisterEditNicknameBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static RegisterEditNicknameBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static RegisterEditNicknameBinding bind(@Nullness.NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.include_third_account;
      View includeThirdAccount = ViewFinder.findChildViewById(rootView, id);
      if (includeThirdAccount == null) {
        break missingId;
      }
      ThirdLoginLayoutBinding binding_includeThirdAccount = ThirdLoginLayoutBinding.bind(includeThirdAccount);

      id = R.id.next;
      FancyButton next = (FancyButton) ViewFinder.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextInputEditText nickname = (TextInputEditText) ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new RegisterEditNicknameBinding((LinearLayout) rootView, binding_includeThirdAccount,
          next, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
