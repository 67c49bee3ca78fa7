package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.newUser;
import static com.belvinex.shejiao.TestServer.post;
import static com.belvinex.shejiao.TestServer.toastText;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.shejiao.activity.BlacklistActivity;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.ChatSettingActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.DynamicDetailActivity;
import com.belvinex.shejiao.activity.FullSearchActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.NoticeMsgListActivity;
import com.belvinex.shejiao.activity.RecommendFollowActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.adapter.BlacklistAdapter;
import com.belvinex.shejiao.fragment.ReportBottomSheetDialogFragment;
import com.belvinex.shejiao.im.IMConnectionManager;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.db.dao.BlacklistDao;
import app.db.dao.MessageDao;
import app.db.dao.NoticeMessageDao;
import mehdi.sakout.fancybuttons.FancyButton;

@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @After
    public void disconnectTheApp() {
        IMConnectionManager.getInstance().disconnect();
        IMConnectionManager.getInstance().destroyClient();
    }

    /** Waits as TestServer.await does, letting the screens' delayed posts (the lists' 300 ms shimmer) run too. */
    private static void until(BooleanSupplier done) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The list of a pager's page (the main screen's tabs, ContactTabsActivity, 发现). */
    private static RecyclerView pageList(ViewPager pager, int page) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView().findViewById(R.id.recycler_view);
    }

    /** The main screen after the launcher's config load, as after a login: it syncs, reports the location and connects IM. */
    private static MainActivity openMain() {
        ConfigManager.getInstance().refresh();
        until(() -> ConfigManager.getInstance().getConfig().getIMAppid() != null);
        return open(MainActivity.class, new Intent());
    }

    /** Taps a tab of the main screen's bottom navigation. */
    private static void tab(MainActivity main, int index) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(index).performClick();
    }

    /** The row shown at a position, or null while the list shows none there. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position ? null : holder.itemView;
    }

    /** The position of the row whose view with that id shows the text, scrolling the list down to it. */
    private static int positionOf(RecyclerView list, int id, String text) {
        until(() -> text(row(list, 0), id) != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            until(() -> row(list, position) != null);
            if (text.equals(text(row(list, position), id))) {
                return position;
            }
        }
        throw new AssertionError(text + " is not listed");
    }

    private static String text(View row, int id) {
        View v = row == null ? null : row.findViewById(id);
        return v instanceof FancyButton ? ((TextView) ((ViewGroup) v).getChildAt(0)).getText().toString()
                : v == null ? null : ((TextView) v).getText().toString();
    }

    private static int code(JsonObject answer) {
        return answer.get("code").getAsInt();
    }

    private static JsonArray list(String path, String sid) {
        return post(path, "pageNo=0&pageSize=20", sid).getAsJsonArray("data");
    }

    private static boolean holds(JsonArray users, int uid) {
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getAsJsonObject().get("uid").getAsInt() == uid) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void followingBackAFanMakesAFriendAndUnfollowingEndsIt() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel fan = newUser("小红");
        post("/users/follow", "uid=" + me.uid, fan.sessionId);

        ContactTabsActivity tabs = open(ContactTabsActivity.class, new Intent().putExtra("tab_position", 2));
        ViewPager pager = tabs.findViewById(R.id.view_pager);
        RecyclerView fans = pageList(pager, 2);
        until(() -> "小红".equals(text(row(fans, 0), R.id.nickname)));
        assertEquals("关注", text(row(fans, 0), R.id.follow_btn));
        row(fans, 0).findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(row(fans, 0), R.id.follow_btn)));
        assertTrue(holds(list("/users/contact/list", me.sessionId), fan.uid));
        assertTrue(holds(list("/users/contact/list", fan.sessionId), me.uid));

        ContactTabsActivity again = open(ContactTabsActivity.class, new Intent());
        ViewPager pages = again.findViewById(R.id.view_pager);
        RecyclerView friends = pageList(pages, 0), following = pageList(pages, 1);
        until(() -> "小红".equals(text(row(friends, 0), R.id.nickname)) && "已关注".equals(text(row(following, 0), R.id.follow_btn)));
        row(following, 0).findViewById(R.id.follow_btn).performClick();
        until(() -> "关注".equals(text(row(following, 0), R.id.follow_btn)));
        assertFalse(holds(list("/users/contact/list", fan.sessionId), me.uid));
        assertTrue(holds(list("/users/fans/list", me.sessionId), fan.uid));
    }

    /** Taps an item of the bottom sheet a screen shows (its "dialog" fragment). */
    private static void sheetItem(FragmentActivity screen, int position) {
        until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        RecyclerView items = screen.getSupportFragmentManager().findFragmentByTag("dialog").getView().findViewById(R.id.recycler_view);
        until(() -> row(items, position) != null);
        row(items, position).performClick();
    }

    @Test
    public void followAndBlacklistFromAUsersHome() {
        UsersLoginModel other = newUser("主页用户");
        UsersLoginModel me = loggedInUser();
        post("/users/follow", "uid=" + me.uid, other.sessionId);
        UsersHomeActivity home = open(UsersHomeActivity.class, new Intent().putExtra("uid", other.uid));
        View screen = home.findViewById(android.R.id.content);
        until(() -> "主页用户".equals(text(screen, R.id.nickname)));
        assertEquals("关注", text(screen, R.id.follow_btn));
        home.findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(screen, R.id.follow_btn)));
        assertTrue(holds(list("/users/fans/list", other.sessionId), me.uid));

        shadowOf(home).clickMenuItem(R.id.more);
        sheetItem(home, 1);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "已加入黑名单".equals(toastText()));
        assertTrue(holds(list("/users/blacklist/list", me.sessionId), other.uid));
        assertFalse(holds(list("/users/fans/list", me.sessionId), other.uid));
    }

    @Test
    public void reportAUserFromTheirHomeWithAReason() {
        UsersLoginModel other = newUser("被举报的人");
        UsersLoginModel me = loggedInUser();
        UsersHomeActivity home = open(UsersHomeActivity.class, new Intent().putExtra("uid", other.uid));
        until(() -> "被举报的人".equals(text(home.findViewById(android.R.id.content), R.id.nickname)));
        shadowOf(home).clickMenuItem(R.id.more);
        sheetItem(home, 2);
        until(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof ReportBottomSheetDialogFragment);
        View sheet = home.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        ((ViewGroup) sheet.findViewById(R.id.report1)).getChildAt(1).performClick();
        sheet.findViewById(R.id.send).performClick();
        until(() -> "举报成功，我们会尽快处理".equals(toastText()));
        assertEquals("你已举报过该用户，我们会尽快处理", post("/report/users", "rid=102&uid=" + other.uid, me.sessionId).get("msg").getAsString());
    }

    @Test
    public void aReportNeedsAReasonThatCanBePicked() {
        UsersLoginModel other = newUser("小张");
        UsersLoginModel me = loggedInUser();
        for (String rid : new String[]{"0", "999", "103", "201"}) {
            assertEquals("请选择举报原因", post("/report/users", "rid=" + rid + "&uid=" + other.uid, me.sessionId).get("msg").getAsString());
        }
        assertEquals(200, code(post("/report/users", "rid=1031&uid=" + other.uid, me.sessionId)));
        assertEquals(200, code(post("/report/users", "rid=403&uid=" + other.uid, me.sessionId)));
    }

    @Test
    public void aFollowRefusedByTheirBlacklistShowsWhy() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel blocker = newUser("小黑");
        post("/users/follow", "uid=" + blocker.uid, me.sessionId);
        ContactTabsActivity tabs = open(ContactTabsActivity.class, new Intent().putExtra("tab_position", 1));
        RecyclerView following = pageList(tabs.findViewById(R.id.view_pager), 1);
        until(() -> "小黑".equals(text(row(following, 0), R.id.nickname)));

        post("/users/blacklist/add", "uid=" + me.uid, blocker.sessionId);
        assertFalse(holds(list("/users/follow/list", me.sessionId), blocker.uid));
        row(following, 0).findViewById(R.id.follow_btn).performClick();
        until(() -> "对方已将你加入黑名单".equals(toastText()));
        assertFalse(holds(list("/users/follow/list", me.sessionId), blocker.uid));
        assertFalse(holds(post("/users/recommend/follow/list", "", me.sessionId).getAsJsonArray("data"), blocker.uid));
        assertFalse(holds(post("/main/recommend/users/list", "lastUid=0", me.sessionId).getAsJsonArray("data"), blocker.uid));
    }

    @Test
    public void oneCannotFollowBlacklistOrReportOneself() {
        UsersLoginModel me = loggedInUser();
        assertEquals("不能关注自己", post("/users/follow", "uid=" + me.uid, me.sessionId).get("msg").getAsString());
        assertEquals("不能将自己加入黑名单", post("/users/blacklist/add", "uid=" + me.uid, me.sessionId).get("msg").getAsString());
        assertEquals("不能举报自己", post("/report/users", "rid=102&uid=" + me.uid, me.sessionId).get("msg").getAsString());
        assertEquals(401, code(post("/users/follow", "uid=" + me.uid, null)));
    }

    @Test
    public void discoverRecommendsUsersNotFollowedAndFollowsFromRecommendations() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel followed = newUser("已关注的人"), stranger = newUser("新朋友");
        post("/users/follow", "uid=" + followed.uid, me.sessionId);

        MainActivity main = openMain();
        tab(main, 1);
        until(() -> main.findViewById(R.id.view_pager_02) != null);
        RecyclerView recommended = pageList(main.findViewById(R.id.view_pager_02), 0);
        until(() -> "新朋友".equals(text(row(recommended, 0), R.id.nickname)));
        assertFalse("已关注的人".equals(text(row(recommended, 1), R.id.nickname)));

        RecommendFollowActivity screen = open(RecommendFollowActivity.class, new Intent());
        RecyclerView users = screen.findViewById(R.id.recycler_view);
        int position = positionOf(users, R.id.nickname, "新朋友");
        row(users, position).findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(row(users, position), R.id.follow_btn)));
        assertTrue(holds(list("/users/fans/list", stranger.sessionId), me.uid));
    }

    /** Logs a user in on the app and opens the main screen, which reports the device location (app.location) for them. */
    private static MainActivity openMainIn(UsersLoginModel user, String location) {
        System.setProperty("app.location", location);
        UserSessionManager.getInstance().saveLoginModel(user);
        MainActivity main = openMain();
        until(() -> code(post("/main/same/city/users/list", "pageNo=0&pageSize=20", user.sessionId)) == 200);
        return main;
    }

    @Test
    public void sameCityListsUsersWhoReportedTheUsersCity() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        try {
            openMainIn(newUser("外地人"), "31.2304,121.4737,上海市");
            openMainIn(newUser("同城邻居"), "29.6520,91.1721,拉萨市");
            MainActivity main = openMainIn(newUser("Tester"), "29.6600,91.1400,拉萨市");
            tab(main, 1);
            until(() -> main.findViewById(R.id.view_pager_02) != null);
            RecyclerView sameCity = pageList(main.findViewById(R.id.view_pager_02), 1);
            until(() -> "同城邻居".equals(text(row(sameCity, 0), R.id.nickname)));
            assertEquals(null, text(row(sameCity, 1), R.id.nickname));
        } finally {
            System.clearProperty("app.location");
        }
    }

    @Test
    public void sameCityWithoutAReportedLocationSaysSo() {
        UsersLoginModel me = loggedInUser();
        assertEquals("未获取到你的位置，请开启定位后重试", post("/main/same/city/users/list", "pageNo=0&pageSize=20", me.sessionId).get("msg").getAsString());
    }

    @Test
    public void blacklistFromChatSettingsRefusesTheirFollowUntilRemovedInSettings() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel pest = newUser("烦人");
        ChatSettingActivity chat = open(ChatSettingActivity.class, new Intent().putExtra("to_account", pest.uid));
        until(() -> "烦人".equals(((TextView) chat.findViewById(R.id.nickname)).getText().toString()));
        chat.findViewById(R.id.blacklist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "已加入黑名单".equals(toastText()));
        JsonObject refused = post("/users/follow", "uid=" + me.uid, pest.sessionId);
        assertEquals("对方已将你加入黑名单", refused.get("msg").getAsString());

        BlacklistActivity settings = open(BlacklistActivity.class, new Intent());
        RecyclerView blacklist = settings.findViewById(R.id.recycler_view);
        until(() -> "烦人".equals(text(row(blacklist, 0), R.id.nickname)));
        // A finger held on the row and let go opens the menu alone, not the profile as well.
        shadowOf(settings).clearNextStartedActivities();
        long down = SystemClock.uptimeMillis();
        row(blacklist, 0).dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(blacklist, 0).dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(settings).getNextStartedActivity());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        until(() -> list("/users/blacklist/list", me.sessionId).size() == 0 && text(row(blacklist, 0), R.id.nickname) == null);
        assertEquals(200, code(post("/users/follow", "uid=" + me.uid, pest.sessionId)));

        // A first page that fails takes the loading placeholder away.
        post("/users/logout", "", me.sessionId);
        RecyclerView failed = open(BlacklistActivity.class, new Intent()).findViewById(R.id.recycler_view);
        until(() -> "登录已失效，请重新登录".equals(toastText()));
        assertTrue(failed.getAdapter() instanceof BlacklistAdapter);
    }

    @Test
    public void noticesOfAFollowAndALikeFollowBackOpenThePostAndTheCountsShowOnMine() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel fan = newUser("新粉丝");
        String body = "{\"content\":\"今天的晚霞\",\"publicType\":0,\"pictures\":[],\"tags\":[]}";
        int post = post("/dynamic/add/img", "body=" + URLEncoder.encode(body, StandardCharsets.UTF_8), me.sessionId)
                .getAsJsonObject("data").get("id").getAsInt();
        MainActivity main = openMain();
        post("/users/follow", "uid=" + me.uid, fan.sessionId);
        post("/dynamic/praise", "did=" + post, fan.sessionId);
        until(() -> NoticeMessageDao.countUnread() == 2);

        tab(main, 2);
        RecyclerView conversations = pageList(main.findViewById(R.id.viewPager), 2);
        until(() -> row(conversations, 0) != null);
        row(conversations, 0).performClick();
        NoticeMsgListActivity notices = open(NoticeMsgListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        int followed = positionOf(list, R.id.content, "关注了你");
        assertEquals("新粉丝", text(row(list, followed), R.id.nickname));
        row(list, followed).findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(row(list, followed), R.id.follow_btn)));
        row(list, followed).performClick();
        Intent home = shadowOf(notices).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(fan.uid, home.getIntExtra("uid", 0));
        row(list, positionOf(list, R.id.content, "赞了你的动态")).performClick();
        Intent detail = shadowOf(notices).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(post, detail.getIntExtra("dynamic_id", 0));

        tab(main, 3);
        until(() -> "1".equals(((TextView) main.findViewById(R.id.friend_num)).getText().toString())
                && "1".equals(((TextView) main.findViewById(R.id.follow_num)).getText().toString())
                && "1".equals(((TextView) main.findViewById(R.id.followed_num)).getText().toString())
                && "1".equals(((TextView) main.findViewById(R.id.praise_num)).getText().toString()));
    }

    @Test
    public void aBlacklistedUsersChatSaysSoOnceTheAppHasSynced() {
        UsersLoginModel owner = newUser("拉黑我的人");
        UsersLoginModel me = loggedInUser();
        post("/users/blacklist/add", "uid=" + me.uid, owner.sessionId);
        openMain();
        until(() -> BlacklistDao.isBlacklisted(owner.uid));

        ChatActivity chat = open(ChatActivity.class, new Intent().putExtra("to_account", owner.uid));
        View toolbar = chat.findViewById(R.id.chat_toolbar);
        ((TextView) toolbar.findViewById(R.id.content)).setText("你好");
        toolbar.findViewById(R.id.send).performClick();
        until(() -> "对方已将你加入黑名单".equals(toastText()));
    }

    @Test
    public void searchFromTheMessagesTabFindsFollowedUsersAndChatMessagesAndOpensThem() throws IOException {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel friend = newUser("搜索对象");
        RecommendFollowActivity recommend = open(RecommendFollowActivity.class, new Intent());
        RecyclerView users = recommend.findViewById(R.id.recycler_view);
        int position = positionOf(users, R.id.nickname, "搜索对象");
        row(users, position).findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(row(users, position), R.id.follow_btn)));
        MainActivity main = openMain();
        try (ChatJobsTest.ImPeer peer = ChatJobsTest.ImPeer.bind(friend)) {
            peer.read();
            String msgId = UUID.randomUUID().toString();
            peer.text(me.uid, msgId, "明天一起看电影");
            until(() -> MessageDao.existsByMsgId(msgId));
        }

        tab(main, 2);
        main.findViewById(R.id.search).performClick();
        Intent searchIntent = shadowOf(main).getNextStartedActivity();
        FullSearchActivity search = open(FullSearchActivity.class, searchIntent);
        ((SearchView) search.findViewById(R.id.search_view)).setQuery("搜索", false);
        RecyclerView contacts = search.findViewById(R.id.recycler_view1);
        until(() -> "搜索对象".equals(text(row(contacts, 0), R.id.nickname)));
        row(contacts, 0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(friend.uid, opened.getIntExtra("uid", 0));

        FullSearchActivity again = open(FullSearchActivity.class, searchIntent);
        ((SearchView) again.findViewById(R.id.search_view)).setQuery("看电影", false);
        RecyclerView messages = again.findViewById(R.id.recycler_view2);
        until(() -> row(messages, 0) != null);
        row(messages, 0).performClick();
        Intent chat = shadowOf(again).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(friend.uid, chat.getIntExtra("to_account", 0));
    }
}
