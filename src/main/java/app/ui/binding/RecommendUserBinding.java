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

public final class RecommendUserBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;
    @Nullness.NonNull
    public final CircleImageView avatar;
    @Nullness.NonNull
    public final FancyButton follow;
    @Nullness.NonNull
    public final TagView genderAgeTagview;
    @Nullness.NonNull
    public final TextView nickname;
    @Nullness.NonNull
    public final LinearLayout container;

    private RecommendUserBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull FancyButton follow, @Nullness.NonNull TagView genderAgeTagview, @Nullness.NonNull TextView nickname, @Nullness.NonNull LinearLayout container) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.follow = follow;
        this.genderAgeTagview = genderAgeTagview;
        this.nickname = nickname;
        this.container = container;
    }

    @Nullness.NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static RecommendUserBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nullness.NonNull
    public static RecommendUserBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dynamic_list_recommend_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Nullness.NonNull
    public static RecommendUserBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.avatar;
        CircleImageView avatar = ViewFinder.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.follow;
            FancyButton follow = ViewFinder.findChildViewById(rootView, R.id.follow);
            if (follow != null) {
                id = R.id.gender_age_tagview;
                TagView genderAgeTagview = ViewFinder.findChildViewById(rootView, R.id.gender_age_tagview);
                if (genderAgeTagview != null) {
                    id = R.id.nickname;
                    TextView nickname = ViewFinder.findChildViewById(rootView, R.id.nickname);
                    if (nickname != null) {
                        // The root layout is also exposed as the container
                        LinearLayout container = (LinearLayout)rootView;
                        return new RecommendUserBinding((LinearLayout)rootView, avatar, follow, genderAgeTagview, nickname, container);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
