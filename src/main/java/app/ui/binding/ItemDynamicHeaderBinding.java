/*
 * Binds the include_item_dynamic_header layout, a RelativeLayout root, to a CircleImageView
 * avatar, three ImageViews (moodIcon, more and privateIcon) and a nickname TextView. Each inflate
 * overload builds the tree and passes it to bind. bind resolves the five children in order and, on
 * the first miss, throws a NullPointerException naming that id. All five views are required, so a
 * layout without, for example, private_icon cannot be bound by this class.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView moodIcon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView privateIcon;

  private ItemDynamicHeaderBinding(@NonNull RelativeLayout root,
      @NonNull CircleImageView avatar, @NonNull ImageView moodIcon,
      @NonNull ImageView more, @NonNull TextView nickname,
      @NonNull ImageView privateIcon) {
    this.root = root;
    this.avatar = avatar;
    this.moodIcon = moodIcon;
    this.more = more;
    this.nickname = nickname;
    this.privateIcon = privateIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the XML layout params for
    // that parent type, while the attachToParent flag decides whether the view is attached.
    View root = inflater.inflate(R.layout.include_item_dynamic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the code after the block can report exactly
    // which id was not found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mood_icon;
      ImageView moodIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodIcon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.private_icon;
      ImageView privateIcon = ViewBindings.findChildViewById(rootView, id);
      if (privateIcon == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout, and it throws
      // ClassCastException otherwise.
      return new ItemDynamicHeaderBinding((RelativeLayout) rootView, avatar, moodIcon, more,
          nickname, privateIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
