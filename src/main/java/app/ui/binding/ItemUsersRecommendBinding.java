/*
 * Holds typed references to the views of the item_users_recommend layout under a LinearLayout
 * root. These are three tag views, a circular avatar, three rounded images, the nickname,
 * online-time and signature text views, and a picture container. inflate and inflateWithParent
 * inflate the layout and pass its root to bind. bind looks up all eleven children by id before
 * calling the private constructor, so every public field of a built binding is set.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemUsersRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * From the view with id astro_tagview.
     */
    @NonNull
    public final TagView astroTagView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * From the view with id gender_age_tagview.
     */
    @NonNull
    public final TagView genderAgeTagView;

    /**
     * img1, img2 and img3 come from the ids of the same names and are looked up in that order.
     */
    @NonNull
    public final RoundedImageView img1;

    @NonNull
    public final RoundedImageView img2;

    @NonNull
    public final RoundedImageView img3;

    @NonNull
    public final TextView nickname;

    /**
     * From the view with id online_time.
     */
    @NonNull
    public final TextView onlineTime;

    /**
     * Container taken from id picture_lay among the root's descendants. It is a LinearLayout like
     * the root but found as a child, not the root itself.
     */
    @NonNull
    public final LinearLayout pictureLay;

    @NonNull
    public final TextView signature;

    /**
     * From the view with id vip_tagview.
     */
    @NonNull
    public final TagView vipTagView;

    /**
     * Reachable only from bind. The arguments arrive in the same order as the fields declared
     * after rootView.
     */
    private ItemUsersRecommendBinding(@NonNull LinearLayout rootView, @NonNull TagView astroTagView, @NonNull CircleImageView avatar, @NonNull TagView genderAgeTagView, @NonNull RoundedImageView img1, @NonNull RoundedImageView img2, @NonNull RoundedImageView img3, @NonNull TextView nickname, @NonNull TextView onlineTime, @NonNull LinearLayout pictureLay, @NonNull TextView signature, @NonNull TagView vipTagView) {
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

    /**
     * Looks up astro_tagview, avatar, gender_age_tagview, img1, img2, img3, nickname, online_time,
     * picture_lay, signature and vip_tagview in that order. Each check nests inside the previous
     * one, and each one's fall-through throws a NullPointerException naming that id. So a layout
     * lacking both nickname and signature reports nickname. Each result is cast to its expected
     * widget class, so a view with the right id but another class fails with a ClassCastException.
     */
    @NonNull
    public static ItemUsersRecommendBinding bind(@NonNull View view) {
        TagView tagView = (TagView) ViewBindings.findChildViewById(view, R.id.astro_tagview);
        if (tagView != null) {
            CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
            if (circleImageView != null) {
                TagView tagView2 = (TagView) ViewBindings.findChildViewById(view, R.id.gender_age_tagview);
                if (tagView2 != null) {
                    RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img1);
                    if (roundedImageView != null) {
                        RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img2);
                        if (roundedImageView2 != null) {
                            RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.img3);
                            if (roundedImageView3 != null) {
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.nickname);
                                if (textView != null) {
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.online_time);
                                    if (textView2 != null) {
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.picture_lay);
                                        if (linearLayout != null) {
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.signature);
                                            if (textView3 != null) {
                                                TagView tagView3 = (TagView) ViewBindings.findChildViewById(view, R.id.vip_tagview);
                                                if (tagView3 != null) {
                                                    // The root is cast to LinearLayout only here, after
                                                    // all eleven children were found.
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

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static ItemUsersRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches. The root is added to viewGroup by hand only when attachToParent is
     * true, which needs a non-null viewGroup. Passing a parent without attaching still gives the
     * root layout params built from that parent.
     */
    @NonNull
    public static ItemUsersRecommendBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_users_recommend, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the LinearLayout passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
