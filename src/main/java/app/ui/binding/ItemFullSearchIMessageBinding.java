/*
 * Gives typed access to the avatar, imessage and nickname views inside the
 * item_full_search_imessage layout. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. bind checks the three ids in order and builds the
 * binding only if all are found under that root. Otherwise it reports the first missing id by
 * resource name in a NullPointerException.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFullSearchIMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView imessage;

  @NonNull
  public final TextView nickname;

  private ItemFullSearchIMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView imessage,
      @NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imessage = imessage;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullSearchIMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, if avatar is found but imessage is not, the exception names imessage.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imessage;
      TextView imessage = ViewBindings.findChildViewById(rootView, id);
      if (imessage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all three
      // children have been found.
      return new ItemFullSearchIMessageBinding((LinearLayout) rootView, avatar, imessage, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFullSearchIMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullSearchIMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is always what gets bound; the parent, if given,
    // only supplies layout params until the optional addView call.
    View root = inflater.inflate(R.layout.item_full_search_imessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
