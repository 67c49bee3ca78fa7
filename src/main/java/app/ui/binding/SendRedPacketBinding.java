/*
 * Gives typed access to the thirteen required views of the activity_send_red_packet layout,
 * including three EditText fields, the text views around them and a send button. Both inflate
 * overloads end in bind, which looks each view up by id in declaration order and only then calls
 * the private constructor. A missing view produces a NullPointerException naming its resource id
 * instead of a half-filled object. The root must be a LinearLayout because bind casts it.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aoyou.ouyu.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class SendRedPacketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of three EditText fields; the binding only holds the reference and never reads or sets
     * its text.
     */
    @NonNull
    public final EditText blessings;

    @NonNull
    public final TextView headTips;

    @NonNull
    public final TextView leftMoneyText;

    @NonNull
    public final TextView leftNumberText;

    @NonNull
    public final EditText moneyText;

    @NonNull
    public final TextView moneyTips;

    @NonNull
    public final EditText packNumText;

    /**
     * Typed as RelativeLayout; if the layout declared another view class under redpack_num_lay,
     * the assignment in bind would throw ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RelativeLayout redpackNumLay;

    @NonNull
    public final TextView rightNumberText;

    /**
     * Looked up under R.id.rigth_yuan_text; the lookup resolves only while the id stays spelled
     * exactly as in the layout.
     */
    @NonNull
    public final TextView rightYuanText;

    @NonNull
    public final FancyButton sendRedPack;

    @NonNull
    public final TextView switchType;

    @NonNull
    public final LinearLayout switchTypeLay;

    /**
     * Private: only bind calls it, after all thirteen lookups succeeded, so every argument is
     * non-null.
     */
    private SendRedPacketBinding(@NonNull LinearLayout rootView, @NonNull EditText blessings,
            @NonNull TextView headTips, @NonNull TextView leftMoneyText,
            @NonNull TextView leftNumberText, @NonNull EditText moneyText,
            @NonNull TextView moneyTips, @NonNull EditText packNumText,
            @NonNull RelativeLayout redpackNumLay, @NonNull TextView rightNumberText,
            @NonNull TextView rightYuanText, @NonNull FancyButton sendRedPack,
            @NonNull TextView switchType, @NonNull LinearLayout switchTypeLay) {
        this.rootView = rootView;
        this.blessings = blessings;
        this.headTips = headTips;
        this.leftMoneyText = leftMoneyText;
        this.leftNumberText = leftNumberText;
        this.moneyText = moneyText;
        this.moneyTips = moneyTips;
        this.packNumText = packNumText;
        this.redpackNumLay = redpackNumLay;
        this.rightNumberText = rightNumberText;
        this.rightYuanText = rightYuanText;
        this.sendRedPack = sendRedPack;
        this.switchType = switchType;
        this.switchTypeLay = switchTypeLay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; the root's layout_* attributes then have no
     * container to be resolved against.
     */
    @NonNull
    public static SendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendRedPacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is the layout root, which bind needs; parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.activity_send_red_packet, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but this line requires it to be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendRedPacketBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, then breaks on null; the message below therefore names
        // the first view in this order that is absent, and later views are not examined.
        missingId: {
            id = R.id.blessings;
            EditText blessings = ViewBindings.findChildViewById(rootView, id);
            if (blessings == null) {
                break missingId;
            }

            id = R.id.head_tips;
            TextView headTips = ViewBindings.findChildViewById(rootView, id);
            if (headTips == null) {
                break missingId;
            }

            id = R.id.left_money_text;
            TextView leftMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (leftMoneyText == null) {
                break missingId;
            }

            id = R.id.left_number_text;
            TextView leftNumberText = ViewBindings.findChildViewById(rootView, id);
            if (leftNumberText == null) {
                break missingId;
            }

            id = R.id.money_text;
            EditText moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.money_tips;
            TextView moneyTips = ViewBindings.findChildViewById(rootView, id);
            if (moneyTips == null) {
                break missingId;
            }

            id = R.id.pack_num_text;
            EditText packNumText = ViewBindings.findChildViewById(rootView, id);
            if (packNumText == null) {
                break missingId;
            }

            id = R.id.redpack_num_lay;
            RelativeLayout redpackNumLay = ViewBindings.findChildViewById(rootView, id);
            if (redpackNumLay == null) {
                break missingId;
            }

            id = R.id.right_number_text;
            TextView rightNumberText = ViewBindings.findChildViewById(rootView, id);
            if (rightNumberText == null) {
                break missingId;
            }

            id = R.id.rigth_yuan_text;
            TextView rightYuanText = ViewBindings.findChildViewById(rootView, id);
            if (rightYuanText == null) {
                break missingId;
            }

            id = R.id.send_red_pack;
            FancyButton sendRedPack = ViewBindings.findChildViewById(rootView, id);
            if (sendRedPack == null) {
                break missingId;
            }

            id = R.id.switch_type;
            TextView switchType = ViewBindings.findChildViewById(rootView, id);
            if (switchType == null) {
                break missingId;
            }

            id = R.id.switch_type_lay;
            LinearLayout switchTypeLay = ViewBindings.findChildViewById(rootView, id);
            if (switchTypeLay == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; since many are TextView
            // or EditText, swapping two of the same type would still compile.
            return new SendRedPacketBinding((LinearLayout) rootView, blessings, headTips,
                    leftMoneyText, leftNumberText, moneyText, moneyTips, packNumText,
                    redpackNumLay, rightNumberText, rightYuanText, sendRedPack, switchType,
                    switchTypeLay);
        }
        // Only reachable after a break, when id holds the missing view's resource id;
        // getResourceName renders it as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
