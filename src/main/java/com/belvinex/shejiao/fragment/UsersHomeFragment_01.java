/*
 * Profile page for another user, filled from the sticky UsersEvent and built on
 * BaseHomeFragment01, whose view fields it points at this layout's binding. Besides showing info,
 * tags, hobbies, gift records and answers, it lets the viewer open a gift store to send gifts and
 * pay coins to reveal the user's phone number. Gift and phone requests both answer with a code: 0
 * saves the returned coin balance into the login model and persists it, and 1 opens a coin top-up
 * sheet at the returned price. Choosing a top-up package starts a payment through PayManager, and
 * PayEvent results are forwarded to it.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.UsersEvent;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.fragment.base.BaseHomeFragment01;
import com.belvinex.shejiao.helper.PayManager;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.CoinPriceModel;
import com.belvinex.shejiao.model.GiftRecordModel;
import com.belvinex.shejiao.model.GiftStoreModel;
import com.belvinex.shejiao.model.ReadPhoneResultModel;
import com.belvinex.shejiao.model.SendGiftModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.ReadPhoneRequest;
import com.belvinex.shejiao.net.SendGiftRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import java.util.List;

import app.ui.binding.HomeFragmentBinding;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打开用户资料主页面
 */
public class UsersHomeFragment_01 extends BaseHomeFragment01 {
    HomeFragmentBinding binding;
    /**
     * Set only in onUsersHomeEvent and null until that event is delivered; bindUserInfo skips all
     * work while it is null.
     */
    private UsersModel user; // 用户资料

    private void bindUserInfo() {
        // Nothing is rendered while user is null. That is the case on the first onCreateView,
        // because EventBus registration only happens in onStart; the sticky event delivered on
        // registration then calls this method again.
        if (user != null) {
            // 设置用户资料
            setUserInfo(user.uid, user.hometownProvince, user.hometownCity, user.job, user.edu, user.emotion);
            setTags(user.usersTags); // 设置标签
            showLoveSections(user.booksLoves, user.movieLoves, user.musicLoves); // 设置爱好
            setGiftAdapter(user.giftRecords); // 设置礼物
            setAnswerAdapter(user.myAnswers); // 自己的参与问答

            // 申请查看手机号码
            if (user.isEnableReadPhone // 申请查看开关打开
                    && !TextUtils.isEmpty(user.phone) // 有手机号码
                    && !LocationManager2.getInstance().isReviewPassed()) {
                // The phone area appears only when reading is enabled, a phone number is present
                // and LocationManager2 reports the review as not passed. Once the phone has been
                // read, the request button and its divider are hidden and only the number remains.
                extraSection.setVisibility(View.VISIBLE);
                titleText.setText(user.phone);
                infoSection.setVisibility(user.isHaveReadPhone ? View.GONE : View.VISIBLE);
                placeholderView.setVisibility(user.isHaveReadPhone ? View.GONE : View.VISIBLE);
            } else {
                extraSection.setVisibility(View.GONE);
            }
        }
    }

    // 礼物列表区域点击后，发起送礼物
    private void onGiftButtonClick(View view) {
        showGiftStore();
    }

    // 礼物区域点击后，发起送礼物
    private void onAvatarGiftClick(View view) {
        showGiftStore();
    }

    // 点击申请查看手机号码按钮，发起付费申请
    private void onReadPhoneButtonClick(View view) {
        confirmReadPhonePay();
    }

    // 礼物记录条目点击后，发起送礼物
    private void onGiftRecordItemClick(BaseQuickAdapter adapter, View view, int position) {
        showGiftStore();
    }

    // 确认申请查看对方的手机号码
    private void confirmReadPhonePay() {
        try {
            // The message embeds the coin cost from ConfigManager; OK starts the paid request and
            // Cancel only closes the dialog.
            DialogUtils.showRedTwoButtonDialog(getContext(),
                    getString(R.string.tips),
                    getString(R.string.read_phone_pay_tips, ConfigManager.getInstance().getConfig().getReadPhoneCoinNum()),
                    getString(R.string.ok),
                    this::onReadPhoneConfirmed,
                    getString(R.string.cancel),
                    UsersHomeFragment_01::dismissDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 申请查看手机号码，发起申请支付接口执行
    private void onReadPhoneConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // ReadPhoneCallback.request shows the progress dialog before the network call starts.
        new ReadPhoneCallback().request(user.uid);
    }

    // 关闭对话框
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    // 打开虚拟礼物商店
    private void showGiftStore() {
        try {
            if (getActivity() != null) {
                // The sheet is only shown while attached to an activity; it goes through the child
                // fragment manager with tag "dialog", the same tag the top-up sheets use.
                GiftStoreBottomSheetDialogFragment giftStoreSheetDialog = GiftStoreBottomSheetDialogFragment.newInstance(user.avatarUrl,
                        user.nickname, true,
                        new GiftStoreBottomSheetDialogFragment.GiftStoreListener() {
                            @Override
                            public void onDialogShow(Dialog dialog) {
                            }

                            @Override
                            public void onPageChanged(Dialog dialog, int position) {
                            }

                            @Override
                            public void onDialogDismiss(Dialog dialog) {
                            }

                            // 点击礼物时，执行发送礼物请求
                            @Override
                            public void onGiftClick(Dialog dialog, GiftStoreModel gift) {
                                // The store closes before the send request, whose result either
                                // updates the balance or opens the top-up sheet.
                                dialog.dismiss();
                                // 发送礼物
                                new SendGiftCallback().request(user.uid, gift.id);
                            }

                            @Override
                            public void onConfirm(Dialog dialog) {
                                // 打开金币充值
                                dialog.dismiss();
                                // Top-up opened from the store passes 0 as its first argument,
                                // while the insufficient-balance paths pass the price returned by
                                // the server.
                                if (getActivity() != null) {
                                    CoinTopupBottomSheetDialogFragment coinSheetDialog
                                            = CoinTopupBottomSheetDialogFragment.newInstance(0, true, coinTopupListener);
                                    coinSheetDialog.show(getChildFragmentManager(), "dialog");
                                }
                            }
                        });
                giftStoreSheetDialog.show(getChildFragmentManager(), "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 充值弹窗回调
    private final CoinTopupBottomSheetDialogFragment.CoinTopupListener coinTopupListener
            = new CoinTopupBottomSheetDialogFragment.CoinTopupListener() {
        @Override
        public void onSheetHeightMeasured(Dialog dialog, int height) {
        }

        @Override
        public void onShow(Dialog dialog) {
        }

        @Override
        public void onDismiss(Dialog dialog) {
        }

        // 选中充值套餐后，发起充值支付
        @Override
        public void onConfirm(Dialog dialog, CoinPriceModel coinPriceModel) {
            // The sheet is dismissed before PayManager starts payment with the package's payInfo;
            // onWechatPayEvent forwards PayEvent results to the same PayManager.
            dialog.dismiss();
            // 发起充值请求
            PayManager.getInstance()
                    .pay(requireActivity(), coinPriceModel.payInfo, 1);
        }
    };

    @Override
    protected void setGiftAdapter(List<GiftRecordModel> data) {
        // The base adapter is set up first, then the empty view: sex 0 picks the
        // users_home_not_gift_01/02 texts and any other value the 03/04 texts. Tapping a record
        // opens the gift store. user.sex is read here, which is safe only because bindUserInfo
        // calls this after its null check.
        super.setGiftAdapter(data);
        // 设置礼物列表空的占位提示
        giftAdapter.setEmptyView(
                createEmptyViewWithTitle(user.sex == 0 ? R.string.users_home_not_gift_01 : R.string.users_home_not_gift_03,
                        user.sex == 0 ? R.string.users_home_not_gift_02 : R.string.users_home_not_gift_04));

        // 处理礼物点击
        giftAdapter.setOnItemClickListener(this::onGiftRecordItemClick);
    }

    @Override
    protected void resetScrollOnPreDraw() {
        // Click listeners are attached after the base work: the gift area and the gift list open
        // the gift store, and the phone button asks for payment confirmation.
        super.resetScrollOnPreDraw();

        // 点击礼物记录区域，打开礼物商店
        binding.giftLay.setOnClickListener(this::onAvatarGiftClick);
        binding.giftRecyclerView.setOnClickListener(this::onGiftButtonClick);

        // 点击获取手机号，发起获取手机号请求
        binding.readPhoneNumberButtonLay.setOnClickListener((this::onReadPhoneButtonClick));
    }

    // 初始化当前页面的 RecyclerView 列表
    @Override
    protected void setupRecyclerViews() {
        // Every assignment comes before super.setupRecyclerViews(), so the base setup runs with
        // these base-class view fields already pointing at this layout's binding.
        giftList = binding.giftRecyclerView;
        movieList = binding.movieRecyclerView;
        musicList = binding.musicRecyclerView;
        bookList = binding.booksRecyclerView;
        answerList = binding.replyRecyclerView;
        tagContainer = binding.tagGroup;
        scrollView = binding.scrollView;
        movieSection = binding.loveMovieLay;
        musicSection = binding.loveMusicLay;
        bookSection = binding.loveBooksLay;
        emptyTagText = binding.notTagTips;

        itemHeight = binding.uidItemView;
        itemAgeGender = binding.hometownItemView;
        itemWork = binding.jobItemView;
        itemSchool = binding.eduItemView;
        itemHometown = binding.emotionItemView;
        clickableSection = binding.giftLay;
        extraSection = binding.readPhoneLay;
        placeholderView = binding.readPhoneNumberDivider;
        titleText = binding.phoneNumber;
        infoSection = binding.readPhoneNumberButtonLay;

        super.setupRecyclerViews();
    }

    // 创建视图
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Creation, rendering and listener wiring happen once per instance; later calls reuse
        // rootView after detaching it from its previous parent.
        if (rootView == null) {
            binding = HomeFragmentBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            // 设置所有RecyclerView组件
            setupRecyclerViews();

            // 绑定数据渲染列表(如资料、标签、礼物记录等)
            bindUserInfo();

            // 绑定点击事件
            resetScrollOnPreDraw();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    // 申请查看手机号码请求回调
    class ReadPhoneCallback extends ReadPhoneRequest {

        @Override
        public Call request(int uid) {
            // request is overridden to show a progress message first; onPostExecute and
            // onErrorResult both dismiss it.
            ProgressDialogHelper.getInstance().showMessageRes(getActivity(), R.string.dialog_request_submit);
            return super.request(uid);
        }

        @Override
        public void onPostExecute(ReadPhoneResultModel result) {
            ProgressDialogHelper.getInstance().dismiss();
            if (result != null) {
                // Code 0 hides the button and divider, stores the number on user and shows it,
                // then replaces the login model's coin count with the server balance and persists
                // it. Code 1 with an attached activity opens the top-up sheet at result.price. A
                // null result or any other code only closes the progress dialog.
                if (result.code == 0) {
                    // 成功获取用户的手机号
                    infoSection.setVisibility(View.GONE); // 手机号申请区域, 隐藏
                    placeholderView.setVisibility(View.GONE); // 手机号占位区域, 隐藏
                    user.phone = result.phone;
                    user.isHaveReadPhone = true;
                    titleText.setText(result.phone);

                    // 扣除金额
                    UserSessionManager.getInstance().getLoginModel().wallet.coinNum = result.balance;
                    UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                } else {
                    // 余额不足，充值界面
                    if (result.code == 1 && getActivity() != null) {
                        CoinTopupBottomSheetDialogFragment coinSheetDialog
                                = CoinTopupBottomSheetDialogFragment.newInstance(result.price, true, coinTopupListener);
                        coinSheetDialog.show(getChildFragmentManager(), "dialog");
                    }
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(errorResult.msg);
        }
    }

    // 发送礼物请求回调
    class SendGiftCallback extends SendGiftRequest {

        @Override
        public void onPostExecute(SendGiftModel result) {
            if (result != null) {
                // Same codes as the phone request: 0 replaces and persists the coin balance, and 1
                // opens the top-up sheet at the returned price when an activity is attached.
                try {
                    // 0余额充足赠送成功 1余额不足
                    if (result.code == 0) {
                        // 扣除余额，根据服务端返回值，更新用户余额
                        UserSessionManager.getInstance().getLoginModel().wallet.coinNum = result.balance;
                        UserSessionManager.getInstance().persistLoginModel(UserSessionManager.getInstance().getLoginModel());
                    } else {
                        // 余额不足，提示给充值的界面
                        if (result.code == 1 && getActivity() != null) {
                            CoinTopupBottomSheetDialogFragment coinSheetDialog
                                    = CoinTopupBottomSheetDialogFragment.newInstance(result.price, true, coinTopupListener);
                            coinSheetDialog.show(getChildFragmentManager(), "dialog");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onErrorResult(ErrorResult er) {
            ToastUtils.showShort(er.msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts from the first onStart to onDestroy, so events keep arriving while
        // the fragment is stopped; onStart checks isRegistered because EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 接收用户资料的更新事件
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUsersHomeEvent(UsersEvent event) {
        // Being sticky, the most recent UsersEvent is also delivered right after registration;
        // each event replaces user and re-renders the whole profile.
        this.user = event.user; // 更新数据
        bindUserInfo(); // 更新资料
    }

    // 微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayEvent event) {
        // Payment results are handed to PayManager, the same manager that started the payment from
        // the top-up sheet.
        PayManager.getInstance().onWxPayResponse(event);
    }
}
