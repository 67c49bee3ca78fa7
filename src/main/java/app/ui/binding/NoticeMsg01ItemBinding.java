package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NoticeMsg01ItemBinding implements ViewBinding {
  @Annotations.NonNull
  private final RelativeLayout rootLayout;

  @Annotations.NonNull
  public final TagView astroTags;

  @Annotations.NonNull
  public final CircleImageView avatar;

  @Annotations.NonNull
  public final TextView contentText;

  @Annotations.NonNull
  public final TagView genderAgeTags;

  @Annotations.NonNull
  public final TextView nicknameText;

  @Annotations.NonNull
  public final RoundedImageView rightImage;

  @Annotations.NonNull
  public final TextView timeText;

  @Annotations.NonNull
  public final TagView vipTags;

  private NoticeMsg01ItemBinding(@Annotations.NonNull RelativeLayout rootView,
      @Annotations.NonNull TagView astroTags, @Annotations.NonNull CircleImageView avatar,
      @Annotations.NonNull TextView contentText, @Annotations.NonNull TagView genderAgeTags,
      @Annotations.NonNull TextView nicknameText, @Annotations.NonNull RoundedImageView rightImage,
      @Annotations.NonNull TextView timeText, @Annotations.NonNull TagView vipTags) {
    this.rootLayout = rootView;
    this.astroTags = astroTags;
    this.avatar = avatar;
    this.contentText = contentText;
    this.genderAgeTags = genderAgeTags;
    this.nicknameText = nicknameText;
    this.rightImage = rightImage;
    this.timeText = timeText;
    this.vipTags = vipTags;
  }

  @Override
  @Annotations.NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @Annotations.NonNull
  public static NoticeMsg01ItemBinding inflate(@Annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Annotations.NonNull
  public static NoticeMsg01ItemBinding inflate(@Annotations.NonNull LayoutInflater inflater,
      @Annotations.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notice_msg_list_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Annotations.NonNull
  public static NoticeMsg01ItemBinding bind(@Annotations.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTags = (TagView) ViewFinder.findChildViewById(rootView, R.id.astro_tagview);
      if (astroTags == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = (TextView) ViewFinder.findChildViewById(rootView, R.id.content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTags = (TagView) ViewFinder.findChildViewById(rootView, R.id.gender_age_tagview);
      if (genderAgeTags == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameText = (TextView) ViewFinder.findChildViewById(rootView, R.id.nickname);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.right_img;
      RoundedImageView rightImage = (RoundedImageView) ViewFinder.findChildViewById(rootView, R.id.right_img);
      if (rightImage == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView timeText = (TextView) ViewFinder.findChildViewById(rootView, androidx.media.R.id.time);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTags = (TagView) ViewFinder.findChildViewById(rootView, R.id.vip_tagview);
      if (vipTags == null) {
        break missingId;
      }

      return new NoticeMsg01ItemBinding((RelativeLayout) rootView, astroTags, avatar, contentText,
          genderAgeTags, nicknameText, rightImage, timeText, vipTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
