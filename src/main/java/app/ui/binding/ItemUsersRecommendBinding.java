package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUsersRecommendBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final TagView astroTagView;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final TagView genderAgeTagView;

    @Nullness.NonNull
    public final RoundedImageView img1;

    @Nullness.NonNull
    public final RoundedImageView img2;

    @Nullness.NonNull
    public final RoundedImageView img3;

    @Nullness.NonNull
    public final TextView nickname;

    @Nullness.NonNull
    public final TextView onlineTime;

    @Nullness.NonNull
    public final LinearLayout pictureLay;

    @Nullness.NonNull
    public final TextView signature;

    @Nullness.NonNull
    public final TagView vipTagView;

    private ItemUsersRecommendBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull TagView astroTagView, @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull TagView genderAgeTagView, @Nullness.NonNull RoundedImageView img1, @Nullness.NonNull RoundedImageView img2, @Nullness.NonNull RoundedImageView img3, @Nullness.NonNull TextView nickname, @Nullness.NonNull TextView onlineTime, @Nullness.NonNull LinearLayout pictureLay, @Nullness.NonNull TextView signature, @Nullness.NonNull TagView vipTagView) {
        this.rootView = rootView;
        this.astroTagView = astroTagView;
        this.avatar = avatar;
        this.genderAgeTagView = genderAgeTagView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.nickname = nickname;
        this.onlineTime = onlineTime;
        this.pictureLay = pictureLay;
        this.signature = signature;
        this.vipTagView = vipTagView;
    }

    @Nullness.NonNull
    public static ItemUsersRecommendBinding bind(@Nullness.NonNull View view) {
        TagView tagView = (TagView) ViewFinder.findChildViewById(view, R.id.astro_tagview);
        if (tagView != null) {
            CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.avatar);
            if (circleImageView != null) {
                TagView tagView2 = (TagView) ViewFinder.findChildViewById(view, R.id.gender_age_tagview);
                if (tagView2 != null) {
                    RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.findChildViewById(view, R.id.img1);
                    if (roundedImageView != null) {
                        RoundedImageView roundedImageView2 = (RoundedImageView) ViewFinder.findChildViewById(view, R.id.img2);
                        if (roundedImageView2 != null) {
                            RoundedImageView roundedImageView3 = (RoundedImageView) ViewFinder.findChildViewById(view, R.id.img3);
                            if (roundedImageView3 != null) {
                                TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.nickname);
                                if (textView != null) {
                                    TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.online_time);
                                    if (textView2 != null) {
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.picture_lay);
                                        if (linearLayout != null) {
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.signature);
                                            if (textView3 != null) {
                                                TagView tagView3 = (TagView) ViewFinder.findChildViewById(view, R.id.vip_tagview);
                                                if (tagView3 != null) {
                                                    return new ItemUsersRecommendBinding((LinearLayout) view, tagView, circleImageView, tagView2, roundedImageView, roundedImageView2, roundedImageView3, textView, textView2, linearLayout, textView3, tagView3);
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.vip_tagview)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.signature)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.picture_lay)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.online_time)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nickname)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img3)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img2)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img1)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gender_age_tagview)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.avatar)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.astro_tagview)));
    }

    @Nullness.NonNull
    public static ItemUsersRecommendBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ItemUsersRecommendBinding inflateWithParent(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_users_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
