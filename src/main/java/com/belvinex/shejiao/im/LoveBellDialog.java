/*
 * Shows a love-bell alert over the top activity, with the sender's avatar and nickname, a ripple
 * animation and a repeating vibration. onLoveBell accepts a bell only when the app is in the
 * foreground, no bell dialog is open and the timestamp is recent by server time. It then keeps the
 * data and builds the dialog on the UI thread. The dialog closes through the close button, the
 * chat button, which also opens ChatActivity for the sender, or a 30-second timer. Each of these
 * goes through dismissDialog, which stops every effect and clears the dialog and data so the next
 * bell can show.
 */
package com.belvinex.shejiao.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.im.bean.IMLoveBellData;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.ServerTimeManager;
import com.belvinex.shejiao.ui.widget.RippleBackground;
import com.belvinex.shejiao.utils.ImageLoadUtils;

import mehdi.sakout.fancybuttons.FancyButton;

public class LoveBellDialog {

    /**
     * Shared between calls so the open dialog and timer can be found and closed later.
     */
    private static LoveBellDialog instance = null;
    /**
     * A non-null dialog means a bell is showing, and onLoveBell then ignores new bells.
     */
    private AlertDialog dialog;
    private ImageView avatarView;
    private FancyButton chatButton;
    private RippleBackground rippleView;
    private ImageView closeView;
    private TextView nicknameView;
    private IMLoveBellData bellData;
    private CountDownTimer dismissTimer;

    public static synchronized LoveBellDialog getInstance() {
        if (instance == null)
            instance = new LoveBellDialog();
        return instance;
    }

    /**
     * Every step is null-checked, so calling it after a close, or a second time, only clears
     * fields. Clearing dialog and bellData is what lets the next bell through.
     */
    private void dismissDialog() {
        try {
            VibrateUtils.cancel();
            if (dialog != null)
                dialog.dismiss();

            if (rippleView != null)
                rippleView.stopRipple();

            if (dismissTimer != null)
                dismissTimer.cancel();

            dismissTimer = null;
            dialog = null;
            bellData = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        try {
            // With no top activity nothing is shown and dialog stays null.
            Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
            if (activity == null)
                return;
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            // Back and outside taps do not close it; only the close button, the chat button or the
            // timer do.
            builder.setCancelable(false);
            builder.setView(createView(activity));
            dialog = builder.create();
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.drawable.inset_round_dialog_bg_02);
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down 30000 ms in 1000 ms ticks. Ticks do nothing; when the countdown finishes, the
     * dialog is dismissed if still open.
     */
    private void startDismissTimer() {

        try {
            long timeOut = 30000;
            long interval = 1000;
            dismissTimer = new CountDownTimer(timeOut, interval) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    dismissDialog();
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showDialog must run first, because createView inside it sets the view fields that the
     * listeners and data binding use.
     */
    private void showBell() {
        showDialog();
        bindClickListeners();
        startDismissTimer();
        bindData();
    }

    private void bindClickListeners() {
        try {
            View.OnClickListener listener = view -> onViewClick(view);
            closeView.setOnClickListener(listener);
            chatButton.setOnClickListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the avatar with the default avatar as placeholder and error image, then sets the
     * nickname. Nothing happens if bellData was already cleared.
     */
    private void bindData() {
        try {
            if (bellData != null) {
                ImageLoadUtils.loadWebpUrlWithPlaceholderAndError(LocationManager2.getInstance().getContext(), avatarView, bellData.avatarUrl,
                        R.mipmap.default_avatar, R.mipmap.default_avatar);

                nicknameView.setText(bellData.nickname);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View createView(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_view_16, null);
        avatarView = (ImageView) view.findViewById(R.id.avatar);
        chatButton = (FancyButton) view.findViewById(R.id.chat_btn);
        rippleView = (RippleBackground) view.findViewById(R.id.avatar_ripple);
        closeView = (ImageView) view.findViewById(R.id.close);
        nicknameView = (TextView) view.findViewById(R.id.nickname);
        // The ripple and vibration start as soon as the view is built and last until
        // dismissDialog.
        rippleView.startRipple();

        // In an Android vibration pattern the values alternate pause and vibrate times, so this
        // pauses 1500 ms, vibrates 500 ms, and repeats once. The repeat index 0 loops the pattern
        // until VibrateUtils.cancel.
        long[] pattern = {1500, 500, 1500, 500};
        VibrateUtils.vibrate(pattern, 0);

        return view;
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.close:
                //关闭
                dismissDialog();
                break;
            case R.id.chat_btn:
                // Opens the chat with the bell's sender, passing the uid as "to_account". The
                // dialog is dismissed whether or not data was present.
                if (bellData != null) {
                    Intent intent = new Intent(LocationManager2.getInstance().getContext(), ChatActivity.class);
                    intent.putExtra("to_account", bellData.uid);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    LocationManager2.getInstance().getContext().startActivity(intent);
                }
                dismissDialog();
                break;
        }
    }

    /**
     * A bell passes the time check if its timestamp is ahead of server time or less than 15000 ms
     * behind. With server time 100000, a bell at 90000 is 10000 behind and shows; one at 80000 is
     * 20000 behind and is dropped.
     */
    void onLoveBell(MsgData data) {
        try {

            if (com.blankj.utilcode.util.AppUtils.isAppForeground() && dialog == null &&
                    (data.timestamp > ServerTimeManager.getInstance().getServerTimeMillis() ||
                            (ServerTimeManager.getInstance().getServerTimeMillis() - data.timestamp) < 15000)) {
                bellData = data.loveBellData;
                // The dialog and views are built on the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    showBell();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
