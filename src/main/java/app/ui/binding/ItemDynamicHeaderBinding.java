package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicHeaderBinding implements ViewBinding {
  @Nullness.NonNull
  private final RelativeLayout root;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final ImageView moodIcon;

  @Nullness.NonNull
  public final ImageView more;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final ImageView privateIcon;

  private ItemDynamicHeaderBinding(@Nullness.NonNull RelativeLayout root,
      @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull ImageView moodIcon,
      @Nullness.NonNull ImageView more, @Nullness.NonNull TextView nickname,
      @Nullness.NonNull ImageView privateIcon) {
    this.root = root;
    this.avatar = avatar;
    this.moodIcon = moodIcon;
    this.more = more;
    this.nickname = nickname;
    this.privateIcon = privateIcon;
  }

  @Override
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @Nullness.NonNull
  public static ItemDynamicHeaderBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ItemDynamicHeaderBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_dynamic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ItemDynamicHeaderBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      ImageView moodIcon = ViewFinder.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewFinder.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.private_icon;
      ImageView privateIcon = ViewFinder.findChildViewById(rootView, id);
      if (privateIcon == null) {
        break missingId;
      }

      return new ItemDynamicHeaderBinding((RelativeLayout) rootView, avatar, moodIcon, more,
          nickname, privateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
