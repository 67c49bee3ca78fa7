package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FullChatImessageSearchItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final TextView imessage;

  @Nullness.NonNull
  public final TextView nickname;

  private FullChatImessageSearchItemBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull TextView imessage,
      @Nullness.NonNull TextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.imessage = imessage;
    this.nickname = nickname;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static FullChatImessageSearchItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static FullChatImessageSearchItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_full_chat_imessage_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static FullChatImessageSearchItemBinding bind(@Nullness.NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      return new FullChatImessageSearchItemBinding((LinearLayout) rootView, avatar, imessage,
          nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
