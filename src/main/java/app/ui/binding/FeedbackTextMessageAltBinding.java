package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
    @Nullness.NonNull
    private final LinearLayout root;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final EmojiTextView messageText;

    @Nullness.NonNull
    public final TextView messageTime;

    @Nullness.NonNull
    public final RelativeLayout msgContentLay;

    private FeedbackTextMessageAltBinding(@Nullness.NonNull LinearLayout root_,
                                          @Nullness.NonNull CircleImageView avatar_,
                                          @Nullness.NonNull EmojiTextView messageText_,
                                          @Nullness.NonNull TextView messageTime_,
                                          @Nullness.NonNull RelativeLayout msgContentLay_) {
        root = root_;
        avatar = avatar_;
        messageText = messageText_;
        messageTime = messageTime_;
        msgContentLay = msgContentLay_;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullness.NonNull
    public static FeedbackTextMessageAltBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static FeedbackTextMessageAltBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_imessage_01_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static FeedbackTextMessageAltBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.avatar;
        CircleImageView avatar_ = ViewFinder.findChildViewById(rootView, R.id.avatar);
        if (avatar_ != null) {
            id = R.id.message_text;
            EmojiTextView messageText_ = ViewFinder.findChildViewById(rootView, R.id.message_text);
            if (messageText_ != null) {
                id = R.id.message_time;
                TextView messageTime_ = ViewFinder.findChildViewById(rootView, R.id.message_time);
                if (messageTime_ != null) {
                    id = R.id.msg_content_lay;
                    RelativeLayout msgContentLay_ = ViewFinder.findChildViewById(rootView, R.id.msg_content_lay);
                    if (msgContentLay_ != null) {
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
