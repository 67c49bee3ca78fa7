package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.belvinex.shejiao.activity.AccountPwdLoginActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.ModifyPasswordActivity;
import com.belvinex.shejiao.activity.RecoverPwdActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SmsCaptchaSubmitActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PasswordJobsTest {
    private static final String PWD = "Secret123";

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static JsonObject post(String path, String sid, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder req = new Request.Builder().url(System.getProperty("app.api.base") + path).post(body.build());
        if (sid != null) {
            req.header("sessionid", sid);
        }
        try (Response r = new OkHttpClient().newCall(req.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Registers a phone by SMS code and sets its password, as the app's register and set-password screens do. */
    private static String userWithPassword() throws IOException {
        String phone = String.format("139%08d", new Random().nextInt(100_000_000));
        post("/send/sms/verify", null, "zone", "86", "phone", phone, "type", "0");
        JsonObject user = post("/users/register", null, "zone", "86", "phone", phone, "sms_code",
                TestServer.server.smsCode(phone, 0), "nickname", "小林", "sex", "1", "birthday", "631152000000")
                .getAsJsonObject("data");
        post("/users/modifypwd", user.get("sessionId").getAsString(), "pwd", PWD);
        return phone;
    }

    private static int loginCode(String phone, String pwd) throws IOException {
        return post("/users/login", null, "zone", "86", "account", phone, "pwd", pwd).get("code").getAsInt();
    }

    /** The text of the latest toast: ToastUtils shows it in the toast's own message view. */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Intent awaitStarted(Activity from) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static AccountPwdLoginActivity openPasswordLogin(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.next).performClick();
        Intent next = awaitStarted(login);
        assertEquals(AccountPwdLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccountPwdLoginActivity.class, next).setup().get();
    }

    @Test
    public void passwordLoginOpensMainAndHoldsTheSession() throws IOException {
        String phone = userWithPassword();
        AccountPwdLoginActivity screen = openPasswordLogin(phone);
        ((TextView) screen.findViewById(R.id.password)).setText(PWD);
        screen.findViewById(R.id.login).performClick();

        assertEquals(MainActivity.class.getName(), awaitStarted(screen).getComponent().getClassName());
        JsonObject session = post("/users/login/session", UserSessionManager.getInstance().getSessionId());
        assertEquals(phone, session.getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheError() throws IOException {
        AccountPwdLoginActivity screen = openPasswordLogin(userWithPassword());
        ((TextView) screen.findViewById(R.id.password)).setText("Wrong4567");
        screen.findViewById(R.id.login).performClick();

        TestServer.await(() -> toast() != null);
        assertEquals("密码错误", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void recoveredPasswordIsAccepted() throws IOException {
        String phone = userWithPassword();
        AccountPwdLoginActivity login = openPasswordLogin(phone);
        login.findViewById(R.id.foget_pwd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = awaitStarted(login);
        assertEquals(SmsCaptchaSubmitActivity.class.getName(), next.getComponent().getClassName());

        SmsCaptchaSubmitActivity sms = Robolectric.buildActivity(SmsCaptchaSubmitActivity.class, next).setup().get();
        ((TextView) sms.findViewById(R.id.sms_code)).setText(TestServer.server.smsCode(phone, 2));
        next = awaitStarted(sms);
        assertEquals(RecoverPwdActivity.class.getName(), next.getComponent().getClassName());

        RecoverPwdActivity recover = Robolectric.buildActivity(RecoverPwdActivity.class, next).setup().get();
        ((TextView) recover.findViewById(R.id.password)).setText("NewPass789");
        recover.findViewById(R.id.next).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted(recover).getComponent().getClassName());
        assertEquals(200, loginCode(phone, "NewPass789"));
        assertEquals(400, loginCode(phone, PWD));
    }

    private static ModifyPasswordActivity openModifyPassword() throws IOException {
        String phone = userWithPassword();
        JsonObject data = post("/users/login", null, "zone", "86", "account", phone, "pwd", PWD).getAsJsonObject("data");
        UserSessionManager.getInstance().saveLoginModel(new Gson().fromJson(data, UsersLoginModel.class));
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        centre.findViewById(R.id.modify_pwd).performClick();
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals(ModifyPasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ModifyPasswordActivity.class, next).setup().get();
    }

    @Test
    public void changedPasswordIsAccepted() throws IOException {
        ModifyPasswordActivity screen = openModifyPassword();
        ((TextView) screen.findViewById(R.id.password)).setText("Changed456");
        screen.findViewById(R.id.ok).performClick();

        TestServer.await(screen::isFinishing);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.modify_pwd_success_tips),
                toast());
        assertEquals(200, loginCode(UserSessionManager.getInstance().getLoginModel().phone, "Changed456"));
    }

    @Test
    public void tooShortPasswordKeepsOkDisabled() throws IOException {
        ModifyPasswordActivity screen = openModifyPassword();
        ((TextView) screen.findViewById(R.id.password)).setText("abc123");
        assertFalse(screen.findViewById(R.id.ok).isEnabled());
        ((TextView) screen.findViewById(R.id.password)).setText("abc12345");
        assertTrue(screen.findViewById(R.id.ok).isEnabled());
    }
}
