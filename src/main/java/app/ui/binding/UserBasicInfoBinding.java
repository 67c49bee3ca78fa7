/*
 * Binds the include_home_user_basic_info layout, whose root is a FrameLayout, to eighteen typed
 * child fields covering an avatar, three TagViews, two FancyButtons, several TextViews and the
 * LinearLayout and RelativeLayout containers around them. inflate builds the tree and passes it to
 * bind. bind resolves every child by id in name order and then calls the constructor with the same
 * order. The first id that cannot be found ends the lookups with a NullPointerException carrying
 * its resource name. The root is cast rather than searched, so it must really be a FrameLayout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class UserBasicInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three fields share the TagView type, and bind tells them apart only by id. Wiring one to the
   * wrong id compiles and runs without any error.
   */
  @NonNull
  public final TagView astroTagView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout basicInfoLay;

  @NonNull
  public final LinearLayout btnLay;

  @NonNull
  public final FancyButton chatBtn;

  @NonNull
  public final TextView distance;

  /**
   * Its id is fan_num, while its container's is fans_num_lay, and the spelling in bind must match
   * the layout exactly.
   */
  @NonNull
  public final TextView fanNum;

  @NonNull
  public final LinearLayout fansNumLay;

  @NonNull
  public final FancyButton followBtn;

  @NonNull
  public final TextView followNum;

  @NonNull
  public final LinearLayout followNumLay;

  @NonNull
  public final TagView genderAgeTagView;

  /**
   * Bound to R.id.lay_01, and nothing in this class gives it a role beyond being a required
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lay01;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView praiseNum;

  @NonNull
  public final LinearLayout praiseNumLay;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TagView vipTagView;

  /**
   * Parameters are ordered by field name, as in bind. With many repeated types (TextView,
   * LinearLayout, TagView, FancyButton), swapping two of the same type still compiles. A new view
   * must take the same position here, in the assignments and in the return call.
   */
  private UserBasicInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TagView astroTagView, @NonNull CircleImageView avatar,
      @NonNull RelativeLayout basicInfoLay, @NonNull LinearLayout btnLay,
      @NonNull FancyButton chatBtn, @NonNull TextView distance,
      @NonNull TextView fanNum, @NonNull LinearLayout fansNumLay,
      @NonNull FancyButton followBtn, @NonNull TextView followNum,
      @NonNull LinearLayout followNumLay, @NonNull TagView genderAgeTagView,
      @NonNull LinearLayout lay01, @NonNull TextView nickname,
      @NonNull TextView praiseNum, @NonNull LinearLayout praiseNumLay,
      @NonNull TextView signature, @NonNull TagView vipTagView) {
    this.rootView = rootView;
    this.astroTagView = astroTagView;
    this.avatar = avatar;
    this.basicInfoLay = basicInfoLay;
    this.btnLay = btnLay;
    this.chatBtn = chatBtn;
    this.distance = distance;
    this.fanNum = fanNum;
    this.fansNumLay = fansNumLay;
    this.followBtn = followBtn;
    this.followNum = followNum;
    this.followNumLay = followNumLay;
    this.genderAgeTagView = genderAgeTagView;
    this.lay01 = lay01;
    this.nickname = nickname;
    this.praiseNum = praiseNum;
    this.praiseNumLay = praiseNumLay;
    this.signature = signature;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, gives layout params only. The explicit addView attaches, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_home_user_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if signature is the first missing view, the sixteen lookups before it succeed, and
    // the break leaves id at R.id.signature. vip_tagview is then never searched, so the message
    // names signature even if vip_tagview is also missing.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (astroTagView == null) {
        break missingId;
      }

      id = R.id.avatar;
      // A plain findChildViewById result is cast without a type check. A view of another class
      // under this id throws a ClassCastException rather than the missing-view exception.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.basic_info_lay;
      RelativeLayout basicInfoLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (basicInfoLay == null) {
        break missingId;
      }

      id = R.id.btn_lay;
      LinearLayout btnLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLay == null) {
        break missingId;
      }

      id = R.id.chat_btn;
      FancyButton chatBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fan_num;
      TextView fanNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fanNum == null) {
        break missingId;
      }

      id = R.id.fans_num_lay;
      LinearLayout fansNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fansNumLay == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_num;
      TextView followNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followNum == null) {
        break missingId;
      }

      id = R.id.follow_num_lay;
      LinearLayout followNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (followNumLay == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagView == null) {
        break missingId;
      }

      id = R.id.lay_01;
      LinearLayout lay01 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lay01 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.praise_num;
      TextView praiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (praiseNum == null) {
        break missingId;
      }

      id = R.id.praise_num_lay;
      LinearLayout praiseNumLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseNumLay == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // This is the last required lookup, so getting past it means every field argument below is
      // non-null.
      id = R.id.vip_tagview;
      TagView vipTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The FrameLayout cast is the only unchecked step left, and it fails if the layout's root
      // changes type.
      return new UserBasicInfoBinding((FrameLayout) rootView, astroTagView, avatar, basicInfoLay,
          btnLay, chatBtn, distance, fanNum, fansNumLay, followBtn, followNum, followNumLay,
          genderAgeTagView, lay01, nickname, praiseNum, praiseNumLay, signature, vipTagView);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
