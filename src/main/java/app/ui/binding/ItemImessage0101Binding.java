package app.ui.binding;

import binding.ViewBinding;
import binding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImessage0101Binding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final EmojiTextView messageText;

    @Nullness.NonNull
    public final TextView messageTime;

    @Nullness.NonNull
    public final LinearLayout msgContentLay;

    @Nullness.NonNull
    public final TextView recall;

    private ItemImessage0101Binding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull CircleImageView avatar,
                                    @Nullness.NonNull EmojiTextView messageText, @Nullness.NonNull TextView messageTime,
                                    @Nullness.NonNull LinearLayout msgContentLay, @Nullness.NonNull TextView recall) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageText = messageText;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullness.NonNull
    public static ItemImessage0101Binding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nullness.NonNull
    public static ItemImessage0101Binding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_imessage_01_01, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Nullness.NonNull
    public static ItemImessage0101Binding bind(@Nullness.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.message_text;
            EmojiTextView messageText = (EmojiTextView) ViewFinder.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.message_time;
            TextView messageTime = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (messageTime == null) {
                break missingId;
            }

            id = R.id.msg_content_lay;
            LinearLayout msgContentLay = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
            if (msgContentLay == null) {
                break missingId;
            }

            id = R.id.recall;
            TextView recall = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (recall == null) {
                break missingId;
            }

            return new ItemImessage0101Binding((LinearLayout) rootView, avatar, messageText, messageTime, msgContentLay,
                    recall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
