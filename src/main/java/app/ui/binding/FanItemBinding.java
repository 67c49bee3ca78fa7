/*
 * Binds the item_fans row layout. inflate creates the view tree and passes its root, a
 * RelativeLayout, to bind, which resolves eight child views by ID into public final fields. The
 * fields cover an avatar, a nickname, a signature, three TagView badges and a follow button, so a
 * row can be filled without repeated view searches. Every lookup is required: the first one that
 * returns null stops binding and throws with that view's resource name.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Holds one row's views; each field is assigned once in the private constructor and none may be
 * null, which bind checks before construction.
 */
public final class FanItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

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

    private FanItemBinding(@NonNull RelativeLayout root_, @NonNull TagView astroTagview_,
                           @NonNull CircleImageView avatar_, @NonNull LinearLayout contentLay_,
                           @NonNull FancyButton followBtn_, @NonNull TagView genderAgeTagview_,
                           @NonNull TextView nickname_, @NonNull TextView signature_,
                           @NonNull TagView vipTagview_) {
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
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FanItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent: the inflated root gets no layout params from a container and is
        // not attached anywhere, so the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FanItemBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, because LayoutInflater would otherwise
        // return the parent and bind would search the wrong view; the manual addView below does
        // the attaching instead, and it needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FanItemBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order, each updating id first; with avatar missing, id is
        // R.id.avatar when control leaves the nest, and the later IDs are never checked.
        int id = R.id.astro_tagview;
        TagView astroTagview_ = ViewBindings.findChildViewById(rootView, R.id.astro_tagview);
        if (astroTagview_ != null) {
            id = R.id.avatar;
            CircleImageView avatar_ = ViewBindings.findChildViewById(rootView, R.id.avatar);
            if (avatar_ != null) {
                id = R.id.content_lay;
                LinearLayout contentLay_ = ViewBindings.findChildViewById(rootView, R.id.content_lay);
                if (contentLay_ != null) {
                    id = R.id.follow_btn;
                    FancyButton followBtn_ = ViewBindings.findChildViewById(rootView, R.id.follow_btn);
                    if (followBtn_ != null) {
                        id = R.id.gender_age_tagview;
                        TagView genderAgeTagview_ = ViewBindings.findChildViewById(rootView, R.id.gender_age_tagview);
                        if (genderAgeTagview_ != null) {
                            id = R.id.nickname;
                            TextView nickname_ = ViewBindings.findChildViewById(rootView, R.id.nickname);
                            if (nickname_ != null) {
                                id = R.id.signature;
                                TextView signature_ = ViewBindings.findChildViewById(rootView, R.id.signature);
                                if (signature_ != null) {
                                    id = R.id.vip_tagview;
                                    TagView vipTagview_ = ViewBindings.findChildViewById(rootView, R.id.vip_tagview);
                                    if (vipTagview_ != null) {
                                        // The cast requires the layout's top element to be a
                                        // RelativeLayout; any other root type fails here with
                                        // ClassCastException.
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
        // getResourceName turns the numeric ID into its package:type/entry form so the message
        // names the view, e.g. one ending in id/follow_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
