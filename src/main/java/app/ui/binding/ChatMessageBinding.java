/*
 * Turns a message row built from item_imessage_07_02 into one object holding its root LinearLayout
 * and seven required child views. Either inflate overload creates the row and passes it to bind.
 * bind can also take a row inflated elsewhere. It looks the children up in a fixed order and stops
 * at the first missing one, throwing an exception that names that id. Callers then read the public
 * fields instead of searching the view tree again.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView messageSendFail;
    @NonNull
    public final TextView messageTime;
    @NonNull
    public final RelativeLayout msgContentLay;
    @NonNull
    public final TextView recall;
    @NonNull
    public final LinearLayout redpackContentLayout;
    @NonNull
    public final TextView title;

    private ChatMessageBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar, @NonNull ImageView messageSendFail, @NonNull TextView messageTime, @NonNull RelativeLayout msgContentLay, @NonNull TextView recall, @NonNull LinearLayout redpackContentLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageSendFail = messageSendFail;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
        this.redpackContentLayout = redpackContentLayout;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the row itself rather than the parent. If
        // attachToParent is true, parent must be non-null, because only the addView call below
        // attaches the row.
        View root = inflater.inflate(R.layout.item_imessage_07_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ChatMessageBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the exception names exactly the view that failed. For
        // example, if avatar and message_send_fail are found but message_time is not, id still
        // holds R.id.message_time at the throw.
        int id = R.id.avatar;
        CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.message_send_fail;
            ImageView messageSendFail = ViewBindings.findChildViewById(rootView, R.id.message_send_fail);
            if (messageSendFail != null) {
                id = R.id.message_time;
                TextView messageTime = ViewBindings.findChildViewById(rootView, R.id.message_time);
                if (messageTime != null) {
                    id = R.id.msg_content_lay;
                    RelativeLayout msgContentLay = ViewBindings.findChildViewById(rootView, R.id.msg_content_lay);
                    if (msgContentLay != null) {
                        id = R.id.recall;
                        TextView recall = ViewBindings.findChildViewById(rootView, R.id.recall);
                        if (recall != null) {
                            id = R.id.redpack_content_layout;
                            LinearLayout redpackContentLayout = ViewBindings.findChildViewById(rootView, R.id.redpack_content_layout);
                            if (redpackContentLayout != null) {
                                // The title view is looked up with the id constant from the
                                // androidx.media R class, so the layout has to carry that same id.
                                id = androidx.media.R.id.title;
                                TextView title = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
                                if (title != null) {
                                    // The cast runs only after all seven children were found, so a
                                    // root of another type throws ClassCastException at this
                                    // point.
                                    return new ChatMessageBinding((LinearLayout)rootView, avatar, messageSendFail, messageTime, msgContentLay, recall, redpackContentLayout, title);
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the int id left by the last lookup into its full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
