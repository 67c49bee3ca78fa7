package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.belvinex.shejiao.TestServer.await;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.newUser;
import static com.belvinex.shejiao.TestServer.post;

import com.belvinex.shejiao.db.table.IMessageTable;
import com.belvinex.shejiao.im.IMConnectionManager;
import com.belvinex.shejiao.manager.ConfigManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import app.db.dao.MessageDao;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @After
    public void disconnectTheApp() {
        IMConnectionManager.getInstance().disconnect();
        IMConnectionManager.getInstance().destroyClient();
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

    /** Connects the app's own IM client for the logged-in user, as the main screen does after login. */
    static void connectTheApp() {
        ConfigManager.getInstance().refresh();
        await(() -> ConfigManager.getInstance().getConfig().getIMAppid() != null);
        IMConnectionManager.getInstance().connect();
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

            connectTheApp();
            await(() -> MessageDao.existsByMsgId(early));
            a.text(b.uid, late, "hello online");
            await(() -> MessageDao.existsByMsgId(late));
            IMessageTable got = MessageDao.findByMsgId(late);
            assertEquals("hello online", got.content);
            assertEquals(a.user.uid, got.sender_uid);
        }
    }
}
