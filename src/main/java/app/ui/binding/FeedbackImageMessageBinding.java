/*
 * Binds the item_feedback_imessage_02_02 layout, an entry that shows an avatar, an image, a time
 * label and the container around the message. inflate builds the tree, and bind checks four child
 * IDs in turn before building the holder. The root LinearLayout is kept private and returned by
 * getRoot. A missing ID ends binding with an exception naming that view instead of leaving a null
 * field.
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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Uses the same avatar, message_time and msg_content_lay IDs as FeedbackTextMessageAltBinding, but
 * here the message view is a RoundedImageView under message_img.
 */
public final class FeedbackImageMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RoundedImageView messageImg;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final RelativeLayout msgContentLay;

    private FeedbackImageMessageBinding(@NonNull LinearLayout root_,
                                        @NonNull CircleImageView avatar_,
                                        @NonNull RoundedImageView messageImg_,
                                        @NonNull TextView messageTime_,
                                        @NonNull RelativeLayout msgContentLay_) {
        root = root_;
        avatar = avatar_;
        messageImg = messageImg_;
        messageTime = messageTime_;
        msgContentLay = msgContentLay_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackImageMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackImageMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params and the view is attached afterwards, so the
        // returned view stays the inflated item that bind needs as rootView.
        View root = inflater.inflate(R.layout.item_feedback_imessage_02_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackImageMessageBinding bind(@NonNull View rootView) {
        // Each step records its ID before the search, so the throw below reports the first view
        // found missing; if message_img is absent, the error names message_img, and message_time
        // and msg_content_lay are never checked.
        int id = R.id.avatar;
        CircleImageView avatar_ = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar_ != null) {
            id = R.id.message_img;
            RoundedImageView messageImg_ = ViewBindings.findChildViewById(rootView, R.id.message_img);
            if (messageImg_ != null) {
                id = R.id.message_time;
                TextView messageTime_ = ViewBindings.findChildViewById(rootView, R.id.message_time);
                if (messageTime_ != null) {
                    id = R.id.msg_content_lay;
                    // The generic lookup casts to the declared type, so a view of a different
                    // class under msg_content_lay fails with ClassCastException at this
                    // assignment.
                    RelativeLayout msgContentLay_ = ViewBindings.findChildViewById(rootView, R.id.msg_content_lay);
                    if (msgContentLay_ != null) {
                        return new FeedbackImageMessageBinding((LinearLayout) rootView, avatar_,
                                messageImg_, messageTime_, msgContentLay_);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
