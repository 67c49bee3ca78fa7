/*
 * Shows another user's profile page: the uid comes from the launching Intent, and the logged-in
 * user's own uid is sent to MyHomeActivity instead. Otherwise onCreate calls initUserFromIntent,
 * which starts LoadUserInfoTask; its result fills the shared user field, binds the header, posts a
 * sticky UsersEvent for the two tab fragments, swaps the skeleton for the content and records the
 * visit. Menu, button and event handlers all read user, so they act on the loaded profile.
 * EventBus is registered in onStart and unregistered in onDestroy, which also drops the sticky
 * event; the subscribers keep the follow button, praise count, payments and reports in step.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseHomeActivity;
import com.belvinex.shejiao.adapter.FragmentPagerTabAdapter;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.DynamicStateEvent;
import com.belvinex.shejiao.eventbus.FollowEvent;
import com.belvinex.shejiao.eventbus.PayEvent;
import com.belvinex.shejiao.eventbus.ReportEvent;
import com.belvinex.shejiao.eventbus.UsersEvent;
import com.belvinex.shejiao.fragment.BottomSheetDialogListFragment;
import com.belvinex.shejiao.fragment.MemberBottomSheetDialogFragment;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.fragment.UsersHomeFragment_01;
import com.belvinex.shejiao.fragment.UsersHomeFragment_02;
import com.belvinex.shejiao.helper.PayManager;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.BlacklistModel;
import com.belvinex.shejiao.model.BottomSheetItemModel;
import com.belvinex.shejiao.model.FollowModel;
import com.belvinex.shejiao.model.MemberPriceModel;
import com.belvinex.shejiao.model.ReportModel;
import com.belvinex.shejiao.model.UsersModel;
import com.belvinex.shejiao.net.AddBlacklistRequest;
import com.belvinex.shejiao.net.AddVisitorsRequest;
import com.belvinex.shejiao.net.DeleteVisitorsRequest;
import com.belvinex.shejiao.net.FollowRequest;
import com.belvinex.shejiao.net.ReportRequest;
import com.belvinex.shejiao.net.ReportUsersRequest;
import com.belvinex.shejiao.net.UsersInfoRequest;
import com.belvinex.shejiao.net.base.ErrorResult;

import java.util.ArrayList;
import java.util.List;

import app.config.WebpImageUtils;

import app.ui.binding.ActivityUsersHomeBinding;

import app.db.dao.FollowDao;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户主页
 */
public class UsersHomeActivity extends BaseHomeActivity implements BottomSheetDialogListFragment.OnItemSelectedListener {

    /**
     * Inflated in onCreate; every view, including the base-class view fields assigned in
     * setupTabs, is reached through it.
     */
    ActivityUsersHomeBinding binding;

    /**
     * Passed to ReportBottomSheetDialogFragment and compared with ReportEvent.type in
     * onReportSelectEvent, so only selections from this page's report sheet start a user report.
     */
    private final int reportRequestCode = 1008;

    /**
     * Stays null until LoadUserInfoTask receives a non-null model; onReportSelectEvent checks for
     * null, and most other readers sit inside try blocks that only print the exception.
     */
    private UsersModel user;

    /**
     * Inner rather than static because onPostExecute writes user and drives this activity's views
     * and dialogs.
     */
    class LoadUserInfoTask extends UsersInfoRequest {

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public void onPostExecute(UsersModel usersModel) {
            if (usersModel != null) {
                try {
                    user = usersModel;

                    // A frozen account stops the shimmer and shows a non-cancelable dialog whose
                    // OK button finishes the activity; returning here keeps the content layout
                    // hidden and skips the sticky event and the visit record.
                    if (user.isFreeze) {
                        binding.shimmerInclude.shimmerLayout.stopShimmer();
                        showErrorDialog(R.string.account_freeze_tips);
                        return;
                    }

                    // Any nonzero destroyStatus is treated as a destroyed account, handled the
                    // same way as a frozen one.
                    if (user.destroyStatus != 0) {
                        binding.shimmerInclude.shimmerLayout.stopShimmer();
                        showErrorDialog(R.string.account_destroy_tips);
                        return;
                    }

                    // Visibility depends only on distance being positive and overrides the
                    // config-based visibility set in setupTabs; the value is divided by 1000, so
                    // 2500 is formatted as 2.5 into distance_km_format, while 0 hides the label
                    // even when the config enables distance.
                    categoryText.setVisibility(usersModel.distance > 0 ? View.VISIBLE : View.GONE);
                    categoryText.setText(getString(R.string.distance_km_format, usersModel.distance / 1000d));

                    bindUserInfo(user.sex, user.birthday, user.isMember, user.nickname, user.avatarUrl,
                            user.frontCover, user.signature, user.praiseNum, user.followedNum, user.followNum);

                    // 发送用户信息更新事件（粘性：页签的页面可能在数据返回之后才创建）
                    EventBus.getDefault().postSticky(new UsersEvent(usersModel));

                    // 停止并隐藏骨架屏
                    binding.shimmerInclude.shimmerLayout.stopShimmer();
                    // Setting GONE before the 400 ms fade-out makes hidden the final state,
                    // whatever happens to the animation.
                    binding.shimmerInclude.shimmerLayout.setVisibility(View.GONE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(400);
                    binding.shimmerInclude.shimmerLayout.startAnimation(alphaAnimation);

                    // 显示内容布局
                    coordinatorLayout.setVisibility(View.VISIBLE);
                    // The content layout becomes visible and fades in over the same 400 ms the
                    // skeleton takes to fade out.
                    AlphaAnimation alphaAnimation1 = new AlphaAnimation(0, 1);
                    alphaAnimation1.setDuration(400);
                    coordinatorLayout.startAnimation(alphaAnimation1);

                    // setupTabs switched the status bar to light mode while the skeleton shows;
                    // dark mode is applied only once real content is displayed.
                    QMUIStatusBarHelper.setStatusBarDarkMode(UsersHomeActivity.this);

                    // 添加浏览记录
                    new AddVisitorsRequest().request(usersModel.uid);
                } catch (Exception e) {
                    // Any failure while binding is only printed, so the page stays in whatever
                    // state it had reached.
                    e.printStackTrace();
                }
            }
        }
    }

    private void initUserFromIntent() {
        try {
            // A missing extra returns the default -1, in which case nothing is loaded and the
            // skeleton stays on screen.
            int uid = getIntent().getIntExtra("uid", -1);
            if (uid != -1) {
                // The follow button is set from the local FollowDao record before the network
                // request, so it shows the cached state at once; opening one's own uid goes to
                // MyHomeActivity and closes this page.
                if (uid != UserSessionManager.getInstance().getLoginModel().uid) {
                    updateFollowButton(FollowDao.isFollowing(uid));
                    new LoadUserInfoTask().request(uid);
                } else {
                    startActivity(new Intent(this, MyHomeActivity.class));
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityUsersHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initUserFromIntent();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();

        // 注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated onStart from registering twice, which
            // EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void setupAppBarListener() {
        super.setupAppBarListener();

        // Handlers are attached here, after the base app-bar listener setup; each one reads user.
        binding.userInfoInclude.chatBtn.setOnClickListener(this::openChat);
        binding.userInfoInclude.followBtn.setOnClickListener(this::followUser);
        binding.userInfoInclude.avatar.setOnClickListener(this::previewAvatar);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.menu_users_home, menu);

        // Kept in the base-class field menuItemOptions; the item's selection is handled in
        // onOptionsItemSelected.
        menuItemOptions = menu.findItem(R.id.more);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.more) {
            showMoreMenu();
        }

        // The base handler still runs after the more menu opens, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 取消注册事件
        EventBus.getDefault().unregister(this);
        // Removing the sticky UsersEvent stops the next opened profile's tab fragments from first
        // receiving this profile's data.
        EventBus.getDefault().removeStickyEvent(UsersEvent.class);
    }

    private void openChat(View view) {
        Intent intent = new Intent(this, ChatActivity.class);
        // The chat partner is passed as the uid under to_account; CLEAR_TOP brings an existing
        // ChatActivity in the task to the top instead of stacking a new one.
        intent.putExtra("to_account", user.uid);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    /**
     * Static, so it holds no activity reference; the result reaches the page only through the
     * FollowEvent, which onFollowChangeEvent uses to restyle the button, and the saved FollowDao
     * record is what initUserFromIntent reads on the next visit.
     */
    private static class FollowUserTask extends FollowRequest {

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public void onPostExecute(FollowModel followModel) {
            if (followModel != null) {
                FollowDao.saveFollow(followModel);

                EventBus.getDefault().post(new FollowEvent(followModel));
            }
        }
    }

    private void followUser(View view) {
        // The button is not restyled here; its look changes only after the server answers and
        // FollowEvent is delivered.
        new FollowUserTask().request(user.uid);
    }

    private void previewAvatar(View view) {
        Intent intent = new Intent(this, SinglePhotoViewPreviewActivity.class);
        // The avatar URL gets the WebP parameter appended before it is handed to the full-screen
        // preview.
        intent.putExtra("url", WebpImageUtils.appendWebpParam(user.avatarUrl));
        startActivity(intent);
    }

    static class AddBlacklistTask extends AddBlacklistRequest {

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public void onPostExecute(BlacklistModel blacklistModel) {
            // The success toast is shown for any response that reaches onPostExecute, whatever the
            // returned model holds.
            ToastUtils.showShort(R.string.add_blacklist_success);
        }
    }

    static class ClearVisitorsTask extends DeleteVisitorsRequest {

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            ToastUtils.showShort(R.string.clear_success);
        }
    }

    /**
     * Unlike the other tasks here, the success toast appears only when the server result is true.
     */
    static class ReportUserTask extends ReportUsersRequest {
        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                ToastUtils.showShort(R.string.report_success);
            }
        }
    }

    /**
     * Non-static because the reasons list is handed to this activity's showReportDialog.
     */
    class LoadReportReasonsTask extends ReportRequest {

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }

        @Override
        public void onPostExecute(List<ReportModel> reportModels) {
            showReportDialog(reportModels);
        }
    }

    /**
     * Used by the non-cancelable error dialog, so confirming a frozen or destroyed account always
     * leaves the page.
     */
    private void finishAfterDialog(DialogInterface dialog, int which) {
        dialog.dismiss();

        finish();
    }

    /**
     * The blacklist request is sent before the dialog is dismissed; its success or error is shown
     * as a toast by AddBlacklistTask.
     */
    private void addBlacklistConfirmed(DialogInterface dialog, int which) {
        // 拉黑
        new AddBlacklistTask().request(user.uid);

        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Followed shows an outlined, transparent button with a 2px border in the follow color; not
     * followed shows a filled button with no border. Both states share the same pressed color.
     */
    private void updateFollowButton(boolean follow) {
        try {
            if (follow) {
                binding.userInfoInclude.followBtn.setText(getString(R.string.is_follow));
                binding.userInfoInclude.followBtn.setBorderWidth(2);
                binding.userInfoInclude.followBtn.setBorderColor(getResources().getColor(R.color.fb_home_follow_defaultColor));
                binding.userInfoInclude.followBtn.setBackgroundColor(Color.TRANSPARENT);
                binding.userInfoInclude.followBtn.setFocusBackgroundColor(getResources().getColor(R.color.fb_home_follow_focusColor));
                binding.userInfoInclude.followBtn.setTextColor(getResources().getColor(R.color.fb_home_follow_defaultColor));
            } else {
                binding.userInfoInclude.followBtn.setText(getString(R.string.follow));
                binding.userInfoInclude.followBtn.setBorderWidth(0);
                binding.userInfoInclude.followBtn.setBorderColor(Color.TRANSPARENT);
                binding.userInfoInclude.followBtn.setBackgroundColor(getResources().getColor(R.color.fb_home_follow_defaultColor));
                binding.userInfoInclude.followBtn.setFocusBackgroundColor(getResources().getColor(R.color.fb_home_follow_focusColor));
                binding.userInfoInclude.followBtn.setTextColor(getResources().getColor(R.color.fb_textColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBlacklistConfirm() {
        try {
            // The dialog cannot be cancelled by back or an outside touch, so only the blacklist or
            // cancel button closes it.
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips, R.string.add_blacklist_tips, R.string.blacklist,
                    (dialog, which) -> addBlacklistConfirmed(dialog, which),
                    R.string.cancel, UsersHomeActivity::dismissDialog).setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showErrorDialog(int errorId) {
        try {
            DialogUtils.showRedOneButtonResDialog(this, R.string.tips, errorId, R.string.ok,
                            (dialog, which) -> finishAfterDialog(dialog, which))
                    .setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMoreMenu() {
        try {
            // The ids 1002, 1003 and 1004 are the values onItemSelected switches on; the blacklist
            // and report labels embed the loaded user's nickname.
            List<BottomSheetItemModel> items = new ArrayList<>();
            items.add(new BottomSheetItemModel(1002, R.mipmap.user_home_more_icon_02,
                    "清除访问记录", Color.parseColor("#687684")));
            items.add(new BottomSheetItemModel(1003, R.mipmap.user_home_more_icon_03,
                    "拉黑@" + user.nickname, Color.parseColor("#687684")));
            items.add(new BottomSheetItemModel(1004, R.mipmap.user_home_more_icon_04,
                    "举报@" + user.nickname, Color.parseColor("#687684")));

            // A null second argument is passed along with the items; the choice comes back through
            // onItemSelected, which this activity implements.
            BottomSheetDialogListFragment.newInstance(items, null)
                    .show(getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showReportDialog(List<ReportModel> reportModels) {
        try {
            // A null or empty reasons list shows nothing and gives the user no feedback.
            if (reportModels != null && reportModels.size() > 0) {
                ReportBottomSheetDialogFragment.newInstance(reportModels, reportRequestCode)
                        .show(getSupportFragmentManager(), "dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(int id) {
        try {
            switch (id) {
                case 1002: // 清除访问记录
                    // 普通用户不能清除访问记录
                    if (UserSessionManager.getInstance().getLoginModel().isMember || LocationManager2.getInstance().isReviewPassed()) {
                        new ClearVisitorsTask().request(user.uid);
                    } else {
                        MemberBottomSheetDialogFragment.newInstance(true, getString(R.string.member_tips_02), new MemberBottomSheetDialogFragment.PriceSelectionListener() {
                            @Override
                            public void onPriceChosen(MemberPriceModel priceModel) {
                                PayManager.getInstance().pay(UsersHomeActivity.this, priceModel.payInfo, 0);
                            }

                            @Override
                            public void onHeightMeasured(Dialog dialog, int height) {

                            }

                            @Override
                            public void onDialogShown(Dialog dialog) {

                            }

                            @Override
                            public void onDialogDismissed(Dialog dialog) {

                            }
                        }).show(getSupportFragmentManager(), "dialog");
                    }
                    break;

                case 1003: // 拉黑
                    showBlacklistConfirm();
                    break;

                case 1004: // 举报
                    // The reason list is requested first; LoadReportReasonsTask opens the sheet,
                    // and the chosen reason comes back as a ReportEvent tagged with
                    // reportRequestCode.
                    new LoadReportReasonsTask().request(1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChangeEvent(FollowEvent event) {
        try {
            FollowModel follow = event.follow;

            // Follow changes for other users are ignored; only events whose uid matches this
            // profile restyle the button.
            if (follow.uid == user.uid) {
                updateFollowButton(follow.isFollow);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicPraiseEvent(DynamicStateEvent event) {
        try {
            if (event.dynamicType == DynamicStateEvent.DynamicType.DYNAMIC) {
                // The event's replyCount is compared with the profile uid and followed must be
                // true; commentCount then becomes the praise count, shown in followNum, which
                // setupTabs bound to the praiseNum view.
                if (event.replyCount == user.uid && event.followed) {
                    user.praiseNum = event.commentCount;
                    followNum.setText(String.valueOf(user.praiseNum));// 第一个是点赞数
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatPayEvent(PayEvent event) {
        // 微信支付回调
        PayManager.getInstance().onWxPayResponse(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportSelectEvent(ReportEvent event) {
        // Events that arrive before the profile has loaded, or that come from another sheet's
        // request code, are ignored.
        if (event.type == reportRequestCode && user != null) {
            if (event.report != null) {
                // 举报用户
                new ReportUserTask().request(event.report.id, user.uid);
            }
        }
    }

    @Override
    protected void setupTabs() {
        // The base-class view fields must be assigned before super.setupTabs runs; the count
        // fields are cross-mapped (followNum to praiseNum, fanNum to followNum, likeNum to
        // fanNum), and the base binding writes through these names.
        appBarLayout = binding.appBar;
        collapsingToolbar = binding.toolbarLayout;
        viewPager = binding.viewPager;
        tabLayout = binding.tabs;

        avatar = binding.userInfoInclude.avatar;
        avatarToolbar = binding.toolbarAvatar;
        coordinatorLayout = binding.coordinatorLayout;
        bottomHeader = binding.userInfoInclude.basicInfoLay;
        genderTag = binding.userInfoInclude.genderAgeTagView;
        ageTag = binding.userInfoInclude.astroTagView;
        verificationTag = binding.userInfoInclude.vipTagView;
        statuTextView = binding.userInfoInclude.signature;
        nickText = binding.userInfoInclude.nickname;
        followNum = binding.userInfoInclude.praiseNum;
        fanNum = binding.userInfoInclude.followNum;
        likeNum = binding.userInfoInclude.fanNum;
        header = binding.userInfoInclude.btnLay;
        coverImage = binding.cover;

        categoryText = binding.userInfoInclude.distance;

        super.setupTabs();

        QMUIStatusBarHelper.setStatusBarLightMode(UsersHomeActivity.this);

        // This only sets the first visibility from the config; LoadUserInfoTask later sets it
        // again based on whether the distance is positive.
        categoryText.setVisibility(ConfigManager.getInstance().getConfig().getIsOpenDistance() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bindUserInfo(int sex, long birthday, boolean isMember, String nickname, String avatarUrl, String coverUrl,
                                String signature, int praiseNum, int followNum, int fansNum) {
        super.bindUserInfo(sex, birthday, isMember, nickname, avatarUrl, coverUrl, signature, praiseNum, followNum, fansNum);

        // waitForBottomLayout runs after the base binding has filled the header views with the new
        // profile.
        waitForBottomLayout();
    }

    @Override
    protected void setupViewPager() {
        // The two tabs are added in this order, profile first and then posts; they get the user
        // through the sticky UsersEvent, not through constructor arguments.
        FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager());
        adapter.addFragment(new UsersHomeFragment_01(), getString(R.string.ziliao));
        adapter.addFragment(new UsersHomeFragment_02(), getString(R.string.dynamic));

        viewPager.setAdapter(adapter);
    }
}
