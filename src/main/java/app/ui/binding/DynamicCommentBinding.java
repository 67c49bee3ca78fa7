/*
 * Wraps a comment item layout: it inflates the layout resource, finds nine required child views by
 * ID and keeps them as final fields, so callers use the views without repeated lookups. The
 * one-argument inflate delegates to the three-argument inflate, which inflates, optionally
 * attaches, then hands the new view to bind. bind can also be called directly on a view that is
 * already inflated. Either path reaches the private constructor only once every lookup has found
 * its view; otherwise bind throws a NullPointerException naming the missing ID.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.belvinex.shejiao.ui.widget.TagView;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DynamicCommentBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; every child field sits beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView commentReplyNum;

  @NonNull
  public final LinearLayout commentReplyRootLay;

  @NonNull
  public final EmojiTextView content;

  @NonNull
  public final TagView genderAgeTagview;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LikeButton praiseBtn;

  @NonNull
  public final LinearLayout replyLay;

  @NonNull
  public final TextView time;

  private DynamicCommentBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView commentReplyNum, @NonNull LinearLayout commentReplyRootLay,
      @NonNull EmojiTextView content, @NonNull TagView genderAgeTagview, @NonNull TextView nickname,
      @NonNull LikeButton praiseBtn, @NonNull LinearLayout replyLay, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentReplyNum = commentReplyNum;
    this.commentReplyRootLay = commentReplyRootLay;
    this.content = content;
    this.genderAgeTagview = genderAgeTagview;
    this.nickname = nickname;
    this.praiseBtn = praiseBtn;
    this.replyLay = replyLay;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false even when a parent is given: the parent still supplies layout
    // params, and the call returns the inflated view itself rather than the parent, which is what
    // bind needs. parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCommentBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so that a missing view can be named in the exception.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks out of this block
    // past the return. The exception below therefore names the first view missing in this order:
    // if avatar is found but comment_reply_num is not, id still holds R.id.comment_reply_num and
    // the later views are never searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_reply_num;
      TextView commentReplyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentReplyNum == null) {
        break missingId;
      }

      id = R.id.comment_reply_root_lay;
      LinearLayout commentReplyRootLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentReplyRootLay == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiTextView content = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseBtn = (LikeButton) ViewBindings.findChildViewById(rootView, id);
      if (praiseBtn == null) {
        break missingId;
      }

      id = R.id.reply_lay;
      LinearLayout replyLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (replyLay == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so a binding never holds a null child. The
      // cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new DynamicCommentBinding((RelativeLayout) rootView, avatar, commentReplyNum,
          commentReplyRootLay, content, genderAgeTagview, nickname, praiseBtn, replyLay, time);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
