/*
 * Holds the avatar, follow button, gender-age tag and nickname views of the
 * item_users_recommend_follow layout, plus its LinearLayout root. inflate and inflateWithParent
 * inflate the layout and hand its root to bind. bind finds the four children by id and then builds
 * the object.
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
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

public final class ItemUsersRecommendFollowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final FancyButton follow;

    @NonNull
    public final TagView genderAgeTagView;

    /**
     * Not looked up by id: bind passes the root view for this field too, so linearLayout and
     * rootView are the same object.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView nickname;

    /**
     * The parameter order differs from the field order, with nickname before linearLayout, and it
     * matches the call in bind.
     */
    private ItemUsersRecommendFollowBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar, @NonNull FancyButton follow, @NonNull TagView genderAgeTagView, @NonNull TextView nickname, @NonNull LinearLayout linearLayout) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.follow = follow;
        this.genderAgeTagView = genderAgeTagView;
        this.nickname = nickname;
        this.linearLayout = linearLayout;
    }

    /**
     * Looks up avatar, follow, gender_age_tagview and nickname in that order. The first missing
     * one throws a NullPointerException naming its id. For example, with follow absent,
     * gender_age_tagview and nickname are never checked.
     */
    @NonNull
    public static ItemUsersRecommendFollowBinding bind(@NonNull View view) {
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (circleImageView != null) {
            FancyButton fancyButton = (FancyButton) ViewBindings.findChildViewById(view, R.id.follow);
            if (fancyButton != null) {
                TagView tagView = (TagView) ViewBindings.findChildViewById(view, R.id.gender_age_tagview);
                if (tagView != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                    if (textView != null) {
                        // The same view is cast to LinearLayout twice, once for the root and once
                        // for linearLayout.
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

    @NonNull
    public static ItemUsersRecommendFollowBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * The root is added to viewGroup only when attachToParent is true, and viewGroup must then be
     * non-null.
     */
    @NonNull
    public static ItemUsersRecommendFollowBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_users_recommend_follow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the root LinearLayout, the same object as linearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
