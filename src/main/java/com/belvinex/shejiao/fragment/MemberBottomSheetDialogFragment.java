/*
 * A bottom-anchored dialog fragment lists membership prices, lets the user pick one and hands the
 * choice back through PriceSelectionListener. onCreateDialog inflates the binding and builds a
 * Dialog whose style follows "show_background". It then configures the window, fills the list from
 * a disk cache, and asks the network when the cache is empty or more than five minutes old. A
 * successful response replaces the list in place, refreshes the adapter and rewrites both the
 * cache and its timestamp. The listener also hears about show, dismiss and the measured sheet
 * height, and the sheet is dismissed whenever the fragment pauses.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.adapter.MemberPriceAdapter;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.net.MemberPriceListRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.ImageLoadUtils;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ViewDialog11Binding;

public class MemberBottomSheetDialogFragment extends AppCompatDialogFragment {

    ViewDialog11Binding binding;
    MemberPriceAdapter adapter;
    /**
     * The network callback changes this list in place and then calls notifyDataSetChanged on the
     * adapter built from it.
     */
    List<MemberPriceModel> priceList; // List of prices
    private PriceSelectionListener listener; // Listener for price selection

    /**
     * Instances come only from newInstance, which also attaches the listener.
     */
    private MemberBottomSheetDialogFragment() {
    }

    /**
     * 绑定事件监听器
     */
    private void bindListeners() {
        // 对布局进行预绘制
        binding.container.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first makes the callback fire once; by pre-draw, layout is done,
                // so getHeight returns the measured sheet height.
                binding.container.getViewTreeObserver().removeOnPreDrawListener(this);
                // 获取布局的高度
                int layoutHeight = binding.container.getHeight();
                // 通知监听器
                if (listener != null) {
                    listener.onHeightMeasured(getDialog(), layoutHeight);
                }
                // 返回 true 继续绘制
                return true;
            }
        });
        // 立即开通
        binding.buy.setOnClickListener(this::onConfirmClick);
        // 会员中心
        binding.memberCenterLayout.setOnClickListener(this::onMemberCentreClick);
    }

    private void setupAdapter() {
        adapter = new MemberPriceAdapter(priceList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onPriceItemClick);
    }

    private void loadPrices() {
        try {
            // A new list on each load; setupAdapter must run after this assignment so the adapter
            // and later callbacks work on this list.
            priceList = new ArrayList<>();
            // Same key that MemberPriceRequest writes after a successful fetch.
            String membersString = com.blankj.utilcode.util.CacheDiskUtils.getInstance().getString("member_price.json");
            if (!TextUtils.isEmpty(membersString)) {
                Type type = new TypeToken<List<MemberPriceModel>>() {
                }.getType();
                List<MemberPriceModel> memberList = new Gson().fromJson(membersString, type);
                // A null or empty parse leaves the list empty, which forces the network request
                // below.
                if (memberList != null && memberList.size() > 0) {
                    priceList.addAll(memberList);
                }
            }
            setupAdapter();
            // 获取当前时间戳
            long currentTime = System.currentTimeMillis();
            // 获取上次保存的时间戳
            long lastUpdateTime = SharedPrefsUtils.getLong(getContext(), "syn_member_price_time");
            // 计算时间差（毫秒）
            long timeDifference = currentTime - lastUpdateTime;
            // Despite its name this holds milliseconds, compared against 300000. A sync four
            // minutes ago gives 240000, which is not expired, so a non-empty cache is used as is;
            // ten minutes gives 600000, which is expired and triggers a fetch.
            long minutesDifference = timeDifference;
            // 定义有效期限（5分钟）
            long validityPeriod = 5 * 60 * 1000;
            // 判断是否超过有效期限
            boolean isExpired = minutesDifference > validityPeriod;
            // 尝试从网络加载数据
            if (priceList.size() <= 0 || isExpired) {
                // 同步会员价格（从网络）
                new MemberPriceRequest().request();
            }
            // 加载用户头像
            ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), binding.avatar, UserSessionManager.getInstance().getLoginModel().avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            // 加载用户昵称
            binding.nickname.setText(UserSessionManager.getInstance().getLoginModel().nickname);
            // 获取传递的参数
            if (getArguments() != null) {
                // newInstance always puts this key, so a null here means null was passed in.
                String tipsContent = getArguments().getString("tips_content");
                // 显示文本
                binding.tipsContent.setText(tipsContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单击价格列表
     */
    private void onPriceItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selection lives in the adapter; onConfirmClick reads it back from there.
        this.adapter.setSelectedPosition(position);
    }

    /**
     * 点击确认按钮时的逻辑
     */
    private void onConfirmClick(View v) {
        int position = adapter.getSelectedPosition();
        // Rejects a negative index or one past the current list, which can happen if a network
        // response replaced the list with fewer items after a selection.
        if (position < 0 || position >= priceList.size()) {
            return;
        }
        // Without a listener the tap does nothing and the sheet stays open. With one, the sheet is
        // dismissed before the chosen price is delivered.
        if (listener != null) {
            // 获取用户选择的会员价格
            dismiss();
            listener.onPriceChosen(priceList.get(position));
        }
    }

    /**
     * 点击 '会员中心' 按钮时的逻辑
     */
    private void onMemberCentreClick(View v) {
        // The sheet is not dismissed here, but starting the activity pauses the host, and onPause
        // then dismisses it.
        startActivity(new Intent(getContext(), MemberCentreActivity.class));
    }

    /**
     * 创建一个 MemberBottomSheetDialogFragment 实例的静态方法
     */
    public static MemberBottomSheetDialogFragment newInstance(boolean showBackground, String tipsContent, final PriceSelectionListener listener) {
        // The listener goes straight into a field, while the background flag and tips text go into
        // the arguments read later by onCreateDialog and loadPrices.
        MemberBottomSheetDialogFragment instance = new MemberBottomSheetDialogFragment();
        instance.setListener(listener); // Set the listener
        Bundle args = new Bundle();
        args.putBoolean("show_background", showBackground);// 是否显示背景
        args.putString("tips_content", tipsContent);// 提示内容
        instance.setArguments(args);
        return instance;
    }

    /**
     * 对话框显示事件处理
     */
    private void onDialogShow(DialogInterface dialog) {
        if (listener != null) {
            listener.onDialogShown(getDialog());
        }
    }

    /**
     * 初始化 Dialog
     */
    private void setupDialog(final Dialog dialog) {
        try {
            // A window feature must be requested before content is set, so this has to precede
            // setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Bottom gravity with full width is what makes the plain Dialog look like a bottom
                // sheet.
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                // 设置底部弹出动画
                window.setWindowAnimations(R.style.BottomSheetAnim);
            }
            //对话框显示事件处理
            dialog.setOnShowListener(this::onDialogShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Method to set the listener
    public void setListener(final PriceSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 在对话框显示之前调用
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding is inflated before the context check; with no context the default dialog is
        // returned and none of the setup below runs.
        binding = ViewDialog11Binding.inflate(LayoutInflater.from(getContext()));
        final Context context = getContext();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        // 是否显示背景
        boolean showBackground = false;
        if (getArguments() != null) {
            showBackground = getArguments().getBoolean("show_background");
        }
        // The order below matters: setupDialog puts the binding root into the dialog, loadPrices
        // fills its views and creates the adapter, and bindListeners wires the buttons and the
        // pre-draw height callback.
        Dialog dialog = new Dialog(
                context,
                showBackground ? R.style.BottomSheetDialog : R.style.BottomDialog
        );
        // 初始化 Dialog
        setupDialog(dialog);
        // 加载价格
        loadPrices();
        // 绑定事件监听器
        bindListeners();
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reached for every dismissal, whether from a confirm, a touch outside or onPause.
        if (listener != null) {
            listener.onDialogDismissed(getDialog());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sheet never outlives the host leaving the foreground. The state-loss variant avoids
        // an exception if the dismissal commits after state has been saved.
        dismissAllowingStateLoss();
    }

    /**
     * 定义一个回调接口，用于返回用户选择的会员信息
     */
    public interface PriceSelectionListener {
        void onPriceChosen(MemberPriceModel price);

        /**
         * Fired from the dialog's OnShowListener set in setupDialog.
         */
        void onDialogShown(Dialog dialog);

        void onDialogDismissed(Dialog dialog);

        /**
         * Called once, with the container height in pixels taken at the first pre-draw.
         */
        void onHeightMeasured(Dialog dialog, int height);
    }

    /**
     * 会员价格 Request
     */
    class MemberPriceRequest extends MemberPriceListRequest {

        @Override
        public void onPostExecute(List<MemberPriceModel> responseList) {
            // A null response keeps the cached list and leaves the timestamp alone, so the next
            // opening tries again.
            if (responseList != null) {
                try {
                    priceList.clear();
                    priceList.addAll(responseList);
                    // 通知适配器数据发生了变化
                    adapter.notifyDataSetChanged();
                    // 存储到本地
                    com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("member_price.json", new Gson().toJson(responseList));
                    // 获取当前时间戳
                    long currentTime = System.currentTimeMillis();
                    // 保存会员价格同步时间
                    SharedPrefsUtils.putLong(MemberBottomSheetDialogFragment.this.getContext(), "syn_member_price_time", currentTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // On error only a toast is shown; the list and the sync time stay unchanged.
            ToastUtils.showShort(errorResult.msg);
        }
    }
}
