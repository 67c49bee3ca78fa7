package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final RelativeLayout badgeLayout;

  @Nullness.NonNull
  public final EmojiTextView content;

  @Nullness.NonNull
  public final TextView time;

  @Nullness.NonNull
  public final TextView title;

  private ConversationItemBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull RelativeLayout badgeLayout,
      @Nullness.NonNull EmojiTextView content, @Nullness.NonNull TextView time,
      @Nullness.NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.badgeLayout = badgeLayout;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static ConversationItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ConversationItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ConversationItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.badge_lay;
      RelativeLayout badgeLayout = ViewFinder.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiTextView content = ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConversationItemBinding((LinearLayout) rootView, avatar, badgeLayout, content,
          time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
