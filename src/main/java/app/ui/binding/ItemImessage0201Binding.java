/*
 * Wraps one inflated item_imessage_02_01 layout, exposing the avatar, a rounded image for the
 * message, the time label, the content container and the recall label. The message body is a
 * RoundedImageView looked up under message_img. Both inflate overloads end in bind, which resolves
 * the five children in order and either builds the binding or throws an exception naming the first
 * missing id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImessage0201Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgContentLay;

    @NonNull
    public final TextView recall;

    /**
     * Fields are final and assigned once here, so a binding keeps pointing at the same view
     * objects for its whole life.
     */
    private ItemImessage0201Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
                                    @NonNull RoundedImageView messageImg, @NonNull TextView messageTime,
                                    @NonNull LinearLayout msgContentLay, @NonNull TextView recall) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageImg = messageImg;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImessage0201Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemImessage0201Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated detached even when attachToRoot is true, and only added to root
        // after inflation; a null root with attachToRoot true makes addView throw
        // NullPointerException.
        View view = inflater.inflate(R.layout.item_imessage_02_01, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemImessage0201Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the throw; the
        // return is reached only if all five lookups found a view.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.message_img;
            // A view with this id that is not a RoundedImageView causes ClassCastException here
            // instead of the missing-id exception.
            RoundedImageView messageImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageImg == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.msg_content_lay;
            LinearLayout msgContentLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (msgContentLay == null) {
                break missingId;
            }

            id = R.id.recall;
            TextView recall = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recall == null) {
                break missingId;
            }

            return new ItemImessage0201Binding((LinearLayout) rootView, avatar, messageImg, messageTime, msgContentLay, recall);
        }
        // getResourceName turns the int id into a readable name of the form package:id/entry, so
        // the message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
