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
import android.content.ClipData;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.activity.AboutActivity;
import com.belvinex.shejiao.activity.AccountBindStatusActivity;
import com.belvinex.shejiao.activity.AccountPhoneBindStatusActivity;
import com.belvinex.shejiao.activity.CitySelActivity;
import com.belvinex.shejiao.activity.EditUsersInfoActivity;
import com.belvinex.shejiao.activity.FeedbackActivity;
import com.belvinex.shejiao.activity.FeedbackMessageActivity;
import com.belvinex.shejiao.activity.HelpAnswerActivity;
import com.belvinex.shejiao.activity.HelpCategoryProblemActivity;
import com.belvinex.shejiao.activity.HelpFeedbackActivity;
import com.belvinex.shejiao.activity.HelpSearchActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyFeedbackActivity;
import com.belvinex.shejiao.activity.PhotoViewPagerDeleteActivity;
import com.belvinex.shejiao.activity.SecurityCenterActivity;
import com.belvinex.shejiao.activity.SettingActivity;
import com.belvinex.shejiao.activity.SettingNotifyActivity;
import com.belvinex.shejiao.activity.SettingPrivacyActivity;
import com.belvinex.shejiao.activity.SmsCaptchaRequestActivity;
import com.belvinex.shejiao.activity.SmsCaptchaSubmitActivity;
import com.belvinex.shejiao.activity.SuccessActivity;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** The next screen a screen started (system pickers it started are passed over). */
    private static Intent started(Activity from, Class<?> screen) {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Screens opened by a test, closed after it (uploads call back every open screen). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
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
        SettingActivity settings = open(SettingActivity.class);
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
        open(MainActivity.class);
        await(() -> CacheDiskUtils.getInstance().getString("users_notify_setting.json") != null);
        notify = open(SettingNotifyActivity.class);
        assertFalse(switchOf(notify, R.id.sv_notify_03).isChecked());
        assertTrue(switchOf(notify, R.id.sv_notify_01).isChecked());
    }

    @Test
    public void privacySwitchStaysAndCacheClearsAfterConfirming() {
        loggedInUser();
        SettingActivity settings = open(SettingActivity.class);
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
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.about_view).performClick();
        AboutActivity about = open(AboutActivity.class, started(settings, AboutActivity.class));
        assertTrue(((TextView) about.findViewById(R.id.version)).getText().toString().startsWith("版本号 "));
        await(() -> "示例网络科技有限公司".equals(((TextView) about.findViewById(R.id.company_name)).getText().toString()));
    }

    private SmsCaptchaRequestActivity openPhoneCaptcha() {
        SecurityCenterActivity centre = open(SecurityCenterActivity.class);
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

    private AccountBindStatusActivity openBinding(int type) {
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
        HelpFeedbackActivity help = open(HelpFeedbackActivity.class);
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

    private HelpSearchActivity search(String keyword) {
        HelpSearchActivity screen = open(HelpSearchActivity.class);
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

    /** A picture in the phone's files (a PNG of random pixels), as the system picker hands it over. */
    private static Uri picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Random random = new Random();
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    /** Answers the system picker that a screen opened with these pictures. */
    private static void pick(Activity screen, Uri... pictures) {
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        await(() -> (picker[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(picker[0].intent.getAction()));
        Intent data = new Intent().setData(pictures[0]);
        ClipData clip = ClipData.newRawUri("", pictures[0]);
        for (int i = 1; i < pictures.length; i++) {
            clip.addItem(new ClipData.Item(pictures[i]));
        }
        data.setClipData(clip);
        shadowOf(screen).receiveResult(picker[0].intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Storage allowed, and the privacy agreed as the launcher's dialog does, which sets up the uploads. */
    private static void allowPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SharedPrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy", true);
        MyApplication.getInstance().initSdks();
    }

    private static byte[] download(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private FeedbackActivity openFeedback() {
        HelpFeedbackActivity help = open(HelpFeedbackActivity.class);
        help.findViewById(R.id.feedback).performClick();
        FeedbackActivity feedback = open(FeedbackActivity.class, started(help, FeedbackActivity.class));
        TextView category = feedback.findViewById(R.id.problem_type).findViewById(R.id.sv_right_text);
        await(() -> "功能建议".equals(category.getText().toString()));
        return feedback;
    }

    @Test
    public void feedbackWithAPictureIsSent() throws IOException {
        UsersLoginModel user = loggedInUser();
        allowPictures();
        FeedbackActivity feedback = openFeedback();
        feedback.findViewById(R.id.problem_type).performClick();
        ListView categories = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        categories.performItemClick(categories.getAdapter().getView(1, null, categories), 1, 1);
        ((TextView) feedback.findViewById(R.id.content)).setText("上传头像后一直显示默认图片");

        Uri kept = picture("kept.png");
        row(feedback.findViewById(R.id.recycler_view), 0).performClick();
        pick(feedback, picture("removed.png"), kept);
        assertEquals(3, rows(feedback, R.id.recycler_view));
        row(feedback.findViewById(R.id.recycler_view), 0).performClick();
        Intent viewerIntent = started(feedback, PhotoViewPagerDeleteActivity.class);
        PhotoViewPagerDeleteActivity viewer = open(PhotoViewPagerDeleteActivity.class, viewerIntent);
        shadowOf(viewer).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        viewer.onBackPressed();
        shadowOf(feedback).receiveResult(viewerIntent, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        assertEquals(2, rows(feedback, R.id.recycler_view));

        feedback.findViewById(R.id.feedback).performClick();
        SuccessActivity success = open(SuccessActivity.class, started(feedback, SuccessActivity.class));
        assertEquals("感谢你的反馈，我们会尽快处理", ((TextView) success.findViewById(R.id.message)).getText().toString());
        JsonObject sent = post("/users/feedback/list", "", user.sessionId).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, sent.get("categoryId").getAsInt());
        assertEquals("上传头像后一直显示默认图片", sent.get("content").getAsString());
        assertEquals(1, sent.getAsJsonArray("pictures").size());
        String url = sent.getAsJsonArray("pictures").get(0).getAsJsonObject().get("path").getAsString();
        assertEquals(new File(kept.getPath()).length(), download(url).length);
    }

    private static int sendFeedback(String sid, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("categoryId", 1);
        body.addProperty("content", content);
        post("/users/feedback", "body=" + Uri.encode(body.toString()), sid);
        return post("/users/feedback/list", "", sid).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void myFeedbackThreadTakesTextAndPictureReplies() throws IOException {
        UsersLoginModel user = loggedInUser();
        allowPictures();
        int id = sendFeedback(user.sessionId, "私信发不出去，一直转圈");
        MyFeedbackActivity mine = open(MyFeedbackActivity.class);
        await(() -> rows(mine, R.id.recycler_view) == 1);
        row(mine.findViewById(R.id.recycler_view), 0).performClick();
        Intent threadIntent = started(mine, FeedbackMessageActivity.class);
        assertEquals(id, threadIntent.getIntExtra("id", 0));
        FeedbackMessageActivity thread = open(FeedbackMessageActivity.class, threadIntent);
        TextView content = thread.findViewById(R.id.feedback_content);
        await(() -> "私信发不出去，一直转圈".equals(content.getText().toString()));

        ((TextView) thread.findViewById(R.id.input_content)).setText("重启后还是不行");
        thread.findViewById(R.id.send_btn).performClick();
        await(() -> rows(thread, R.id.recycler_view2) == 1);
        Uri screenshot = picture("screenshot.png");
        thread.findViewById(R.id.img_icon).performClick();
        pick(thread, screenshot);
        await(() -> rows(thread, R.id.recycler_view2) == 2);

        JsonArray messages = data("/users/feedback/message/list", "id=" + id, user.sessionId).getAsJsonArray("messages");
        assertEquals("重启后还是不行", messages.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, messages.get(1).getAsJsonObject().get("msgType").getAsInt());
        assertEquals(new File(screenshot.getPath()).length(), download(messages.get(1).getAsJsonObject().get("fileUrl").getAsString()).length);
    }

    @Test
    public void tooShortFeedbackIsNotSent() {
        UsersLoginModel user = loggedInUser();
        FeedbackActivity feedback = openFeedback();
        ((TextView) feedback.findViewById(R.id.content)).setText("不好用");
        feedback.findViewById(R.id.feedback).performClick();
        assertEquals("问题描述不能少于6个字", toastText());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals(0, post("/users/feedback/list", "", user.sessionId).getAsJsonArray("data").size());
    }

    @Test
    public void anotherUsersFeedbackThreadIsRefused() {
        int id = sendFeedback(TestServer.newUser("Other").sessionId, "别人的反馈内容");
        loggedInUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackMessageActivity.class).putExtra("id", id);
        FeedbackMessageActivity thread = open(FeedbackMessageActivity.class, intent);
        await(() -> "反馈不存在".equals(toastText()));
        assertEquals("", ((TextView) thread.findViewById(R.id.feedback_content)).getText().toString());
    }

    @Test
    public void aPickedCityComesBackToTheProfileEditor() {
        loggedInUser();
        EditUsersInfoActivity editor = open(EditUsersInfoActivity.class);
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

    /** The app keeps the device location in memory for the JVM; later tests start from a device that has none. */
    private static void forgetDeviceLocation() throws ReflectiveOperationException {
        java.lang.reflect.Field location = LocationManager2.class.getDeclaredField("location");
        location.setAccessible(true);
        location.set(LocationManager2.getInstance(), null);
    }

    @Test
    public void theStartSendsHeartbeatPushTokensAndLocationWithTheUsersSession() throws ReflectiveOperationException {
        System.setProperty("app.location", "31.2304,121.4737,上海市");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            UsersLoginModel user = loggedInUser();
            open(MainActivity.class);
            await(() -> TestServer.server.reported(user.uid).size() == 4);
            Map<String, Object> reported = TestServer.server.reported(user.uid);
            assertEquals("上海市", reported.get("city"));
            assertEquals(true, reported.get("foreground"));
        } finally {
            System.clearProperty("app.location");
            forgetDeviceLocation();
        }
    }
}
