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
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedbackImageMessageBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout root;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final RoundedImageView messageImg;

    @Nullness.NonNull
    public final TextView messageTime;

    @Nullness.NonNull
    public final RelativeLayout msgContentLay;

    private FeedbackImageMessageBinding(@Nullness.NonNull LinearLayout root_,
                                        @Nullness.NonNull CircleImageView avatar_,
                                        @Nullness.NonNull RoundedImageView messageImg_,
                                        @Nullness.NonNull TextView messageTime_,
                                        @Nullness.NonNull RelativeLayout msgContentLay_) {
        root = root_;
        avatar = avatar_;
        messageImg = messageImg_;
        messageTime = messageTime_;
        msgContentLay = msgContentLay_;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @Nullness.NonNull
    public static FeedbackImageMessageBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static FeedbackImageMessageBinding inflate(@Nullness.NonNull LayoutInflater inflater,
                                                      @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_imessage_02_02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nullness.NonNull
    public static FeedbackImageMessageBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.avatar;
        CircleImageView avatar_ = ViewFinder.findChildViewById(rootView, R.id.avatar);
        if (avatar_ != null) {
            id = R.id.message_img;
            RoundedImageView messageImg_ = ViewFinder.findChildViewById(rootView, R.id.message_img);
            if (messageImg_ != null) {
                id = R.id.message_time;
                TextView messageTime_ = ViewFinder.findChildViewById(rootView, R.id.message_time);
                if (messageTime_ != null) {
                    id = R.id.msg_content_lay;
                    RelativeLayout msgContentLay_ = ViewFinder.findChildViewById(rootView, R.id.msg_content_lay);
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
