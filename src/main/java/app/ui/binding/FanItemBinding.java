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

import mehdi.sakout.fancybuttons.FancyButton;

public final class FanItemBinding implements ViewBinding {
    @Nullness.NonNull
    private final RelativeLayout root;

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

    private FanItemBinding(@Nullness.NonNull RelativeLayout root_, @Nullness.NonNull TagView astroTagview_,
                           @Nullness.NonNull CircleImageView avatar_, @Nullness.NonNull LinearLayout contentLay_,
                           @Nullness.NonNull FancyButton followBtn_, @Nullness.NonNull TagView genderAgeTagview_,
                           @Nullness.NonNull TextView nickname_, @Nullness.NonNull TextView signature_,
                           @Nullness.NonNull TagView vipTagview_) {
        root = root_;
        astroTagview = astroTagview_;
        avatar = avatar_;
        contentLay = contentLay_;
        followBtn = followBtn_;
        genderAgeTagview = genderAgeTagview_;
        nickname = nickname_;
        signature = signature_;
        vipTagview = vipTagview_;
    }

    @Override
    @Nullness.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @Nullness.NonNull
    public static FanItemBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static FanItemBinding inflate(@Nullness.NonNull LayoutInflater inflater,
                                         @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static FanItemBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.astro_tagview;
        TagView astroTagview_ = ViewFinder.findChildViewById(rootView, R.id.astro_tagview);
        if (astroTagview_ != null) {
            id = R.id.avatar;
            CircleImageView avatar_ = ViewFinder.findChildViewById(rootView, R.id.avatar);
            if (avatar_ != null) {
                id = R.id.content_lay;
                LinearLayout contentLay_ = ViewFinder.findChildViewById(rootView, R.id.content_lay);
                if (contentLay_ != null) {
                    id = R.id.follow_btn;
                    FancyButton followBtn_ = ViewFinder.findChildViewById(rootView, R.id.follow_btn);
                    if (followBtn_ != null) {
                        id = R.id.gender_age_tagview;
                        TagView genderAgeTagview_ = ViewFinder.findChildViewById(rootView, R.id.gender_age_tagview);
                        if (genderAgeTagview_ != null) {
                            id = R.id.nickname;
                            TextView nickname_ = ViewFinder.findChildViewById(rootView, R.id.nickname);
                            if (nickname_ != null) {
                                id = R.id.signature;
                                TextView signature_ = ViewFinder.findChildViewById(rootView, R.id.signature);
                                if (signature_ != null) {
                                    id = R.id.vip_tagview;
                                    TagView vipTagview_ = ViewFinder.findChildViewById(rootView, R.id.vip_tagview);
                                    if (vipTagview_ != null) {
                                        return new FanItemBinding((RelativeLayout) rootView,
                                                astroTagview_, avatar_, contentLay_, followBtn_,
                                                genderAgeTagview_, nickname_, signature_,
                                                vipTagview_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
