package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView01Binding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout root;

  @Nullness.NonNull
  public final FancyButton button;

  @Nullness.NonNull
  public final TextView content;

  @Nullness.NonNull
  public final TextView title;

  private DialogView01Binding(@Nullness.NonNull RelativeLayout root,
      @Nullness.NonNull FancyButton button, @Nullness.NonNull TextView content,
      @Nullness.NonNull TextView title) {
    this.root = root;
    this.button = button;
    this.content = content;
    this.title = title;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static DialogView01Binding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @Nullness.NonNull
  public static DialogView01Binding inflateWithParent(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_view_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DialogView01Binding bind(@Nullness.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button;
      FancyButton button = ViewFinder.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewFinder.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      return new DialogView01Binding((RelativeLayout) rootView, button, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
