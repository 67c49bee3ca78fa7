package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.post;
import static com.belvinex.shejiao.TestServer.toastText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.shejiao.activity.AccountBindStatusActivity;
import com.belvinex.shejiao.activity.AccountDestroyActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.manager.AppConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PWD = TestServer.PWD;

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static int sessionCode(String sid) {
        return post("/users/login/session", "", sid).get("code").getAsInt();
    }

    /** The app started with its privacy terms agreed, as the launcher leaves it: the app info is loaded. */
    static void appStarted() {
        SharedPrefsUtils.putBoolean(MyApplication.getInstance(), "is_agree_privacy", true);
        MyApplication.getInstance().initSdks();
        TestServer.await(() -> AppConfigManager.getInstance().getAppInfo() != null);
    }

    private static void assertWentToLogin(Activity activity) {
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainScreenTabsSwitchThePages() {
        loggedInUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bottom_navigation)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        for (int i : new int[]{3, 1, 2, 0}) {
            tabs.getChildAt(i).performClick();
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        UsersLoginModel user = loggedInUser();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.quit_lay).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);

        TestServer.await(() -> !UserSessionManager.getInstance().isLoggedIn());
        assertWentToLogin(activity);
        assertEquals(401, sessionCode(user.sessionId));
    }

    @Test
    public void destroyingTheAccountEndsItsSessionAndOpensLogin() {
        UsersLoginModel user = loggedInUser();
        AccountDestroyActivity activity = Robolectric.buildActivity(AccountDestroyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.password)).setText(PWD);
        activity.findViewById(R.id.destroy).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestServer.await(() -> ShadowDialog.getLatestDialog() != confirm && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog result = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) result.findViewById(android.R.id.message)).getText().toString().contains("注销申请已提交"));
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestServer.await(() -> !UserSessionManager.getInstance().isLoggedIn());
        assertWentToLogin(activity);
        assertEquals(401, sessionCode(user.sessionId));
    }

    @Test
    public void destroyingWithAWrongPasswordShowsTheError() {
        UsersLoginModel user = loggedInUser();
        AccountDestroyActivity activity = Robolectric.buildActivity(AccountDestroyActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.password)).setText("Wrong999");
        activity.findViewById(R.id.destroy).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestServer.await(() -> "密码错误".equals(toastText()));
        assertTrue(UserSessionManager.getInstance().isLoggedIn());
        assertEquals(200, sessionCode(user.sessionId));
    }

    @Test
    public void wechatSignInWithoutWechatInstalledSaysSo() {
        appStarted();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.checkbox).performClick();
        View wechat = activity.findViewById(R.id.wechat_login);
        assertTrue(wechat.isShown() && wechat.getHeight() > 0);
        wechat.performClick();
        TestServer.await(() -> "您未安装微信".equals(toastText()));
    }

    @Test
    public void bindingWechatInTheSecurityCentreWithoutWechatInstalledSaysSo() {
        loggedInUser();
        appStarted();
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        assertTrue(centre.findViewById(R.id.bind_wechat).isShown());
        centre.findViewById(R.id.bind_wechat).performClick();
        Intent bind = shadowOf(centre).getNextStartedActivity();
        AccountBindStatusActivity screen = Robolectric.buildActivity(AccountBindStatusActivity.class, bind).setup().get();
        screen.findViewById(R.id.bind_btn).performClick();
        TestServer.await(() -> "您未安装微信".equals(toastText()));
    }
}
