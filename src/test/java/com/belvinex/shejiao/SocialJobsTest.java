package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvinex.shejiao.activity.BlacklistActivity;
import com.belvinex.shejiao.activity.ChatSettingActivity;
import com.belvinex.shejiao.activity.ContactTabsActivity;
import com.belvinex.shejiao.activity.FullSearchActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.RecommendFollowActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.im.ImMessageHandler;
import com.belvinex.shejiao.im.bean.IMUserData;
import com.belvinex.shejiao.im.bean.Imessage;
import com.belvinex.shejiao.im.bean.MsgData;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import mehdi.sakout.fancybuttons.FancyButton;

@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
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

    /** The list of a pager's page (ContactTabsActivity, 发现). */
    private static RecyclerView pageList(ViewPager pager, int page) {
        Fragment fragment = ((com.belvinex.shejiao.adapter.FragmentPagerTabAdapter) pager.getAdapter()).getItem(page);
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The row shown at a position, or null while the list shows none there. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position ? null : holder.itemView;
    }

    /** The position of the row that shows a nickname, scrolling the list down to it. */
    private static int positionOf(RecyclerView list, String nickname) {
        until(() -> text(row(list, 0), R.id.nickname) != null);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int position = i;
            list.scrollToPosition(position);
            until(() -> row(list, position) != null);
            if (nickname.equals(text(row(list, position), R.id.nickname))) {
                return position;
            }
        }
        throw new AssertionError(nickname + " is not listed");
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

    /** A chat message from one user to the logged-in one, handed to the app as its IM client hands what arrives. */
    private static void receiveMessage(UsersLoginModel from, int toUid, String content) {
        MsgData data = new MsgData();
        data.msgType = "msg";
        data.timestamp = System.currentTimeMillis();
        data.fromUid = from.uid;
        data.toUid = toUid;
        data.userData = new IMUserData();
        data.userData.uid = from.uid;
        data.userData.nickname = from.nickname;
        data.userData.sex = from.sex;
        data.userData.birthday = from.birthday;
        data.imessage = new Imessage();
        data.imessage.msgId = UUID.randomUUID().toString();
        data.imessage.sendUid = from.uid;
        data.imessage.toAccount = toUid;
        data.imessage.content = content;
        ImMessageHandler.getInstance().handleMessage(data);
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
    public void oneCannotFollowOrBlacklistOneself() {
        UsersLoginModel me = loggedInUser();
        assertEquals("不能关注自己", post("/users/follow", "uid=" + me.uid, me.sessionId).get("msg").getAsString());
        assertEquals("不能将自己加入黑名单", post("/users/blacklist/add", "uid=" + me.uid, me.sessionId).get("msg").getAsString());
        assertEquals(401, code(post("/users/follow", "uid=" + me.uid, null)));
    }

    @Test
    public void discoverRecommendsUsersNotFollowedAndFollowsFromRecommendations() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel followed = newUser("已关注的人"), stranger = newUser("新朋友");
        post("/users/follow", "uid=" + followed.uid, me.sessionId);

        MainActivity main = open(MainActivity.class, new Intent());
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(1).performClick();
        until(() -> main.findViewById(R.id.view_pager_02) != null);
        RecyclerView recommended = pageList(main.findViewById(R.id.view_pager_02), 0);
        until(() -> "新朋友".equals(text(row(recommended, 0), R.id.nickname)));
        assertFalse("已关注的人".equals(text(row(recommended, 1), R.id.nickname)));

        RecommendFollowActivity screen = open(RecommendFollowActivity.class, new Intent());
        RecyclerView users = screen.findViewById(R.id.recycler_view);
        int position = positionOf(users, "新朋友");
        row(users, position).findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(row(users, position), R.id.follow_btn)));
        assertTrue(holds(list("/users/fans/list", stranger.sessionId), me.uid));
    }

    /** Logs a user in on the app and opens the main screen, which reports the device location (app.location) for them. */
    private static MainActivity openMainIn(UsersLoginModel user, String location) {
        System.setProperty("app.location", location);
        UserSessionManager.getInstance().saveLoginModel(user);
        MainActivity main = open(MainActivity.class, new Intent());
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
            ((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(1).performClick();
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
        receiveMessage(pest, me.uid, "在吗");

        ChatSettingActivity chat = open(ChatSettingActivity.class, new Intent().putExtra("to_account", pest.uid));
        assertEquals("烦人", ((TextView) chat.findViewById(R.id.nickname)).getText().toString());
        chat.findViewById(R.id.blacklist).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> "已加入黑名单".equals(toastText()));
        JsonObject refused = post("/users/follow", "uid=" + me.uid, pest.sessionId);
        assertEquals("对方已将你加入黑名单", refused.get("msg").getAsString());

        BlacklistActivity settings = open(BlacklistActivity.class, new Intent());
        RecyclerView blacklist = settings.findViewById(R.id.recycler_view);
        until(() -> "烦人".equals(text(row(blacklist, 0), R.id.nickname)));
        row(blacklist, 0).performLongClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        until(() -> list("/users/blacklist/list", me.sessionId).size() == 0 && text(row(blacklist, 0), R.id.nickname) == null);
        assertEquals(200, code(post("/users/follow", "uid=" + me.uid, pest.sessionId)));
    }

    @Test
    public void searchFindsFollowedContactsAndChatMessagesAndOpensThem() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel friend = newUser("搜索对象");
        RecommendFollowActivity recommend = open(RecommendFollowActivity.class, new Intent());
        RecyclerView users = recommend.findViewById(R.id.recycler_view);
        int position = positionOf(users, "搜索对象");
        row(users, position).findViewById(R.id.follow_btn).performClick();
        until(() -> "已关注".equals(text(row(users, position), R.id.follow_btn)));
        receiveMessage(friend, me.uid, "明天一起看电影");

        FullSearchActivity search = open(FullSearchActivity.class, new Intent());
        androidx.appcompat.widget.SearchView box = search.findViewById(R.id.search_view);
        box.setQuery("搜索", false);
        RecyclerView contacts = search.findViewById(R.id.recycler_view1), messages = search.findViewById(R.id.recycler_view2);
        until(() -> "搜索对象".equals(text(row(contacts, 0), R.id.nickname)));
        row(contacts, 0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(UsersHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(friend.uid, opened.getIntExtra("uid", 0));

        FullSearchActivity again = open(FullSearchActivity.class, new Intent());
        ((androidx.appcompat.widget.SearchView) again.findViewById(R.id.search_view)).setQuery("看电影", false);
        RecyclerView found = again.findViewById(R.id.recycler_view2);
        until(() -> row(found, 0) != null);
        row(found, 0).performClick();
        assertEquals(friend.uid, shadowOf(again).getNextStartedActivity().getIntExtra("to_account", 0));
    }
}
