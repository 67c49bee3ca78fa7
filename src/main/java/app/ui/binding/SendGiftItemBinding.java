/*
 * Wraps one gift-record row view inflated from R.layout.item_send_gift and keeps references to its
 * eight required children: an avatar, a content container, two TagView badges, a gift image, and
 * text views for the gift name, nickname and time. Both inflate overloads pass the new view to
 * bind. bind resolves each child by ID in a fixed order and either builds the holder or throws for
 * the first ID that yields no view. The holder stores only these final references, so one instance
 * is bound to one row view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.TagView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 送礼物记录
 */

public final class SendGiftItemBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind casts its argument to RelativeLayout, so a layout with
     * another root type cannot be bound.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * genderAgeTagView and vipTagView are both TagView instances, each resolved from its own ID,
     * so the layout must declare that widget type for both or the casts in bind throw
     * ClassCastException.
     */
    @NonNull
    public final TagView genderAgeTagView;

    @NonNull
    public final ImageView giftImage;

    @NonNull
    public final TextView giftName;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView time;

    @NonNull
    public final TagView vipTagView;

    private SendGiftItemBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView avatar, @NonNull LinearLayout contentLayout,
            @NonNull TagView genderAgeTagView, @NonNull ImageView giftImage,
            @NonNull TextView giftName, @NonNull TextView nickname,
            @NonNull TextView time, @NonNull TagView vipTagView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.contentLayout = contentLayout;
        this.genderAgeTagView = genderAgeTagView;
        this.giftImage = giftImage;
        this.giftName = giftName;
        this.nickname = nickname;
        this.time = time;
        this.vipTagView = vipTagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, leaving the row detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendGiftItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachParent) {
        // attachToRoot is false so inflate returns the row itself. Attaching happens below only on
        // request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_send_gift, parent, false);
        if (attachParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendGiftItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup reassigns id before searching, so a break leaves id pointing at the missing
        // view. If gift_img is absent, for instance, lookups stop there and the later IDs are
        // never searched.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.content_lay;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.gender_age_tagview;
            TagView genderAgeTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (genderAgeTagView == null) {
                break missingId;
            }

            id = R.id.gift_img;
            ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }

            id = R.id.gift_name;
            TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (giftName == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = androidx.media.R.id.time;
            TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.vip_tagview;
            TagView vipTagView = (TagView) ViewBindings.findChildViewById(rootView, id);
            if (vipTagView == null) {
                break missingId;
            }

            return new SendGiftItemBinding((RelativeLayout) rootView, avatar, contentLayout,
                    genderAgeTagView, giftImage, giftName, nickname, time, vipTagView);
        }
        // getResourceName turns the numeric ID into a readable resource name for the exception
        // message. An ID not found in the resources would raise Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
