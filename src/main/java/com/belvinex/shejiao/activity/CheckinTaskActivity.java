/*
 * Shows the daily check-in screen: a row of check-in days, the streak count, the coin balance, a
 * check-in button and a list of follow-up tasks. On creation the task list and adapter are set up,
 * and then CheckinTaskLoadCallback fetches a CheckinTaskModel. That result is stored in
 * checkinTask, the shared state that refreshView draws from and that both callbacks overwrite
 * before calling it. Pressing the button sends CheckinSubmitCallback. Its result replaces
 * checkinTask, redraws the screen, copies the new coin count into the session wallet and finally
 * shows the reward dialog.
 */
package com.belvinex.shejiao.activity;

import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.base.BaseActivity;
import com.belvinex.shejiao.adapter.UsersTaskAdapter;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.CheckinSuccessModel;
import com.belvinex.shejiao.model.CheckinTaskModel;
import com.belvinex.shejiao.model.UsersCheckinLogModel;
import com.belvinex.shejiao.model.UsersTaskModel;
import com.belvinex.shejiao.model.WalletModel;
import com.belvinex.shejiao.net.CheckinTaskRequest;
import com.belvinex.shejiao.net.UsersCheckinRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CheckinDateViewBinding;
import app.ui.binding.CheckinTaskBinding;
import app.ui.binding.Dialog10Binding;

public class CheckinTaskActivity extends BaseActivity {

    CheckinTaskBinding binding;

    /**
     * Set only by the two callbacks, just before they call refreshView, so every method that reads
     * it runs after a server response has arrived.
     */
    CheckinTaskModel checkinTask;
    /**
     * Backing list handed to UsersTaskAdapter; the click handlers index into it by adapter
     * position, so refreshView changes it in place rather than replacing it.
     */
    List<UsersTaskModel> usersTaskList;
    UsersTaskAdapter taskAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CheckinTaskBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Must run before any response can arrive, because the callbacks reach taskAdapter and
        // usersTaskList through refreshView.
        initData();

        setupClickListeners();
    }

    private void initData() {
        usersTaskList = new ArrayList<>();
        setupAdapter();

        // The screen is filled in later, in CheckinTaskLoadCallback.onPostExecute, which also
        // swaps the spinner for the content view.
        new CheckinTaskLoadCallback().request();
    }

    private void setupAdapter() {
        taskAdapter = new UsersTaskAdapter(usersTaskList);
        binding.recyclerView.setAdapter(taskAdapter);
        // Taps on a row and taps on a row's child views open the same target screen.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> onTaskChildClick(adapter, view, position));
    }

    private void setupClickListeners() {
        binding.checkin.setOnClickListener(this::onCheckinClick);
        binding.myCoin.setOnClickListener(this::onRechargeClick);
        binding.coinNumLay.setOnClickListener(this::onCoinBalanceClick);
    }

    /**
     * toActivity holds a fully qualified class name that is resolved by reflection. A name that
     * does not resolve, or a position outside usersTaskList, raises an exception that is caught
     * and only logged, so the tap does nothing.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            UsersTaskModel task = usersTaskList.get(position);
            if (task != null && !TextUtils.isEmpty(task.toActivity)) {
                Class<?> activityClass = Class.forName(task.toActivity);
                startActivity(new Intent(this, activityClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCheckinClick(View view) {
        // Every tap sends a new request; refreshView disables the button only once
        // checkinTask.lastTime is after getDayStartMillis(0).
        new CheckinSubmitCallback().request();
    }

    /**
     * Behaves the same as onTaskItemClick, for clicks on child views that the adapter reports.
     */
    private void onTaskChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
            UsersTaskModel task = usersTaskList.get(position);
            if (task != null && !TextUtils.isEmpty(task.toActivity)) {
                Class<?> activityClass = Class.forName(task.toActivity);
                startActivity(new Intent(this, activityClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRechargeClick(View view) {
        openTopupIfLoggedIn();
    }

    private void onCoinBalanceClick(View view) {
        openTopupIfLoggedIn();
    }

    /**
     * Inflates with this activity's inflater but builds the dialog on
     * ActivityUtils.getTopActivity(), and does nothing when that returns null. The streak text
     * reads checkinTask.continuousNum, so checkinTask must already hold the state after the
     * check-in, as CheckinSubmitCallback arranges.
     */
    private void showRewardDialog(int rewardNum) {
        try {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                Dialog10Binding dialogBinding = Dialog10Binding.inflate(getLayoutInflater());
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                dialogBinding.rewardNum.setText(getString(R.string.add_symbol_format, rewardNum));
                dialogBinding.checkinDayNum.setText(getString(R.string.checkin_num_format, checkinTask.continuousNum));
                builder.setView(dialogBinding.getRoot());
                AlertDialog dialog = builder.create();

                Window window = dialog.getWindow();
                if (window != null) {
                    // Replaces the dialog window's default background with the rounded inset
                    // drawable.
                    window.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_01);
                }
                dialog.show();
                // Listeners are attached after show(); both buttons only dismiss the dialog.
                dialogBinding.okButton.setOnClickListener(v -> dialog.dismiss());
                dialogBinding.closeImage.setOnClickListener(v -> dialog.dismiss());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the day row from scratch; removeAllViews keeps repeated refreshes from stacking
     * duplicate day views.
     */
    private void renderCheckinLogs() {
        try {
            binding.checkinDateView.removeAllViews();

            List<UsersCheckinLogModel> logs = checkinTask.checkinLogs;
            if (logs != null) {
                for (UsersCheckinLogModel log : logs) {
                    CheckinDateViewBinding dateBinding = CheckinDateViewBinding.inflate(getLayoutInflater());
                    // Zero width with weight 1 gives each day an equal share of the row; with
                    // seven logs, each takes one seventh.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f
                    );
                    dateBinding.getRoot().setLayoutParams(params);
                    binding.checkinDateView.addView(dateBinding.getRoot());

                    dateBinding.date.setText(DateUtils.getRelativeDayString(log.createTime));
                    dateBinding.reward.setText(String.valueOf(log.rewardCoinNum));

                    // Today's entry when already checked in, today's pending entry, past entries, future entries
                    if (checkinTask != null
                            && checkinTask.lastTime >= DateUtils.getDayStartMillis(0)
                            && log.createTime >= DateUtils.getDayStartMillis(0)
                            && log.createTime < DateUtils.getDayStartMillis(1)) {
                        // Reached when lastTime is at or after getDayStartMillis(0) and the log's
                        // createTime falls in the window from getDayStartMillis(0) up to, but not
                        // including, getDayStartMillis(1).
                        dateBinding.date.setTextColor(getResources().getColor(R.color.checkin_color));
                        dateBinding.circleImg.setImageResource(R.mipmap.already_checkin_icon_bg);
                        dateBinding.circleImg.setColorFilter(getResources().getColor(R.color.checkin_color));
                        dateBinding.reward.setTextColor(getResources().getColor(R.color.checkin_color));
                    } else if (log.createTime >= DateUtils.getDayStartMillis(0) && log.createTime < DateUtils.getDayStartMillis(1)) {
                        // The log is in the same day window, but lastTime is before
                        // getDayStartMillis(0), so that slot has not been claimed yet.
                        dateBinding.date.setTextColor(getResources().getColor(R.color.checkin_color));
                        dateBinding.circleImg.setImageResource(R.drawable.corners_circle_checkin_dowadays_bg);
                        dateBinding.reward.setTextColor(Color.WHITE);
                    } else if (log.createTime < DateUtils.getDayStartMillis(0)) {
                        // Any log before getDayStartMillis(0) gets the claimed styling without
                        // consulting lastTime.
                        dateBinding.date.setTextColor(getResources().getColor(R.color.text_gray));
                        dateBinding.circleImg.setImageResource(R.mipmap.already_checkin_icon_bg);
                        dateBinding.circleImg.setColorFilter(getResources().getColor(R.color.checkin_color));
                        dateBinding.reward.setTextColor(getResources().getColor(R.color.checkin_color));
                    } else {
                        // The only case left is a createTime at or after getDayStartMillis(1).
                        dateBinding.date.setTextColor(getResources().getColor(R.color.text_gray));
                        dateBinding.circleImg.setImageResource(R.drawable.corners_circle_checkin_default_bg);
                        dateBinding.reward.setTextColor(Color.BLACK);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws everything from checkinTask. An exception, for example from a null checkinTask,
     * stops the remaining steps and is only logged.
     */
    private void refreshView() {
        try {
            renderCheckinLogs();
            // A streak of zero or less shows the not-continuous label instead of the count.
            if (checkinTask.continuousNum > 0) {
                binding.continuousCheckinInfoLay.setVisibility(View.VISIBLE);
                binding.notContinuousCheckin.setVisibility(View.GONE);
                binding.continuousCheckinNum.setText(String.valueOf(checkinTask.continuousNum));
            } else {
                binding.continuousCheckinInfoLay.setVisibility(View.GONE);
                binding.notContinuousCheckin.setVisibility(View.VISIBLE);
            }

            // lastTime must be strictly after getDayStartMillis(0) to disable the button; a
            // lastTime equal to it leaves the button enabled.
            if (checkinTask.lastTime > DateUtils.getDayStartMillis(0)) {
                binding.checkin.setEnabled(false);
                binding.checkin.setText(getString(R.string.already_checkin));
            } else {
                binding.checkin.setEnabled(true);
                binding.checkin.setText(getString(R.string.checkin));
            }

            binding.coinNum.setText(String.valueOf(checkinTask.coinNum));

            List<UsersTaskModel> tasks = checkinTask.usersTasks;
            // A null or empty task list leaves the previous rows on screen.
            if (tasks != null && tasks.size() > 0) {
                // Clearing first means addData, which appends, leaves exactly the server's tasks
                // in the list.
                usersTaskList.clear();
                taskAdapter.notifyDataSetChanged();
                taskAdapter.addData(checkinTask.usersTasks);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens CoinTopupActivity only when LocationManager2 reports isReviewPassed() as false;
     * otherwise the balance widgets do nothing.
     */
    private void openTopupIfLoggedIn() {
        if (!LocationManager2.getInstance().isReviewPassed()) {
            startActivity(new Intent(this, CoinTopupActivity.class));
        }
    }

    /**
     * Handles the initial load. A null result makes refreshView fail inside its own try block; the
     * spinner is still hidden, and reading coinNum afterwards throws and is caught.
     */
    class CheckinTaskLoadCallback extends CheckinTaskRequest {

        @Override
        public void onPostExecute(CheckinTaskModel checkinTaskModel) {
            try {
                checkinTask = checkinTaskModel;

                refreshView();

                binding.spinKit.setVisibility(View.GONE);
                binding.contentView.setVisibility(View.VISIBLE);

                // Copies the server's coin count into the cached session wallet so that readers of
                // UserSessionManager see the same balance; this is skipped when no login model or
                // wallet is cached.
                if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null) {
                    WalletModel walletModel = UserSessionManager.getInstance().getLoginModel().wallet;
                    walletModel.coinNum = checkinTaskModel.coinNum;
                    UserSessionManager.getInstance().updateWallet(walletModel);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            // Only shows a toast; the spinner stays visible and the content stays hidden.
            ToastUtils.showShort(errorResult.msg);
        }
    }


    /**
     * Handles the check-in submission; nothing changes unless the response carries a checkinTask.
     */
    class CheckinSubmitCallback extends UsersCheckinRequest {

        @Override
        public void onPostExecute(CheckinSuccessModel checkinSuccessModel) {
            try {
                if (checkinSuccessModel != null && checkinSuccessModel.checkinTask != null) {
                    checkinTask = checkinSuccessModel.checkinTask;

                    refreshView();
                    if (UserSessionManager.getInstance().getLoginModel() != null && UserSessionManager.getInstance().getLoginModel().wallet != null) {
                        WalletModel walletModel = UserSessionManager.getInstance().getLoginModel().wallet;
                        walletModel.coinNum = checkinSuccessModel.checkinTask.coinNum;
                        UserSessionManager.getInstance().updateWallet(walletModel);
                    }
                    // The dialog is shown last, after checkinTask and the wallet are updated, so
                    // its streak text reflects the new check-in.
                    showRewardDialog(checkinSuccessModel.rewardCoinNum);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResult(ErrorResult errorResult) {
            ToastUtils.showShort(errorResult.msg);
        }
    }

}
