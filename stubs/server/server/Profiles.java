// Stand-in for the app's HTTP API server: users' profiles, their catalogue choices, covers and visitors (shared/API.md "Profile"), kept in memory.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Profiles {
    static final int MAX_SIGNATURE = 30, MAX_ANSWER = 100;

    private final ApiServer s;
    /** The catalogues of stubs/server/data/profile.json. */
    private final JsonObject data = ApiServer.data("profile.json").getAsJsonObject();
    /** Visited uid -> (visitor uid -> time of the latest visit). */
    private final Map<Integer, Map<Integer, Long>> visits = new HashMap<>();
    /** Reader uid -> the uids whose phone number they paid to read. */
    private final Map<Integer, Set<Integer>> phonesRead = new HashMap<>();
    private int nextId = 1;

    Profiles(ApiServer s) {
        this.s = s;
    }

    void routes() {
        s.routes.put("/users/info", r -> info(s.accounts.current(r.sid), (int) r.num("uid", -1)));
        s.routes.put("/users/modify", r -> modify(s.accounts.current(r.sid), r));
        s.routes.put("/job/all", r -> data.get("jobs"));
        s.routes.put("/edu/all", r -> data.get("edus"));
        s.routes.put("/emotion/all", r -> data.get("emotions"));
        s.routes.put("/users/tag/all", r -> data.get("tags"));
        s.routes.put("/myproblem/all", r -> data.get("problems"));
        s.routes.put("/users/tag/add", r -> tags(s.accounts.current(r.sid), r.get("body")));
        s.routes.put("/myanswer/add", r -> answer(s.accounts.current(r.sid), (int) r.num("problemid", -1), r.get("content")));
        s.routes.put("/myanswer/delete", r -> deleteAnswer(s.accounts.current(r.sid), (int) r.num("id", -1)));
        s.routes.put("/music/search", r -> search("music", r.get("keyword"), "songName", "singers", "albumName"));
        s.routes.put("/movie/search", r -> search("movies", r.get("keyword"), "title", "directors", "casts"));
        s.routes.put("/books/search", r -> search("books", r.get("keyword"), "title", "author", "publisher"));
        s.routes.put("/music/love/add", r -> love(s.accounts.current(r.sid).musicLoves, "music", "music", (int) r.num("id", -1)));
        s.routes.put("/movie/love/add", r -> love(s.accounts.current(r.sid).movieLoves, "movies", "movie", (int) r.num("id", -1)));
        s.routes.put("/books/love/add", r -> love(s.accounts.current(r.sid).booksLoves, "books", "books", (int) r.num("id", -1)));
        s.routes.put("/music/love/delete", r -> remove(s.accounts.current(r.sid).musicLoves, (int) r.num("id", -1)));
        s.routes.put("/movie/love/delete", r -> remove(s.accounts.current(r.sid).movieLoves, (int) r.num("id", -1)));
        s.routes.put("/books/love/delete", r -> remove(s.accounts.current(r.sid).booksLoves, (int) r.num("id", -1)));
        s.routes.put("/users/visitors/add", r -> visit(s.accounts.current(r.sid), (int) r.num("uid", -1)));
        s.routes.put("/users/visitors/list", r -> visitors(s.accounts.current(r.sid), (int) r.num("pageNo", 0), (int) r.num("pageSize", 20)));
        s.routes.put("/users/visitors/delete", r -> deleteVisit(s.accounts.current(r.sid), (int) r.num("uid", -1)));
        s.routes.put("/users/cover/list", r -> covers((int) r.num("pageNo", 0), (int) r.num("pageSize", 20)));
        s.routes.put("/users/cover/gallery/update", r -> galleryCover(s.accounts.current(r.sid), (int) r.num("id", -1)));
        s.routes.put("/users/cover/upload", r -> uploadedCover(s.accounts.current(r.sid), r.get("path")));
        s.routes.put("/users/read/phone", r -> readPhone(s.accounts.current(r.sid), (int) r.num("uid", -1)));
    }

    private static Accounts.ApiError error(String msg) {
        return new Accounts.ApiError(400, msg);
    }

    private Accounts.User user(int uid) {
        Accounts.User u = s.accounts.byUid(uid);
        if (u == null) {
            throw error("用户不存在");
        }
        return u;
    }

    /** The catalogue entry with this id in a list of the data file (jobs are looked up inside their categories). */
    private JsonObject entry(String catalogue, int id) {
        for (JsonElement e : data.getAsJsonArray(catalogue)) {
            JsonObject o = e.getAsJsonObject();
            if (catalogue.equals("jobs") || catalogue.equals("tags")) {
                for (JsonElement inner : o.getAsJsonArray(catalogue.equals("jobs") ? "jobs" : "usersTags")) {
                    if (inner.getAsJsonObject().get("id").getAsInt() == id) {
                        return inner.getAsJsonObject();
                    }
                }
            } else if (o.get("id").getAsInt() == id) {
                return o;
            }
        }
        return null;
    }

    /** /users/info: a user's home card (UsersModel: the choices by name, the phone masked until read). */
    synchronized Map<String, Object> info(Accounts.User viewer, int uid) {
        Accounts.User u = user(uid);
        boolean read = viewer == u || phonesRead.getOrDefault(viewer.uid, Set.of()).contains(uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("nickname", u.nickname);
        m.put("sex", u.sex);
        m.put("avatarUrl", u.avatarUrl);
        m.put("isMember", u.isMember);
        String phone = u.phone == null ? "" : u.phone;
        m.put("phone", read || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7));
        m.put("isHaveReadPhone", read);
        m.put("isEnableReadPhone", !phone.isEmpty());
        m.put("isFreeze", u.isFreeze);
        m.put("destroyStatus", u.destroyStatus);
        m.put("praiseNum", u.praiseNum);
        m.put("dynamicNum", u.dynamicNum);
        m.put("followNum", u.followNum);
        m.put("followedNum", u.followedNum);
        m.put("visitorsNum", u.visitorsNum);
        m.put("signature", u.signature);
        m.put("edu", u.edu.name);
        m.put("emotion", u.emotion.name);
        m.put("job", u.job.name);
        m.put("hometownProvince", u.hometownProvince.name);
        m.put("hometownCity", u.hometownCity.name);
        m.put("birthday", u.birthday);
        m.put("frontCover", u.frontCover);
        m.put("usersTags", u.usersTags);
        m.put("booksLoves", u.booksLoves);
        m.put("musicLoves", u.musicLoves);
        m.put("movieLoves", u.movieLoves);
        m.put("myAnswers", u.myAnswers);
        m.put("giftRecords", u.giftRecords);
        m.put("registerTime", u.registerTime);
        return m;
    }

    /** A catalogue choice sent by the editor (job, edu, emotion): unset (id 0) or one of the catalogue's. */
    private Accounts.Choice choice(String json, String catalogue, Accounts.Choice old, String what) {
        if (json.isEmpty() || json.equals("null")) {
            return old;
        }
        int id = JsonParser.parseString(json).getAsJsonObject().get("id").getAsInt();
        if (id == 0) {
            return new Accounts.Choice();
        }
        JsonObject e = entry(catalogue, id);
        if (e == null) {
            throw error("请选择正确的" + what);
        }
        Accounts.Choice c = new Accounts.Choice();
        c.id = id;
        c.name = e.get("name").getAsString();
        return c;
    }

    /** A place of the app's own city list (hometown): kept as the editor sent it. */
    private static Accounts.Choice place(String json, Accounts.Choice old) {
        if (json.isEmpty() || json.equals("null")) {
            return old;
        }
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        Accounts.Choice c = new Accounts.Choice();
        c.id = o.has("id") ? o.get("id").getAsInt() : 0;
        c.name = o.has("name") ? o.get("name").getAsString() : "";
        c.code = o.has("code") ? o.get("code").getAsString() : null;
        return c;
    }

    /** /users/modify: the editor's copy of the login model; a user edits only their own profile. */
    synchronized Accounts.User modify(Accounts.User u, ApiServer.Req r) {
        if (r.num("uid", u.uid) != u.uid) {
            throw new Accounts.ApiError(403, "只能修改自己的资料");
        }
        String nickname = r.get("nickname").trim();
        if (nickname.isEmpty()) {
            throw error("请输入昵称");
        } else if (nickname.length() > Accounts.MAX_NICKNAME) {
            throw error("昵称不能超过" + Accounts.MAX_NICKNAME + "个字");
        }
        long birthday = r.num("birthday", u.birthday);
        if (birthday <= 0 || birthday > System.currentTimeMillis()) {
            throw error("请选择正确的生日");
        }
        String signature = r.get("signature").trim();
        if (signature.length() > MAX_SIGNATURE) {
            throw error("签名不能超过" + MAX_SIGNATURE + "个字");
        }
        Accounts.Choice job = choice(r.get("job"), "jobs", u.job, "职业");
        Accounts.Choice edu = choice(r.get("edu"), "edus", u.edu, "学历");
        Accounts.Choice emotion = choice(r.get("emotion"), "emotions", u.emotion, "情感状态");
        String avatar = r.get("avatarUrl");
        if (!avatar.isEmpty() && !avatar.equals(u.avatarUrl)) {
            u.avatarUrl = uploaded(avatar, "头像");
        }
        u.nickname = nickname;
        u.birthday = birthday;
        u.signature = signature;
        u.job = job;
        u.edu = edu;
        u.emotion = emotion;
        u.hometownProvince = place(r.get("hometownProvince"), u.hometownProvince);
        u.hometownCity = place(r.get("hometownCity"), u.hometownCity);
        return u;
    }

    /** /users/tag/add: the chosen tags (a JSON list of tag ids) replace the user's, at most max_tag_sel. */
    synchronized List<Object> tags(Accounts.User u, String body) {
        JsonArray chosen = body.isEmpty() ? new JsonArray() : JsonParser.parseString(body).getAsJsonArray();
        int max = ((Number) ApiServer.config().get("max_tag_sel")).intValue();
        if (chosen.size() > max) {
            throw error("最多选择" + max + "个标签");
        }
        List<Object> tags = new ArrayList<>();
        Set<Integer> ids = new HashSet<>();
        for (JsonElement e : chosen) {
            int id = e.getAsInt();
            JsonObject tag = entry("tags", id);
            if (tag == null) {
                throw error("标签不存在");
            }
            if (ids.add(id)) {
                tags.add(tag.deepCopy());
            }
        }
        u.usersTags = tags;
        return tags;
    }

    /** /myanswer/add: answers a question of the catalogue; a second answer to the same question replaces the first. */
    synchronized List<Object> answer(Accounts.User u, int problemId, String content) {
        JsonObject problem = entry("problems", problemId);
        String text = content == null ? "" : content.trim();
        if (problem == null) {
            throw error("问题不存在");
        } else if (text.isEmpty()) {
            throw error("请输入回答内容");
        } else if (text.length() > MAX_ANSWER) {
            throw error("回答不能超过" + MAX_ANSWER + "个字");
        }
        JsonObject answer = null;
        for (Object o : u.myAnswers) {
            if (((JsonObject) o).getAsJsonObject("myProblem").get("id").getAsInt() == problemId) {
                answer = (JsonObject) o;
            }
        }
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("id", nextId++);
            answer.addProperty("isDelete", false);
            answer.add("myProblem", problem.deepCopy());
            u.myAnswers.add(answer);
        }
        answer.addProperty("content", text);
        answer.addProperty("createTime", System.currentTimeMillis());
        return u.myAnswers;
    }

    synchronized List<Object> deleteAnswer(Accounts.User u, int id) {
        return remove(u.myAnswers, id);
    }

    /** The entry of a user's list with this id removed; the list afterwards. */
    private synchronized List<Object> remove(List<Object> list, int id) {
        if (!list.removeIf(o -> ((JsonObject) o).get("id").getAsInt() == id)) {
            throw error("该内容不存在或已删除");
        }
        return list;
    }

    /** /music|movie|books/search: the catalogue entries whose fields contain the keyword. */
    private List<JsonObject> search(String catalogue, String keyword, String... fields) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        if (k.isEmpty()) {
            throw error("请输入搜索关键字");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(catalogue)) {
            for (String f : fields) {
                JsonElement v = e.getAsJsonObject().get(f);
                if (v != null && v.getAsString().toLowerCase().contains(k)) {
                    found.add(e.getAsJsonObject());
                    break;
                }
            }
        }
        return found;
    }

    /** /music|movie|books/love/add: a catalogue entry joins the user's loved list once (LoveMusicModel and its kin). */
    private synchronized List<Object> love(List<Object> loves, String catalogue, String field, int id) {
        JsonObject item = entry(catalogue, id);
        if (item == null) {
            throw error("内容不存在");
        }
        for (Object o : loves) {
            if (((JsonObject) o).getAsJsonObject(field).get("id").getAsInt() == id) {
                throw error("已经添加过了");
            }
        }
        JsonObject love = new JsonObject();
        love.addProperty("id", nextId++);
        love.add(field, item.deepCopy());
        love.addProperty("createTime", System.currentTimeMillis());
        love.addProperty("isDelete", false);
        loves.add(0, love);
        return loves;
    }

    /** /users/visitors/add: the viewer's visit to uid, kept once per visitor with its latest time. */
    synchronized boolean visit(Accounts.User viewer, int uid) {
        Accounts.User u = user(uid);
        if (u == viewer) {
            return false;
        }
        Map<Integer, Long> seen = visits.computeIfAbsent(uid, k -> new HashMap<>());
        seen.put(viewer.uid, System.currentTimeMillis());
        u.visitorsNum = seen.size();
        u.visitorsUnreadNum++;
        return true;
    }

    /** /users/visitors/list: newest first; a non-member learns only how many came and sees three faces. */
    synchronized Map<String, Object> visitors(Accounts.User u, int pageNo, int pageSize) {
        List<Map.Entry<Integer, Long>> seen = new ArrayList<>(visits.getOrDefault(u.uid, Map.of()).entrySet());
        seen.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> list = new ArrayList<>();
        int from = u.isMember ? Math.max(pageNo, 0) * pageSize : 0;
        int to = Math.min(seen.size(), u.isMember ? from + Math.max(pageSize, 0) : 3);
        for (int i = from; i < to; i++) {
            Accounts.User v = s.accounts.byUid(seen.get(i).getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatarUrl", v.avatarUrl);
            if (u.isMember) {
                m.put("id", v.uid);
                m.put("uid", v.uid);
                m.put("nickname", v.nickname);
                m.put("signature", v.signature);
                m.put("sex", v.sex);
                m.put("birthday", v.birthday);
                m.put("isMember", v.isMember);
                m.put("createTime", seen.get(i).getValue());
            }
            list.add(m);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("visitorsNum", seen.size());
        d.put("isMember", u.isMember);
        d.put("visitorsUnreadNum", u.visitorsUnreadNum);
        d.put("visitors", list);
        u.visitorsUnreadNum = 0;
        return d;
    }

    /** /users/visitors/delete: a member wipes their visit from uid's visitors. */
    synchronized boolean deleteVisit(Accounts.User u, int uid) {
        if (!u.isMember) {
            throw new Accounts.ApiError(403, "开通会员后才能清除访问记录");
        }
        Accounts.User other = user(uid);
        Map<Integer, Long> seen = visits.getOrDefault(uid, new HashMap<>());
        seen.remove(u.uid);
        other.visitorsNum = seen.size();
        return true;
    }

    /** Where an uploaded picture is read back; its object key must be in the storage. */
    private String uploaded(String key, String what) {
        if (!key.startsWith("http") && !s.storage.has(key)) {
            throw error(what + "上传失败，请重新上传");
        }
        return s.storage.url(key);
    }

    /** The storage key of a gallery cover; its picture (a plain picture of the colour the data file gives) is put there once. */
    private String galleryKey(JsonObject cover) {
        String key = "shejiao_v2/cover/gallery/" + cover.get("id").getAsInt() + ".png";
        if (!s.storage.has(key)) {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(72, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.decode(cover.get("color").getAsString()));
            g.fillRect(0, 0, 72, 40);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(image, "png", png);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            s.storage.put(key, png.toByteArray(), "image/png");
        }
        return key;
    }

    /** /users/cover/list: a page (pageNo from 0) of the cover gallery (CoverModel). */
    synchronized List<Map<String, Object>> covers(int pageNo, int pageSize) {
        JsonArray all = data.getAsJsonArray("covers");
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = Math.max(pageNo, 0) * pageSize; i < Math.min(all.size(), (Math.max(pageNo, 0) + 1) * pageSize); i++) {
            JsonObject cover = all.get(i).getAsJsonObject();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", cover.get("id").getAsInt());
            m.put("categoryId", cover.get("categoryId").getAsInt());
            m.put("url", s.storage.url(galleryKey(cover)));
            page.add(m);
        }
        return page;
    }

    /** /users/cover/gallery/update: the gallery cover with this id becomes the user's; its URL. */
    synchronized String galleryCover(Accounts.User u, int id) {
        JsonObject cover = entry("covers", id);
        if (cover == null) {
            throw error("封面不存在");
        }
        u.frontCover = s.storage.url(galleryKey(cover));
        return u.frontCover;
    }

    /** /users/cover/upload: the picture the user uploaded under this key becomes their cover; its URL. */
    synchronized String uploadedCover(Accounts.User u, String path) {
        u.frontCover = uploaded(path, "封面");
        return u.frontCover;
    }

    /** /users/read/phone: a user's phone number for read_phone_coin_num coins, paid once (code 1 with the price when short). */
    synchronized Map<String, Object> readPhone(Accounts.User reader, int uid) {
        Accounts.User u = user(uid);
        if (u == reader || u.phone == null || u.phone.isEmpty()) {
            throw error("无法查看该用户的手机号");
        }
        int price = ((Number) ApiServer.config().get("read_phone_coin_num")).intValue();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("price", price);
        Set<Integer> read = phonesRead.computeIfAbsent(reader.uid, k -> new HashSet<>());
        if (!read.contains(uid)) {
            try {
                s.wallets.coins(reader, -price, "查看手机号");
            } catch (Accounts.ApiError e) {
                d.put("code", 1);
                d.put("balance", reader.wallet.coinNum);
                return d;
            }
            read.add(uid);
        }
        d.put("code", 0);
        d.put("phone", u.phone);
        d.put("balance", reader.wallet.coinNum);
        return d;
    }
}
