package com.belvinex.shejiao;

import static com.belvinex.shejiao.TestServer.await;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.newUser;
import static com.belvinex.shejiao.TestServer.post;
import static com.belvinex.shejiao.TestServer.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MoodListActivity;
import com.belvinex.shejiao.activity.PublishDynamicActivity;
import com.belvinex.shejiao.activity.RecommendFollowActivity;
import com.belvinex.shejiao.db.table.PublishDynamicPictureTable;
import com.belvinex.shejiao.fragment.MainNavFragment_01;
import com.belvinex.shejiao.fragment.MainNavFragment_01_01;
import com.belvinex.shejiao.fragment.MainNavFragment_01_02;
import com.belvinex.shejiao.fragment.MainNavFragment_01_03;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.ui.widget.LikeButton;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import io.objectbox.Box;

@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** Publishes a text post for a user straight on the server (another client's doing); its id. */
    private static int publish(UsersLoginModel user, String content, int publicType, String... pictures) {
        StringBuilder paths = new StringBuilder();
        for (String path : pictures) {
            paths.append(paths.length() == 0 ? "" : ",").append("{\"path\":\"").append(path).append("\"}");
        }
        String body = "{\"content\":\"" + content + "\",\"publicType\":" + publicType + ",\"pictures\":[" + paths + "],\"tags\":[]}";
        JsonObject answer = post("/dynamic/add/img", "body=" + URLEncoder.encode(body, StandardCharsets.UTF_8), user.sessionId);
        return answer.getAsJsonObject("data").get("id").getAsInt();
    }

    private static JsonObject find(UsersLoginModel user, int id) {
        return post("/users/dynamic/find", "dynamicId=" + id, user.sessionId);
    }

    /** The texts a view tree shows. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** One of the three pages of 首页, as the main screen built it. */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainNavFragment_01) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) {
                        return type.cast(child);
                    }
                }
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Waits until a list shows the text; the texts of its rows, in order. */
    private static List<String> rowsShowing(View list, String text) {
        await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            layOut(list);
            return texts(list).contains(text);
        });
        return texts(list);
    }

    @Test
    public void theThreeFeedsShowWhatTheUserMaySee() {
        UsersLoginModel author = newUser("作者");
        int old = publish(author, "旧的动态", 0);
        publish(author, "私密动态", 1);
        publish(author, "新的动态", 0);
        UsersLoginModel me = loggedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> newest = rowsShowing(page(main, MainNavFragment_01_03.class).getView(), "新的动态");
        assertTrue(newest.indexOf("新的动态") < newest.indexOf("旧的动态"));
        assertFalse(newest.contains("私密动态"));
        rowsShowing(page(main, MainNavFragment_01_02.class).getView(), "新的动态");
        // Following nobody, 关注 offers the authors to follow instead.
        View follow = page(main, MainNavFragment_01_01.class).getView();
        rowsShowing(follow.findViewById(R.id.recycler_view2), "作者");
        assertEquals(View.VISIBLE, follow.findViewById(R.id.scrollview).getVisibility());
        // Paging: the page below an id holds only older posts.
        JsonArray older = post("/main/dynamic/newest/list", "lastId=" + old, author.sessionId).getAsJsonArray("data");
        for (JsonElement e : older) {
            assertTrue(e.getAsJsonObject().get("id").getAsInt() < old);
        }

        // Among 推荐's posts, a card of users to follow: its 关注 follows, its more opens the recommend screen.
        RecyclerView posts = page(main, MainNavFragment_01_02.class).getView().findViewById(R.id.recycler_view);
        View card = null;
        for (int i = 0; card == null; i++) {
            card = row(posts, i).findViewById(R.id.recycler_view);
        }
        View user = row((RecyclerView) card, 0);
        for (int i = 1; !texts(user).contains("作者"); i++) {
            user = row((RecyclerView) card, i);
        }
        user.findViewById(R.id.follow).performClick();
        await(() -> post("/users/follow/list", "pageNo=0&pageSize=20", me.sessionId).getAsJsonArray("data").size() == 1);
        assertEquals(author.uid, post("/users/follow/list", "pageNo=0&pageSize=20", me.sessionId).getAsJsonArray("data")
                .get(0).getAsJsonObject().get("uid").getAsInt());
        rowsShowing(card, "已关注");
        ((View) card.getParent()).findViewById(R.id.more).performClick();
        assertEquals(RecommendFollowActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A small real PNG in the device's files, as the system picker would hand it. */
    private static Uri picture(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        // Noise, so that the file passes the picker's 10 KB minimum.
        java.util.Random random = new java.util.Random(name.hashCode());
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 80 * 60; i++) {
            image.setRGB(i % 80, i / 80, random.nextInt());
        }
        ImageIO.write(image, "png", file);
        return Uri.fromFile(file);
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Answers the screen's last request for a result with what the other screen set. */
    private static void answer(Activity screen, Activity other) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, shadowOf(other).getResultCode(), shadowOf(other).getResultIntent());
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.getChildAt(position);
    }

    /** ObjectBox's put, which holds a publishing picture's save until the other upload's save is done too (3 s at most). */
    @Implements(Box.class)
    public static class SavedTogether {
        static CyclicBarrier pictures;
        @RealObject
        Box<Object> box;

        @Implementation
        protected long put(Object entity) {
            long id = reflector(RealBox.class, box).put(entity);
            if (pictures != null && entity instanceof PublishDynamicPictureTable) {
                try {
                    pictures.await(3, TimeUnit.SECONDS);
                } catch (Exception e) {
                    // the other save is held back (by the publisher's lock): this one goes on alone
                }
            }
            return id;
        }

        @ForType(Box.class)
        interface RealBox {
            @Direct
            long put(Object entity);
        }
    }

    @Test
    @Config(shadows = SavedTogether.class)
    public void publishingAPostUploadsItsPicturesAndShowsItInNewest() throws IOException {
        UsersLoginModel me = loggedInUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // What MyApplication.initSdks starts once the privacy terms are agreed to.
        com.belvinex.shejiao.manager.OssClientManager.getInstance().initOssClient();
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        ((EditText) publish.findViewById(R.id.feed_input)).setText("海边的日落");

        // Three pictures picked, the first removed again in the preview.
        publish.findViewById(R.id.toolbar_icon_01).performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(publish).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        picked.setClipData(android.content.ClipData.newRawUri("", picture("first")));
        picked.getClipData().addItem(new android.content.ClipData.Item(picture("second")));
        picked.getClipData().addItem(new android.content.ClipData.Item(picture("third")));
        shadowOf(publish).receiveResult(picker, Activity.RESULT_OK, picked);
        ShadowLooper.idleMainLooper();
        RecyclerView pictures = publish.findViewById(R.id.recycler_view);
        row(pictures, 0).performClick();
        Activity preview = open(publish, com.belvinex.shejiao.activity.PhotoViewPagerDeleteActivity.class);
        preview.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        preview.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        answer(publish, preview);
        assertEquals(3, pictures.getAdapter().getItemCount()); // two pictures and the add button

        // A mood, a recommended tag and a searched one.
        publish.findViewById(R.id.mood_lay).performClick();
        MoodListActivity moods = open(publish, MoodListActivity.class);
        RecyclerView moodList = moods.findViewById(R.id.recycler_view);
        await(() -> moodList.getAdapter().getItemCount() > 0);
        row(moodList, 0).performClick();
        answer(publish, moods);
        assertEquals("开心", ((TextView) publish.findViewById(R.id.mood_title)).getText().toString());
        publish.findViewById(R.id.toolbar_icon_02).performClick();
        Activity tags = open(publish, com.belvinex.shejiao.activity.DynamicTagAddActivity.class);
        ViewGroup recommended = tags.findViewById(R.id.tag_view);
        await(() -> recommended.getChildCount() > 0);
        recommended.getChildAt(0).performClick();
        ((EditText) tags.findViewById(R.id.search_content)).setText("海边");
        RecyclerView found = tags.findViewById(R.id.recycler_view2);
        await(() -> found.getAdapter().getItemCount() > 0);
        row(found, 0).performClick();
        tags.onOptionsItemSelected(new RoboMenuItem(R.id.ok));
        answer(publish, tags);

        // The two uploads end together, each on its own thread, as on a fast network: each picture's save waits for the other's.
        SavedTogether.pictures = new CyclicBarrier(2);
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.ok));
        String published = RuntimeEnvironment.getApplication().getString(R.string.publish_success);
        await(() -> published.equals(toastText()));
        // Published once, though the two uploads end on threads of their own.
        long settled = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > settled);
        SavedTogether.pictures = null;
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().filter(t -> published.equals(
                ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString())).count());

        JsonObject post = post("/users/dynamic/list", "uid=" + me.uid + "&pageNo=0&pageSize=20", me.sessionId)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("海边的日落", post.get("content").getAsString());
        assertEquals("开心", post.getAsJsonObject("dynamicMood").get("mood").getAsString());
        List<String> tagNames = new ArrayList<>();
        for (JsonElement tag : post.getAsJsonArray("tags")) {
            tagNames.add(tag.getAsJsonObject().get("name").getAsString());
        }
        assertEquals(List.of("旅行", "海边"), tagNames);
        JsonArray stored = post.getAsJsonArray("pictures");
        assertEquals(2, stored.size());
        assertArrayEquals(Files.readAllBytes(new File(picture("second").getPath()).toPath()), get(stored.get(0).getAsJsonObject().get("path").getAsString()));
        assertArrayEquals(Files.readAllBytes(new File(picture("third").getPath()).toPath()), get(stored.get(1).getAsJsonObject().get("path").getAsString()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rowsShowing(page(main, MainNavFragment_01_03.class).getView(), "海边的日落");
    }

    /** Puts a picture into the storage stand-in as the OSS client does (credentials from /aliyun/oss/sts); its object key. */
    private static String upload(String name) throws IOException {
        String base = System.getProperty("app.api.base");
        JsonObject sts = com.google.gson.JsonParser.parseString(new String(get(base + "/aliyun/oss/sts"), StandardCharsets.UTF_8)).getAsJsonObject();
        String key = "shejiao_v2/dynamic/image/" + name + ".png";
        java.net.HttpURLConnection put = (java.net.HttpURLConnection) new URL(base + "/oss/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.setRequestProperty("x-oss-access-key-id", sts.get("AccessKeyId").getAsString());
        put.setRequestProperty("x-oss-security-token", sts.get("SecurityToken").getAsString());
        put.getOutputStream().write(Files.readAllBytes(new File(picture(name).getPath()).toPath()));
        assertEquals(200, put.getResponseCode());
        return key;
    }

    private static com.belvinex.shejiao.model.DynamicModel model(UsersLoginModel viewer, int id) {
        return new com.google.gson.Gson().fromJson(find(viewer, id).get("data"), com.belvinex.shejiao.model.DynamicModel.class);
    }

    @Test
    public void openingAPostShowsItAndItsPicturesCanBeLikedCollectedAndSaved() throws Exception {
        AppHost.install(RuntimeEnvironment.getApplication());
        UsersLoginModel author = newUser("摄影师");
        int id = publish(author, "山顶", 0, upload("peak"));
        UsersLoginModel me = loggedInUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        Activity detail = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, open.putExtra("dynamic_id", id)).setup().get();
        TextView content = detail.findViewById(R.id.content);
        await(() -> "山顶".equals(content.getText().toString()));
        assertEquals("摄影师", ((TextView) detail.findViewById(R.id.nickname)).getText().toString());

        RecyclerView pictures = detail.findViewById(R.id.picture_recycler_view);
        await(() -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 1);
        row(pictures, 0).performClick();
        Intent previewIntent = shadowOf(detail).getNextStartedActivity();
        Activity preview = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicPhotoViewPagerPreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(R.id.praise_btn).performClick();
        preview.findViewById(R.id.collect_btn).performClick();
        await(() -> find(me, id).getAsJsonObject("data").get("isPraise").getAsBoolean()
                && find(me, id).getAsJsonObject("data").get("isCollect").getAsBoolean());
        assertEquals(1, find(author, id).getAsJsonObject("data").get("praiseNum").getAsInt());

        preview.onOptionsItemSelected(new RoboMenuItem(R.id.save));
        String saved = RuntimeEnvironment.getApplication().getString(R.string.save_to_photo_success);
        await(() -> saved.equals(toastText()));
    }

    @Test
    public void likesAndCollectsChangeOnTheFeedTheDetailAndMyCollects() {
        UsersLoginModel author = newUser("小红");
        int older = publish(author, "昨天的晚餐", 0);
        int id = publish(author, "今天的早餐", 0);
        post("/dynamic/praise", "did=" + older, newUser("路人").sessionId);
        UsersLoginModel me = loggedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View newest = page(main, MainNavFragment_01_03.class).getView();
        rowsShowing(newest, "今天的早餐");
        RecyclerView list = newest.findViewById(R.id.recycler_view);
        View row = row(list, 0);
        // Each row shows its own post's likes: one from 路人 on the older post, none on this one.
        List<String> likes = new ArrayList<>();
        for (int i = 0; i < list.getChildCount() && likes.isEmpty(); i++) {
            if (texts(list.getChildAt(i)).contains("昨天的晚餐")) {
                likes.addAll(texts(list.getChildAt(i).findViewById(R.id.praise_btn)));
            }
        }
        assertEquals(List.of("1"), likes);
        assertEquals("", texts(row.findViewById(R.id.praise_btn)).get(0));
        com.belvinex.shejiao.ui.widget.LikeButton like = row.findViewById(R.id.praise_btn);
        like.performClick();
        row.findViewById(R.id.collect_btn).performClick();
        await(() -> find(me, id).getAsJsonObject("data").get("isCollect").getAsBoolean());
        JsonObject liked = find(me, id).getAsJsonObject("data");
        assertTrue(liked.get("isPraise").getAsBoolean());
        assertEquals(1, liked.get("praiseNum").getAsInt());
        assertTrue(like.isLiked());

        Activity collects = Robolectric.buildActivity(com.belvinex.shejiao.activity.MyCollectActivity.class).setup().get();
        rowsShowing(collects.findViewById(R.id.recycler_view), "今天的早餐");

        // Undone from the detail.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        Activity detail = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, open.putExtra("dynamic", model(me, id))).setup().get();
        View footer = detail.findViewById(R.id.include_footer);
        footer.findViewById(R.id.praise_btn).performClick();
        await(() -> !find(me, id).getAsJsonObject("data").get("isPraise").getAsBoolean());
        footer.findViewById(R.id.collect_btn).performClick();
        await(() -> !find(me, id).getAsJsonObject("data").get("isCollect").getAsBoolean());
        assertEquals(0, find(author, id).getAsJsonObject("data").get("praiseNum").getAsInt());
        assertFalse(((com.belvinex.shejiao.ui.widget.LikeButton) footer.findViewById(R.id.praise_btn)).isLiked());
    }

    private static void type(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.comment_edittext)).setText(text);
        screen.findViewById(R.id.send_comment).performClick();
    }

    @Test
    public void commentsAndRepliesAreSentLikedAndDeleted() {
        UsersLoginModel author = newUser("阿明");
        int id = publish(author, "新家装修好了", 0);
        UsersLoginModel me = loggedInUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicCommentListActivity.class);
        Activity list = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicCommentListActivity.class, open.putExtra("dynamic", model(me, id))).setup().get();
        type(list, "真漂亮");
        rowsShowing(list.findViewById(R.id.recycler_view), "真漂亮");
        JsonObject comment = post("/dynamic/comment/list", "did=" + id + "&pageNo=0&pageSize=20", me.sessionId)
                .getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("真漂亮", comment.get("content").getAsString());
        int cid = comment.get("id").getAsInt();
        row(list.findViewById(R.id.recycler_view), 0).performClick();   // reply to the comment
        type(list, "我也觉得");
        await(() -> post("/dynamic/comment/reply/list", "cid=" + cid + "&pageNo=0&pageSize=20", me.sessionId)
                .getAsJsonObject("data").get("replyNum").getAsInt() == 1);
        post("/dynamic/comment/reply/add", "cid=" + cid + "&content=谢谢&reply_id=0", author.sessionId);
        String passerby = newUser("路人甲").sessionId;
        for (JsonElement reply : post("/dynamic/comment/reply/list", "cid=" + cid + "&pageNo=0&pageSize=20", me.sessionId)
                .getAsJsonObject("data").getAsJsonArray("replyList")) {
            post("/dynamic/comment/reply/praise", "rid=" + reply.getAsJsonObject().get("id").getAsInt(), passerby);
        }

        // The post's detail shows the comment's replies; a tap on them opens the comment's own screen.
        Intent postIntent = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        Activity postScreen = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, postIntent.putExtra("dynamic_id", id)).setup().get();
        RecyclerView comments = postScreen.findViewById(R.id.comment_recycler_view);
        rowsShowing(comments, "阿明：谢谢");
        ((android.view.ViewGroup) row(comments, 0).findViewById(R.id.reply_lay)).getChildAt(1).performClick();
        Activity detail = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicCommentDetailActivity.class, shadowOf(postScreen).getNextStartedActivity()).setup().get();
        RecyclerView replies = detail.findViewById(R.id.recycler_view);
        rowsShowing(replies, "谢谢");
        row(replies, 2).findViewById(R.id.content).performClick();   // reply to the author's reply
        type(detail, "不客气");
        rowsShowing(replies, "不客气");
        row(replies, 0).findViewById(R.id.praise_btn).performClick();   // like the comment
        // Each answer names the reply liked: a like given and taken back leaves the other user's like shown on that row.
        for (int position = 2; position <= 3; position++) {   // my first reply, then the author's
            replies.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            LikeButton liked = replies.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.praise_btn);
            liked.performClick();
            await(liked::isEnabled);
            liked.performClick();
            await(() -> liked.isEnabled() && "1".equals(((TextView) liked.findViewById(R.id.right_text)).getText().toString()));
            assertFalse(liked.isLiked());
        }
        assertEquals(1, post("/dynamic/comment/reply/list", "cid=" + cid + "&pageNo=0&pageSize=20", me.sessionId)
                .getAsJsonObject("data").getAsJsonArray("replyList").get(1).getAsJsonObject().get("praiseNum").getAsInt());
        JsonObject replyList = post("/dynamic/comment/reply/list", "cid=" + cid + "&pageNo=0&pageSize=20", me.sessionId).getAsJsonObject("data");
        assertEquals(1, replyList.get("praiseNum").getAsInt());
        JsonObject first = replyList.getAsJsonArray("replyList").get(0).getAsJsonObject();
        assertEquals("我也觉得", first.get("content").getAsString());
        assertEquals(0, first.get("replyType").getAsInt());
        JsonObject mine = replyList.getAsJsonArray("replyList").get(2).getAsJsonObject();
        assertEquals("不客气", mine.get("content").getAsString());
        assertEquals("阿明", mine.getAsJsonObject("replyToUser").get("nickname").getAsString());
        assertEquals(4, find(me, id).getAsJsonObject("data").get("commentNum").getAsInt());

        // Deleting one's own reply, from its menu.
        row(replies, 1).performLongClick();
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> post("/dynamic/comment/reply/list", "cid=" + cid + "&pageNo=0&pageSize=20", me.sessionId)
                .getAsJsonObject("data").get("replyNum").getAsInt() == 2);

        // And one's own comment, from its menu on the post's detail.
        row(comments, 0).performLongClick();
        items = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(1, null, items), 1, 1);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            layOut(comments);
            return !texts(comments).contains("真漂亮");
        });
        assertEquals(0, post("/dynamic/comment/list", "did=" + id + "&pageNo=0&pageSize=20", me.sessionId).getAsJsonArray("data").size());
    }

    @Test
    public void theFirstReplyToACommentShowsOnItsScreen() {
        UsersLoginModel author = newUser("小李");
        int id = publish(author, "周末去爬山", 0);
        int cid = post("/dynamic/comment/add", "did=" + id + "&content=带上我", author.sessionId).getAsJsonObject("data").get("id").getAsInt();
        JsonObject reply = post("/dynamic/comment/reply/add", "cid=" + cid + "&content=好啊&reply_id=0", author.sessionId).getAsJsonObject("data");
        UsersLoginModel me = loggedInUser();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        Activity postScreen = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, open.putExtra("dynamic", model(me, id))).setup().get();
        RecyclerView comments = postScreen.findViewById(R.id.comment_recycler_view);
        rowsShowing(comments, "小李：好啊");
        // Its only reply is taken back meanwhile: the comment's screen opens on no replies, and the user's is the first.
        post("/dynamic/comment/reply/delete", "id=" + reply.get("id").getAsInt(), author.sessionId);
        ((ViewGroup) row(comments, 0).findViewById(R.id.reply_lay)).getChildAt(0).performClick();
        Activity detail = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicCommentDetailActivity.class, shadowOf(postScreen).getNextStartedActivity()).setup().get();
        type(detail, "我也去");
        List<String> replies = rowsShowing(detail.findViewById(R.id.recycler_view), "我也去");
        assertTrue(replies.indexOf("带上我") < replies.indexOf("我也去"));
    }

    @Test
    public void anOwnPostOpenedByIdOffersItsOwnerToDeleteIt() {
        UsersLoginModel me = loggedInUser();
        int mine = publish(me, "今天心情不错", 0);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        ActivityController<com.belvinex.shejiao.activity.DynamicDetailActivity> shown;
        // As on a device, the screen is drawn (its menu made) before the post arrives: answers wait to reach the main thread till then.
        synchronized (android.os.Looper.getMainLooper().getQueue()) {
            shown = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, open.putExtra("dynamic_id", mine)).setup();
        }
        Activity detail = shown.get();
        TextView content = detail.findViewById(R.id.content);
        await(() -> "今天心情不错".equals(content.getText().toString()));
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) detail.findViewById(R.id.actionbar)).getMenu();
        assertTrue(menu.findItem(R.id.delete).isVisible());
        assertTrue(menu.findItem(R.id.private_setting).isVisible());
        assertFalse(menu.findItem(R.id.report).isVisible());
        detail.onOptionsItemSelected(menu.findItem(R.id.delete));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(detail::isFinishing);
        shown.pause().stop().destroy();
        assertEquals(404, find(me, mine).get("code").getAsInt());
    }

    @Test
    public void ownPostsGoPrivateAndAreDeletedOthersAreReported() {
        UsersLoginModel other = newUser("路人");
        int theirs = publish(other, "路人的动态", 0);
        UsersLoginModel me = loggedInUser();
        int mine = publish(me, "我的动态", 0);
        post("/dynamic/comment/add", "did=" + mine + "&content=沙发", other.sessionId);

        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        ActivityController<com.belvinex.shejiao.activity.DynamicDetailActivity> shown = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, open.putExtra("dynamic", model(me, mine))).setup();
        Activity detail = shown.get();
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.private_setting));
        await(() -> find(me, mine).getAsJsonObject("data").get("publicType").getAsInt() == 1);
        assertEquals(404, find(other, mine).get("code").getAsInt());
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.delete));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(detail::isFinishing);
        shown.pause().stop().destroy(); // gone, as Android ends a finished screen: it reports nothing more
        assertEquals(404, find(me, mine).get("code").getAsInt());
        assertEquals(404, post("/dynamic/comment/list", "did=" + mine + "&pageNo=0&pageSize=20", me.sessionId).get("code").getAsInt());

        Intent openTheirs = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        FragmentActivity theirDetail = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, openTheirs.putExtra("dynamic", model(me, theirs))).setup().get();
        theirDetail.onOptionsItemSelected(new RoboMenuItem(R.id.report));
        await(() -> theirDetail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        View sheet = theirDetail.getSupportFragmentManager().findFragmentByTag("dialog").getView();
        ViewGroup reasons = sheet.findViewById(R.id.report1);
        reasons.getChildAt(0).performClick();
        sheet.findViewById(R.id.send).performClick();
        String reported = RuntimeEnvironment.getApplication().getString(R.string.report_success);
        await(() -> reported.equals(toastText()));
        assertEquals(400, post("/report/dynamic", "rid=201&did=" + theirs, me.sessionId).get("code").getAsInt());
    }

    @Test
    public void theRulesTheScreensShow() {
        UsersLoginModel other = newUser("别人");
        int theirs = publish(other, "别人的动态", 0);
        JsonObject comment = post("/dynamic/comment/add", "did=" + theirs + "&content=第一", other.sessionId).getAsJsonObject("data");
        UsersLoginModel me = loggedInUser();

        // The publish screen itself refuses an empty post.
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        publish.onOptionsItemSelected(new RoboMenuItem(R.id.ok));
        assertEquals("请输入内容或选择图片", toastText());
        assertFalse(publish.isFinishing());

        // Others' posts and comments are not the user's to delete or make private.
        assertEquals(403, post("/dynamic/delete", "id=" + theirs, me.sessionId).get("code").getAsInt());
        assertEquals(403, post("/dynamic/public", "did=" + theirs + "&type=1", me.sessionId).get("code").getAsInt());
        assertEquals(403, post("/dynamic/comment/delete", "id=" + comment.get("id").getAsInt(), me.sessionId).get("code").getAsInt());

        // A post deleted meanwhile: the detail's comment shows the server's message.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.belvinex.shejiao.activity.DynamicDetailActivity.class);
        Activity detail = Robolectric.buildActivity(com.belvinex.shejiao.activity.DynamicDetailActivity.class, open.putExtra("dynamic", model(me, theirs))).setup().get();
        post("/dynamic/delete", "id=" + theirs, other.sessionId);
        type(detail, "还在吗");
        await(() -> "动态不存在或已被删除".equals(toastText()));
    }
}
