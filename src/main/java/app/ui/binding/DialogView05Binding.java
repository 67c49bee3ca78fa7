package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView05Binding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final FancyButton okButton;

  @Nullness.NonNull
  public final TextView praiseNum;

  private DialogView05Binding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull TextView nickname, @Nullness.NonNull FancyButton okButton,
      @Nullness.NonNull TextView praiseNum) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.okButton = okButton;
    this.praiseNum = praiseNum;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static DialogView05Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static DialogView05Binding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DialogView05Binding bind(@Nullness.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewFinder.findViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ok;
      FancyButton okButton = ViewFinder.findViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = ViewFinder.findViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      return new DialogView05Binding((LinearLayout) rootView, nickname, okButton, praiseNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
