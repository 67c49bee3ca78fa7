// Stand-in for the app's HTTP API server: notification settings, push tokens, heartbeats, location reports, feedback, help and company info (shared/API.md "Settings, push, heartbeat, feedback, help, about"), kept in memory.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Settings {
    /** The push services whose tokens UsersPushTokenModel carries, and the support flags beside them. */
    private static final String[] PUSH_TOKENS = {"jpush", "xgpush", "mipush", "umpush", "meizupush", "opush", "vivopush", "huaweipush", "manufacturer"};
    private static final String[] PUSH_SUPPORT = {"isSupportMeizu", "isSupportVivo", "isSupportOppo"};

    private final ApiServer s;
    private final JsonObject data = ApiServer.data("settings.json").getAsJsonObject();
    /** uid -> the user's notification switches (UsersNotifySettingModel), from the data file's defaults. */
    private final Map<Integer, Map<String, Boolean>> notify = new HashMap<>();
    /** uid -> the user's push tokens (UsersPushTokenModel); uid -> when the app last uploaded them. */
    private final Map<Integer, Map<String, Object>> pushTokens = new HashMap<>();
    private final Map<Integer, Long> pushUploads = new HashMap<>();
    /** uid -> the last location the app reported (its LocationModel, from the request's "location" header). */
    private final Map<Integer, JsonObject> locations = new HashMap<>();
    /** uid -> {time of the last heartbeat, whether the app was in the foreground}. */
    private final Map<Integer, Object[]> heartbeats = new HashMap<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    private int nextFeedbackId = 1, nextMessageId = 1;

    static class Feedback {
        int id, categoryId;
        transient int uid;
        String contact, content;
        List<Map<String, Object>> pictures = new ArrayList<>();
        List<Map<String, Object>> messages = new ArrayList<>();
    }

    Settings(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.routes.put("/users/notify/setting/get", r -> notifySetting(s.accounts.current(r.sid)));
        s.routes.put("/users/notify/setting", r -> updateNotifySetting(s.accounts.current(r.sid), r));
        s.routes.put("/users/push/token", r -> pushToken(s.accounts.current(r.sid), "读取"));
        s.routes.put("/users/push/token/update", r -> updatePushToken(s.accounts.current(r.sid), r));
        s.routes.put("/users/push/token/notif/enabled/update", r -> notificationEnabled(s.accounts.current(r.sid), r.get("enabled")));
        s.routes.put("/users/app/heartbeat/send", r -> heartbeat(s.accounts.current(r.sid), r.get("isAppForeground")));
        s.routes.put("/users/locate/update", r -> locate(s.accounts.current(r.sid), r.header("location")));
        s.routes.put("/app/company/info", r -> data.get("company"));
        s.routes.put("/users/help/home", r -> helpHome());
        s.routes.put("/users/help/problems", r -> helpProblems((int) r.num("id", -1)));
        s.routes.put("/users/help/search", r -> helpSearch(r.get("keyword")));
        s.routes.put("/users/feedback/category", r -> data.get("feedbackCategories"));
        s.routes.put("/users/feedback", r -> feedback(s.accounts.current(r.sid), r.get("body")));
        s.routes.put("/users/feedback/list", r -> myFeedbacks(s.accounts.current(r.sid)));
        s.routes.put("/users/feedback/message/list", r -> thread(s.accounts.current(r.sid), (int) r.num("id", -1)));
        s.routes.put("/users/feedback/message", r -> message(s.accounts.current(r.sid), r.get("body")));
    }

    private static Accounts.ApiError error(String msg) {
        return new Accounts.ApiError(400, msg);
    }

    private static boolean bool(String value) {
        if (!value.equals("true") && !value.equals("false")) {
            throw error("参数错误");
        }
        return value.equals("true");
    }

    private static JsonObject body(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw error("参数错误");
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static void log(String what, Accounts.User u, String detail) {
        System.out.println("[api] " + what + " uid=" + u.uid + " session=" + u.sessionId + (detail.isEmpty() ? "" : " " + detail));
    }

    // ---- notification settings ----

    synchronized Map<String, Boolean> notifySetting(Accounts.User u) {
        return notify.computeIfAbsent(u.uid, k -> {
            Map<String, Boolean> m = new LinkedHashMap<>();
            data.getAsJsonObject("notifyDefaults").entrySet().forEach(e -> m.put(e.getKey(), e.getValue().getAsBoolean()));
            return m;
        });
    }

    synchronized Map<String, Boolean> updateNotifySetting(Accounts.User u, ApiServer.Req r) {
        Map<String, Boolean> m = notifySetting(u);
        Map<String, Boolean> next = new LinkedHashMap<>(m);
        for (String key : m.keySet()) {
            if (r.form.containsKey(key)) {
                next.put(key, bool(r.get(key)));
            }
        }
        m.putAll(next);
        return m;
    }

    // ---- push tokens, heartbeat, location ----

    private Map<String, Object> pushModel(Accounts.User u) {
        return pushTokens.computeIfAbsent(u.uid, k -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (String flag : PUSH_SUPPORT) {
                m.put(flag, false);
            }
            m.put("notificationEnabled", true);
            return m;
        });
    }

    synchronized Map<String, Object> pushToken(Accounts.User u, String what) {
        Map<String, Object> model = pushModel(u);
        log("推送令牌" + what, u, model.toString());
        return model;
    }

    synchronized Map<String, Object> updatePushToken(Accounts.User u, ApiServer.Req r) {
        Map<String, Object> next = new LinkedHashMap<>();
        for (String token : PUSH_TOKENS) {
            String value = r.get(token).trim();
            next.put(token, value.isEmpty() ? null : value);
        }
        for (String flag : PUSH_SUPPORT) {
            next.put(flag, r.form.containsKey(flag) && bool(r.get(flag)));
        }
        pushModel(u).putAll(next);
        pushUploads.put(u.uid, System.currentTimeMillis());
        return pushToken(u, "更新");
    }

    synchronized Map<String, Object> notificationEnabled(Accounts.User u, String enabled) {
        pushModel(u).put("notificationEnabled", bool(enabled));
        return pushToken(u, "通知开关");
    }

    synchronized boolean heartbeat(Accounts.User u, String foreground) {
        boolean inForeground = bool(foreground);
        heartbeats.put(u.uid, new Object[]{System.currentTimeMillis(), inForeground});
        log("心跳", u, "foreground=" + inForeground);
        return true;
    }

    synchronized boolean locate(Accounts.User u, String location) {
        JsonObject place;
        try {
            place = JsonParser.parseString(location).getAsJsonObject();
        } catch (RuntimeException e) {
            throw error("未获取到位置信息");
        }
        if (text(place, "city").isEmpty()) {
            throw error("未获取到位置信息");
        }
        locations.put(u.uid, place);
        log("位置", u, "city=" + text(place, "city") + " lat=" + text(place, "latitude") + " lng=" + text(place, "longitude"));
        return true;
    }

    /** The city a user last reported (same-city users), or null. */
    synchronized String city(int uid) {
        JsonObject place = locations.get(uid);
        return place == null ? null : text(place, "city");
    }

    synchronized Map<String, Object> reported(int uid) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (heartbeats.containsKey(uid)) {
            m.put("heartbeat", heartbeats.get(uid)[0]);
            m.put("foreground", heartbeats.get(uid)[1]);
        }
        if (pushUploads.containsKey(uid)) {
            m.put("pushTokenUpload", pushUploads.get(uid));
        }
        if (locations.containsKey(uid)) {
            m.put("city", city(uid));
        }
        return m;
    }

    // ---- help ----

    private List<JsonObject> problems() {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray("helpProblems").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    Map<String, Object> helpHome() {
        List<JsonObject> common = new ArrayList<>();
        for (JsonElement id : data.getAsJsonArray("commonProblems")) {
            problems().stream().filter(p -> p.get("id").getAsInt() == id.getAsInt()).forEach(common::add);
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("helpProblems", common);
        home.put("helpCategorys", data.get("helpCategories"));
        return home;
    }

    List<JsonObject> helpProblems(int categoryId) {
        boolean known = false;
        for (JsonElement c : data.getAsJsonArray("helpCategories")) {
            known |= c.getAsJsonObject().get("id").getAsInt() == categoryId;
        }
        if (!known) {
            throw error("该分类不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        problems().stream().filter(p -> p.get("categoryId").getAsInt() == categoryId).forEach(list::add);
        return list;
    }

    List<JsonObject> helpSearch(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        if (k.isEmpty()) {
            throw error("请输入搜索内容");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : problems()) {
            if ((text(p, "title") + "\n" + text(p, "answer")).toLowerCase(Locale.ROOT).contains(k)) {
                list.add(p);
            }
        }
        return list;
    }

    // ---- feedback ----

    synchronized boolean feedback(Accounts.User u, String json) {
        JsonObject model = body(json);
        int categoryId = integer(model, "categoryId");
        boolean known = false;
        for (JsonElement c : data.getAsJsonArray("feedbackCategories")) {
            known |= c.getAsJsonObject().get("id").getAsInt() == categoryId;
        }
        if (!known) {
            throw error("请选择问题类型");
        }
        if (text(model, "content").isEmpty()) {
            throw error("请输入反馈内容");
        }
        Feedback f = new Feedback();
        if (model.has("pictures") && model.get("pictures").isJsonArray()) {
            for (JsonElement e : model.getAsJsonArray("pictures")) {
                JsonObject p = e.getAsJsonObject();
                if (text(p, "path").isEmpty()) {
                    throw error("图片上传失败，请稍后重试");
                }
                Map<String, Object> picture = new LinkedHashMap<>();
                picture.put("id", f.pictures.size() + 1);
                picture.put("path", s.storage.url(text(p, "path")));
                picture.put("width", integer(p, "width"));
                picture.put("height", integer(p, "height"));
                picture.put("format", text(p, "format"));
                picture.put("size", integer(p, "size"));
                f.pictures.add(picture);
            }
        }
        if (f.pictures.size() > data.get("maxFeedbackPictures").getAsInt()) {
            throw error("最多上传" + data.get("maxFeedbackPictures").getAsInt() + "张图片");
        }
        f.id = nextFeedbackId++;
        f.uid = u.uid;
        f.categoryId = categoryId;
        f.contact = text(model, "contact");
        f.content = text(model, "content");
        f.pictures.forEach(p -> p.put("feedbackId", f.id));
        feedbacks.add(f);
        return true;
    }

    synchronized List<Feedback> myFeedbacks(Accounts.User u) {
        List<Feedback> list = new ArrayList<>();
        for (int i = feedbacks.size() - 1; i >= 0; i--) {
            if (feedbacks.get(i).uid == u.uid) {
                list.add(feedbacks.get(i));
            }
        }
        return list;
    }

    /** A feedback of this user: a thread belongs to its author. */
    private Feedback own(Accounts.User u, int id) {
        for (Feedback f : feedbacks) {
            if (f.id == id && f.uid == u.uid) {
                return f;
            }
        }
        throw error("反馈不存在");
    }

    synchronized Feedback thread(Accounts.User u, int id) {
        return own(u, id);
    }

    synchronized Map<String, Object> message(Accounts.User u, String json) {
        JsonObject model = body(json);
        Feedback f = own(u, integer(model, "feedbackId"));
        int msgType = integer(model, "msgType");
        Map<String, Object> m = new LinkedHashMap<>();
        if (msgType == 0) {
            if (text(model, "content").isEmpty()) {
                throw error("请输入内容");
            }
            m.put("content", text(model, "content"));
        } else if (msgType == 1) {
            if (text(model, "fileUrl").isEmpty()) {
                throw error("图片上传失败，请稍后重试");
            }
            m.put("fileUrl", s.storage.url(text(model, "fileUrl")));
            m.put("imgW", integer(model, "imgW"));
            m.put("imgH", integer(model, "imgH"));
        } else {
            throw error("不支持的消息类型");
        }
        m.put("id", nextMessageId++);
        m.put("feedbackId", f.id);
        m.put("usersId", u.uid);
        m.put("msgType", msgType);
        m.put("createTime", System.currentTimeMillis());
        f.messages.add(m);
        return m;
    }
}
