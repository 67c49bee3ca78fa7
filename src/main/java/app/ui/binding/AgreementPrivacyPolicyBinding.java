package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class AgreementPrivacyPolicyBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final TextView agreement;

  @Nullness.NonNull
  public final LinearLayout container;

  @Nullness.NonNull
  public final ImageView checkbox;

  private AgreementPrivacyPolicyBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull TextView agreement, @Nullness.NonNull LinearLayout container,
      @Nullness.NonNull ImageView checkbox) {
    this.root = root;
    this.agreement = agreement;
    this.container = container;
    this.checkbox = checkbox;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static AgreementPrivacyPolicyBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static AgreementPrivacyPolicyBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_agreement_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static AgreementPrivacyPolicyBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewFinder.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      id = R.id.checkbox;
      ImageView checkbox = ViewFinder.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new AgreementPrivacyPolicyBinding((LinearLayout) rootView, agreement, container, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
