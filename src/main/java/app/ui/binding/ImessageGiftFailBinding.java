package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImessageGiftFailBinding implements ViewBinding {
    @Nullness.NonNull
    private final LinearLayout rootView;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final View divider;

    @Nullness.NonNull
    public final FrameLayout gifFrame;

    @Nullness.NonNull
    public final TextView giftContent;

    @Nullness.NonNull
    public final RelativeLayout giftContentLay;

    @Nullness.NonNull
    public final ImageView giftImg;

    @Nullness.NonNull
    public final TextView giftTitle;

    @Nullness.NonNull
    public final ImageView messageSendFail;

    @Nullness.NonNull
    public final TextView messageTime;

    @Nullness.NonNull
    public final RelativeLayout msgContentLay;

    @Nullness.NonNull
    public final TextView recall;

    private ImessageGiftFailBinding(@Nullness.NonNull LinearLayout linearLayout, @Nullness.NonNull CircleImageView circleImageView, @Nullness.NonNull View view, @Nullness.NonNull FrameLayout frameLayout, @Nullness.NonNull TextView textView, @Nullness.NonNull RelativeLayout relativeLayout, @Nullness.NonNull ImageView imageView, @Nullness.NonNull TextView textView2, @Nullness.NonNull ImageView imageView2, @Nullness.NonNull TextView textView3, @Nullness.NonNull RelativeLayout relativeLayout2, @Nullness.NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.avatar = circleImageView;
        this.divider = view;
        this.gifFrame = frameLayout;
        this.giftContent = textView;
        this.giftContentLay = relativeLayout;
        this.giftImg = imageView;
        this.giftTitle = textView2;
        this.messageSendFail = imageView2;
        this.messageTime = textView3;
        this.msgContentLay = relativeLayout2;
        this.recall = textView4;
    }

    @Nullness.NonNull
    public static ImessageGiftFailBinding bind(@Nullness.NonNull View view) {
        int missingId = R.id.avatar;
        CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.avatar);
        if (circleImageView != null) {
            missingId = R.id.divider;
            View dividerView = ViewFinder.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                missingId = R.id.gif_fram;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, R.id.gif_fram);
                if (frameLayout != null) {
                    missingId = R.id.gift_content;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.gift_content);
                    if (textView != null) {
                        missingId = R.id.gift_content_lay;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.gift_content_lay);
                        if (relativeLayout != null) {
                            missingId = R.id.gift_img;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.gift_img);
                            if (imageView != null) {
                                missingId = R.id.gift_title;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.gift_title);
                                if (textView2 != null) {
                                    missingId = R.id.message_send_fail;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.message_send_fail);
                                    if (imageView2 != null) {
                                        missingId = R.id.message_time;
                                        TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.message_time);
                                        if (textView3 != null) {
                                            missingId = R.id.msg_content_lay;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.msg_content_lay);
                                            if (relativeLayout2 != null) {
                                                missingId = R.id.recall;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.recall);
                                                if (textView4 != null) {
                                                    return new ImessageGiftFailBinding((LinearLayout) view, circleImageView, dividerView, frameLayout, textView, relativeLayout, imageView, textView2, imageView2, textView3, relativeLayout2, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Nullness.NonNull
    public static ImessageGiftFailBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nullness.NonNull
    public static ImessageGiftFailBinding inflate(@Nullness.NonNull LayoutInflater layoutInflater, @Nullness.Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_imessage_06_02, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
