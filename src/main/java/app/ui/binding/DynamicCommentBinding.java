package app.ui.binding;

import Oooo000.OooO0OO_2;
import Oooo000.OooO0o_2;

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

public final class DynamicCommentBinding implements OooO0OO_2 {
  @OooO0OO.o0000O0_2
  private final RelativeLayout rootView;

  @OooO0OO.o0000O0_2
  public final CircleImageView avatar;

  @OooO0OO.o0000O0_2
  public final TextView commentReplyNum;

  @OooO0OO.o0000O0_2
  public final LinearLayout commentReplyRootLay;

  @OooO0OO.o0000O0_2
  public final EmojiTextView content;

  @OooO0OO.o0000O0_2
  public final TagView genderAgeTagview;

  @OooO0OO.o0000O0_2
  public final TextView nickname;

  @OooO0OO.o0000O0_2
  public final LikeButton praiseBtn;

  @OooO0OO.o0000O0_2
  public final LinearLayout replyLay;

  @OooO0OO.o0000O0_2
  public final TextView time;

  private DynamicCommentBinding(@OooO0OO.o0000O0_2 RelativeLayout rootView, @OooO0OO.o0000O0_2 CircleImageView avatar,
      @OooO0OO.o0000O0_2 TextView commentReplyNum, @OooO0OO.o0000O0_2 LinearLayout commentReplyRootLay,
      @OooO0OO.o0000O0_2 EmojiTextView content, @OooO0OO.o0000O0_2 TagView genderAgeTagview, @OooO0OO.o0000O0_2 TextView nickname,
      @OooO0OO.o0000O0_2 LikeButton praiseBtn, @OooO0OO.o0000O0_2 LinearLayout replyLay, @OooO0OO.o0000O0_2 TextView time) {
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
  @OooO0OO.o0000O0_2
  public RelativeLayout OooO00o() {
    return rootView;
  }

  @OooO0OO.o0000O0_2
  public static DynamicCommentBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @OooO0OO.o0000O0_2
  public static DynamicCommentBinding inflate(@OooO0OO.o0000O0_2 LayoutInflater inflater,
      @OooO0OO.o000OO_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @OooO0OO.o0000O0_2
  public static DynamicCommentBinding bind(@OooO0OO.o0000O0_2 View rootView) {
    // Keeps the ID being looked up so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) OooO0o_2.OooO00o(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_reply_num;
      TextView commentReplyNum = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (commentReplyNum == null) {
        break missingId;
      }

      id = R.id.comment_reply_root_lay;
      LinearLayout commentReplyRootLay = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (commentReplyRootLay == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiTextView content = (EmojiTextView) OooO0o_2.OooO00o(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) OooO0o_2.OooO00o(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseBtn = (LikeButton) OooO0o_2.OooO00o(rootView, id);
      if (praiseBtn == null) {
        break missingId;
      }

      id = R.id.reply_lay;
      LinearLayout replyLay = (LinearLayout) OooO0o_2.OooO00o(rootView, id);
      if (replyLay == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = (TextView) OooO0o_2.OooO00o(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new DynamicCommentBinding((RelativeLayout) rootView, avatar, commentReplyNum,
          commentReplyRootLay, content, genderAgeTagview, nickname, praiseBtn, replyLay, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
