/*
 * Binds the item_recommend_follow layout, a LinearLayout root holding an avatar, a follow button,
 * three tag views, nickname and signature text, and a picture container with four square rounded
 * images. inflate builds the tree and hands it to bind, which resolves all twelve children in
 * alphabetical id order. The constructor is reached only after every lookup succeeds, so no public
 * field is null on an instance, and the references never change after construction.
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
import com.belvinex.shejiao.ui.widget.SquareToWidthRoundedImageView;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class RecommendFollowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagView astroTagview;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FancyButton followBtn;

  @NonNull
  public final TagView genderAgeTagview;

  /**
   * img1 through img4 are each looked up by their own id; bind requires all four to exist in the
   * layout.
   */
  @NonNull
  public final SquareToWidthRoundedImageView img1;

  @NonNull
  public final SquareToWidthRoundedImageView img2;

  @NonNull
  public final SquareToWidthRoundedImageView img3;

  @NonNull
  public final SquareToWidthRoundedImageView img4;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final LinearLayout pictureLay;

  @NonNull
  public final TextView signature;

  @NonNull
  public final TagView vipTagview;

  private RecommendFollowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagView astroTagview, @NonNull CircleImageView avatar,
      @NonNull FancyButton followBtn, @NonNull TagView genderAgeTagview,
      @NonNull SquareToWidthRoundedImageView img1,
      @NonNull SquareToWidthRoundedImageView img2,
      @NonNull SquareToWidthRoundedImageView img3,
      @NonNull SquareToWidthRoundedImageView img4, @NonNull TextView nickname,
      @NonNull LinearLayout pictureLay, @NonNull TextView signature,
      @NonNull TagView vipTagview) {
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

  /**
   * Returns the root as its concrete LinearLayout type, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own LinearLayout root, which bind
    // casts; parent only supplies layout params until addView, and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to that lookup's id; e.g. if img1 and img2 exist but img3 does not, the chain stops at
    // img3, the message ends in id/img3, and img4 is never searched.
    missingId: {
      id = R.id.astro_tagview;
      TagView astroTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (astroTagview == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      FancyButton followBtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.gender_age_tagview;
      TagView genderAgeTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (genderAgeTagview == null) {
        break missingId;
      }

      id = R.id.img1;
      SquareToWidthRoundedImageView img1 = (SquareToWidthRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      SquareToWidthRoundedImageView img2 = (SquareToWidthRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      SquareToWidthRoundedImageView img3 = (SquareToWidthRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      SquareToWidthRoundedImageView img4 = (SquareToWidthRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.picture_lay;
      LinearLayout pictureLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pictureLay == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.vip_tagview;
      TagView vipTagview = (TagView) ViewBindings.findChildViewById(rootView, id);
      if (vipTagview == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the inflated layout's root to be one; otherwise
      // ClassCastException is thrown even after all children were found.
      return new RecommendFollowItemBinding((LinearLayout) rootView, astroTagview, avatar,
          followBtn, genderAgeTagview, img1, img2, img3, img4, nickname, pictureLay, signature,
          vipTagview);
    }
    // Reached only through a break, never after the return; the message joins a fixed prefix with
    // the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
