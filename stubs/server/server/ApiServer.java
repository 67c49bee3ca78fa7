// Stand-in for the app's HTTP API server: the config, time, account and IM-host paths the app calls, answering {"code","msg","data"}.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {
    interface Route {
        Object handle(Req r);
    }

    static class Req {
        final Map<String, String> form;
        final String sid;
        /** The request's headers (the app sends its device location in "location"). */
        com.sun.net.httpserver.Headers headers = new com.sun.net.httpserver.Headers();

        Req(Map<String, String> form, String sid) {
            this.form = form;
            this.sid = sid;
        }

        String get(String name) {
            return form.getOrDefault(name, "");
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : URLDecoder.decode(v, StandardCharsets.UTF_8);
        }

        long num(String name, long def) {
            try {
                return Long.parseLong(get(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private static final Map<String, String> PAGES = Map.of(
            "/agreement.html", page("用户协议", "欢迎使用本应用。注册或登录即表示您同意遵守本协议及相关法律法规，文明交友，不发布违法或侵权内容。"),
            "/privacy.html", page("隐私政策", "我们仅为提供服务收集必要的信息（手机号、资料、位置等），不会向第三方出售您的个人信息。您可以随时注销账号。"));

    private final HttpServer server;
    final Accounts accounts = new Accounts();
    final Feed feed = new Feed(this);
    final Profiles profiles = new Profiles(this);
    final Social social = new Social(this);
    final Wallets wallets = new Wallets(this);
    final Settings settings = new Settings(this);
    final Storage storage = new Storage(this);
    final ImServer im = new ImServer(this);
    final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer(int port) throws IOException {
        Accounts a = accounts;
        routes.put("/config/app/all", r -> config());
        routes.put("/app/config/info", r -> appInfo());
        routes.put("/server/time/syn", r -> System.currentTimeMillis());
        routes.put("/users/login/session", r -> a.sessionLogin(r.sid));
        routes.put("/login/register/way", r -> a.registerWay(r.get("zone"), r.get("phone")));
        routes.put("/send/sms/verify", r -> a.sendCode(r.get("zone"), r.get("phone"), (int) r.num("type", -1)));
        routes.put("/sms/verify", r -> a.verifyCode(r.get("zone"), r.get("phone"), r.get("code"), (int) r.num("type", -1)));
        routes.put("/users/register", r -> a.register(r.get("zone"), r.get("phone"), r.get("sms_code"), r.get("nickname"),
                r.get("avatar_url"), (int) r.num("sex", -1), r.num("birthday", -1)));
        routes.put("/users/login", r -> a.loginPwd(r.get("zone"), r.get("account"), r.get("pwd")));
        routes.put("/users/login/sms", r -> a.loginSms(r.get("zone"), r.get("phone"), r.get("code")));
        routes.put("/users/logout", r -> {
            a.logout(r.sid);
            return true;
        });
        routes.put("/users/recover/pwd", r -> a.recoverPwd(r.get("zone"), r.get("phone"), r.get("code"), r.get("pwd")));
        routes.put("/users/modifypwd", r -> a.modifyPwd(r.sid, r.get("pwd")));
        routes.put("/account/destroy", r -> a.destroy(r.sid, r.get("pwd")));
        routes.put("/account/destroy/cancel", r -> a.cancelDestroy(r.get("session")));
        routes.put("/users/bind/phone/is_allow", r -> a.allowBindPhone(r.sid));
        routes.put("/users/bind/phone", r -> a.bindPhone(r.sid, r.get("zone"), r.get("phone"), r.get("code")));
        routes.put("/bind/wechat", r -> a.bindWechat(r.sid, r.get("code")));
        routes.put("/alipay/auth_v2", r -> a.alipayAuthInfo(r.sid));
        routes.put("/bind/alipay", r -> a.bindAlipay(r.sid, r.get("auth_code")));
        routes.put("/unbind/account", r -> a.unbind(r.sid, (int) r.num("code", -1)));
        routes.put("/im/token", r -> imToken(a.current(r.sid)));
        routes.put("/im/host", r -> {
            Map<String, Object> host = new LinkedHashMap<>();
            host.put("host", "127.0.0.1");
            host.put("port", Integer.getInteger("app.im.port", 18090));
            return host;
        });
        feed.routes();
        profiles.routes();
        social.routes();
        wallets.routes();
        settings.routes();
        im.routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/aliyun/oss/sts", storage::sts);
        server.createContext(Storage.PREFIX, storage::serve);
    }

    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.server.start();
            System.out.println("[api] listening on http://127.0.0.1:" + s.port());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Starts the IM server stand-in beside this one (port 0 picks a free one); the port it listens on. */
    public int startIm(int port) {
        return im.listen(port);
    }

    /**
     * The IM login token as the app's IM client reads it: a JSON text whose "data" is the TIMToken, for the account that
     * the client binds (the uid) in the app's IM app id.
     */
    private String imToken(Accounts.User u) {
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("appId", config().get("im_appid"));
        token.put("appAccount", String.valueOf(u.uid));
        token.put("imUserId", String.valueOf(u.uid));
        token.put("token", accounts.imToken(u.sessionId));
        token.put("ssoCode", "");
        token.put("expTime", System.currentTimeMillis() + 24 * 3600_000L);
        JsonObject text = new JsonObject();
        text.addProperty("code", 200);
        text.add("data", gson.toJsonTree(token));
        return gson.toJson(text);
    }

    /** The SMS code last sent to a phone (+86) for a type, or null. */
    public String smsCode(String phone, int type) {
        return accounts.lastCode("86", phone, type);
    }

    /** What a user's app last reported in the background (heartbeat, push-token upload, location), as the server keeps it. */
    public Map<String, Object> reported(int uid) {
        return settings.reported(uid);
    }

    /**
     * Tells a user what another did (a like, comment, reply or follow): an IM notice_message in the MsgData shape
     * that NoticeMessageHandler reads, handed to {@link #deliver}.
     */
    void notice(int fromUid, int toUid, int msgType, String content, int dynamicId, int commentId, String image) {
        if (fromUid == toUid) {
            return;
        }
        long now = System.currentTimeMillis();
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("msgId", java.util.UUID.randomUUID().toString());
        notice.put("fromUid", fromUid);
        notice.put("toUid", toUid);
        notice.put("msgType", msgType);
        notice.put("sendTime", now);
        notice.put("content", content);
        notice.put("dynamicId", dynamicId);
        notice.put("dynamicCommentId", commentId);
        notice.put("image", image);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("msgType", "notice_message");
        msg.put("timestamp", now);
        msg.put("fromUid", fromUid);
        msg.put("toUid", toUid);
        msg.put("userData", accounts.userData(fromUid));
        msg.put("noticeMessage", notice);
        deliver(toUid, msg);
    }

    /** What the server pushes to a user over IM (MsgData as a map): the IM stand-in pushes it now, or keeps it for their next bind. */
    void deliver(int toUid, Map<String, Object> msgData) {
        Object from = msgData.get("fromUid");
        im.push(from instanceof Number ? ((Number) from).intValue() : 0, toUid, gson.toJson(msgData));
    }

    /** A catalogue of the stand-in: a small JSON file in stubs/server/data (run from the project folder). */
    static JsonElement data(String name) {
        try {
            return JsonParser.parseString(java.nio.file.Files.readString(java.nio.file.Path.of("stubs/server/data", name)));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        server.stop(0);
        im.stop();
    }

    /** Runs the API, IM and map stand-ins alone: API port (18080), then the settings app.im.port and app.amap.search.url. */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080).startIm(Integer.getInteger("app.im.port", 18090));
        MapServer.start(java.net.URI.create(System.getProperty("app.amap.search.url", "http://127.0.0.1:18081")).getPort());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title></head><body><h2>" + title + "</h2><p>" + body + "</p></body></html>";
    }

    static Map<String, Object> config() {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("amap_web_api_key", "");
        c.put("baidu_map_web_api_ak", "");
        c.put("app_heartbeat_interval_time", 60);
        c.put("im_appid", "shejiao");
        c.put("im_conversation_line_sync_time", 5);
        c.put("max_tag_sel", 5);
        c.put("is_close_checkin", "false");
        c.put("read_phone_coin_num", 10);
        c.put("min_pwd_length", Accounts.MIN_PWD);
        c.put("max_pwd_length", Accounts.MAX_PWD);
        c.put("comment_reply_show_max_num", 3);
        for (String k : new String[]{"users_notify_setting", "gift_store", "follow", "users_contact", "users_sticke_packs",
                "member_price", "coin_price", "be_blacklist"}) {
            c.put(k + "_sync_time", 60);
        }
        c.put("is_enable_love_movie", "true");
        c.put("is_enable_love_books", "true");
        c.put("is_enable_love_music", "true");
        c.put("min_withdraw_money", 10.0);
        c.put("max_withdraw_money", 5000.0);
        c.put("day_max_greet_msg_num", 20);
        c.put("is_open_distance", "true");
        c.put("kefu_contact_01", "");
        c.put("kefu_contact_02", "");
        c.put("msg_coin_price", 0);
        c.put("poi_code_01", "");
        c.put("sole_default_pay", "false");
        return c;
    }

    /** The app's ids for its SDKs, from stubs/server/data/app.json: a WeChat app id (no real one), the others empty. */
    private static JsonElement appInfo() {
        return data("app.json");
    }

    private static Map<String, String> readForm(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("json") && body.trim().startsWith("[")) {
            form.put("body", body);
            body = "";
        } else if (type != null && type.contains("json") && !body.isBlank()) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                form.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
            body = "";
        }
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.putIfAbsent(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String contentType = "application/json; charset=utf-8";
        String text = PAGES.get(path);
        int code = 200;
        if (text != null) {
            contentType = "text/html; charset=utf-8";
        } else {
            JsonObject env = new JsonObject();
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new Accounts.ApiError(404, "接口不存在: " + path);
                }
                Req req = new Req(readForm(ex), ex.getRequestHeaders().getFirst("sessionid"));
                req.headers = ex.getRequestHeaders();
                JsonElement data = gson.toJsonTree(route.handle(req));
                env.addProperty("code", 200);
                env.addProperty("msg", "success");
                env.add("data", data);
            } catch (Accounts.ApiError e) {
                code = e.code;
                env.addProperty("code", e.code);
                env.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                env.addProperty("code", 500);
                env.addProperty("msg", "服务器繁忙，请稍后再试");
            }
            text = gson.toJson(env);
        }
        System.out.println("[api] " + ex.getRequestMethod() + " " + path + " -> " + code + (code == 200 ? "" : " " + text));
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }
}
