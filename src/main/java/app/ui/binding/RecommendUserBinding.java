/*
 * Binds the layout item_dynamic_list_recommend_users to its avatar, follow button,
 * genderAgeTagview and nickname views, and also exposes the root as container. inflate creates the
 * layout, optionally attaches it, and calls bind. bind resolves the four children in order and
 * throws on the first absent one. container is never looked up as a child, so only those four ids
 * are required.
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

public final class RecommendUserBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final FancyButton follow;
    @NonNull
    public final TagView genderAgeTagview;
    @NonNull
    public final TextView nickname;
    /**
     * container is the same object as rootView, not a separate child. Layout changes made through
     * it apply to the whole entry.
     */
    @NonNull
    public final LinearLayout container;

    private RecommendUserBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar, @NonNull FancyButton follow, @NonNull TagView genderAgeTagview, @NonNull TextView nickname, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.follow = follow;
        this.genderAgeTagview = genderAgeTagview;
        this.nickname = nickname;
        this.container = container;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecommendUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the entry's own root instead of the parent. The explicit addView
        // below is the only attach and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_dynamic_list_recommend_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static RecommendUserBinding bind(@NonNull View rootView) {
        // id follows each lookup. For example, with avatar and follow found but gender_age_tagview
        // missing, the exception names gender_age_tagview and nickname is never searched.
        int id = R.id.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.follow;
            FancyButton follow = ViewBindings.findChildViewById(rootView, R.id.follow);
            if (follow != null) {
                id = R.id.gender_age_tagview;
                TagView genderAgeTagview = ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
                if (genderAgeTagview != null) {
                    id = R.id.nickname;
                    TextView nickname = ViewBindings.findChildViewById(rootView, R.id.nickname);
                    if (nickname != null) {
                        // The root layout is also exposed as the container
                        LinearLayout container = (LinearLayout)rootView;
                        // Both LinearLayout arguments are the same view. A root of another type
                        // has already thrown ClassCastException on the cast just above.
                        return new RecommendUserBinding((LinearLayout)rootView, avatar, follow, genderAgeTagview, nickname, container);
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null. getResourceName gives the full
        // resource name of the id stored last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
