/*
 * Presents a gift picker as a dialog anchored to the bottom of the screen, with gifts laid out 4
 * columns by 2 rows per pager page and a dot indicator below. onCreateDialog builds the dialog,
 * then loadGifts fills the pager from a cached JSON list or, when that is empty, from a network
 * request. loadGifts also shows the recipient header and the coin balance. Each user action and
 * dialog event is forwarded to the optional GiftStoreListener given to newInstance, together with
 * the current Dialog. The dialog dismisses itself whenever the fragment pauses.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.adapter.GiftStorePagerAdapter;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.net.AllGiftStoreRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.lang.reflect.Type;
import java.util.List;

import app.ui.binding.GiftStoreBottomSheetBinding;

public class GiftStoreBottomSheetDialogFragment extends AppCompatDialogFragment {

    /**
     * Columns per pager page. Together with rowCount this gives 8 gifts per page, the same divisor
     * setupPageIndicator uses for its dot count.
     */
    private final int columnCount = 4;

    private final int rowCount = 2;

    GiftStoreBottomSheetBinding binding;

    private List<GiftStoreModel> giftList;

    /**
     * Kept only in this field, not in the arguments bundle, so every call site checks it for null
     * before use.
     */
    private GiftStoreBottomSheetDialogFragment.GiftStoreListener listener;

    private void loadGifts() {
        try {
            // The cached list is read from disk under the key gift_store.json. An empty or null
            // string skips parsing and leaves giftList as it was.
            final String json = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("gift_store.json");
            if (!TextUtils.isEmpty(json)) {
                // The TypeToken subclass keeps the generic List<GiftStoreModel> type, so Gson
                // builds GiftStoreModel elements rather than untyped maps.
                Type type = new TypeToken<List<GiftStoreModel>>() {
                }.getType();

                giftList = new Gson().fromJson(json, type);
            }

            // A non-empty cached list is shown at once with no request; otherwise the gifts arrive
            // through GiftStoreCallback when the server responds.
            if (giftList != null && giftList.size() > 0) {
                setupGiftList();
            } else {
                new GiftStoreCallback().request();
            }

            if (getArguments() != null) {
                final String nickname = getArguments().getString("nickname");
                final String faceurl = getArguments().getString("faceurl");

                // The recipient header appears only when both nickname and avatar URL are
                // non-empty. With no arguments at all, its visibility is left unchanged.
                if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(faceurl)) {
                    ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), binding.avatar, faceurl, R.mipmap.default_avatar, R.mipmap.default_avatar);
                    binding.giftInfo.setText(getString(R.string.gift_info_format, nickname));
                    binding.userInfoLay.setVisibility(View.VISIBLE);
                } else {
                    binding.userInfoLay.setVisibility(View.GONE);
                }
            }

            // coin balance of the logged-in user
            int coinNum = 0;
            // The balance shows 0 when no one is logged in or the login has no wallet.
            if (UserSessionManager.getInstance().getLoginModel() != null
                    && UserSessionManager.getInstance().getLoginModel().wallet != null) {
                coinNum = UserSessionManager.getInstance().getLoginModel().wallet.coinNum;
            }
            binding.coinBalance.setText(String.valueOf(coinNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindEvents() {
        // Runs once, on the first frame after layout, when the container height is known. The
        // listener removes itself at once so later redraws do not report again, and returning true
        // lets that frame draw.
        binding.container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                binding.container.getViewTreeObserver().removeOnPreDrawListener(this);

                if (listener != null) {
                    listener.onPageChanged(getDialog(), binding.container.getHeight());
                }

                return true;
            }
        });

        binding.confirmButton.setOnClickListener(view -> onConfirmClick(view));
    }

    private void setupPageIndicator() {
        try {
            if (getContext() != null) {
                final com.belvinex.shejiao.ui.widget.CircleIndicatorView circleIndicatorView = new com.belvinex.shejiao.ui.widget.CircleIndicatorView(getContext());
                // One dot per page of 8 gifts, rounded up: 17 gifts give 17/8 = 2.125, so 3 dots.
                // The float divisor stops integer division from dropping the partial last page.
                circleIndicatorView.setCircleCount((int) Math.ceil(giftList.size() / 8F));
                circleIndicatorView.setNormalCircleColor(Color.parseColor("#D6D6D6"));
                circleIndicatorView.setSelectedCircleColor(Color.parseColor("#8B8B8B"));
                // Tapping a dot jumps the pager to that page, and ViewPagerHelper.bind below makes
                // swipes move the selected dot.
                circleIndicatorView.setCircleClickListener(position -> selectPage(position));

                binding.magicIndicator.setNavigator(circleIndicatorView);
                ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm(getDialog());
        }
    }

    private void onGiftSelected(GiftStoreModel giftStoreModel) {
        if (listener != null) {
            listener.onGiftClick(getDialog(), giftStoreModel);
        }
    }

    private void selectPage(int page) {
        binding.viewPager.setCurrentItem(page);
    }

    private void onDialogShown(DialogInterface dialog) {
        if (listener != null) {
            listener.onDialogShow(getDialog());
        }
    }

    /**
     * The listener is set on the instance, while the other values travel in the arguments bundle
     * that onCreateDialog and loadGifts read.
     */
    public static GiftStoreBottomSheetDialogFragment newInstance(String faceurl, String nickname, boolean background, GiftStoreListener listener) {
        final GiftStoreBottomSheetDialogFragment fragment = new GiftStoreBottomSheetDialogFragment();
        fragment.setListener(listener);

        Bundle args = new Bundle();
        args.putString("nickname", nickname);
        args.putString("faceurl", faceurl);
        args.putBoolean("show_background", background);
        fragment.setArguments(args);

        return fragment;
    }

    private void setupDialog(Dialog dialog) {
        try {
            // The title feature must be requested before setContentView, because Android rejects
            // window feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题栏
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true); //点击外面区域可关闭对话框

            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.BOTTOM; //显示在底部
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);

                // The BottomSheetAnim style supplies the window's enter and exit animations.
                window.setWindowAnimations(R.style.BottomSheetAnim);
            }

            dialog.setOnShowListener(dialog1 -> onDialogShown(dialog1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called either from loadGifts with the cached list or from GiftStoreCallback with fresh data.
     * Each call builds a new pager adapter and indicator for the current giftList, and gift taps
     * go back through onGiftSelected.
     */
    private void setupGiftList() {
        try {
            //创建ViewPager的适配器
            final GiftStorePagerAdapter adapter = new GiftStorePagerAdapter(giftList, columnCount, rowCount, model -> onGiftSelected(model));
            binding.viewPager.setAdapter(adapter);

            //设置页面指示器
            setupPageIndicator();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(GiftStoreBottomSheetDialogFragment.GiftStoreListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding is inflated before the context check so that setupDialog and loadGifts have
        // views to use; without a context the default dialog is returned and none of the setup
        // runs.
        binding = GiftStoreBottomSheetBinding.inflate(LayoutInflater.from(getContext()));

        if (getContext() == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        boolean background = false;
        if (getArguments() != null) {
            background = getArguments().getBoolean("show_background");
        }

        // show_background selects BottomSheetDialog over BottomDialog; missing arguments default
        // to BottomDialog.
        Dialog dialog = new Dialog(getContext(), background ? R.style.BottomSheetDialog : R.style.BottomDialog);
        // setupDialog attaches the binding root first, then loadGifts fills it, and bindEvents
        // registers the height callback on the container.
        setupDialog(dialog);
        loadGifts();
        bindEvents();

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onDialogDismiss(getDialog());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the foreground closes the dialog; dismissAllowingStateLoss does not throw if the
        // fragment state has already been saved.
        dismissAllowingStateLoss();
    }

    class GiftStoreCallback extends AllGiftStoreRequest {

        @Override
        public void onPostExecute(List<GiftStoreModel> models) {
            // A null or empty response leaves the pager as it is, so the dialog stays without
            // gifts if the cache was also empty.
            if (models != null && models.size() > 0) {
                giftList = models;
                setupGiftList();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

    }

    /**
     * Callbacks for the host. Each receives the dialog from getDialog(), and onPageChanged carries
     * the container height measured in bindEvents.
     */
    public interface GiftStoreListener {

        void onDialogShow(Dialog dialog);

        void onDialogDismiss(Dialog dialog);

        void onGiftClick(Dialog dialog, GiftStoreModel model);

        void onPageChanged(Dialog dialog, int height);

        void onConfirm(Dialog dialog);
    }

}
