/*
 * Base activity that wires an optional toolbar into the support action bar whenever content is
 * set, and routes login results to the right screen. Both setContentView overloads end in
 * setupToolbar, which finds the actionbar and toolbar_title views inside the new content view,
 * caches them, and moves the toolbar's title into the custom title view. handleLoginResult checks
 * the freeze and destroy states before saving the session and opening a main screen. The
 * reactivation dialog starts a CancelDestroyLoginHandler, whose result loops back into
 * handleLoginResult. Most methods catch any exception and only print its stack trace.
 */
package com.belvinex.shejiao.activity.base;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.belvinex.shejiao.R;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.dialog.DialogUtils;
import com.belvinex.shejiao.eventbus.CodeMessageEvent;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.net.CancelDestroyLoginRequest;
import com.belvinex.shejiao.net.SmsCaptchaRequest;
import com.belvinex.shejiao.net.base.ErrorResult;
import com.belvinex.shejiao.utils.AppInitUtils;
import com.belvinex.shejiao.widget.utils.ProgressDialogHelper;

import androidx.core.content.ContextCompat;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends AppCompatActivity {
    protected View contentView; // Activity的内容视图
    protected Toolbar toolbar; // Toolbar
    protected TextView toolbarTitle; // Toolbar标题


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Application-level setup runs ahead of super.onCreate and is repeated for every activity
        // that extends this class.
        AppInitUtils.init(this.getApplication());
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Routing through the View overload means both overloads store contentView and set up the
        // toolbar.
        View view = LayoutInflater.from(this).inflate(layoutResID, null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // 设置Toolbar
        contentView = view;
        setupToolbar();
    }

    /**
     * 设置ActionBar
     */
    private void setupToolbar() {
        try {
            initToolbar();
            findToolbarTitle();
            if (toolbar != null) {
                toolbar.setNavigationIcon(R.mipmap.icon_action_bar_back_black); // 设置导航图标
                if (toolbarTitle != null) {
                    String title = toolbar.getTitle().toString();
                    if (!TextUtils.isEmpty(title)) {
                        toolbarTitle.setText(title);
                    }
                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        // The built-in title is hidden only when a custom title view exists, so
                        // the text is not shown twice.
                        actionBar.setDisplayShowTitleEnabled(false);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // android.R.id.home is the id the support action bar reports when its navigation icon is
        // tapped.
        if (itemId == android.R.id.home) {
            finish(); // 关闭当前页面
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up the title view lazily and caches it; once found it is never looked up again, so a
     * later setContentView keeps the first title view.
     */
    protected TextView findToolbarTitle() {
        try {
            if (toolbarTitle == null) {
                if (contentView != null) {
                    toolbarTitle = contentView.findViewById(R.id.toolbar_title);
                } else {
                    toolbarTitle = this.findViewById(R.id.toolbar_title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolbarTitle;
    }

    /**
     * The drawable is cast to BitmapDrawable, so iconResId must be a bitmap resource; any other
     * drawable throws, the exception is caught, and the icon stays unchanged. The icon is scaled
     * to sizeDp square and then tinted with SRC_ATOP over its own pixels. For example, sizeDp 24
     * on a density-3 screen gives a 72 by 72 bitmap.
     */
    protected void setNavigationIconWithTint(@DrawableRes int iconResId, int color, int sizeDp) {
        try {
            // 创建 Drawable 对象
            Drawable drawable = ContextCompat.getDrawable(this, iconResId);
            if (drawable != null) {
                // 获取 Bitmap 对象
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // 调整 Bitmap 大小
                Drawable resizedDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, SizeUtils.dp2px((float) sizeDp), SizeUtils.dp2px((float) sizeDp), true));
                // 应用颜色到 Drawable 对象
                resizedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                // 将调整后的 Drawable 对象设置为导航图标
                initToolbar().setNavigationIcon(resizedDrawable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the actionbar view as the support action bar only once; later calls return the
     * cached toolbar, and the result is null when the layout has no such view.
     */
    protected Toolbar initToolbar() {
        try {
            if (toolbar == null) {
                if (contentView != null) {
                    toolbar = contentView.findViewById(R.id.actionbar);
                } else {
                    toolbar = this.findViewById(R.id.actionbar);
                }
                if (toolbar != null) {
                    setSupportActionBar(toolbar);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return toolbar;
    }

    /**
     * Success posts a CodeMessageEvent with code 200 and the caller's message on the default
     * EventBus, while an error only shows a toast. Both callbacks dismiss the shared progress
     * dialog shown first. The request takes mobile before areaCode, the reverse of this method's
     * parameters.
     */
    protected void requestSmsCaptcha(String areaCode, String mobile, String message, int type) {
        try {
            ProgressDialogHelper.getInstance().showMessageRes(this, R.string.dialog_request_submit);
            new SmsCaptchaRequest() {
                @Override
                public void onPostExecute(Boolean success) {
                    ProgressDialogHelper.getInstance().dismiss();
                    EventBus.getDefault().post(new CodeMessageEvent(200, message));
                }

                @Override
                public void onErrorResult(ErrorResult error) {
                    ProgressDialogHelper.getInstance().dismiss();
                    ToastUtils.showShort(error.msg);
                }
            }.request(mobile, areaCode, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注销
     */
    protected void logout() {
        // Login data is cleared first; then every activity in the stack is finished and the login
        // screen is started from this one.
        UserSessionManager.getInstance().clearLoginData();
        ActivityUtils.finishAllActivities();
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 登录成功之后进入APP主页面
     */
    protected void handleLoginResult(UsersLoginModel loginModel) {
        // A null model does nothing: no navigation and no message.
        if (loginModel == null) {
            return;
        }
        try {
            // 帐号冻结提示
            if (loginModel.isFreeze) {
                showAccountFreezeDialog();
                return;
            }

            // 正在注销
            if (loginModel.destroyStatus == 1) {
                showCancelDestroyDialog(loginModel.sessionId);
                return;
            } else if (loginModel.destroyStatus == 2) { // 已注销
                ToastUtils.showShort("该账户已被注销");
                return;
            }

            // Reached only after the freeze and destroy checks pass, so frozen or destroyed
            // accounts never store login data.
            UserSessionManager.getInstance().saveLoginModel(loginModel);
            // 已登录成功
            boolean isTestAPK = false;
            // Detects whether the channel MainActivity class is packaged in this build by loading
            // it by name; if it is missing, the exception leaves isTestAPK false.
            try {
                Class.forName("com.belvinex.channel.activity.MainActivity");
                isTestAPK = true;
            } catch (Exception e) {
                Log.d("test", "不存在渠道MainActivity");
            }
            // reviewStatus为1且存在渠道MainActivity时，进入渠道MainActivity
            if (loginModel.reviewStatus == 1 && isTestAPK) {
                startActivity(new Intent(this, Class.forName("com.belvinex.channel.activity.MainActivity")));
                // The new screen is started before the stack is finished, so it is already
                // launching when every existing activity, this one included, closes.
                ActivityUtils.finishAllActivities(true);
                return;
            }

            startActivity(new Intent(this, MainActivity.class));
            ActivityUtils.finishAllActivities(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out, and it leads to the
     * login screen with the rest of the stack finished.
     */
    private void showAccountFreezeDialog() {
        try {
            DialogUtils.showRedOneButtonResDialog(this, R.string.tips,
                    R.string.account_freeze_tips, R.string.ok,
                    (dialog, which) -> goToLoginAfterFreeze(dialog, which))
                    .setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 帐号注销中，弹窗提示是否恢复
     */
    private void showCancelDestroyDialog(String sessionId) {
        try {
            DialogUtils.showRedTwoButtonResDialog(this, R.string.tips,
                    R.string.cancel_destroy, R.string.reactivate,
                    (dialog, which) -> onReactivateClicked(sessionId, dialog, which),
                    R.string.cancel,
                    (dialog, which) -> dismissDialog(dialog, which));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void onReactivateClicked(String sessionId, DialogInterface dialog, int which) {
        dialog.dismiss();
        new CancelDestroyLoginHandler().request(sessionId); // 取消注销和登录
    }

    private void goToLoginAfterFreeze(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(this, LoginActivity.class));
        ActivityUtils.finishAllActivities(true);
    }

    /**
     * An inner class so its callbacks can reach this activity. request shows the progress dialog
     * before sending, and both outcomes dismiss it. A successful model goes back through
     * handleLoginResult, so its freeze and destroy status are checked again.
     */
    class CancelDestroyLoginHandler extends CancelDestroyLoginRequest {
        @Override
        public void onPostExecute(UsersLoginModel loginModel) {
            ProgressDialogHelper.getInstance().dismiss();
            handleLoginResult(loginModel);
        }

        @Override
        public void onErrorResult(ErrorResult error) {
            ProgressDialogHelper.getInstance().dismiss();
            ToastUtils.showShort(error.msg);
        }

        @Override
        public Call request(String param) {
            ProgressDialogHelper.getInstance().showMessageRes(BaseActivity.this, R.string.dialog_request_submit);
            return super.request(param);
        }
    }
}
