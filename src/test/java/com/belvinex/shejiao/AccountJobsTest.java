package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.shejiao.activity.AccountDestroyActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PWD = "Secret123";

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static JsonObject post(String path, String form, String sid) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.api.base") + path).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (sid != null) {
                c.setRequestProperty("sessionid", sid);
            }
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a new user with a password through the server and logs in as the app does after a login. */
    private static UsersLoginModel loggedInUser() {
        String phone = "139" + (10000000 + new Random().nextInt(90000000));
        post("/send/sms/verify", "zone=86&phone=" + phone + "&type=0", null);
        String code = TestServer.server.smsCode(phone, 0);
        JsonObject reg = post("/users/register", "zone=86&phone=" + phone + "&sms_code=" + code
                + "&nickname=Tester&sex=1&birthday=631152000000", null);
        UsersLoginModel model = new Gson().fromJson(reg.get("data"), UsersLoginModel.class);
        post("/users/modifypwd", "pwd=" + PWD, model.sessionId);
        UserSessionManager.getInstance().saveLoginModel(model);
        return model;
    }

    private static int sessionCode(String sid) {
        return post("/users/login/session", "", sid).get("code").getAsInt();
    }

    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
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
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.checkbox).performClick();
        activity.findViewById(R.id.wechat_login).performClick();
        TestServer.await(() -> "您未安装微信".equals(toastText()));
    }
}
