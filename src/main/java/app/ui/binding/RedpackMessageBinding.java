package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RedpackMessageBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;
    @Nullness.NonNull
    public final CircleImageView avatar;
    @Nullness.NonNull
    public final TextView messageTime;
    /**
     * 消息内容布局
     */
    @Nullness.NonNull
    public final LinearLayout msgContentLay;
    @Nullness.NonNull
    public final TextView recall;
    @Nullness.NonNull
    public final LinearLayout redpackContentLayout;
    @Nullness.NonNull
    public final TextView title;

    private RedpackMessageBinding(@Nullness.NonNull LinearLayout rootView, @Nullness.NonNull CircleImageView avatar, @Nullness.NonNull TextView messageTime, @Nullness.NonNull LinearLayout msgContentLay, @Nullness.NonNull TextView recall, @Nullness.NonNull LinearLayout redpackContentLayout, @Nullness.NonNull TextView title) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageTime = messageTime;
        this.msgContentLay = msgContentLay;
        this.recall = recall;
        this.redpackContentLayout = redpackContentLayout;
        this.title = title;
    }

    @Nullness.NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static RedpackMessageBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Nullness.NonNull
    public static RedpackMessageBinding inflate(@Nullness.NonNull LayoutInflater inflater, @Nullness.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_imessage_07_01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Nullness.NonNull
    public static RedpackMessageBinding bind(@Nullness.NonNull View rootView) {
        int id = R.id.avatar;
        CircleImageView avatar = ViewFinder.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            id = R.id.message_time;
            TextView messageTime = ViewFinder.findChildViewById(rootView, R.id.message_time);
            if (messageTime != null) {
                id = R.id.msg_content_lay;
                LinearLayout msgContentLay = ViewFinder.findChildViewById(rootView, R.id.msg_content_lay);
                if (msgContentLay != null) {
                    id = R.id.recall;
                    TextView recall = ViewFinder.findChildViewById(rootView, R.id.recall);
                    if (recall != null) {
                        id = R.id.redpack_content_layout;
                        LinearLayout redpackContentLayout = ViewFinder.findChildViewById(rootView, R.id.redpack_content_layout);
                        if (redpackContentLayout != null) {
                            id = androidx.media.R.id.title;
                            TextView title = ViewFinder.findChildViewById(rootView, androidx.media.R.id.title);
                            if (title != null) {
                                return new RedpackMessageBinding((LinearLayout)rootView, avatar, messageTime, msgContentLay, recall, redpackContentLayout, title);
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
