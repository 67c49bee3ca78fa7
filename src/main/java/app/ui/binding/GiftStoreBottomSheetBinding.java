/*
 * Binds the gift bottom-sheet layout, giving typed access to its avatar, balance and gift labels,
 * tab indicator, pager and confirm button. inflate inflates the layout and calls bind, which
 * resolves nine child views in a fixed order and stops at the first missing one with a
 * NullPointerException naming its ID. The root LinearLayout is stored twice: as the private root
 * behind getRoot and as the public container field.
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
import android.widget.TextView;

import com.aoyou.ouyu.R;
import com.belvinex.shejiao.ui.widget.WrapContentHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for layout: dialog_view_06.xml
 */
public final class GiftStoreBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView coinBalance;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView giftInfo;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final LinearLayout myCoinInfo;

    /**
     * Held as a plain View, so callers get no widget-specific methods on it; bind checks only that
     * it is present.
     */
    @NonNull
    public final View point;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout userInfoLay;

    /**
     * bind casts the found view to WrapContentHeightViewPager, so the layout must declare that
     * class or a subclass of it under this ID.
     */
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    private GiftStoreBottomSheetBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull CircleImageView avatar,
            @NonNull TextView coinBalance,
            @NonNull TextView confirmButton,
            @NonNull TextView giftInfo,
            @NonNull MagicIndicator magicIndicator,
            @NonNull LinearLayout myCoinInfo,
            @NonNull View point,
            @NonNull LinearLayout container,
            @NonNull LinearLayout userInfoLay,
            @NonNull WrapContentHeightViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.coinBalance = coinBalance;
        this.confirmButton = confirmButton;
        this.giftInfo = giftInfo;
        this.magicIndicator = magicIndicator;
        this.myCoinInfo = myCoinInfo;
        this.point = point;
        this.container = container;
        this.userInfoLay = userInfoLay;
        this.viewPager = viewPager;
    }

    @NonNull
    public static GiftStoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftStoreBottomSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters. The sheet is added to it on the next lines
        // just when attachToParent is true.
        View inflatedView = inflater.inflate(R.layout.dialog_view_06, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @NonNull
    public static GiftStoreBottomSheetBinding bind(@NonNull View rootView) {
        // Lookups run avatar, coin balance, gift info, indicator, coin info, point, user info,
        // pager and then confirm button. When two views are missing, the one earlier in this order
        // is the one reported.
        int viewId = R.id.avatar;
        
        CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            viewId = R.id.coin_balance;
            TextView coinBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.coin_balance);
            if (coinBalance != null) {
                viewId = R.id.gift_info;
                TextView giftInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_info);
                if (giftInfo != null) {
                    viewId = R.id.magic_indicator;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
                    if (magicIndicator != null) {
                        viewId = R.id.my_coin_info;
                        LinearLayout myCoinInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.my_coin_info);
                        if (myCoinInfo != null) {
                            viewId = R.id.point;
                            View point = ViewBindings.findChildViewById(rootView, R.id.point);
                            if (point != null) {
                                // The root is cast before the remaining lookups, so a root that is
                                // not a LinearLayout throws a ClassCastException even when the
                                // later children exist.
                                LinearLayout container = (LinearLayout) rootView;
                                viewId = R.id.user_info_lay;
                                LinearLayout userInfoLay = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.user_info_lay);
                                if (userInfoLay != null) {
                                    viewId = R.id.view_pager;
                                    WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager);
                                    if (viewPager != null) {
                                        viewId = R.id.confirm_button;
                                        TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.confirm_button);
                                        // The confirm button is resolved last although it is the
                                        // third constructor argument; the constructor's parameter
                                        // order, not the lookup order, decides which field gets
                                        // which view.
                                        if (confirmButton != null) return new GiftStoreBottomSheetBinding(
                                                container,
                                                avatar,
                                                coinBalance,
                                                confirmButton,
                                                giftInfo,
                                                magicIndicator,
                                                myCoinInfo,
                                                point,
                                                container,
                                                userInfoLay,
                                                viewPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when some lookup returned null, and viewId then holds that lookup's ID.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
