package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
  @Nullness.NonNull
  private final RelativeLayout rootView;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final LinearLayout contentLay;

  @Nullness.NonNull
  public final TagView genderAgeTagview;

  @Nullness.NonNull
  public final TextView giftName;

  @Nullness.NonNull
  public final TextView income;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final TextView time;

  @Nullness.NonNull
  public final TagView vipTagview;

  private ReceiveGiftItemBinding(@Nullness.NonNull RelativeLayout rootView,
      @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull LinearLayout contentLay,
      @Nullness.NonNull TagView genderAgeTagview, @Nullness.NonNull TextView giftName,
      @Nullness.NonNull TextView income, @Nullness.NonNull TextView nickname,
      @Nullness.NonNull TextView time, @Nullness.NonNull TagView vipTagview) {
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
  @Nullness.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static ReceiveGiftItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static ReceiveGiftItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static ReceiveGiftItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content_lay;
      LinearLayout contentLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) ViewFinder.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.income;
      TextView income = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (income == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = (TagView) ViewFinder.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      return new ReceiveGiftItemBinding((RelativeLayout) rootView, avatar, contentLay, genderAgeTagview, giftName, income, nickname, time, vipTagview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
