package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.SquareToWidthRoundedImageView;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RecommendFollowItemBinding implements ViewBinding {
  @Nullness.NonNull
  private final LinearLayout rootView;

  @Nullness.NonNull
  public final TagView astroTagview;

  @Nullness.NonNull
  public final CircleImageView avatar;

  @Nullness.NonNull
  public final FancyButton followBtn;

  @Nullness.NonNull
  public final TagView genderAgeTagview;

  @Nullness.NonNull
  public final SquareToWidthRoundedImageView img1;

  @Nullness.NonNull
  public final SquareToWidthRoundedImageView img2;

  @Nullness.NonNull
  public final SquareToWidthRoundedImageView img3;

  @Nullness.NonNull
  public final SquareToWidthRoundedImageView img4;

  @Nullness.NonNull
  public final TextView nickname;

  @Nullness.NonNull
  public final LinearLayout pictureLay;

  @Nullness.NonNull
  public final TextView signature;

  @Nullness.NonNull
  public final TagView vipTagview;

  private RecommendFollowItemBinding(@Nullness.NonNull LinearLayout rootView,
      @Nullness.NonNull TagView astroTagview, @Nullness.NonNull CircleImageView avatar,
      @Nullness.NonNull FancyButton followBtn, @Nullness.NonNull TagView genderAgeTagview,
      @Nullness.NonNull SquareToWidthRoundedImageView img1,
      @Nullness.NonNull SquareToWidthRoundedImageView img2,
      @Nullness.NonNull SquareToWidthRoundedImageView img3,
      @Nullness.NonNull SquareToWidthRoundedImageView img4, @Nullness.NonNull TextView nickname,
      @Nullness.NonNull LinearLayout pictureLay, @Nullness.NonNull TextView signature,
      @Nullness.NonNull TagView vipTagview) {
    this.rootView = rootView;
    this.astroTagview = astroTagview;
    this.avatar = avatar;
    this.followBtn = followBtn;
    this.genderAgeTagview = genderAgeTagview;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.nickname = nickname;
    this.pictureLay = pictureLay;
    this.signature = signature;
    this.vipTagview = vipTagview;
  }

  @Override
  @Nullness.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullness.NonNull
  public static RecommendFollowItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nullness.NonNull
  public static RecommendFollowItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nullness.NonNull
  public static RecommendFollowItemBinding bind(@Nullness.NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = (TagView) ViewFinder.findChildViewById(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followBtn = (FancyButton) ViewFinder.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) ViewFinder.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.img1;
      SquareToWidthRoundedImageView img1 = (SquareToWidthRoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      SquareToWidthRoundedImageView img2 = (SquareToWidthRoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      SquareToWidthRoundedImageView img3 = (SquareToWidthRoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      SquareToWidthRoundedImageView img4 = (SquareToWidthRoundedImageView) ViewFinder.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picture_lay;
      LinearLayout pictureLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (pictureLay == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = (TagView) ViewFinder.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      return new RecommendFollowItemBinding((LinearLayout) rootView, astroTagview, avatar,
          followBtn, genderAgeTagview, img1, img2, img3, img4, nickname, pictureLay, signature,
          vipTagview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
