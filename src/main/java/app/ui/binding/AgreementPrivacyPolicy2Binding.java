/*
 * Binds the include_agreement_privacy_policy2 layout, whose root is a LinearLayout, to typed
 * references for its two TextViews, agreement and privacyPolicy. Either inflate overload builds
 * the view tree and hands it to bind. bind looks both children up and, if one is absent, throws a
 * NullPointerException naming the first id it could not find. bind can also be called directly on
 * an already inflated view.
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

public final class AgreementPrivacyPolicy2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final TextView privacyPolicy;

  private AgreementPrivacyPolicy2Binding(@NonNull LinearLayout root,
      @NonNull TextView agreement, @NonNull TextView privacyPolicy) {
    this.root = root;
    this.agreement = agreement;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreementPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPrivacyPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by hand below. For that reason parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_agreement_privacy_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementPrivacyPolicy2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this block leaves the first
    // missing id in place for the error message.
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      return new AgreementPrivacyPolicy2Binding((LinearLayout) rootView, agreement, privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
