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

public final class ItemUsersRecommendFollowBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final FancyButton follow;

    @Nullness.NonNull
    public final TagView genderAgeTagView;

    @Nullness.NonNull
    public final LinearLayout linearLayout;

    @Nullness.NonNull
    public final TextView nickname;

    private ItemUsersRecommendFollowBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull FancyButton follow, @Nullness.NonNull TagView genderAgeTagView, @Nullness.NonNull TextView nickname, @Nullness.NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.follow = follow;
        this.genderAgeTagView = genderAgeTagView;
        this.nickname = nickname;
        this.linearLayout = linearLayout;
    }

    @Nullness.NonNull
    public static ItemUsersRecommendFollowBinding bind(@Nullness.NonNull View view) {
        CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.avatar);
        if (circleImageView != null) {
            FancyButton fancyButton = (FancyButton) ViewFinder.findChildViewById(view, R.id.follow);
            if (fancyButton != null) {
                TagView tagView = (TagView) ViewFinder.findChildViewById(view, R.id.gender_age_tagview);
                if (tagView != null) {
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.nickname);
                    if (textView != null) {
                        return new ItemUsersRecommendFollowBinding((LinearLayout) view, circleImageView, fancyButton, tagView, textView, (LinearLayout) view);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.nickname)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gender_age_tagview)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.follow)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.avatar)));
    }

    @Nullness.NonNull
    public static ItemUsersRecommendFollowBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ItemUsersRecommendFollowBinding inflateWithParent(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_users_recommend_follow, viewGroup, false);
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
