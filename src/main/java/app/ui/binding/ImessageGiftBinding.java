/*
 * Binds the gift chat-message row layout, whose root is a LinearLayout. bind resolves ten required
 * children in a fixed order, tracking in missingId the one currently sought, and returns a binding
 * only when every child is found. Otherwise it throws with that id's resource name. Both inflate
 * overloads inflate R.layout.item_imessage_06_01 and route the result through bind, so every
 * instance holds non-null references for all of its public fields.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

public final class ImessageGiftBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the root is handed out typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Held as a plain View, so the divider can be any view class in the layout without breaking
     * bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout gifFrame;

    @NonNull
    public final TextView giftContent;

    @NonNull
    public final RelativeLayout giftContentLay;

    @NonNull
    public final ImageView giftImg;

    @NonNull
    public final TextView giftTitle;

    @NonNull
    public final TextView messageTime;

    @NonNull
    public final LinearLayout msgContentLay;

    @NonNull
    public final TextView recall;

    private ImessageGiftBinding(@NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull View view, @NonNull FrameLayout frameLayout, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.avatar = circleImageView;
        this.divider = view;
        this.gifFrame = frameLayout;
        this.giftContent = textView;
        this.giftContentLay = relativeLayout;
        this.giftImg = imageView;
        this.giftTitle = textView2;
        this.messageTime = textView3;
        this.msgContentLay = linearLayout2;
        this.recall = textView4;
    }

    @NonNull
    public static ImessageGiftBinding bind(@NonNull View view) {
        // missingId is reassigned before each lookup. For example, if avatar, divider and gif_fram
        // are found but gift_content is not, the message names gift_content and the remaining six
        // ids are never searched.
        int missingId = R.id.avatar;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (circleImageView != null) {
            missingId = R.id.divider;
            // Unlike the other lookups, this one has no cast, which matches the plain View type of
            // the divider field.
            View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
            if (dividerView != null) {
                missingId = R.id.gif_fram;
                // The view with id gif_fram is stored in the gifFrame field and must be a
                // FrameLayout, or the cast throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.gif_fram);
                if (frameLayout != null) {
                    missingId = R.id.gift_content;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.gift_content);
                    if (textView != null) {
                        missingId = R.id.gift_content_lay;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.gift_content_lay);
                        if (relativeLayout != null) {
                            missingId = R.id.gift_img;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.gift_img);
                            if (imageView != null) {
                                missingId = R.id.gift_title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.gift_title);
                                if (textView2 != null) {
                                    missingId = R.id.message_time;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.message_time);
                                    if (textView3 != null) {
                                        missingId = R.id.msg_content_lay;
                                        // msg_content_lay must be a LinearLayout here, so a layout
                                        // in which this id is another container type cannot be
                                        // bound by this class.
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.msg_content_lay);
                                        if (linearLayout != null) {
                                            missingId = R.id.recall;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.recall);
                                            if (textView4 != null) {
                                                // The constructor arguments are in the same order as
                                                // the lookups, and each must line up with its
                                                // parameter for the fields to receive the right
                                                // views.
                                                return new ImessageGiftBinding((LinearLayout) view, circleImageView, dividerView, frameLayout, textView, relativeLayout, imageView, textView2, textView3, linearLayout, textView4);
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
        // Throwing instead of returning null guarantees that no partly bound instance escapes.
        // getResourceName gives the id in readable package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ImessageGiftBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root's XML layout parameters are not applied, so the caller is
        // responsible for LayoutParams when adding the row.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ImessageGiftBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false keeps the return value as the row root for bind, whatever
        // attachToParent is, and leaves the single add to the branch below.
        View inflate = layoutInflater.inflate(R.layout.item_imessage_06_01, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup, because it is dereferenced here whenever
            // attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
