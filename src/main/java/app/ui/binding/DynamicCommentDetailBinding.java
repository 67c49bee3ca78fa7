/*
 * Gives typed access to the six views of one comment row: avatar, emoji-capable content,
 * gender/age tag, nickname, like button and time. inflate builds
 * R.layout.item_dynamic_comment_detail, optionally adds it to a parent, and passes it to bind.
 * bind resolves each child by ID in a fixed order and either returns a fully populated instance or
 * throws, so callers never receive a partly bound row.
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
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DynamicCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EmojiTextView content;

  /**
   * Bound from the layout ID gender_age_tagview, and praiseButton below from praise_btn; the field
   * names differ from the IDs, so an ID rename must be mirrored in bind.
   */
  @NonNull
  public final TagView genderAgeTag;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LikeButton praiseButton;

  @NonNull
  public final TextView time;

  private DynamicCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull EmojiTextView content,
      @NonNull TagView genderAgeTag, @NonNull TextView nickname,
      @NonNull LikeButton praiseButton, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.genderAgeTag = genderAgeTag;
    this.nickname = nickname;
    this.praiseButton = praiseButton;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_dynamic_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path below with id still holding the ID just tried;
    // for example, if praise_btn is absent, avatar through nickname were found and the message
    // names praise_btn.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTag = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTag == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseButton = ViewBindings.findChildViewById(rootView, id);
      if (praiseButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed in is not a LinearLayout.
      return new DynamicCommentDetailBinding((LinearLayout) rootView, avatar, content,
          genderAgeTag, nickname, praiseButton, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
