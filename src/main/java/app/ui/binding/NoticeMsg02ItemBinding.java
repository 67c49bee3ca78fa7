/*
 * Binds item_notice_msg_list_02, which has the same avatar, nickname, content, time and three
 * TagViews as the first notice row. In place of a right-side image it has a FancyButton with id
 * follow_btn. inflate creates the view tree, and bind resolves all eight children by id before
 * building the binding. It throws on the first one that is absent, so callers never get a partly
 * bound row.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class NoticeMsg02ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TagView astroTags;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FancyButton followButton;

  @NonNull
  public final TagView genderAgeTags;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TagView vipTags;

  private NoticeMsg02ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TagView astroTags, @NonNull CircleImageView avatar,
      @NonNull TextView contentText, @NonNull FancyButton followButton,
      @NonNull TagView genderAgeTags, @NonNull TextView nicknameText,
      @NonNull TextView timeText, @NonNull TagView vipTags) {
    this.rootLayout = rootView;
    this.astroTags = astroTags;
    this.avatar = avatar;
    this.contentText = contentText;
    this.followButton = followButton;
    this.genderAgeTags = genderAgeTags;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.vipTags = vipTags;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NoticeMsg02ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeMsg02ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; when attachToParent is true, it is added
    // afterwards, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_notice_msg_list_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeMsg02ItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the id just searched for, which is
    // the one reported after the block.
    int id;
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTags = (TagView) ViewBindings.findChildViewById(rootView, R.id.astro_tagview);
      if (astroTags == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, R.id.content);
      if (contentText == null) {
        break missingId;
      }

      // The follow button is checked fourth, between content and the gender/age tags. This order
      // decides which id is reported when several views are missing.
      id = R.id.follow_btn;
      FancyButton followButton = (FancyButton) ViewBindings.findChildViewById(rootView, R.id.follow_btn);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTags = (TagView) ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
      if (genderAgeTags == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.nickname);
      if (nicknameText == null) {
        break missingId;
      }

      // Resolved through androidx.media's R.id.time, so the layout's time view must use that id
      // for the lookup to find it.
      id = androidx.media.R.id.time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, androidx.media.R.id.time);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTags = (TagView) ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
      if (vipTags == null) {
        break missingId;
      }

      // Every lookup passed; casting the root assumes the layout's top element is a
      // RelativeLayout.
      return new NoticeMsg02ItemBinding((RelativeLayout) rootView, astroTags, avatar, contentText,
          followButton, genderAgeTags, nicknameText, timeText, vipTags);
    }
    // For example, a layout lacking nickname exits the block with id equal to R.id.nickname, and
    // the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
