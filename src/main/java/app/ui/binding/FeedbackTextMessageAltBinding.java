/*
 * Binds the item_feedback_imessage_01_02 layout for a text entry: an avatar, emoji-capable message
 * text, a time label and a RelativeLayout content container. inflate produces the view tree, and
 * bind collects those four children by ID into final fields. getRoot then returns the top
 * LinearLayout. It differs from FeedbackTextMessageBinding only in the layout it inflates and in
 * msgContentLay being a RelativeLayout.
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
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedbackTextMessageAltBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final EmojiTextView messageText;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final RelativeLayout msgContentLay;

    private FeedbackTextMessageAltBinding(@NonNull LinearLayout root_,
                                          @NonNull CircleImageView avatar_,
                                          @NonNull EmojiTextView messageText_,
                                          @NonNull TextView messageTime_,
                                          @NonNull RelativeLayout msgContentLay_) {
        root = root_;
        avatar = avatar_;
        messageText = messageText_;
        messageTime = messageTime_;
        msgContentLay = msgContentLay_;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackTextMessageAltBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout attributes on the root are not resolved against a
        // container, and the caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackTextMessageAltBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the item root, not parent; when
        // attachToParent is true the root is then added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_imessage_01_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackTextMessageAltBinding bind(@NonNull View rootView) {
        // Nested checks run in the order avatar, message_text, message_time, msg_content_lay; id
        // trails the current lookup, so a null at any depth reaches the throw with the right ID.
        int id = R.id.avatar;
        CircleImageView avatar_ = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar_ != null) {
            id = R.id.message_text;
            EmojiTextView messageText_ = ViewBindings.findChildViewById(rootView, R.id.message_text);
            if (messageText_ != null) {
                id = R.id.message_time;
                TextView messageTime_ = ViewBindings.findChildViewById(rootView, R.id.message_time);
                if (messageTime_ != null) {
                    id = R.id.msg_content_lay;
                    RelativeLayout msgContentLay_ = ViewBindings.findChildViewById(rootView, R.id.msg_content_lay);
                    if (msgContentLay_ != null) {
                        // Reached only after all four lookups succeed; rootView must itself be a
                        // LinearLayout for this cast.
                        return new FeedbackTextMessageAltBinding((LinearLayout) rootView,
                                avatar_, messageText_, messageTime_, msgContentLay_);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
