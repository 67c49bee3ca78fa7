/*
 * Binds a screen layout rather than a list row. It exposes a FancyButton next button, an
 * AppCompatEditText password field and a phone text view under a LinearLayout root. Any of the
 * inflate overloads or bind gives all three views resolved at once, so screen code can read and
 * update them directly.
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

import mehdi.sakout.fancybuttons.FancyButton;

public final class RecoverPwdActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child whose ID is next.
   */
  @NonNull
  public final FancyButton nextButton;

  @NonNull
  public final AppCompatEditText passwordInput;

  /**
   * Filled from the child whose ID is phone_number.
   */
  @NonNull
  public final TextView phoneView;

  private RecoverPwdActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton nextButton, @NonNull AppCompatEditText passwordInput,
      @NonNull TextView phoneView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams. This
    // matters if the view is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecoverPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that the returned view is the screen root that bind
    // casts to LinearLayout.
    View view = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RecoverPwdActivityBinding bind(@NonNull View rootView) {

    // The checks run in this order: next, password, then phone_number. The first missing view sets
    // the resource name in the NullPointerException.
    FancyButton nextButton = (FancyButton) ViewBindings.findChildViewById(rootView, R.id.next);
    if (nextButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.next)));
    }
    AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.password);
    if (passwordInput == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.password)));
    }
    TextView phoneView = (TextView) ViewBindings.findChildViewById(rootView, R.id.phone_number);
    if (phoneView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.phone_number)));
    }
    // The constructor arguments follow the field order. The root cast throws a ClassCastException
    // if the layout's root is not a LinearLayout.
    return new RecoverPwdActivityBinding((LinearLayout) rootView, nextButton, passwordInput,
        phoneView);
  }
}
