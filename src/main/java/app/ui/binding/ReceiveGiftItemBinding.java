/*
 * Binds the item_receive_gift layout: a RelativeLayout root with an avatar image, a content
 * container, two tag views, and text views for gift name, income, nickname and time. inflate
 * builds the tree and passes it to bind, which checks the eight children in a fixed order and
 * stops at the first missing one. The constructor runs only when all are present, so the public
 * fields are never null on an instance.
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
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceiveGiftItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout contentLay;

  @NonNull
  public final TagView genderAgeTagview;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView income;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView time;

  @NonNull
  public final TagView vipTagview;

  private ReceiveGiftItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout contentLay,
      @NonNull TagView genderAgeTagview, @NonNull TextView giftName,
      @NonNull TextView income, @NonNull TextView nickname,
      @NonNull TextView time, @NonNull TagView vipTagview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.contentLay = contentLay;
    this.genderAgeTagview = genderAgeTagview;
    this.giftName = giftName;
    this.income = income;
    this.nickname = nickname;
    this.time = time;
    this.vipTagview = vipTagview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind; attaching is then done by
    // hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGiftItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go avatar, content_lay, gender_age_tagview, gift_name, income, nickname, time,
    // vip_tagview; id is reassigned before each, so a break reports the first absent one, e.g. a
    // layout without income names id/income even if later views are also missing.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // Each cast above and this RelativeLayout root cast must match the layout's actual view
      // classes, or a ClassCastException is thrown instead of the missing-view error.
      return new ReceiveGiftItemBinding((RelativeLayout) rootView, avatar, contentLay, genderAgeTagview, giftName, income, nickname, time, vipTagview);
    }
    // getResourceName gives the package-qualified name of the missing id, such as one ending in
    // id/vip_tagview when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
