/*
 * Gives typed access to the two child views of one layout, a TextView and an AppCompatEditText.
 * inflate builds the view tree, attaches it to a parent only when asked, and hands the root to
 * bind. bind does the only lookups and the only construction, so an instance exists only once both
 * views have been found under that root. Callers then use the final fields instead of repeating
 * lookups.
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

public final class EditSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inputLengthView;

  @NonNull
  public final AppCompatEditText signatureInput;

  /**
   * Private, so each instance comes from bind, after both lookups have returned non-null views.
   */
  private EditSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inputLengthView,
      @NonNull AppCompatEditText signatureInput) {
    this.rootView = rootView;
    this.inputLengthView = inputLengthView;
    this.signatureInput = signatureInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout_ attributes on the layout's root element have no
    // parent to turn them into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and attaching is
    // left to the step below. A true attachToParent therefore needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSignatureBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.input_length;
      TextView inputLength = ViewBindings.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.signature;
      AppCompatEditText signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a LinearLayout. Any other root type
      // throws ClassCastException here instead of the missing-view exception below.
      return new EditSignatureBinding((LinearLayout) rootView, inputLength, signature);
    }
    // getResourceName gives the full package:id/name form. For example, if the label is found but
    // the text field is not, the message ends with the text field's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
