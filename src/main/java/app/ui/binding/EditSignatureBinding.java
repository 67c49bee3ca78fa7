package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.aoyou.ouyu.R;

public final class EditSignatureBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final TextView inputLengthView;

  @Nullness.NonNull
  public final AppCompatEditText signatureInput;

  private EditSignatureBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull TextView inputLengthView,
      @Nullness.NonNull AppCompatEditText signatureInput) {
    this.rootView = rootView;
    this.inputLengthView = inputLengthView;
    this.signatureInput = signatureInput;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static EditSignatureBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static EditSignatureBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static EditSignatureBinding bind(@Nullness.NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.input_length;
      TextView inputLength = ViewFinder.findChildViewById(rootView, id);
      if (inputLength == null) {
        break missingId;
      }

      id = R.id.signature;
      AppCompatEditText signature = ViewFinder.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      return new EditSignatureBinding((LinearLayout) rootView, inputLength, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
