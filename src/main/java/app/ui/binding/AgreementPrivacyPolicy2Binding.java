package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class AgreementPrivacyPolicy2Binding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final TextView agreement;

  @Nullness.NonNull
  public final TextView privacyPolicy;

  private AgreementPrivacyPolicy2Binding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull TextView agreement, @Nullness.NonNull TextView privacyPolicy) {
    this.root = root;
    this.agreement = agreement;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static AgreementPrivacyPolicy2Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static AgreementPrivacyPolicy2Binding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_agreement_privacy_policy2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static AgreementPrivacyPolicy2Binding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewFinder.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewFinder.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      return new AgreementPrivacyPolicy2Binding((LinearLayout) rootView, agreement, privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
