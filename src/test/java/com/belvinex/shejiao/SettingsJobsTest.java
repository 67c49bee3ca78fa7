package com.belvinex.shejiao;

import static com.belvinex.shejiao.TestServer.await;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.post;
import static com.belvinex.shejiao.TestServer.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.activity.AboutActivity;
import com.belvinex.shejiao.activity.AccountBindStatusActivity;
import com.belvinex.shejiao.activity.AccountPhoneBindStatusActivity;
import com.belvinex.shejiao.activity.CitySelActivity;
import com.belvinex.shejiao.activity.EditUsersInfoActivity;
import com.belvinex.shejiao.activity.HelpAnswerActivity;
import com.belvinex.shejiao.activity.HelpCategoryProblemActivity;
import com.belvinex.shejiao.activity.HelpFeedbackActivity;
import com.belvinex.shejiao.activity.HelpSearchActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.activity.SettingNotifyActivity;
import com.belvinex.shejiao.activity.SettingPrivacyActivity;
import com.belvinex.shejiao.activity.SmsCaptchaRequestActivity;
import com.belvinex.shejiao.activity.SmsCaptchaSubmitActivity;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row at a position of a list, laid out as on a phone screen. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String rowTitle(Activity screen, int listId, int position) {
        return ((TextView) row(screen.findViewById(listId), position).findViewById(R.id.title)).getText().toString();
    }

    private static CompoundButton switchOf(Activity screen, int itemId) {
        return screen.findViewById(itemId).findViewById(R.id.sv_right_switch);
    }

    private static JsonObject data(String path, String form, String sid) {
        return post(path, form, sid).getAsJsonObject("data");
    }

    @Test
    public void notifySwitchIsSavedAndReadBackAfterANewLogin() {
        UsersLoginModel user = loggedInUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.notify_view).performClick();
        SettingNotifyActivity notify = open(SettingNotifyActivity.class, started(settings, SettingNotifyActivity.class));
        assertTrue(switchOf(notify, R.id.sv_notify_03).isChecked());
        switchOf(notify, R.id.sv_notify_03).performClick();
        await(() -> !data("/users/notify/setting/get", "", user.sessionId).get("isNotifySound").getAsBoolean());

        // A new login on a device without the cached copy: the start's sync reads it from the server.
        JsonObject login = data("/users/login", "zone=86&account=" + user.phone + "&pwd=" + TestServer.PWD, null);
        UserSessionManager.getInstance().saveLoginModel(new Gson().fromJson(login, UsersLoginModel.class));
        CacheDiskUtils.getInstance().remove("users_notify_setting.json");
        SharedPrefsUtils.putLong(RuntimeEnvironment.getApplication(), "users_notify_setting_syn_time", 0L);
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> CacheDiskUtils.getInstance().getString("users_notify_setting.json") != null);
        notify = Robolectric.buildActivity(SettingNotifyActivity.class).setup().get();
        assertFalse(switchOf(notify, R.id.sv_notify_03).isChecked());
        assertTrue(switchOf(notify, R.id.sv_notify_01).isChecked());
    }

    @Test
    public void privacySwitchStaysAndCacheClearsAfterConfirming() {
        loggedInUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.privacy_setting_view).performClick();
        Intent privacyScreen = started(settings, SettingPrivacyActivity.class);
        switchOf(open(SettingPrivacyActivity.class, privacyScreen), R.id.sv_recommend_01).performClick();
        assertFalse(switchOf(open(SettingPrivacyActivity.class, privacyScreen), R.id.sv_recommend_01).isChecked());

        settings.findViewById(R.id.clear_cache_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(toastText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals("缓存已清除", toastText());
    }

    @Test
    public void aboutShowsTheVersionAndTheCompany() {
        loggedInUser();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.about_view).performClick();
        AboutActivity about = open(AboutActivity.class, started(settings, AboutActivity.class));
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("版本号 "));
        await(() -> "示例网络科技有限公司".equals(((TextView) about.findViewById(R.id.company_name)).getText().toString()));
    }

    private static SmsCaptchaRequestActivity openPhoneCaptcha() {
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        centre.findViewById(R.id.bind_phone).performClick();
        AccountPhoneBindStatusActivity status = open(AccountPhoneBindStatusActivity.class, started(centre, AccountPhoneBindStatusActivity.class));
        status.findViewById(R.id.bind_phone_btn).performClick();
        return open(SmsCaptchaRequestActivity.class, started(status, SmsCaptchaRequestActivity.class));
    }

    @Test
    public void aSecondPhoneIsBoundWithItsCode() {
        UsersLoginModel user = loggedInUser();
        String phone = String.format("137%08d", new Random().nextInt(100_000_000));
        SmsCaptchaRequestActivity request = openPhoneCaptcha();
        ((TextView) request.findViewById(R.id.phone)).setText(phone);
        request.findViewById(R.id.next).performClick();
        SmsCaptchaSubmitActivity submit = open(SmsCaptchaSubmitActivity.class, started(request, SmsCaptchaSubmitActivity.class));
        ((TextView) submit.findViewById(R.id.sms_code)).setText(TestServer.server.smsCode(phone, 3));

        started(submit, SecurityCenterActivity.class);
        assertEquals("绑定成功", toastText());
        assertEquals(phone, UserSessionManager.getInstance().getLoginModel().phone);
        assertEquals(phone, data("/users/login/session", "", user.sessionId).get("phone").getAsString());
    }

    @Test
    public void anotherUsersPhoneIsRefused() {
        UsersLoginModel other = TestServer.newUser("Other");
        UsersLoginModel user = loggedInUser();
        SmsCaptchaRequestActivity request = openPhoneCaptcha();
        ((TextView) request.findViewById(R.id.phone)).setText(other.phone);
        request.findViewById(R.id.next).performClick();

        await(() -> "该手机号已绑定其他账号".equals(toastText()));
        assertNull(shadowOf(request).getNextStartedActivity());
        assertEquals(user.phone, data("/users/login/session", "", user.sessionId).get("phone").getAsString());
    }

    private static AccountBindStatusActivity openBinding(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountBindStatusActivity.class).putExtra("bind_social_type", type);
        return open(AccountBindStatusActivity.class, intent);
    }

    @Test
    public void wechatAndAlipayBindingSayWhyTheyCannotAndABoundAccountIsUnbound() {
        UsersLoginModel user = loggedInUser();
        openBinding(1).findViewById(R.id.bind_btn).performClick();
        assertEquals("您未安装微信", toastText());
        openBinding(3).findViewById(R.id.bind_btn).performClick();
        await(() -> "授权失败".equals(toastText()));

        UserSessionManager.getInstance().getLoginModel().sso = new Gson().fromJson(
                data("/bind/wechat", "code=wx-code-1", user.sessionId), com.belvinex.shejiao.model.UsersSsoModel.class);
        AccountBindStatusActivity wechat = openBinding(1);
        assertEquals("解除绑定", ((TextView) ((ViewGroup) wechat.findViewById(R.id.bind_btn)).getChildAt(0)).getText().toString());
        wechat.findViewById(R.id.bind_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(wechat::isFinishing);
        assertEquals("已解除绑定", toastText());
        assertFalse(data("/users/login/session", "", user.sessionId).getAsJsonObject("sso").has("wechatOpenid"));
    }

    @Test
    public void helpShowsCategoriesQuestionsAndAnAnswer() {
        loggedInUser();
        HelpFeedbackActivity help = Robolectric.buildActivity(HelpFeedbackActivity.class).setup().get();
        await(() -> rows(help, R.id.recycler_view2) == 3);
        assertEquals(3, rows(help, R.id.recycler_view1));
        assertEquals("如何更换绑定的手机号？", rowTitle(help, R.id.recycler_view1, 0));
        row(help.findViewById(R.id.recycler_view2), 2).performClick();

        HelpCategoryProblemActivity category = open(HelpCategoryProblemActivity.class, started(help, HelpCategoryProblemActivity.class));
        await(() -> rows(category, R.id.recycler_view) == 2);
        assertEquals("会员有哪些特权？", rowTitle(category, R.id.recycler_view, 1));
        row(category.findViewById(R.id.recycler_view), 0).performClick();
        HelpAnswerActivity answer = open(HelpAnswerActivity.class, started(category, HelpAnswerActivity.class));
        assertEquals("金币有什么用？", ((TextView) answer.findViewById(R.id.message_text_left)).getText().toString());
        assertTrue(((TextView) answer.findViewById(R.id.message_text_right)).getText().toString().startsWith("金币可用于"));
    }

    private static HelpSearchActivity search(String keyword) {
        HelpSearchActivity screen = Robolectric.buildActivity(HelpSearchActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(keyword, false);
        return screen;
    }

    @Test
    public void helpSearchFindsTheQuestionsWithTheKeyword() {
        loggedInUser();
        HelpSearchActivity screen = search("密码");
        await(() -> rows(screen, R.id.recycler_view) == 2);
        assertEquals("忘记密码怎么办？", rowTitle(screen, R.id.recycler_view, 0));
        assertEquals("如何注销账号？", rowTitle(screen, R.id.recycler_view, 1));
        row(screen.findViewById(R.id.recycler_view), 0).performClick();
        started(screen, HelpAnswerActivity.class);

        HelpSearchActivity none = search("退款到银行卡");
        assertEquals(10, rows(none, R.id.recycler_view));
        await(() -> rows(none, R.id.recycler_view) == 0);
    }

    @Test
    public void aPickedCityComesBackToTheProfileEditor() {
        loggedInUser();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        editor.findViewById(R.id.hometown_setting).performClick();
        Intent pick = started(editor, CitySelActivity.class);
        CitySelActivity cities = open(CitySelActivity.class, pick);
        row(cities.findViewById(R.id.recycler_view1), 2).performClick();
        assertEquals("深圳市", ((TextView) row(cities.findViewById(R.id.recycler_view2), 1).findViewById(R.id.tv1)).getText().toString());
        row(cities.findViewById(R.id.recycler_view2), 1).performClick();

        assertTrue(cities.isFinishing());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        TextView hometown = editor.findViewById(R.id.hometown_setting).findViewById(R.id.sv_center_text);
        assertEquals("广东省 深圳市", hometown.getText().toString());
    }

    @Test
    public void theStartSendsHeartbeatPushTokensAndLocationWithTheUsersSession() {
        System.setProperty("app.location", "31.2304,121.4737,上海市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            UsersLoginModel user = loggedInUser();
            Robolectric.buildActivity(MainActivity.class).setup();
            await(() -> TestServer.server.reported(user.uid).size() == 4);
            Map<String, Object> reported = TestServer.server.reported(user.uid);
            assertEquals("上海市", reported.get("city"));
            assertEquals(true, reported.get("foreground"));
        } finally {
            System.clearProperty("app.location");
        }
    }
}
