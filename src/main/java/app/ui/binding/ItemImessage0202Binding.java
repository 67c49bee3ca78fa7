/*
 * Wraps one inflated item_imessage_02_02 layout with seven typed child views: avatar, message
 * image, send-failure icon, time label, a RelativeLayout content container, read-status label and
 * recall label. Both inflate overloads produce a view and hand it to bind, which checks each child
 * in a fixed order and stops at the first one missing. The content container is cast to
 * RelativeLayout, so msg_content_lay must be that type in this layout.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImessage0202Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    /**
     * Required by bind like every other field, so the layout must always contain this view;
     * whether it is shown is left to the caller.
     */
    @NonNull
    public final ImageView messageSendFail;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final RelativeLayout msgContentLay;

    @NonNull
    public final TextView readStatus;

    @NonNull
    public final TextView recall;

    /**
     * Parameter order must match the argument order in bind, since several parameters share a type
     * (three TextViews) and a swap would compile but bind the wrong views.
     */
    private ItemImessage0202Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                                    @NonNull RoundedImageView messageImg, @NonNull ImageView messageSendFail,
                                    @NonNull TextView messageTime, @NonNull RelativeLayout msgContentLay,
                                    @NonNull TextView readStatus, @NonNull TextView recall) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageImg = messageImg;
        this.messageSendFail = messageSendFail;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.readStatus = readStatus;
        this.recall = recall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImessage0202Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemImessage0202Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding afterwards gives the view root's layout
        // parameters without letting the inflater attach it; attachToRoot true with a null root
        // fails in addView.
        View view = inflater.inflate(R.layout.item_imessage_02_02, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemImessage0202Binding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in declaration order. With message_time and read_status both absent,
        // id is R.id.message_time at the break, so only that name appears in the message.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.message_img;
            RoundedImageView messageImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.message_send_fail;
            ImageView messageSendFail = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageSendFail == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.msg_content_lay;
            // The cast fixes the expected type: if msg_content_lay were a LinearLayout in this
            // layout, this line would throw ClassCastException, not the missing-id exception.
            RelativeLayout msgContentLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgContentLay == null) {
                break missingId;
            }

            id = R.id.read_status;
            TextView readStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readStatus == null) {
                break missingId;
            }

            id = R.id.recall;
            TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recall == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top-level element must be one;
            // this cast is reached only after all seven children were found.
            return new ItemImessage0202Binding((LinearLayout) rootView, avatar, messageImg, messageSendFail, messageTime,
                    msgContentLay, readStatus, recall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
