/*
 * Binds one row of a full-chat message search result: a LinearLayout holding an avatar, a message
 * text and a nickname. Both inflate overloads create the row from its layout and pass it to bind.
 * bind checks the three children in order and returns a binding only when all exist, else throws
 * naming the missing one.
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

public final class FullChatImessageSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView imessage;

  @NonNull
  public final TextView nickname;

  /**
   * Reached only from bind, so the three child fields are never null.
   */
  private FullChatImessageSearchItemBinding(@NonNull LinearLayout rootView,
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
  public static FullChatImessageSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullChatImessageSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent supplies layout params, and when attachToParent is
    // true the row is added by addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_full_chat_imessage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullChatImessageSearchItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The order is avatar, imessage, nickname; id is set before each search, so, for example, a
    // row lacking only imessage throws with the resource name of R.id.imessage.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.imessage;
      TextView imessage = ViewBindings.findChildViewById(rootView, R.id.imessage);
      if (imessage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nickname == null) {
        break missingId;
      }

      // Cast requires a LinearLayout root; another root type raises ClassCastException.
      return new FullChatImessageSearchItemBinding((LinearLayout) rootView, avatar, imessage,
          nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
