/*
 * Wraps a dialog layout whose root is a LinearLayout and holds direct references to its nickname
 * text, OK button and praise-count text, so callers avoid repeated id lookups. Both inflate
 * overloads lead to bind, which looks each child up by id in a fixed order. It then either returns
 * a binding with every field set or throws naming the first id it could not find.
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

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogView05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final FancyButton okButton;

  @NonNull
  public final TextView praiseNum;

  private DialogView05Binding(@NonNull LinearLayout rootView,
      @NonNull TextView nickname, @NonNull FancyButton okButton,
      @NonNull TextView praiseNum) {
    this.rootView = rootView;
    this.nickname = nickname;
    this.okButton = okButton;
    this.praiseNum = praiseNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogView05Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogView05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the parent only supplies layout parameters.
    // Attaching is done by hand below, so passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_view_05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogView05Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run nickname, ok, praise_num, and each failure jumps past the constructor with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ok;
      FancyButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      return new DialogView05Binding((LinearLayout) rootView, nickname, okButton, praiseNum);
    }
    // Reached only by a break, so id holds the last id tried. For example, if nickname was found
    // but the OK button was not, id is R.id.ok and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
