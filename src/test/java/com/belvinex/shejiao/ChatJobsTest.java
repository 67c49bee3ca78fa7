package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static com.belvinex.shejiao.TestServer.await;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.newUser;
import static com.belvinex.shejiao.TestServer.post;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.library.chattoolbar.ChatToolbar;
import com.belvinex.library.chattoolbar.PhotoToolbar;
import com.belvinex.library.chattoolbar.model.MediaModel;
import com.belvinex.shejiao.activity.ChatActivity;
import com.belvinex.shejiao.activity.ChatSettingActivity;
import com.belvinex.shejiao.activity.CoinTopupActivity;
import com.belvinex.shejiao.fragment.GiftStoreBottomSheetDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.ShareLocationActivity;
import com.belvinex.shejiao.adapter.PoiSelectAdapter;
import com.belvinex.shejiao.adapter.ConversationAdapter;
import com.belvinex.shejiao.adapter.IMessageAdapter;
import com.belvinex.shejiao.fragment.MainNavFragment_03;
import com.belvinex.shejiao.manager.LocationManager2;
import com.belvinex.shejiao.model.LocationModel;
import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.IMConnectionManager;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.model.PoiModel;
import com.belvinex.shejiao.utils.SharedPrefsUtils;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.tim.TIMClient;
import com.belvinex.tim.manager.TIMChannelManager;
import com.belvinex.tim.manager.TIManager;
import com.belvinex.tim.model.enums.TIMConnectStatus;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import app.db.dao.ConversationHelper;
import app.db.dao.MessageDao;
import io.netty.channel.Channel;
import server.Payments;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @After
    public void disconnectTheApp() {
        Channel channel = TIMChannelManager.getInstance().getChannel();
        IMConnectionManager.getInstance().disconnect();
        IMConnectionManager.getInstance().destroyClient();
        // the app's IM client is a singleton: let the old connection's close run out before the next test connects
        if (channel != null) {
            channel.eventLoop().terminationFuture().awaitUninterruptibly(5000);
        }
        // and deliver what it posted to the main thread: EventBus's poster stalls if a test ends with its message unhandled
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another user's IM client on a real socket: the frames of TIMChannelInitializer (varint32-delimited protobuf). */
    static final class ImPeer implements AutoCloseable {
        final Socket socket;
        final UsersLoginModel user;

        ImPeer(UsersLoginModel user, String token) throws IOException {
            this.user = user;
            socket = new Socket("127.0.0.1", Integer.getInteger("app.im.port"));
            socket.setSoTimeout(10_000);
            write(SendBodyProto.SendBody.newBuilder().setDataType(SendBodyProto.SendBody.DataType.SEND_BIND_USER)
                    .setSendBindUser(SendBodyProto.SendBindUser.newBuilder().setMsgId(UUID.randomUUID().toString())
                            .setAppId("shejiao").setAppAccount(String.valueOf(user.uid)).setToken(token)).build());
        }

        /** Binds with the user's /im/token token; the bind reply. */
        static ImPeer bind(UsersLoginModel user) throws IOException {
            JsonObject text = JsonParser.parseString(post("/im/token", "", user.sessionId).get("data").getAsString()).getAsJsonObject();
            return new ImPeer(user, text.getAsJsonObject("data").get("token").getAsString());
        }

        void write(SendBodyProto.SendBody body) throws IOException {
            body.writeDelimitedTo(socket.getOutputStream());
            socket.getOutputStream().flush();
        }

        ReplyBodyProto.ReplyBody read() throws IOException {
            return ReplyBodyProto.ReplyBody.parseDelimitedFrom(socket.getInputStream());
        }

        /** The next reply of a type, past pings and others. */
        ReplyBodyProto.ReplyBody next(ReplyBodyProto.ReplyBody.DataType type) throws IOException {
            ReplyBodyProto.ReplyBody body;
            do {
                body = read();
            } while (body != null && body.getDataType() != type);
            assertNotNull("connection closed", body);
            return body;
        }

        /** The MsgData JSON of the next message handed to this user. */
        JsonObject nextMessage() throws IOException {
            String payload = next(ReplyBodyProto.ReplyBody.DataType.REPLY_MESSAGE).getReplyMessage().getPayload();
            return JsonParser.parseString(new String(Base64.getDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
        }

        /** Sends a MsgData JSON to a user; the packet id (the id of the server's ack). */
        String send(int toUid, String msgDataJson) throws IOException {
            String packetId = UUID.randomUUID().toString();
            write(SendBodyProto.SendBody.newBuilder().setDataType(SendBodyProto.SendBody.DataType.SEND_MESSAGE)
                    .setSendMessage(SendBodyProto.SendMessage.newBuilder().setMsgId(packetId).setFromAccount(String.valueOf(user.uid))
                            .setToAccount(String.valueOf(toUid)).setTimestamp(System.currentTimeMillis())
                            .setPayload(Base64.getEncoder().encodeToString(msgDataJson.getBytes(StandardCharsets.UTF_8)))).build());
            return packetId;
        }

        /** A text chat message from this user, as ChatMessageSender builds it. */
        String text(int toUid, String msgId, String content) throws IOException {
            return send(toUid, "{\"msgType\":\"msg\",\"fromUid\":" + user.uid + ",\"toUid\":" + toUid + ",\"timestamp\":"
                    + System.currentTimeMillis() + ",\"userData\":{\"uid\":" + user.uid + ",\"nickname\":\"" + user.nickname
                    + "\"},\"imessage\":{\"msgId\":\"" + msgId + "\",\"msgType\":0,\"sendUid\":" + user.uid + ",\"toAccount\":"
                    + toUid + ",\"content\":\"" + content + "\"}}");
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }

    /** Connects the app's own IM client for the logged-in user, as the main screen does after login (the app started, its privacy terms agreed). */
    static void connectTheApp() {
        SharedPrefsUtils.putBoolean(MyApplication.getInstance(), "is_agree_privacy", true);
        MyApplication.getInstance().initSdks();
        await(() -> ConfigManager.getInstance().getConfig().getIMAppid() != null);
        IMConnectionManager.getInstance().connect();
    }

    static TIMConnectStatus appStatus() {
        TIMClient client = TIManager.getInstance().getImClient();
        return client == null ? null : client.getConnectStatus();
    }

    /** The app online, with its chat with the bound peer open. */
    static ChatActivity chatWith(ImPeer a) throws IOException {
        a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER);
        connectTheApp();
        await(() -> appStatus() == TIMConnectStatus.ONLINE);
        return openChat(a.user.uid);
    }

    /** The app's chat with a user, as opening it from a user's home or a conversation does. */
    static ChatActivity openChat(int uid) {
        return Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("to_account", uid)).setup().get();
    }

    /** The text of a view by id in the list row that shows a message, laid out as the screen would. */
    static String rowText(ChatActivity chat, String msgId, int viewId) {
        TextView view = (TextView) rowView(chat, msgId, viewId);
        return view == null || view.getVisibility() != View.VISIBLE ? null : view.getText().toString();
    }

    static View rowView(ChatActivity chat, String msgId, int viewId) {
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        IMessageAdapter adapter = (IMessageAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (msgId.equals(adapter.getData().get(i).msgId)) {
                com.chad.library.adapter.base.viewholder.BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                return holder.itemView.findViewById(viewId);
            }
        }
        return null;
    }

    @Test
    public void chatSendsAndReceivesTextShowsTheReadReceiptAndRecalls() throws IOException {
        UsersLoginModel b = TestServer.newUser("Bob");
        b.isMember = true; // receipts show to members; set on the app's copy only
        UserSessionManager.getInstance().saveLoginModel(b);
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            ChatActivity chat = chatWith(a);

            ((EditText) chat.findViewById(R.id.content)).setText("你好 😀");
            chat.findViewById(R.id.send).performClick();
            JsonObject sent = a.nextMessage();
            assertEquals("msg", sent.get("msgType").getAsString());
            assertEquals("你好 😀", sent.getAsJsonObject("imessage").get("content").getAsString());
            String mine = sent.getAsJsonObject("imessage").get("msgId").getAsString();
            await(() -> MessageDao.findByMsgId(mine).status == 0);
            assertEquals("未读", rowText(chat, mine, R.id.read_status));

            String reply = UUID.randomUUID().toString();
            a.text(b.uid, reply, "hi Bob");
            await(() -> rowText(chat, reply, R.id.message_text) != null);
            assertEquals("hi Bob", rowText(chat, reply, R.id.message_text));
            // the chat is open, so Bob's app tells Alice he read it
            assertEquals("read", a.nextMessage().get("msgType").getAsString());

            a.send(b.uid, "{\"msgType\":\"read\",\"fromUid\":" + a.user.uid + ",\"readData\":{\"fromUid\":" + a.user.uid
                    + ",\"toUid\":" + b.uid + "}}");
            await(() -> "已读".equals(rowText(chat, mine, R.id.read_status)));

            RecyclerView list = chat.findViewById(R.id.recycler_view);
            IMessageAdapter adapter = (IMessageAdapter) list.getAdapter();
            int row = 0;
            while (!mine.equals(adapter.getData().get(row).msgId)) {
                row++;
            }
            adapter.getOnItemChildLongClickListener().onItemChildLongClick(adapter, list, row);
            ListView actions = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            actions.performItemClick(actions.getAdapter().getView(1, null, actions), 1, 0); // 复制, 撤回, 删除
            JsonObject recalled = a.nextMessage();
            assertEquals("recall", recalled.get("msgType").getAsString());
            assertEquals(mine, recalled.getAsJsonObject("recallData").get("msgId").getAsString());
            assertTrue(MessageDao.findByMsgId(mine).isRecall);
        }
    }

    @Test
    public void chatSendsAPictureAndAPlaceNearTheDevice() throws Exception {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            ChatActivity chat = chatWith(a);

            File png = new File(chat.getCacheDir(), "photo.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            MediaModel photo = new MediaModel();
            photo.path = png.getPath();
            photo.selected = true;
            PhotoToolbar photos = ((ChatToolbar) chat.findViewById(R.id.chat_toolbar)).getPhotoToolbar();
            photos.setData(java.util.Collections.singletonList(photo));
            photos.findViewById(R.id.send).performClick();
            JsonObject picture = a.nextMessage().getAsJsonObject("imessage");
            assertEquals(1, picture.get("msgType").getAsInt());
            assertEquals(40, picture.get("imgW").getAsInt());
            HttpURLConnection get = (HttpURLConnection) new URL(picture.get("fileUrl").getAsString()).openConnection();
            assertEquals(png.length(), get.getInputStream().readAllBytes().length);
            // a GIF from Alice shows as a picture too
            String gif = UUID.randomUUID().toString();
            picture.addProperty("msgId", gif);
            picture.addProperty("sendUid", a.user.uid);
            picture.addProperty("isGif", true);
            a.send(b.uid, "{\"msgType\":\"msg\",\"fromUid\":" + a.user.uid + ",\"toUid\":" + b.uid + ",\"timestamp\":"
                    + System.currentTimeMillis() + ",\"userData\":{\"uid\":" + a.user.uid + "},\"imessage\":" + picture + "}");
            await(() -> rowView(chat, gif, R.id.message_img) != null);
            assertEquals("read", a.nextMessage().get("msgType").getAsString());

            shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            chat.findViewById(R.id.menu_location).performClick();
            Intent asked = shadowOf(chat).getNextStartedActivityForResult().intent;
            ShareLocationActivity share = Robolectric.buildActivity(ShareLocationActivity.class, asked).setup().get();
            RecyclerView nearby = share.findViewById(R.id.recycler_view);
            await(() -> nearby.getAdapter() instanceof PoiSelectAdapter && nearby.getAdapter().getItemCount() > 1);
            PoiModel first = ((PoiSelectAdapter) nearby.getAdapter()).getData().get(1);
            assertEquals("天安门", first.title); // the nearest place to the device location 39.9042,116.4074
            ((PoiSelectAdapter) nearby.getAdapter()).getOnItemClickListener().onItemClick((PoiSelectAdapter) nearby.getAdapter(), nearby, 1);
            shadowOf(share).clickMenuItem(R.id.send);
            shadowOf(chat).receiveResult(asked, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
            JsonObject place = a.nextMessage().getAsJsonObject("imessage");
            assertEquals(4, place.get("msgType").getAsInt());
            assertEquals("天安门", place.get("addressTitle").getAsString());
            assertEquals(39.908692, place.get("latitude").getAsDouble(), 1e-6);
        }
    }

    /** The texts of a list row's views, bound as the screen binds them. */
    static String rowText(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    /** The unread badge of a list row, bound and measured as the list does (its height is what shows of it). */
    static View badge(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return ((ViewGroup) holder.itemView.findViewById(R.id.badge_lay)).getChildAt(0);
    }

    static void chooseListItem(int position) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(position, null, items), position, 0);
    }

    @Test
    public void messagesTabListsConversationsNewestFirstAndMarksReadAndDeletes() throws IOException {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice")); ImPeer c = ImPeer.bind(newUser("Carol"))) {
            a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER);
            c.next(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER);
            a.text(b.uid, UUID.randomUUID().toString(), "from Alice");
            a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK);
            try {
                Thread.sleep(5); // Carol's message is the later one by its send time
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            c.text(b.uid, UUID.randomUUID().toString(), "from Carol");
            c.next(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK);

            SharedPrefsUtils.putBoolean(MyApplication.getInstance(), "is_agree_privacy", true);
            MyApplication.getInstance().initSdks();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainNavFragment_03 tab = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                tab = f instanceof MainNavFragment_03 ? (MainNavFragment_03) f : tab;
            }
            RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
            await(() -> list.getAdapter().getItemCount() == 3);
            assertEquals("Carol", rowText(list, 1, R.id.title));
            assertEquals("from Carol", rowText(list, 1, R.id.content));
            assertEquals("Alice", rowText(list, 2, R.id.title));
            assertEquals("from Alice", rowText(list, 2, R.id.content));
            ConversationAdapter adapter = (ConversationAdapter) list.getAdapter();
            assertEquals(1, adapter.getItem(2).unread_count);
            assertTrue(badge(list, 2).getMeasuredHeight() > 0);

            adapter.getOnItemLongClickListener().onItemLongClick(adapter, list, 2);
            chooseListItem(0); // 标为已读, 置顶, 删除
            assertEquals(0, ConversationHelper.getConversationBySessionId(b.uid + "_" + a.user.uid).unread_count);
            assertEquals(0, badge(list, 2).getMeasuredHeight());

            adapter.getOnItemLongClickListener().onItemLongClick(adapter, list, 1);
            chooseListItem(2);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, adapter.getItemCount());
            assertEquals(null, ConversationHelper.getConversationBySessionId(b.uid + "_" + c.user.uid));

            adapter.getOnItemClickListener().onItemClick(adapter, list, 1);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(a.user.uid, opened.getIntExtra("to_account", 0));
        }
    }

    @Test
    public void theConnectionComesBackAfterItDrops() throws IOException {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER);
            connectTheApp();
            await(() -> appStatus() == TIMConnectStatus.ONLINE);
            Channel first = TIMChannelManager.getInstance().getChannel();
            first.close();
            await(() -> TIMChannelManager.getInstance().getChannel() != first && appStatus() == TIMConnectStatus.ONLINE);
            String msgId = UUID.randomUUID().toString();
            a.text(b.uid, msgId, "still there?");
            await(() -> MessageDao.existsByMsgId(msgId));
        }
    }

    @Test
    public void aLoveBellShowsItsDialogWhoseButtonOpensTheChat() throws IOException {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER);
            connectTheApp();
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> appStatus() == TIMConnectStatus.ONLINE);
            a.send(b.uid, "{\"msgType\":\"love_bell\",\"fromUid\":" + a.user.uid + ",\"toUid\":" + b.uid + ",\"timestamp\":"
                    + System.currentTimeMillis() + ",\"loveBellData\":{\"uid\":" + a.user.uid + ",\"nickname\":\"Alice\"}}");
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.chat_btn) != null);
            android.app.Dialog bell = ShadowDialog.getLatestDialog();
            assertEquals("Alice", ((TextView) bell.findViewById(R.id.nickname)).getText().toString());
            bell.findViewById(R.id.chat_btn).performClick();
            Intent opened = shadowOf(main.getApplication()).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(a.user.uid, opened.getIntExtra("to_account", 0));
            assertTrue(!bell.isShowing());
        }
    }

    @Test
    public void theLoginScreenPlacesTheDeviceByItsAddressThroughTheMapStandIn() {
        LocationModel unplaced = new LocationModel();
        unplaced.type = 1; // no fix from the device's location yet, so the address decides
        LocationManager2.getInstance().saveLocation(unplaced);
        Robolectric.buildActivity(LoginActivity.class).setup();
        await(() -> "北京市".equals(LocationManager2.getInstance().getLocation().city));
        LocationModel place = LocationManager2.getInstance().getLocation();
        assertEquals("北京市", place.city);
        assertEquals("110000", place.adcode);
        assertEquals(1, place.type);
    }

    @Test
    public void aWrongTokenIsRefusedAndTheConnectionClosed() throws IOException {
        try (ImPeer a = new ImPeer(newUser("Alice"), "not-a-token")) {
            assertEquals(401, a.read().getReplyBindUser().getCode());
            assertEquals(null, a.read());
        }
    }

    @Test
    public void anEmptyMessageIsNotSent() throws IOException {
        loggedInUser();
        UsersLoginModel a = newUser("Alice");
        ChatActivity chat = openChat(a.uid);
        ((EditText) chat.findViewById(R.id.content)).setText("   ");
        chat.findViewById(R.id.send).performClick();
        assertEquals("   ", ((EditText) chat.findViewById(R.id.content)).getText().toString());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    static RecyclerView recyclerIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the chat's gift button and the first gift of the sheet. */
    static void giveTheFirstGift(ChatActivity chat) {
        chat.findViewById(R.id.menu_gift).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GiftStoreBottomSheetDialogFragment sheet = (GiftStoreBottomSheetDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialog");
        ViewGroup pager = sheet.getDialog().findViewById(R.id.view_pager);
        await(() -> pager.getChildCount() > 0);
        RecyclerView gifts = recyclerIn(pager);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) gifts.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, gifts, 0);
    }

    @Test
    public void aGiftWithoutCoinsLeadsToTopUpAndWithCoinsIsShownToBothAndCounted() throws IOException {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            ChatActivity chat = chatWith(a);
            giveTheFirstGift(chat);
            await(() -> shadowOf(chat).peekNextStartedActivity() != null);
            assertEquals(CoinTopupActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

            // coins bought by an order that the test settles, as only a payment provider would
            String order = post("/coin/order/create", "pid=3&payCode=alipay", b.sessionId).getAsJsonObject("data").get("orderSn").getAsString();
            Payments.paid(TestServer.server, order);
            giveTheFirstGift(chat);
            JsonObject gift = a.nextMessage().getAsJsonObject("imessage");
            assertEquals(5, gift.get("msgType").getAsInt());
            String msgId = gift.get("msgId").getAsString(), title = gift.get("giftTitle").getAsString();
            await(() -> MessageDao.existsByMsgId(msgId) && rowText(chat, msgId, R.id.gift_title) != null);
            assertEquals(title, rowText(chat, msgId, R.id.gift_title));
            assertEquals(1100 - gift.get("giftPrice").getAsInt(), post("/users/wallet/balance", "", b.sessionId).getAsJsonObject("data").get("coinNum").getAsInt());
            assertEquals(1, post("/users/gift/receive/list", "pageNo=0&pageSize=20", a.user.sessionId).getAsJsonArray("data").size());
        }
    }

    @Test
    public void chatSettingsShowTheCardClearTheHistoryAndBlacklist() throws IOException {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER);
            String msgId = UUID.randomUUID().toString();
            a.text(b.uid, msgId, "remember me");
            connectTheApp();
            await(() -> MessageDao.existsByMsgId(msgId));

            ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                    new Intent().putExtra("to_account", a.user.uid)).setup().get();
            await(() -> "Alice".equals(((TextView) settings.findViewById(R.id.nickname)).getText().toString()));
            assertEquals(View.VISIBLE, settings.findViewById(R.id.search_chat).getVisibility());

            settings.findViewById(R.id.clear_chat).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(!MessageDao.existsByMsgId(msgId));

            settings.findViewById(R.id.blacklist).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // the server now refuses Alice's messages to Bob
            await(() -> {
                try {
                    a.text(b.uid, UUID.randomUUID().toString(), "hello?");
                    return a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK).getReplyServerAck().getCode() == 403;
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        }
    }

    @Test
    public void imServerAcksKeepsMessagesForTheNextBindAndRelaysToTheOnline() throws IOException {
        UsersLoginModel b = loggedInUser();
        try (ImPeer a = ImPeer.bind(newUser("Alice"))) {
            assertEquals(200, a.read().getReplyBindUser().getCode());
            String early = UUID.randomUUID().toString(), late = UUID.randomUUID().toString();
            String packet = a.text(b.uid, early, "hello offline");
            ReplyBodyProto.ReplyServerAck ack = a.read().getReplyServerAck();
            assertEquals(packet, ack.getMsgId());
            assertEquals(200, ack.getCode());
            String recalled = UUID.randomUUID().toString(); // a kept message recalled is not handed at all
            a.text(b.uid, recalled, "oops");
            String recall = a.send(b.uid, "{\"msgType\":\"recall\",\"fromUid\":" + a.user.uid + ",\"recallData\":{\"msgId\":\"" + recalled + "\"}}");
            // both taken by the server before the app binds (else its bind may be served between them): their acks
            a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK);
            assertEquals(recall, a.next(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK).getReplyServerAck().getMsgId());

            connectTheApp();
            await(() -> MessageDao.existsByMsgId(early));
            assertFalse(MessageDao.existsByMsgId(recalled));
            a.text(b.uid, late, "hello online");
            await(() -> MessageDao.existsByMsgId(late));
            IMessageTable got = MessageDao.findByMsgId(late);
            assertEquals("hello online", got.content);
            assertEquals(a.user.uid, got.sender_uid);
        }
        System.setProperty("app.im.ping", "1"); // a quiet connection is pinged after a second
        try (ImPeer c = ImPeer.bind(newUser("Carol"))) {
            assertEquals(200, c.read().getReplyBindUser().getCode());
            System.clearProperty("app.im.ping");
            c.next(ReplyBodyProto.ReplyBody.DataType.REPLY_PING);
        }
    }
}
