package app.ui.binding;

import viewbinding.ViewBinding;
import viewbinding.ViewFinder;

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
    @Nullness.NonNull
    private final LinearLayout rootLayout;

    @Nullness.NonNull
    public final CircleImageView avatar;

    @Nullness.NonNull
    public final TextView coinBalance;

    @Nullness.NonNull
    public final TextView giftInfo;

    @Nullness.NonNull
    public final MagicIndicator magicIndicator;

    @Nullness.NonNull
    public final LinearLayout myCoinInfo;

    @Nullness.NonNull
    public final View point;

    @Nullness.NonNull
    public final LinearLayout container;

    @Nullness.NonNull
    public final LinearLayout userInfoLay;

    @Nullness.NonNull
    public final WrapContentHeightViewPager viewPager;

    private GiftStoreBottomSheetBinding(
            @Nullness.NonNull LinearLayout rootLayout,
            @Nullness.NonNull CircleImageView avatar,
            @Nullness.NonNull TextView coinBalance,
            @Nullness.NonNull TextView giftInfo,
            @Nullness.NonNull MagicIndicator magicIndicator,
            @Nullness.NonNull LinearLayout myCoinInfo,
            @Nullness.NonNull View point,
            @Nullness.NonNull LinearLayout container,
            @Nullness.NonNull LinearLayout userInfoLay,
            @Nullness.NonNull WrapContentHeightViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.avatar = avatar;
        this.coinBalance = coinBalance;
        this.giftInfo = giftInfo;
        this.magicIndicator = magicIndicator;
        this.myCoinInfo = myCoinInfo;
        this.point = point;
        this.container = container;
        this.userInfoLay = userInfoLay;
        this.viewPager = viewPager;
    }

    @Nullness.NonNull
    public static GiftStoreBottomSheetBinding inflate(@Nullness.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nullness.NonNull
    public static GiftStoreBottomSheetBinding inflate(
            @Nullness.NonNull LayoutInflater inflater,
            @Nullness.Nullable ViewGroup parent,
            boolean attachToParent) {
        View inflatedView = inflater.inflate(R.layout.dialog_view_06, parent, false);
        if (attachToParent) {
            parent.addView(inflatedView);
        }
        return bind(inflatedView);
    }

    @Nullness.NonNull
    public static GiftStoreBottomSheetBinding bind(@Nullness.NonNull View rootView) {
        int viewId = R.id.avatar;
        
        CircleImageView avatar = (CircleImageView) ViewFinder.findViewById(rootView, R.id.avatar);
        if (avatar != null) {
            viewId = R.id.coin_balance;
            TextView coinBalance = (TextView) ViewFinder.findViewById(rootView, R.id.coin_balance);
            if (coinBalance != null) {
                viewId = R.id.gift_info;
                TextView giftInfo = (TextView) ViewFinder.findViewById(rootView, R.id.gift_info);
                if (giftInfo != null) {
                    viewId = R.id.magic_indicator;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewFinder.findViewById(rootView, R.id.magic_indicator);
                    if (magicIndicator != null) {
                        viewId = R.id.my_coin_info;
                        LinearLayout myCoinInfo = (LinearLayout) ViewFinder.findViewById(rootView, R.id.my_coin_info);
                        if (myCoinInfo != null) {
                            viewId = R.id.point;
                            View point = ViewFinder.findViewById(rootView, R.id.point);
                            if (point != null) {
                                LinearLayout container = (LinearLayout) rootView;
                                viewId = R.id.user_info_lay;
                                LinearLayout userInfoLay = (LinearLayout) ViewFinder.findViewById(rootView, R.id.user_info_lay);
                                if (userInfoLay != null) {
                                    viewId = R.id.view_pager;
                                    WrapContentHeightViewPager viewPager = (WrapContentHeightViewPager) ViewFinder.findViewById(rootView, R.id.view_pager);
                                    if (viewPager != null) {
                                        return new GiftStoreBottomSheetBinding(
                                                container,
                                                avatar,
                                                coinBalance,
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
        
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @Nullness.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
