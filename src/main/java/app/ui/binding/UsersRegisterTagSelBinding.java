package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
  @Nullness.NonNull
  private final LinearLayout root;

  @Nullness.NonNull
  public final Button complete;

  @Nullness.NonNull
  public final DonutProgress progress;

  @Nullness.NonNull
  public final RelativeLayout progressLay;

  @Nullness.NonNull
  public final TextView reset;

  private UsersRegisterTagSelBinding(@Nullness.NonNull LinearLayout root,
      @Nullness.NonNull Button complete, @Nullness.NonNull DonutProgress progress,
      @Nullness.NonNull RelativeLayout progressLay, @Nullness.NonNull TextView reset) {
    this.root = root;
    this.complete = complete;
    this.progress = progress;
    this.progressLay = progressLay;
    this.reset = reset;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static UsersRegisterTagSelBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Nullness.NonNull
  public static UsersRegisterTagSelBinding inflateWithParent(
      @Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_users_register_tag_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static UsersRegisterTagSelBinding bind(@Nullness.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.complete;
      Button complete = ViewFinder.findChildViewById(rootView, R.id.complete);
      if (complete == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewFinder.findChildViewById(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      RelativeLayout progressLay = ViewFinder.findChildViewById(rootView, R.id.progress_lay);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewFinder.findChildViewById(rootView, R.id.reset);
      if (reset == null) {
        break missingId;
      }

      return new UsersRegisterTagSelBinding((LinearLayout) rootView, complete, progress,
          progressLay, reset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
