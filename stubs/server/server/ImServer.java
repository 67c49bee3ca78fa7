// Stand-in for the app's IM server: TCP with the varint32-framed protobuf SendBody/ReplyBody of com.belvinex.tim.proto; binds users by their /im/token token, relays and keeps messages in memory.
package server;

import com.belvinex.tim.proto.ReplyBodyProto;
import com.belvinex.tim.proto.SendBodyProto;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.handler.codec.protobuf.ProtobufVarint32LengthFieldPrepender;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.AttributeKey;

public final class ImServer {
    /** A quiet channel is pinged after app.im.ping seconds (50) and dropped after three times as long without a word. */
    static final String PING_SETTING = "app.im.ping";
    static final String PULL_OFFLINE_MSG = "PULL_OFFLINE_MSG";
    private static final AttributeKey<Integer> UID = AttributeKey.valueOf("uid");
    /** What a connection was handed and has not acked yet: kept again for the user if the connection drops first. */
    private static final AttributeKey<Map<String, ReplyBodyProto.ReplyMessage>> UNACKED = AttributeKey.valueOf("unacked");

    private final ApiServer s;
    /** The bound connections of each user (one per device). */
    private final Map<Integer, Set<Channel>> online = new HashMap<>();
    /** Messages kept for a user who was offline, handed over with the offline messages of their next bind. */
    private final Map<Integer, List<ReplyBodyProto.ReplyMessage>> offline = new HashMap<>();
    /** The chat messages relayed, in order, for /users/imessage/sync (IMessageSyncModel fields). */
    private final List<Map<String, Object>> history = new ArrayList<>();
    private NioEventLoopGroup boss, workers;
    private Channel server;

    ImServer(ApiServer s) {
        this.s = s;
    }

    /** The chat area's HTTP paths (shared/API.md "Chat"). */
    void routes() {
        s.routes.put("/users/chat/conversation/info", r -> conversationInfo(s.accounts.current(r.sid), (int) r.num("uid", 0)));
        s.routes.put("/users/im/contact/list", r -> {
            s.accounts.current(r.sid);
            List<Map<String, Object>> contacts = new ArrayList<>();
            for (JsonElement uid : JsonParser.parseString(r.get("uids").isEmpty() ? "[]" : r.get("uids")).getAsJsonArray()) {
                Accounts.User u = s.accounts.byUid(uid.getAsInt());
                if (u != null) {
                    Map<String, Object> c = new LinkedHashMap<>();
                    c.put("uid", u.uid);
                    c.put("sex", u.sex);
                    c.put("nickname", u.nickname);
                    c.put("avatarUrl", u.avatarUrl);
                    c.put("birthday", u.birthday);
                    c.put("UType", 0);
                    c.put("isMember", u.isMember);
                    contacts.add(c);
                }
            }
            return contacts;
        });
        // a gift sent (the wallet's /gift/send) is told to both sides as a chat message, as it is kept in the history
        ApiServer.Route sendGift = s.routes.get("/gift/send");
        s.routes.put("/gift/send", r -> {
            Object result = sendGift.handle(r);
            if (result instanceof Map && Integer.valueOf(0).equals(((Map<?, ?>) result).get("code"))) {
                giftMessage(s.accounts.current(r.sid), (int) r.num("uid", 0), (int) r.num("id", 0), s.routes.get("/gift/store/all").handle(r));
            }
            return result;
        });
        s.routes.put("/users/imessage/sync", r -> sync(s.accounts.current(r.sid).uid, (int) r.num("uid", 0),
                r.num("startTime", 0), (int) Math.min(Math.max(r.num("pageSize", 20), 1), 100)));
    }

    private void giftMessage(Accounts.User from, int toUid, int giftId, Object store) {
        for (Object g : (List<?>) store) {
            Map<?, ?> gift = (Map<?, ?>) g;
            if (Integer.valueOf(giftId).equals(gift.get("id"))) {
                long now = System.currentTimeMillis();
                Map<String, Object> im = new LinkedHashMap<>();
                im.put("msgId", UUID.randomUUID().toString());
                im.put("msgType", 5);
                im.put("sendUid", from.uid);
                im.put("toAccount", toUid);
                im.put("content", "送你一个" + gift.get("name"));
                im.put("giftId", giftId);
                im.put("giftTitle", gift.get("name"));
                im.put("giftUrl", gift.get("img"));
                im.put("giftPrice", gift.get("price"));
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("msgType", "msg");
                msg.put("packetId", im.get("msgId"));
                msg.put("timestamp", now);
                msg.put("fromUid", from.uid);
                msg.put("toUid", toUid);
                msg.put("receiveType", 0);
                msg.put("userData", s.accounts.userData(from.uid));
                msg.put("imessage", im);
                String json = new com.google.gson.Gson().toJson(msg);
                synchronized (this) {
                    keep(JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("imessage"), from.uid, toUid, now);
                }
                push(from.uid, toUid, json);
                push(from.uid, from.uid, json);
            }
        }
    }

    private Map<String, Object> conversationInfo(Accounts.User me, int uid) {
        Accounts.User other = s.accounts.byUid(uid);
        if (other == null) {
            throw new Accounts.ApiError(400, "用户不存在");
        }
        int price = ((Number) ApiServer.config().get("msg_coin_price")).intValue();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("toUid", other.uid);
        info.put("isFree", price == 0);
        info.put("freeCount", 0);
        info.put("isMember", me.isMember);
        info.put("isFreeze", false);
        info.put("frequentThawTime", 0);
        info.put("coinNum", me.wallet.coinNum);
        info.put("msgCoinPrice", price);
        info.put("frequentSendMsgTips", "");
        return info;
    }

    /** Starts listening on 127.0.0.1 (port 0 picks a free one); the port bound. */
    int listen(int port) {
        boss = new NioEventLoopGroup(1);
        workers = new NioEventLoopGroup(2);
        ServerBootstrap bootstrap = new ServerBootstrap().group(boss, workers).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new ProtobufVarint32FrameDecoder());
                        ch.pipeline().addLast(new ProtobufDecoder(SendBodyProto.SendBody.getDefaultInstance()));
                        ch.pipeline().addLast(new ProtobufVarint32LengthFieldPrepender());
                        ch.pipeline().addLast(new ProtobufEncoder());
                        int ping = Integer.getInteger(PING_SETTING, 50);
                        ch.pipeline().addLast(new IdleStateHandler(ping * 3, ping, 0));
                        ch.pipeline().addLast(new Handler());
                    }
                });
        server = bootstrap.bind(new InetSocketAddress("127.0.0.1", port)).syncUninterruptibly().channel();
        System.out.println("[im] listening on 127.0.0.1:" + port());
        return port();
    }

    int port() {
        return ((InetSocketAddress) server.localAddress()).getPort();
    }

    void stop() {
        if (server != null) {
            server.close();
            boss.shutdownGracefully();
            workers.shutdownGracefully();
        }
    }

    /** What the server itself tells a user (a notice, a command): a MsgData JSON, pushed now or kept for the next bind. */
    void push(int fromUid, int toUid, String msgDataJson) {
        relay(ReplyBodyProto.ReplyMessage.newBuilder().setMsgId(UUID.randomUUID().toString())
                .setFromAccount(String.valueOf(fromUid)).setToAccount(String.valueOf(toUid))
                .setPayload(Base64.getEncoder().encodeToString(msgDataJson.getBytes(StandardCharsets.UTF_8)))
                .setTimestamp(System.currentTimeMillis()).build(), toUid);
    }

    /** Hands a message to the user's bound connections, else keeps it; whether it was handed. */
    private synchronized boolean relay(ReplyBodyProto.ReplyMessage m, int toUid) {
        Set<Channel> channels = online.getOrDefault(toUid, Set.of());
        for (Channel c : channels) {
            c.attr(UNACKED).get().put(m.getMsgId(), m);
            c.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder().setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_MESSAGE)
                    .setReplyMessage(m).build());
        }
        if (channels.isEmpty()) {
            offline.computeIfAbsent(toUid, k -> new ArrayList<>()).add(m);
        }
        return !channels.isEmpty();
    }

    /** The chat messages between a user and another, oldest first, created after startTime, at most pageSize. */
    synchronized List<Map<String, Object>> sync(int uid, int other, long startTime, int pageSize) {
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> m : history) {
            int from = (Integer) m.get("fromUid"), to = (Integer) m.get("toUid");
            if ((from == uid && to == other || from == other && to == uid) && (Long) m.get("createTime") > startTime
                    && page.size() < pageSize) {
                page.add(m);
            }
        }
        return page;
    }

    private static ReplyBodyProto.ReplyBody ack(String msgId, int code, String desc) {
        return ReplyBodyProto.ReplyBody.newBuilder().setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_SERVER_ACK)
                .setReplyServerAck(ReplyBodyProto.ReplyServerAck.newBuilder().setMsgId(msgId).setCode(code).setDesc(desc)
                        .setTimestamp(System.currentTimeMillis())).build();
    }

    private void bind(Channel ch, SendBodyProto.SendBindUser b) {
        Integer uid = s.accounts.imTokenUid(b.getToken());
        ReplyBodyProto.ReplyBindUser.Builder reply = ReplyBodyProto.ReplyBindUser.newBuilder().setAppId(b.getAppId())
                .setAppAccount(b.getAppAccount()).setTimestamp(System.currentTimeMillis());
        boolean ok = uid != null && String.valueOf(uid).equals(b.getAppAccount());
        reply.setCode(ok ? 200 : 401).setMessage(ok ? "success" : "token无效，请重新登录");
        System.out.println("[im] bind " + b.getAppAccount() + " -> " + (ok ? 200 : 401));
        if (!ok) {
            ch.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder().setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER)
                    .setReplyBindUser(reply).build()).addListener(f -> ch.close());
            return;
        }
        synchronized (this) {
            online.computeIfAbsent(uid, k -> new java.util.LinkedHashSet<>()).add(ch);
            ch.attr(UID).set(uid);
            ch.attr(UNACKED).set(new LinkedHashMap<>());
        }
        ch.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder().setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_BIND_USER)
                .setReplyBindUser(reply).build());
    }

    /** The messages kept while the user was away, in one offline batch; they stay kept until the client acks them. */
    private synchronized void pullOffline(Channel ch, int uid) {
        List<ReplyBodyProto.ReplyMessage> kept = offline.get(uid);
        if (kept != null && !kept.isEmpty()) {
            kept.sort(java.util.Comparator.comparingLong(ReplyBodyProto.ReplyMessage::getTimestamp));
            ch.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder().setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_OFFLINE_MESSAGE)
                    .setReplyOfflineMessage(ReplyBodyProto.ReplyOfflineMessage.newBuilder().addAllMessages(kept)).build());
        }
    }

    private synchronized void offlineAcked(int uid, long startTime, long lastTime) {
        List<ReplyBodyProto.ReplyMessage> kept = offline.get(uid);
        if (kept != null) {
            kept.removeIf(m -> m.getTimestamp() >= startTime && m.getTimestamp() <= lastTime);
        }
    }

    private void message(Channel ch, int uid, SendBodyProto.SendMessage m) {
        int toUid;
        JsonObject data;
        try {
            toUid = Integer.parseInt(m.getToAccount());
            data = JsonParser.parseString(new String(Base64.getDecoder().decode(m.getPayload()), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            ch.writeAndFlush(ack(m.getMsgId(), 400, "消息格式错误"));
            return;
        }
        if (!String.valueOf(uid).equals(m.getFromAccount()) || s.accounts.byUid(toUid) == null) {
            ch.writeAndFlush(ack(m.getMsgId(), 400, "收件人不存在"));
            return;
        }
        if (s.social.blacklisted(toUid, uid)) {
            System.out.println("[im] " + uid + " -> " + toUid + " refused: blacklisted");
            ch.writeAndFlush(ack(m.getMsgId(), 403, "对方已将你拉黑，消息发送失败"));
            return;
        }
        long now = System.currentTimeMillis();
        String type = data.has("msgType") ? data.get("msgType").getAsString() : "";
        synchronized (this) {
            if ("msg".equals(type) && data.has("imessage")) {
                keep(data.getAsJsonObject("imessage"), uid, toUid, now);
            } else if ("recall".equals(type) && data.has("recallData")) {
                String recalled = data.getAsJsonObject("recallData").get("msgId").getAsString();
                history.removeIf(h -> recalled.equals(h.get("msgId")) && (Integer) h.get("fromUid") == uid);
                // one still kept for the receiver is not handed at all (the app reads a batch's recalls before its messages)
                offline.getOrDefault(toUid, new ArrayList<>()).removeIf(k -> recalled.equals(imessageId(k)));
            }
        }
        ch.writeAndFlush(ack(m.getMsgId(), 200, "success"));
        boolean handed = relay(ReplyBodyProto.ReplyMessage.newBuilder().setMsgId(m.getMsgId()).setFromAccount(m.getFromAccount())
                .setToAccount(m.getToAccount()).setPayload(m.getPayload()).setTimestamp(now).setFromSource(m.getFromSource()).build(), toUid);
        System.out.println("[im] " + type + " " + uid + " -> " + toUid + (handed ? " handed" : " kept"));
    }

    private static String imessageId(ReplyBodyProto.ReplyMessage m) {
        JsonObject data = JsonParser.parseString(new String(Base64.getDecoder().decode(m.getPayload()), StandardCharsets.UTF_8)).getAsJsonObject();
        return data.has("imessage") ? data.getAsJsonObject("imessage").get("msgId").getAsString() : null;
    }

    private void keep(JsonObject im, int fromUid, int toUid, long now) {
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("id", history.size() + 1);
        h.put("fromUid", fromUid);
        h.put("toUid", toUid);
        h.put("msgId", text(im, "msgId"));
        h.put("msgType", im.has("msgType") ? im.get("msgType").getAsInt() : 0);
        h.put("content", text(im, "content"));
        h.put("fileUrl", text(im, "fileUrl"));
        for (String k : new String[]{"imgW", "imgH", "duration", "stickerId", "giftId", "giftPrice"}) {
            h.put(k, im.has(k) ? im.get(k).getAsInt() : 0);
        }
        h.put("fileSize", im.has("fileSize") ? im.get("fileSize").getAsLong() : 0L);
        h.put("isGif", im.has("isGif") && im.get("isGif").getAsBoolean());
        for (String k : new String[]{"latitude", "longitude"}) {
            h.put(k, im.has(k) ? im.get(k).getAsDouble() : 0.0);
        }
        for (String k : new String[]{"address", "addressTitle", "stickerUri", "stickerAnimatedUri", "giftTitle", "giftUrl"}) {
            h.put(k, text(im, k));
        }
        // createTime is the sync cursor: strictly increasing even for messages of the same millisecond
        long last = history.isEmpty() ? 0 : (Long) history.get(history.size() - 1).get("createTime");
        h.put("sendTime", now);
        h.put("createTime", Math.max(now, last + 1));
        history.add(h);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private class Handler extends SimpleChannelInboundHandler<SendBodyProto.SendBody> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, SendBodyProto.SendBody body) {
            Channel ch = ctx.channel();
            if (body.getDataType() == SendBodyProto.SendBody.DataType.SEND_BIND_USER) {
                bind(ch, body.getSendBindUser());
                return;
            }
            Integer uid = ch.attr(UID).get();
            if (uid == null) {
                return;
            }
            switch (body.getDataType()) {
                case SEND_MESSAGE:
                    message(ch, uid, body.getSendMessage());
                    break;
                case SEND_COMMAND:
                    if (PULL_OFFLINE_MSG.equals(body.getSendCommand().getCommand())) {
                        pullOffline(ch, uid);
                    }
                    break;
                case SEND_CLIENT_ACK:
                    if (body.getSendClientAck().getAckType() == SendBodyProto.SendClientAck.AckType.OFFLINE_MSG) {
                        offlineAcked(uid, body.getSendClientAck().getStartTime(), body.getSendClientAck().getLastTime());
                    } else {
                        synchronized (ImServer.this) {
                            ch.attr(UNACKED).get().remove(body.getSendClientAck().getMsgId());
                        }
                    }
                    break;
                case SEND_GROUP_MESSAGE:
                    ch.writeAndFlush(ack(body.getSendGroupMessage().getMsgId(), 400, "不支持群聊"));
                    break;
                default:
                    break;
            }
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
            if (evt instanceof IdleStateEvent && ((IdleStateEvent) evt).state() == IdleState.READER_IDLE) {
                ctx.close();
            } else if (evt instanceof IdleStateEvent) {
                ctx.writeAndFlush(ReplyBodyProto.ReplyBody.newBuilder().setDataType(ReplyBodyProto.ReplyBody.DataType.REPLY_PING)
                        .setReplyPing(ReplyBodyProto.ReplyPing.newBuilder().setTimestamp(System.currentTimeMillis())).build());
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Integer uid = ctx.channel().attr(UID).get();
            synchronized (ImServer.this) {
                if (uid != null && online.containsKey(uid)) {
                    online.get(uid).remove(ctx.channel());
                    offline.computeIfAbsent(uid, k -> new ArrayList<>()).addAll(ctx.channel().attr(UNACKED).get().values());
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            ctx.close();
        }
    }
}
