package com.belvinex.shejiao;

import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.newUser;
import static com.belvinex.shejiao.TestServer.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.activity.CitySelActivity;
import com.belvinex.shejiao.activity.CoverListActivity;
import com.belvinex.shejiao.activity.CoverViewPagerPreviewActivity;
import com.belvinex.shejiao.activity.EditJobsSelActivity;
import com.belvinex.shejiao.activity.EditMyAnswerActivity;
import com.belvinex.shejiao.activity.EditSignatureActivity;
import com.belvinex.shejiao.activity.EditUsersInfoActivity;
import com.belvinex.shejiao.activity.EditUsersTagsSelActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.MyProblemSelActivity;
import com.belvinex.shejiao.activity.SearchAddMovieActivity;
import com.belvinex.shejiao.activity.SearchAddMusicActivity;
import com.belvinex.shejiao.activity.SinglePhotoViewPreviewActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.activity.VisitorsActivity;
import com.belvinex.shejiao.fragment.MemberBottomSheetDialogFragment;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.manager.SyncManager;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Random;
import java.util.function.Consumer;

import javax.imageio.ImageIO;

import server.Payments;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** The app starts its utilities only once the privacy terms are agreed; each test's app is theirs (the disk cache lives in its folder). */
    @Before
    public void utilitiesOnThisApp() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    /** The text an ItemView of the shown profile tab carries in its centre. */
    private static String item(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (v != null) {
                return ((ItemView) v).getCenterText().getText().toString();
            }
        }
        throw new AssertionError("no such item");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row i of a list, as a finger would. */
    private static void tapRow(Activity activity, int listId, int i) {
        row(activity, listId, i).performClick();
    }

    private static View row(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Searches the screen's catalogue (music, movies) for the keyword, which finds that many, and adds result i: the loved list then holds it. */
    private static SearchView searchAndAdd(Activity screen, String keyword, int found, int i) {
        SearchView search = (SearchView) ((Toolbar) screen.findViewById(R.id.actionbar)).getMenu().findItem(R.id.search).getActionView();
        search.setQuery(keyword, false);
        TestServer.await(() -> rows(screen, R.id.recycler_view2) == found);
        tapRow(screen, R.id.recycler_view2, i);
        TestServer.await(() -> rows(screen, R.id.recycler_view1) == 1);
        return search;
    }

    /** The rows a list holds (not counting the view it shows when empty). */
    private static int rows(Activity activity, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(listId)).getAdapter();
        return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : -1;
    }

    private static JsonObject info(UsersLoginModel user) {
        return post("/users/info", "uid=" + user.uid, user.sessionId).getAsJsonObject("data");
    }

    /** Taps row i of the bottom sheet a screen shows. */
    private static void tapSheetRow(FragmentActivity activity, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        RecyclerView list = sheet.requireView().findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Answers the system picker a screen opened with a picture of the phone (a PNG of random pixels). */
    private static void pickPicture(Activity screen) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Random random = new Random();
        for (int i = 0; i < 96 * 96; i++) {
            image.setRGB(i % 96, i / 96, random.nextInt(0xFFFFFF));
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picked" + random.nextInt(1000) + ".png");
        ImageIO.write(image, "png", file);
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        TestServer.await(() -> (picker[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(picker[0].intent.getAction()));
        Intent data = new Intent().setData(Uri.fromFile(file));
        data.setClipData(ClipData.newRawUri("", Uri.fromFile(file)));
        shadowOf(screen).receiveResult(picker[0].intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the app starts once the privacy terms are agreed to (the upload client among them), on a phone with its storage mounted. */
    private static void agreedToPrivacy() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SharedPrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy", true);
        MyApplication.getInstance().initSdks();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static int fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes().length;
        }
    }

    /** Makes a user a member through a membership order, settled as the payment provider would (tests only). */
    private static void member(UsersLoginModel user) {
        Payments.paid(TestServer.server, post("/member/order/create", "pid=1&payCode=wxpay", user.sessionId)
                .getAsJsonObject("data").get("orderSn").getAsString());
    }

    private static VisitorsActivity visitors() {
        VisitorsActivity screen = Robolectric.buildActivity(VisitorsActivity.class).setup().get();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return rows(screen, R.id.recycler_view) >= 0;
        });
        return screen;
    }

    /** Taps item i of the list dialog on top. */
    private static void tapDialogItem(int i) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
    }

    /** Runs the screen the parent started for a result, then hands its result back to the parent. */
    private static <T extends Activity> void pick(Activity parent, Class<T> type, Consumer<T> steps) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, started.intent).setup().get();
        steps.accept(child);
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The catalogues the app keeps from its start-up sync (jobs, tags, questions, education, emotions). */
    private static void syncCatalogues() {
        SyncManager.getInstance().syncAll();
        TestServer.await(() -> CacheDiskUtils.getInstance().getString("emotions.json") != null
                && CacheDiskUtils.getInstance().getString("jobs.json") != null
                && CacheDiskUtils.getInstance().getString("allproblem.json") != null
                && CacheDiskUtils.getInstance().getString("tags.json") != null);
    }

    @Test
    public void myPageShowsTheCardAndOpensMyHome() {
        UsersLoginModel me = loggedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Tester", text(main, R.id.nickname));
        main.findViewById(R.id.lay_01).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHomeActivity.class.getName(), next.getComponent().getClassName());

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, next).setup().get();
        assertEquals(String.valueOf(me.uid), item(home, R.id.uid_item_view));
        home.findViewById(R.id.avatar).performClick();
        assertEquals(SinglePhotoViewPreviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUsersHomeShowsTheirProfileAndRecordsTheVisit() {
        UsersLoginModel alice = newUser("Alice");
        post("/users/modify", "nickname=Alice&signature=hello&job=" + "{\"id\":101}", alice.sessionId);
        UsersLoginModel me = loggedInUser();
        UsersHomeActivity home = Robolectric.buildActivity(UsersHomeActivity.class,
                new Intent().putExtra("uid", alice.uid)).setup().get();
        TestServer.await(() -> "Alice".equals(text(home, R.id.nickname)));
        assertEquals("程序员", item(home, R.id.job_item_view));
        TestServer.await(() -> post("/users/visitors/list", "pageNo=0&pageSize=20", alice.sessionId)
                .getAsJsonObject("data").get("visitorsNum").getAsInt() == 1);
    }

    @Test
    public void myHomeLaysItsHeaderOutInsideTheAppBarAlsoAfterAnEdit() {
        loggedInUser();
        ActivityController<MyHomeActivity> opened = Robolectric.buildActivity(MyHomeActivity.class).setup().visible();
        MyHomeActivity home = opened.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(home).clickMenuItem(R.id.edit);
        opened.pause();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        editor.findViewById(R.id.signature_setting).performClick();
        pick(editor, EditSignatureActivity.class, sign -> {
            ((EditText) sign.findViewById(R.id.signature)).setText("今天也要开心");
            shadowOf(sign).clickMenuItem(R.id.save);
        });
        shadowOf(editor).clickMenuItem(R.id.save);
        TestServer.await(editor::isFinishing);
        opened.resume();
        TestServer.await(() -> "今天也要开心".equals(text(home, R.id.signature)));
        shadowOf(Looper.getMainLooper()).idle();
        Rect bar = new Rect();
        home.findViewById(R.id.app_bar).getGlobalVisibleRect(bar);
        for (int id : new int[]{R.id.nickname, R.id.signature, R.id.follow_num, R.id.fan_num, R.id.praise_num}) {
            Rect shown = new Rect();
            View view = home.findViewById(id);
            assertTrue(view.getGlobalVisibleRect(shown) && bar.contains(shown) && shown.height() == view.getHeight());
        }
        View header = home.findViewById(R.id.basic_info_lay); // at its own height, nothing in it squeezed
        int height = header.getHeight();
        header.measure(View.MeasureSpec.makeMeasureSpec(header.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(header.getMeasuredHeight(), height);
    }

    @Test
    public void editingTheProfileShowsOnTheHomeAndSurvivesALogin() {
        UsersLoginModel me = loggedInUser();
        syncCatalogues();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        editor.findViewById(R.id.nickname_setting).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("小红");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.birthday_setting).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.year)).setValue(1995);
        date.findViewById(R.id.tv_finish).performClick();
        editor.findViewById(R.id.signature_setting).performClick();
        pick(editor, EditSignatureActivity.class, sign -> {
            ((EditText) sign.findViewById(R.id.signature)).setText("今天也要开心");
            shadowOf(sign).clickMenuItem(R.id.save);
        });
        editor.findViewById(R.id.hometown_setting).performClick();
        pick(editor, CitySelActivity.class, city -> tapRow(city, R.id.recycler_view2, 0));
        editor.findViewById(R.id.jobs_setting).performClick();
        pick(editor, EditJobsSelActivity.class, jobs -> {
            tapRow(jobs, R.id.item_list, 1);
            tapRow(jobs, R.id.item_detail_list, 0);
        });
        editor.findViewById(R.id.edu_setting).performClick();
        tapDialogItem(2);
        editor.findViewById(R.id.emotion_setting).performClick();
        tapDialogItem(1);
        String hometown = ((ItemView) editor.findViewById(R.id.hometown_setting)).getCenterText().getText().toString();
        shadowOf(editor).clickMenuItem(R.id.save);
        TestServer.await(editor::isFinishing);

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        assertEquals("小红", text(home, R.id.nickname));
        assertEquals("今天也要开心", text(home, R.id.signature));
        assertEquals("教师", item(home, R.id.job_item_view));
        assertEquals("本科", item(home, R.id.edu_item_view));
        assertEquals("恋爱中", item(home, R.id.emotion_item_view));
        assertEquals(hometown, item(home, R.id.hometown_item_view));
        JsonObject login = post("/users/login", "zone=86&account=" + me.phone + "&pwd=" + TestServer.PWD, null).getAsJsonObject("data");
        assertEquals("小红", login.get("nickname").getAsString());
        assertEquals("教师", login.getAsJsonObject("job").get("name").getAsString());
        assertEquals(1995, 1900 + new java.util.Date(login.get("birthday").getAsLong()).getYear());
    }

    @Test
    public void chosenTagsShowInTheEditor() {
        UsersLoginModel me = loggedInUser();
        syncCatalogues();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        editor.findViewById(R.id.add_tag).performClick();
        Intent started = shadowOf(editor).getNextStartedActivity();
        EditUsersTagsSelActivity tags = Robolectric.buildActivity(EditUsersTagsSelActivity.class, started).setup().get();
        ViewGroup sports = row(tags, R.id.recycler_view, 0).findViewById(R.id.flowlayout);
        sports.getChildAt(0).performClick();
        sports.getChildAt(2).performClick();
        shadowOf(tags).clickMenuItem(R.id.save);
        TestServer.await(tags::isFinishing);

        assertEquals(2, ((ViewGroup) editor.findViewById(R.id.tag_group)).getChildCount());
        assertEquals("跑步", info(me).getAsJsonArray("usersTags").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anAnswerIsAddedAndDeleted() {
        UsersLoginModel me = loggedInUser();
        syncCatalogues();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        tapRow(editor, R.id.reply_recycler_view, 0);
        MyProblemSelActivity problems = Robolectric.buildActivity(MyProblemSelActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        tapRow(problems, R.id.recycler_view, 1);
        pick(problems, EditMyAnswerActivity.class, answer -> {
            ((EditText) answer.findViewById(R.id.answer)).setText("看到家人的笑脸");
            shadowOf(answer).clickMenuItem(R.id.save);
            TestServer.await(answer::isFinishing);
        });
        assertTrue(problems.isFinishing());
        assertEquals(2, rows(editor, R.id.reply_recycler_view));
        assertEquals("看到家人的笑脸", info(me).getAsJsonArray("myAnswers").get(0).getAsJsonObject().get("content").getAsString());

        row(editor, R.id.reply_recycler_view, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> rows(editor, R.id.reply_recycler_view) == 1);
        assertEquals(0, info(me).getAsJsonArray("myAnswers").size());
    }

    @Test
    public void lovedMusicIsFoundAddedAndDeleted() {
        UsersLoginModel me = loggedInUser();
        SearchAddMusicActivity music = Robolectric.buildActivity(SearchAddMusicActivity.class).setup().get();
        SearchView search = searchAndAdd(music, "周杰伦", 2, 1);
        assertEquals("七里香", info(me).getAsJsonArray("musicLoves").get(0).getAsJsonObject()
                .getAsJsonObject("music").get("songName").getAsString());

        search.setQuery("", false);
        row(music, R.id.recycler_view1, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> info(me).getAsJsonArray("musicLoves").size() == 0);
    }

    @Test
    public void aLovedMovieShowsItsDirectorsAndCasts() {
        loggedInUser();
        SearchAddMovieActivity movies = Robolectric.buildActivity(SearchAddMovieActivity.class).setup().get();
        searchAndAdd(movies, "张国荣", 1, 0);
        View loved = row(movies, R.id.recycler_view1, 0);
        assertEquals("导演：陈凯歌", ((TextView) loved.findViewById(R.id.tv3)).getText().toString());
        assertEquals("主演：张国荣,张丰毅,巩俐", ((TextView) loved.findViewById(R.id.tv4)).getText().toString());
    }

    @Test
    public void coversFromTheGalleryAndFromThePhoneAreSetAndShown() throws IOException {
        UsersLoginModel me = loggedInUser();
        agreedToPrivacy();
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        home.findViewById(R.id.cover).performClick();
        tapSheetRow(home, 1);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        CoverListActivity gallery = Robolectric.buildActivity(CoverListActivity.class, started.intent).setup().get();
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            return rows(gallery, R.id.recycler_view) == 4;
        });
        tapRow(gallery, R.id.recycler_view, 2);
        pick(gallery, CoverViewPagerPreviewActivity.class, preview -> preview.findViewById(R.id.setting_cover).performClick());
        shadowOf(home).receiveResult(started.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        TestServer.await(() -> info(me).get("frontCover").getAsString().endsWith("/3.png"));
        assertTrue(fetch(info(me).get("frontCover").getAsString()) > 0);

        home.findViewById(R.id.cover).performClick();
        tapSheetRow(home, 0);
        pickPicture(home);
        TestServer.await(() -> info(me).get("frontCover").getAsString().contains("/cover/upload/"));
        assertTrue(fetch(info(me).get("frontCover").getAsString()) > 1000);
    }

    @Test
    public void aNewAvatarIsUploadedAndShown() throws IOException {
        UsersLoginModel me = loggedInUser();
        agreedToPrivacy();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        editor.findViewById(R.id.avatar_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("dialog")).requireView().findViewById(R.id.selected).performClick();
        pickPicture(editor);
        shadowOf(editor).clickMenuItem(R.id.save);
        TestServer.await(editor::isFinishing);

        String avatar = info(me).get("avatarUrl").getAsString();
        assertTrue(avatar.contains("/avatar/") && fetch(avatar) > 1000);
        assertEquals(avatar, com.belvinex.shejiao.manager.UserSessionManager.getInstance().getLoginModel().avatarUrl);
    }

    @Test
    public void visitorsShowNewestFirstToMembersOnly() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel bob = newUser("Bob"), cat = newUser("Cat");
        post("/users/visitors/add", "uid=" + me.uid, bob.sessionId);
        post("/users/visitors/add", "uid=" + me.uid, cat.sessionId);
        post("/users/visitors/add", "uid=" + me.uid, bob.sessionId);

        VisitorsActivity closed = visitors();
        TestServer.await(() -> closed.findViewById(R.id.not_vip_lay).getVisibility() == View.VISIBLE);
        assertTrue(text(closed, R.id.visitors_num).contains("2"));
        assertEquals(0, rows(closed, R.id.recycler_view));

        member(me);
        VisitorsActivity open = visitors();
        TestServer.await(() -> rows(open, R.id.recycler_view) == 2);
        assertEquals("Bob", ((TextView) row(open, R.id.recycler_view, 0).findViewById(R.id.nickname)).getText().toString());
        assertEquals("Cat", ((TextView) row(open, R.id.recycler_view, 1).findViewById(R.id.nickname)).getText().toString());
    }

    @Test
    public void clearingOnesVisitIsForMembers() {
        UsersLoginModel bob = newUser("Bob");
        UsersLoginModel me = loggedInUser();
        UsersHomeActivity home = Robolectric.buildActivity(UsersHomeActivity.class, new Intent().putExtra("uid", bob.uid)).setup().get();
        TestServer.await(() -> post("/users/visitors/list", "", bob.sessionId).getAsJsonObject("data").get("visitorsNum").getAsInt() == 1);
        shadowOf(home).clickMenuItem(R.id.more);
        tapSheetRow(home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof MemberBottomSheetDialogFragment);
        assertEquals(1, post("/users/visitors/list", "", bob.sessionId).getAsJsonObject("data").get("visitorsNum").getAsInt());

        member(me);
        UserSessionManager.getInstance().getLoginModel().isMember = true;
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog")).dismiss();
        shadowOf(home).clickMenuItem(R.id.more);
        tapSheetRow(home, 0);
        TestServer.await(() -> post("/users/visitors/list", "", bob.sessionId).getAsJsonObject("data").get("visitorsNum").getAsInt() == 0);
    }

    @Test
    public void readingAPhoneNumberCostsCoins() {
        UsersLoginModel alice = newUser("Alice");
        UsersLoginModel me = loggedInUser();
        Payments.paid(TestServer.server, post("/coin/order/create", "pid=1&payCode=alipay", me.sessionId)
                .getAsJsonObject("data").get("orderSn").getAsString());
        UsersHomeActivity home = Robolectric.buildActivity(UsersHomeActivity.class, new Intent().putExtra("uid", alice.uid)).setup().get();
        TestServer.await(() -> text(home, R.id.phone_number).contains("****"));
        int coins = post("/users/wallet/balance", "", me.sessionId).getAsJsonObject("data").get("coinNum").getAsInt();
        home.findViewById(R.id.read_phone_number_button_lay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> text(home, R.id.phone_number).equals(alice.phone));
        assertEquals(coins - 10, post("/users/wallet/balance", "", me.sessionId).getAsJsonObject("data").get("coinNum").getAsInt());
    }

    @Test
    public void anEmptyNicknameOrAnswerIsRefusedOnTheScreen() {
        UsersLoginModel me = loggedInUser();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        editor.findViewById(R.id.nickname_setting).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("  ");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.await(() -> "请输入昵称".equals(TestServer.toastText()));
        assertEquals("Tester", ((ItemView) editor.findViewById(R.id.nickname_setting)).getCenterText().getText().toString());

        syncCatalogues();
        MyProblemSelActivity problems = Robolectric.buildActivity(MyProblemSelActivity.class).setup().get();
        tapRow(problems, R.id.recycler_view, 0);
        EditMyAnswerActivity answer = Robolectric.buildActivity(EditMyAnswerActivity.class, shadowOf(problems).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(answer).clickMenuItem(R.id.save);
        TestServer.await(() -> "请输入回答内容".equals(TestServer.toastText()));
        assertEquals(0, info(me).getAsJsonArray("myAnswers").size());
    }
}
