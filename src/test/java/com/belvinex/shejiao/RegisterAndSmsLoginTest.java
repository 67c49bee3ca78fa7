package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.RegisterBindWechatActivity;
import com.belvinex.shejiao.activity.RegisterSubmitActivity;
import com.belvinex.shejiao.activity.SmsCaptchaSubmitActivity;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class RegisterAndSmsLoginTest {
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void loggedOut() {
        UserSessionManager.getInstance().clearLoginData();
    }

    @Test
    public void registeringANewPhoneCreatesTheUserAndOpensMain() throws IOException {
        String phone = "13572400001";
        AccountJobsTest.appStarted();
        Intent codeScreen = sendCodeFromLogin(phone);
        assertEquals(0, codeScreen.getIntExtra("captcha_type", -1));

        // the WeChat binding screen: without WeChat installed it says so, and 跳过 goes on to the form
        Intent bind = nextStarted(enterCode(codeScreen, TestServer.server.smsCode(phone, 0)));
        assertEquals(RegisterBindWechatActivity.class.getName(), bind.getComponent().getClassName());
        RegisterBindWechatActivity binding = Robolectric.buildActivity(RegisterBindWechatActivity.class, bind).setup().get();
        binding.findViewById(R.id.bind_btn).performClick();
        TestServer.await(() -> "您未安装微信".equals(toast()));
        shadowOf(binding).clickMenuItem(R.id.jump);
        Intent register = nextStarted(binding);
        assertEquals(RegisterSubmitActivity.class.getName(), register.getComponent().getClassName());

        RegisterSubmitActivity form = Robolectric.buildActivity(RegisterSubmitActivity.class, register).setup().get();
        ((EditText) form.findViewById(R.id.nickname_edit)).setText("小明");
        form.findViewById(R.id.birthday_lay).performClick();
        form.findViewById(R.id.male_lay).performClick();
        form.findViewById(R.id.submit).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals("小明", UserSessionManager.getInstance().getLoginModel().nickname);
        assertEquals(1, post("/login/register/way", "phone", phone).get("data").getAsInt());
    }

    @Test
    public void malformedPhoneKeepsNextDisabled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText("1357240");
        assertFalse(login.findViewById(R.id.next).isEnabled());
    }

    @Test
    public void smsCodeLogsInAnExistingUser() throws IOException {
        String phone = "13572400002";
        createUser(phone);
        Intent codeScreen = sendCodeFromLogin(phone);
        assertEquals(1, codeScreen.getIntExtra("captcha_type", -1));

        SmsCaptchaSubmitActivity screen = enterCode(codeScreen, TestServer.server.smsCode(phone, 1));
        assertEquals(MainActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(UserSessionManager.getInstance().isLoggedIn());
        assertEquals(phone, UserSessionManager.getInstance().getLoginModel().phone);
    }

    @Test
    public void wrongSmsCodeShowsTheError() throws IOException {
        String phone = "13572400003";
        createUser(phone);
        SmsCaptchaSubmitActivity screen = enterCode(sendCodeFromLogin(phone), wrong(TestServer.server.smsCode(phone, 1)));
        TestServer.await(() -> "验证码错误".equals(toast()));
        assertFalse(UserSessionManager.getInstance().isLoggedIn());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String wrong(String code) {
        return code.equals("000000") ? "111111" : "000000";
    }

    private static Intent sendCodeFromLogin(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.next).performClick();
        Intent next = nextStarted(login);
        assertEquals(SmsCaptchaSubmitActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static SmsCaptchaSubmitActivity enterCode(Intent intent, String code) {
        SmsCaptchaSubmitActivity screen = Robolectric.buildActivity(SmsCaptchaSubmitActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.sms_code)).setText(code);
        return screen;
    }

    private static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void createUser(String phone) throws IOException {
        post("/send/sms/verify", "phone", phone, "type", "0");
        post("/users/register", "phone", phone, "sms_code", TestServer.server.smsCode(phone, 0), "nickname", "老用户",
                "sex", "0", "birthday", "631152000000");
    }

    private static JsonObject post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder().add("zone", "86");
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("app.api.base") + path).post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(json.toString(), 200, json.get("code").getAsInt());
            return json;
        }
    }
}
