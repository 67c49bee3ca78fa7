package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final EmojiTextView content;

  @Nullness.NonNull
  public final TagView genderAgeTag;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final LikeButton praiseButton;

  @Nullness.NonNull
  public final TextView time;

  private DynamicCommentDetailBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull EmojiTextView content,
      @Nullness.NonNull TagView genderAgeTag, @Nullness.NonNull TextView nickname,
      @Nullness.NonNull LikeButton praiseButton, @Nullness.NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.genderAgeTag = genderAgeTag;
    this.nickname = nickname;
    this.praiseButton = praiseButton;
    this.time = time;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static DynamicCommentDetailBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static DynamicCommentDetailBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static DynamicCommentDetailBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      EmojiTextView content = ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTag = ViewFinder.findChildViewById(rootView, id);
      if (genderAgeTag == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_btn;
      LikeButton praiseButton = ViewFinder.findChildViewById(rootView, id);
      if (praiseButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new DynamicCommentDetailBinding((LinearLayout) rootView, avatar, content,
          genderAgeTag, nickname, praiseButton, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
