/*
 * Builds the "me" tab of the bottom navigation: the view is inflated once and kept in rootView,
 * and menu rows are then hidden or shown from the review flag and the config. It fills in the
 * avatar, nickname and counters from the login session and the local DAOs, and sends each row tap
 * to its activity. EventBus is registered in onStart and unregistered in onDestroy. While
 * registered, a FriendFollowNumUpdateEvent refreshes only the counters, and a USERS CategoryEvent
 * reloads the whole user block. The VIP tag is checked again on every onResume.
 */
package com.belvinex.shejiao.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.AboutActivity;
import com.belvinex.shejiao.activity.CheckinTaskActivity;
import com.belvinex.shejiao.activity.CoinTopupActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.HelpFeedbackActivity;
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.activity.MyCollectActivity;
import com.belvinex.shejiao.activity.MyGiftActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.MyWalletActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.activity.StickerStoreHomeActivity;
import com.belvinex.shejiao.activity.VisitorsActivity;
import com.belvinex.shejiao.eventbus.CategoryEvent;
import com.belvinex.shejiao.eventbus.FriendFollowNumUpdateEvent;
import com.belvinex.shejiao.fragment.base.BaseNavFragment;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import mehdi.sakout.fancybuttons.FancyButton;

import app.ui.binding.FragmentMainNav04Binding;

import app.db.dao.UsersContactDao;
import app.db.dao.FollowDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainNavFragment_04 extends BaseNavFragment {

    /**
     * Created together with rootView and kept as long as it is, so every later method assumes it
     * is non-null.
     */
    FragmentMainNav04Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView survives repeated onCreateView calls, so inflating, toolbar setup, click
        // binding and the first load run once per fragment instance; later calls return the same
        // view tree.
        if (rootView == null) {
            binding = FragmentMainNav04Binding.inflate(inflater, container, false);
            rootView = binding.getRoot();

            // 设置 actionbar
            initToolbar(R.string.bottom_navigation_title_04, R.id.fragment_actionbar_04);

            // 设置按钮和事件监听器
            updateVipViews();
            bindClickListeners();

            // 加载用户数据
            loadUserInfo();
        }

        // 防止重复添加
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A cached view may still be attached to the old container, and adding a view that already
        // has a parent throws IllegalStateException, so it is detached before being handed back.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Pairs with the registration in onStart, so events keep arriving while the fragment is
     * stopped, until it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it writes to views; only the counters change, not the
     * avatar or nickname.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFriendFollowNumUpdateEvent(FriendFollowNumUpdateEvent event) {
        refreshCounters();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tag appears only for a member while the review flag is not passed, which matches
        // updateVipViews hiding it when the flag is passed. Because this runs on every resume, a
        // change to isMember made while another screen was in front shows up when the tab comes
        // back.
        if (UserSessionManager.getInstance().getLoginModel().isMember && !LocationManager2.getInstance().isReviewPassed()) {
            binding.vipTag.setVisibility(View.VISIBLE);
        } else {
            binding.vipTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUsersInfoChangeEvent(CategoryEvent event) {
        // Other categories are ignored, so only user changes reload the avatar and nickname.
        if (event.category == CategoryEvent.Category.USERS) {
            loadUserInfo();
        }
    }

    /**
     * 更新 VIP 相关视图显示
     */
    private void updateVipViews() {
        // Nothing is changed when the flag is false, so rows keep their layout visibility. This
        // runs once at creation, so later flag changes reach only vipTag, through onResume.
        if (LocationManager2.getInstance().isReviewPassed()) {
            // 隐藏 VIP 按钮
            binding.myWalletView.setVisibility(View.GONE);
            binding.memberCenterView.setVisibility(View.GONE);
            binding.myCoinView.setVisibility(View.GONE);
            binding.vipTag.setVisibility(View.GONE);
            // 显示助手中心
            binding.aboutView.setVisibility(View.VISIBLE);
            // 显示账号安全
            binding.accountSecurityView.setVisibility(View.VISIBLE);
            // 隐藏礼物
            binding.myGiftView.setVisibility(View.GONE);
        }
        // Independent of the review flag: the check-in row is hidden whenever the config closes
        // check-in.
        if (ConfigManager.getInstance().getConfig().getIsCloseCheckin()) {
            binding.checkinTaskView.setVisibility(View.GONE);
        }
    }

    /**
     * 加载用户数据
     */
    private void loadUserInfo() {
        // Any exception while reading the session or writing views is printed and swallowed, so
        // the steps after the failing one are skipped and their views keep old values.
        try {
            // 加载用户头像
            String avatarUrl = UserSessionManager.getInstance().getLoginModel().avatarUrl;
            // An empty URL skips loading and leaves the current image; a failed load falls back to
            // default_avatar through the error argument.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(getContext(), binding.avatarImage, avatarUrl, R.mipmap.default_avatar, R.mipmap.default_avatar);
            }

            // 显示用户昵称
            binding.nicknameText.setText(UserSessionManager.getInstance().getLoginModel().nickname);

            // 显示好友/粉丝/关注数量
            refreshCounters();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定事件监听器
     */
    private void bindClickListeners() {
        // 点我进入"我的主页"
        binding.contentLayout.setOnClickListener(this::openMyHome);
        // 旺友
        binding.friendNumLayout.setOnClickListener(this::openContactTabsTab0);
        // 旺粉
        binding.fansNumLayout.setOnClickListener(this::openContactTabsTab2);
        // 旺关注
        binding.followNumLayout.setOnClickListener(this::openContactTabsTab1);
        // 助手中心
        binding.aboutView.setOnClickListener(this::openAbout);
        // 设置中心
        binding.settingView.setOnClickListener(this::openSettings);
        // 我的收藏
        binding.myCollectView.setOnClickListener(this::openMyCollect);
        // 个人名片
        binding.praiseNumLayout.setOnClickListener(this::onUserCardClick);
        // 个人访客
        binding.visitorsView.setOnClickListener(this::openVisitors);
        // 我的钱包
        binding.myWalletView.setOnClickListener(this::openMyWallet);
        // 会员中心
        binding.memberCenterView.setOnClickListener(this::openMemberCentre);
        // 我的礼物
        binding.myGiftView.setOnClickListener(this::openMyGift);
        // 帮助反馈
        binding.helpFeedbackView.setOnClickListener(this::openHelpFeedback);
        // 签到任务
        binding.checkinTaskView.setOnClickListener(this::openCheckinTask);
        // 表情商店
        binding.stickerStoreView.setOnClickListener(this::openStickerStore);
        // 账号安全
        binding.accountSecurityView.setOnClickListener(this::openSecurityCenter);
        // 购买旺币
        binding.myCoinView.setOnClickListener(this::openCoinTopup);
    }

    /**
     * 弹出 '我的好友' 界面
     */
    private void openContactTabsTab0(View view) {
        Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
        // The fans row opens index 2 and the follows row index 1, so this extra under
        // "tab_position", not the row order, decides the tab; keep each value in step with the
        // target's tab order.
        intent.putExtra("tab_position", 0);
        startActivity(intent);
    }

    /**
     * 弹出 '粉丝' 界面
     */
    private void openContactTabsTab2(View view) {
        Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
        intent.putExtra("tab_position", 2);
        startActivity(intent);
    }

    /**
     * 弹出 '关注' 界面
     */
    private void openContactTabsTab1(View view) {
        Intent intent = new Intent(requireContext(), ContactTabsActivity.class);
        intent.putExtra("tab_position", 1);
        startActivity(intent);
    }

    /**
     * 弹出 '我的钱包' 界面
     */
    private void openMyWallet(View view) {
        startActivity(new Intent(requireContext(), MyWalletActivity.class));
    }

    /**
     * 弹出 '我的礼物' 界面
     */
    private void openMyGift(View view) {
        startActivity(new Intent(requireContext(), MyGiftActivity.class));
    }

    /**
     * 弹出 '我的主页' 界面
     */
    private void openMyHome(View view) {
        startActivity(new Intent(requireContext(), MyHomeActivity.class));
    }

    /**
     * 弹出 '会员中心' 界面
     */
    private void openMemberCentre(View view) {
        startActivity(new Intent(requireContext(), MemberCentreActivity.class));
    }

    /**
     * 弹出 '签到任务' 界面
     */
    private void openCheckinTask(View view) {
        startActivity(new Intent(requireContext(), CheckinTaskActivity.class));
    }

    /**
     * 弹出 '购买旺币' 界面
     */
    private void openCoinTopup(View view) {
        startActivity(new Intent(requireContext(), CoinTopupActivity.class));
    }

    /**
     * 弹出 '表情商店' 界面
     */
    private void openStickerStore(View view) {
        startActivity(new Intent(requireContext(), StickerStoreHomeActivity.class));
    }

    /**
     * 弹出 '账号安全' 界面
     */
    private void openSecurityCenter(View view) {
        startActivity(new Intent(requireContext(), SecurityCenterActivity.class));
    }

    private void openHelpFeedback(View view) {
        startActivity(new Intent(requireContext(), HelpFeedbackActivity.class));
    }

    /**
     * 弹出 '助手中心' 界面
     */
    private void openAbout(View view) {
        startActivity(new Intent(requireContext(), AboutActivity.class));
    }

    /**
     * 弹出 '设置中心' 界面
     */
    private void openSettings(View view) {
        startActivity(new Intent(requireContext(), SettingActivity.class));
    }

    /**
     * 名片
     */
    private void onUserCardClick(View view) {
        // The card row opens a dialog in place instead of starting an activity.
        showUserDialog();
    }

    /**
     * 收藏
     */
    private void openMyCollect(View view) {
        startActivity(new Intent(requireContext(), MyCollectActivity.class));
    }

    /**
     * 访客
     */
    private void openVisitors(View view) {
        startActivity(new Intent(requireContext(), VisitorsActivity.class));
    }

    /**
     * 名片
     */
    private void showUserDialog() {
        try {
            // No host activity means the fragment is detached, and a dialog cannot be built; the
            // tap is then silently ignored.
            if (getActivity() == null) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Inflated with a null parent because the AlertDialog supplies its own container.
            View dialog2View = LayoutInflater.from(getContext()).inflate(R.layout.dialog_view_05, null);
            builder.setView(dialog2View);
            AlertDialog dialog = builder.create();
            Window window = dialog.getWindow();
            if (window != null) {
                // Replaces the default dialog window background with the rounded inset drawable.
                window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
            }
            dialog.show();
            // The views are looked up on the inflated view itself, so filling them after show()
            // still works; the texts are read once and do not follow later session changes.
            TextView nickname = dialog2View.findViewById(R.id.nickname);
            TextView praiseNum = dialog2View.findViewById(R.id.praise_num);
            FancyButton ok = dialog2View.findViewById(R.id.ok);
            nickname.setText(UserSessionManager.getInstance().getLoginModel().nickname);
            // String.valueOf turns the count into text; an int passed straight to setText would be
            // taken as a string resource id.
            praiseNum.setText(String.valueOf(UserSessionManager.getInstance().getLoginModel().praiseNum));
            ok.setOnClickListener(v -> {
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新数字
     */
    private void refreshCounters() {
        // Friend and follow counts come from local database counts, while fans and praise come
        // from the session model, so the two pairs can differ in freshness. A failure stops the
        // remaining counters from updating.
        try {
            // 显示好友数量
            long friendNum = UsersContactDao.countContacts();
            binding.friendNum.setText(String.valueOf(friendNum));
            // 显示已关注数量
            long followNum = FollowDao.countFollowing();
            binding.followNum.setText(String.valueOf(followNum));
            // 显示粉丝数量
            binding.followedNum.setText(String.valueOf(UserSessionManager.getInstance().getLoginModel().followedNum));
            // 显示点赞
            binding.praiseNum.setText(String.valueOf(UserSessionManager.getInstance().getLoginModel().praiseNum));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
