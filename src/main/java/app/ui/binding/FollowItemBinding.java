/*
 * Binds the follow-list item layout, whose root must be a LinearLayout. bind looks up eight
 * required children in a fixed order and checks each for null before the next lookup. It builds
 * the binding only when every child is present. Both inflate overloads inflate
 * R.layout.item_follow and pass the result through the same bind, so every instance holds non-null
 * references for all of its public fields.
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

public final class FollowItemBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers get the root typed as LinearLayout rather
     * than as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagView astroTagview;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contentLay;

    @NonNull
    public final FancyButton followBtn;

    @NonNull
    public final TagView genderAgeTagview;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView signature;

    @NonNull
    public final TagView vipTagview;

    private FollowItemBinding(@NonNull LinearLayout linearLayout, @NonNull TagView tagView, @NonNull CircleImageView circleImageView, @NonNull LinearLayout linearLayout2, @NonNull FancyButton fancyButton, @NonNull TagView tagView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TagView tagView3) {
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

    @NonNull
    public static FollowItemBinding bind(@NonNull View view) {
        // missingId is moved forward just before each lookup, so it names the first child that
        // comes back null. For example, if astro_tagview, avatar and content_lay are found but
        // follow_btn is not, the exception names follow_btn and the last four ids are never
        // searched.
        int missingId = R.id.astro_tagview;
        // Each result is cast to the field's type without a check, so a child that has the right
        // id but the wrong class throws ClassCastException rather than the missing-view error.
        TagView tagView = (TagView) ViewBindings.findChildViewById(view, R.id.astro_tagview);
        if (tagView != null) {
            missingId = R.id.avatar;
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (circleImageView != null) {
                missingId = R.id.content_lay;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.content_lay);
                if (linearLayout != null) {
                    missingId = R.id.follow_btn;
                    FancyButton fancyButton = (FancyButton) ViewBindings.findChildViewById(view, R.id.follow_btn);
                    if (fancyButton != null) {
                        missingId = R.id.gender_age_tagview;
                        TagView tagView2 = (TagView) ViewBindings.findChildViewById(view, R.id.gender_age_tagview);
                        if (tagView2 != null) {
                            missingId = R.id.nickname;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                            if (textView != null) {
                                missingId = R.id.signature;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.signature);
                                if (textView2 != null) {
                                    missingId = R.id.vip_tagview;
                                    TagView tagView3 = (TagView) ViewBindings.findChildViewById(view, R.id.vip_tagview);
                                    if (tagView3 != null) {
                                        // The constructor arguments follow the same order as the
                                        // lookups above, so reordering one list without the other
                                        // would put views into the wrong fields.
                                        return new FollowItemBinding((LinearLayout) view, tagView, circleImageView, linearLayout, fancyButton, tagView2, textView, textView2, tagView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing here, instead of returning null, means a caller never gets a partly bound
        // object. getResourceName turns the int id into its package:type/entry form so the message
        // is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout parameters have no parent to build
        // LayoutParams from, so the caller must supply them when it adds the view.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FollowItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attach false even when attachToParent is true, so the add
        // below happens exactly once and bind still receives the item root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.item_follow, viewGroup, false);
        if (attachToParent) {
            // This dereferences viewGroup, so attachToParent true requires a non-null parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
