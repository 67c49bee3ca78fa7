/*
 * Binds the include_agreement_privacy_policy layout to three typed references: the agreement
 * TextView, the checkbox ImageView, and container, which is the LinearLayout root itself. inflate
 * builds the tree and delegates to bind. bind finds agreement first and then checkbox, and throws
 * a NullPointerException naming the first id that is absent.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

public final class AgreementPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView agreement;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView checkbox;

  private AgreementPrivacyPolicyBinding(@NonNull LinearLayout root,
      @NonNull TextView agreement, @NonNull LinearLayout container,
      @NonNull ImageView checkbox) {
    this.root = root;
    this.agreement = agreement;
    this.container = container;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_agreement_privacy_policy, parent, false);
    // With attachToParent true a null parent throws here, because the view is attached by this
    // explicit addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      // The root is taken as container without a lookup, because ViewBindings.findChildViewById
      // searches only the root's children and could never return the root itself. This cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      return new AgreementPrivacyPolicyBinding((LinearLayout) rootView, agreement, container, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
