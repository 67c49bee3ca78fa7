package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class FollowItemBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final TagView astroTagview;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final LinearLayout contentLay;

    @Nullness.NonNull
    public final FancyButton followBtn;

    @Nullness.NonNull
    public final TagView genderAgeTagview;

    @Nullness.NonNull
    public final TextView nickname;

    @Nullness.NonNull
    public final TextView signature;

    @Nullness.NonNull
    public final TagView vipTagview;

    private FollowItemBinding(@Nullness.NonNull LinearLayout linearLayout, @Nullness.NonNull TagView tagView, @Nullness.NonNull CircleImageView circleImageView, @Nullness.NonNull LinearLayout linearLayout2, @Nullness.NonNull FancyButton fancyButton, @Nullness.NonNull TagView tagView2, @Nullness.NonNull TextView textView, @Nullness.NonNull TextView textView2, @Nullness.NonNull TagView tagView3) {
        this.rootView = linearLayout;
        this.astroTagview = tagView;
        this.avatar = circleImageView;
        this.contentLay = linearLayout2;
        this.followBtn = fancyButton;
        this.genderAgeTagview = tagView2;
        this.nickname = textView;
        this.signature = textView2;
        this.vipTagview = tagView3;
    }

    @Nullness.NonNull
    public static FollowItemBinding bind(@Nullness.NonNull View view) {
        int missingId = R.id.astro_tagview;
        TagView tagView = (TagView) ViewFinder.findChildViewById(view, R.id.astro_tagview);
        if (tagView != null) {
            missingId = R.id.avatar;
            CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.avatar);
            if (circleImageView != null) {
                missingId = R.id.content_lay;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.content_lay);
                if (linearLayout != null) {
                    missingId = R.id.follow_btn;
                    FancyButton fancyButton = (FancyButton) ViewFinder.findChildViewById(view, R.id.follow_btn);
                    if (fancyButton != null) {
                        missingId = R.id.gender_age_tagview;
                        TagView tagView2 = (TagView) ViewFinder.findChildViewById(view, R.id.gender_age_tagview);
                        if (tagView2 != null) {
                            missingId = R.id.nickname;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.nickname);
                            if (textView != null) {
                                missingId = R.id.signature;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.signature);
                                if (textView2 != null) {
                                    missingId = R.id.vip_tagview;
                                    TagView tagView3 = (TagView) ViewFinder.findChildViewById(view, R.id.vip_tagview);
                                    if (tagView3 != null) {
                                        return new FollowItemBinding((LinearLayout) view, tagView, circleImageView, linearLayout, fancyButton, tagView2, textView, textView2, tagView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Nullness.NonNull
    public static FollowItemBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static FollowItemBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_follow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
