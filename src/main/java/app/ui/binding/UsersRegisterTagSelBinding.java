/*
 * Binds the activity_users_register_tag_sel layout, exposing a Button, a DonutProgress, a
 * RelativeLayout and a TextView as final fields. The layout name differs from the class name, so
 * searching by class name will not find the layout file. bind looks up the four ids in order and
 * throws on the first absent one; inflate and inflateWithParent inflate the layout and delegate to
 * bind.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class UsersRegisterTagSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button complete;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final RelativeLayout progressLay;

  @NonNull
  public final TextView reset;

  private UsersRegisterTagSelBinding(@NonNull LinearLayout root,
      @NonNull Button complete, @NonNull DonutProgress progress,
      @NonNull RelativeLayout progressLay, @NonNull TextView reset) {
    this.root = root;
    this.complete = complete;
    this.progress = progress;
    this.progressLay = progressLay;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UsersRegisterTagSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static UsersRegisterTagSelBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the addView below does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_users_register_tag_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersRegisterTagSelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is complete, progress, progress_lay, reset, and id is set before each
    // lookup. A break reaches the throw naming that view; for example, a missing progress_lay
    // means reset is never searched.
    missingId: {
      id = R.id.complete;
      Button complete = ViewBindings.findChildViewById(rootView, R.id.complete);
      if (complete == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      RelativeLayout progressLay = ViewBindings.findChildViewById(rootView, R.id.progress_lay);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, R.id.reset);
      if (reset == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise a ClassCastException is thrown.
      return new UsersRegisterTagSelBinding((LinearLayout) rootView, complete, progress,
          progressLay, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
