// Stand-in for the app's HTTP API server: posts, their comments, likes, collects, reports and the feeds (shared/API.md "Main and feed"), kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Feed {
    static final int PAGE = 20, MAX_CONTENT = 1000, MAX_COMMENT = 200, MAX_PICTURES = 9, MAX_TAGS = 5, REPLY_PREVIEW = 3, USERS_CARD_AT = 2;

    static class Picture {
        String path, format;
        int size, width, height;
    }

    static class Post {
        int id, uid, moodId, type, publicType, publicLocation;
        long createTime;
        String content, releaseAddressTitle, releaseAddress, releaseCity, publishId;
        double longitude, latitude;
        List<Picture> pictures = new ArrayList<>();
        List<Integer> tagIds = new ArrayList<>();
        Set<Integer> praises = new LinkedHashSet<>();
        Map<Integer, Long> collects = new LinkedHashMap<>();
        List<Comment> comments = new ArrayList<>();
    }

    static class Comment {
        int id, uid;
        Post post;
        long createTime;
        String content;
        Set<Integer> praises = new LinkedHashSet<>();
        List<Reply> replies = new ArrayList<>();
    }

    static class Reply {
        int id, uid, replyToUid;
        Comment comment;
        long createTime;
        String content;
        Set<Integer> praises = new LinkedHashSet<>();
    }

    static class Tag {
        int id, createUid;
        String name;
        boolean isRecommend;
    }

    private final ApiServer s;
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<Integer, Reply> replies = new LinkedHashMap<>();
    private final Map<Integer, Tag> tags = new LinkedHashMap<>();
    private final Map<Integer, Map<String, Object>> moods = new LinkedHashMap<>();
    /** What users reported: {reporter uid, reason id, what ("dynamic", "comment", "reply"), its id}. */
    final List<int[]> reports = new ArrayList<>();
    private final List<String> reportKinds = List.of("dynamic", "comment", "reply");
    private int nextPost = 1, nextComment = 1, nextReply = 1, nextTag = 1;
    private long lastTime;

    Feed(ApiServer s) {
        this.s = s;
    }

    private static Accounts.ApiError error(String msg) {
        return new Accounts.ApiError(400, msg);
    }

    void routes() {
        JsonObject data = ApiServer.data("feed.json").getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("moods")) {
            Map<String, Object> mood = new LinkedHashMap<>();
            mood.put("id", e.getAsJsonObject().get("id").getAsInt());
            mood.put("mood", e.getAsJsonObject().get("mood").getAsString());
            mood.put("icon", "");
            moods.put((Integer) mood.get("id"), mood);
        }
        for (JsonElement e : data.getAsJsonArray("tags")) {
            Tag t = new Tag();
            t.id = e.getAsJsonObject().get("id").getAsInt();
            t.name = e.getAsJsonObject().get("name").getAsString();
            t.isRecommend = true;
            tags.put(t.id, t);
            nextTag = Math.max(nextTag, t.id + 1);
        }
        JsonObject reasons = data.getAsJsonObject("reports");

        Map<String, ApiServer.Route> r = s.routes;
        r.put("/main/dynamic/newest/list", q -> newest(me(q), (int) q.num("lastId", 0)));
        r.put("/main/dynamic/recommend/list", q -> recommended(me(q), (int) q.num("lastId", 0)));
        r.put("/main/dynamic/follow/list", q -> following(me(q), q.num("startTime", 0), (int) q.num("pageSize", PAGE)));
        r.put("/users/dynamic/find", q -> find(me(q), (int) q.num("dynamicId", 0)));
        r.put("/users/dynamic/list", q -> ofUser(me(q), (int) q.num("uid", 0), (int) q.num("pageNo", 0), (int) q.num("pageSize", PAGE)));
        r.put("/dynamic/add/img", q -> publish(me(q), q.get("body")));
        r.put("/dynamic/praise", q -> praise(me(q), (int) q.num("did", 0)));
        r.put("/dynamic/collect", q -> collect(me(q), (int) q.num("did", 0)));
        r.put("/dynamic/collect/list", q -> collected(me(q), (int) q.num("uid", 0), (int) q.num("pageNo", 0), (int) q.num("pageSize", PAGE)));
        r.put("/dynamic/public", q -> setPublic(me(q), (int) q.num("did", 0), (int) q.num("type", -1)));
        r.put("/dynamic/delete", q -> delete(me(q), (int) q.num("id", 0)));
        r.put("/dynamic/comment/list", q -> commentList(me(q), (int) q.num("did", 0), (int) q.num("pageNo", 0), (int) q.num("pageSize", PAGE)));
        r.put("/dynamic/comment/reply/list", q -> replyList(me(q), (int) q.num("cid", 0), (int) q.num("pageNo", 0), (int) q.num("pageSize", PAGE)));
        r.put("/dynamic/comment/add", q -> comment(me(q), (int) q.num("did", 0), q.get("content")));
        r.put("/dynamic/comment/reply/add", q -> reply(me(q), (int) q.num("cid", 0), q.get("content"), (int) q.num("reply_id", 0)));
        r.put("/dynamic/comment/praise", q -> praiseComment(me(q), (int) q.num("cid", 0)));
        r.put("/dynamic/comment/reply/praise", q -> praiseReply(me(q), (int) q.num("rid", 0)));
        r.put("/dynamic/comment/delete", q -> deleteComment(me(q), (int) q.num("id", 0)));
        r.put("/dynamic/comment/reply/delete", q -> deleteReply(me(q), (int) q.num("id", 0)));
        r.put("/report/list", q -> {
            JsonElement list = reasons.get(String.valueOf(q.num("type", 0)));
            return list == null ? new JsonArray() : list;
        });
        r.put("/report/dynamic", q -> report(me(q), (int) q.num("rid", 0), 0, (int) q.num("did", 0), reasons.get("2")));
        r.put("/report/dynamic/comment", q -> {
            int replyId = (int) q.num("reply_id", 0);
            return report(me(q), (int) q.num("rid", 0), replyId > 0 ? 2 : 1, replyId > 0 ? replyId : (int) q.num("comment_id", 0), reasons.get("3"));
        });
        r.put("/dynamic/tag/recommend", q -> {
            me(q);
            return tagList(t -> t.isRecommend);
        });
        r.put("/dynamic/tag/search", q -> {
            me(q);
            String keyword = q.get("keyword").trim();
            return keyword.isEmpty() ? List.of() : tagList(t -> t.name.contains(keyword));
        });
        r.put("/mood/all", q -> new ArrayList<>(moods.values()));
    }

    private Accounts.User me(ApiServer.Req q) {
        return s.accounts.current(q.sid);
    }

    /** Creation times strictly increase, so the follow feed's startTime cursor never skips a post. */
    private long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    // ---------------------------------------------------------------- who sees what

    private boolean blocked(int a, int b) {
        return s.social.blacklisted(a, b) || s.social.blacklisted(b, a);
    }

    /** A private post shows to its author alone; a blacklist hides posts both ways. */
    private boolean visible(Post p, int viewer) {
        return p.uid == viewer || (p.publicType == 0 && !blocked(p.uid, viewer));
    }

    private Post post(int id, int viewer) {
        Post p = posts.get(id);
        if (p == null || !visible(p, viewer)) {
            throw new Accounts.ApiError(404, "动态不存在或已被删除");
        }
        return p;
    }

    private Comment commentOf(int id, int viewer) {
        Comment c = comments.get(id);
        if (c == null || !visible(c.post, viewer)) {
            throw new Accounts.ApiError(404, "评论不存在或已被删除");
        }
        return c;
    }

    private Reply replyOf(int id, int viewer) {
        Reply r = replies.get(id);
        if (r == null || !visible(r.comment.post, viewer)) {
            throw new Accounts.ApiError(404, "回复不存在或已被删除");
        }
        return r;
    }

    // ---------------------------------------------------------------- shapes the app parses

    private Map<String, Object> user(int uid) {
        Accounts.User u = s.accounts.byUid(uid);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", uid);
        if (u != null) {
            m.put("sex", u.sex);
            m.put("nickname", u.nickname);
            m.put("avatarUrl", s.storage.url(u.avatarUrl));
            m.put("birthday", u.birthday);
            m.put("isMember", u.isMember);
        }
        return m;
    }

    private List<Map<String, Object>> pictures(Post p) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Picture pic : p.pictures) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("createTime", p.createTime);
            m.put("path", s.storage.url(pic.path));
            m.put("size", pic.size);
            m.put("width", pic.width);
            m.put("height", pic.height);
            m.put("format", pic.format);
            list.add(m);
        }
        return list;
    }

    private Map<String, Object> tag(Tag t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", t.id);
        m.put("create_uid", t.createUid);
        m.put("name", t.name);
        m.put("joinCount", posts.values().stream().filter(p -> p.publicType == 0 && p.tagIds.contains(t.id)).count());
        m.put("isRecommend", t.isRecommend);
        return m;
    }

    private int commentCount(Post p) {
        int n = p.comments.size();
        for (Comment c : p.comments) {
            n += c.replies.size();
        }
        return n;
    }

    private Map<String, Object> view(Post p, int viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("users", user(p.uid));
        m.put("createTime", p.createTime);
        m.put("content", p.content);
        m.put("dynamicMood", moods.get(p.moodId));
        m.put("pictureNum", p.pictures.size());
        m.put("commentNum", commentCount(p));
        m.put("praiseNum", p.praises.size());
        m.put("releaseAddressTitle", p.releaseAddressTitle);
        m.put("releaseAddress", p.releaseAddress);
        m.put("releaseCity", p.releaseCity);
        m.put("longitude", p.longitude);
        m.put("latitude", p.latitude);
        m.put("type", p.type);
        m.put("publicType", p.publicType);
        m.put("publicLocation", p.publicLocation);
        m.put("status", 0);
        m.put("pictures", pictures(p));
        List<Map<String, Object>> tagList = new ArrayList<>();
        for (int id : p.tagIds) {
            tagList.add(tag(tags.get(id)));
        }
        m.put("tags", tagList);
        m.put("publishId", p.publishId);
        m.put("isPraise", p.praises.contains(viewer));
        m.put("isCollect", p.collects.containsKey(viewer));
        return m;
    }

    private Map<String, Object> view(Reply r, int viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("dynamicCommentId", r.comment.id);
        m.put("users", user(r.uid));
        m.put("replyType", r.replyToUid > 0 ? 1 : 0);
        if (r.replyToUid > 0) {
            m.put("replyToUser", user(r.replyToUid));
        }
        m.put("createTime", r.createTime);
        m.put("content", r.content);
        m.put("isPraise", r.praises.contains(viewer));
        m.put("praiseNum", r.praises.size());
        m.put("replyNum", r.comment.replies.size());
        return m;
    }

    /** A comment with a page of its replies (oldest first): the first few in lists, a requested page in its detail. */
    private Map<String, Object> view(Comment c, int viewer, int from, int count) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("dynamicId", c.post.id);
        m.put("users", user(c.uid));
        m.put("createTime", c.createTime);
        m.put("content", c.content);
        m.put("replyNum", c.replies.size());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reply r : page(c.replies, from, count)) {
            list.add(view(r, viewer));
        }
        m.put("replyList", list);
        m.put("isPraise", c.praises.contains(viewer));
        m.put("praiseNum", c.praises.size());
        return m;
    }

    private static <T> List<T> page(List<T> list, int from, int count) {
        int start = Math.max(0, Math.min(from, list.size()));
        return list.subList(start, Math.min(list.size(), start + Math.max(0, count)));
    }

    private static int pageSize(int size) {
        return size <= 0 ? PAGE : Math.min(size, 100);
    }

    /** Posts matching a rule, newest first, below a cursor (an id or a time; 0 for the first page). */
    private List<Map<String, Object>> list(int viewer, Predicate<Post> rule, int pageNo, int size) {
        List<Post> found = new ArrayList<>();
        for (Post p : posts.values()) {
            if (visible(p, viewer) && rule.test(p)) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingInt((Post p) -> p.id).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : page(found, pageNo * pageSize(size), pageSize(size))) {
            out.add(view(p, viewer));
        }
        return out;
    }

    // ---------------------------------------------------------------- feeds

    synchronized List<Map<String, Object>> newest(Accounts.User me, int lastId) {
        return withUsersToFollow(me, lastId, list(me.uid, p -> p.publicType == 0 && (lastId <= 0 || p.id < lastId), 0, PAGE));
    }

    /** Recommended: others' public posts whose authors the user does not follow yet. */
    synchronized List<Map<String, Object>> recommended(Accounts.User me, int lastId) {
        return withUsersToFollow(me, lastId, list(me.uid, p -> p.publicType == 0 && p.uid != me.uid && !s.social.follows(me.uid, p.uid)
                && (lastId <= 0 || p.id < lastId), 0, PAGE));
    }

    /**
     * A first page with posts gets a card of users to follow (multiType 1 with recommendUsers, as DynamicModel reads it),
     * picked as /users/recommend/follow/list picks them, in the third place or before the last post of a shorter page
     * (never last: the app pages from its last item's id).
     */
    private List<Map<String, Object>> withUsersToFollow(Accounts.User me, int lastId, List<Map<String, Object>> posts) {
        List<Map<String, Object>> users = s.social.recommendFollow(me);
        if (lastId <= 0 && !posts.isEmpty() && !users.isEmpty()) {
            Map<String, Object> card = new LinkedHashMap<>();
            card.put("multiType", 1);
            card.put("recommendUsers", users);
            posts.add(Math.min(USERS_CARD_AT, posts.size() - 1), card);
        }
        return posts;
    }

    /** The posts of the people the user follows; on a first page with none, authors to follow instead. */
    synchronized Map<String, Object> following(Accounts.User me, long startTime, int pageSize) {
        Set<Integer> followed = s.social.followingOf(me.uid);
        Map<String, Object> m = new LinkedHashMap<>();
        List<Map<String, Object>> list = list(me.uid, p -> p.publicType == 0 && followed.contains(p.uid)
                && (startTime <= 0 || p.createTime < startTime), 0, pageSize);
        m.put("dynamic", list);
        List<Map<String, Object>> recommend = new ArrayList<>();
        if (list.isEmpty() && startTime <= 0) {
            Set<Integer> authors = new LinkedHashSet<>();
            List<Post> all = new ArrayList<>(posts.values());
            for (int i = all.size() - 1; i >= 0 && authors.size() < 10; i--) {
                Post p = all.get(i);
                if (p.publicType == 0 && p.uid != me.uid && !followed.contains(p.uid) && !blocked(p.uid, me.uid)) {
                    authors.add(p.uid);
                }
            }
            for (int uid : authors) {
                Map<String, Object> u = user(uid);
                Accounts.User au = s.accounts.byUid(uid);
                u.put("signature", au == null ? "" : au.signature);
                List<Map<String, Object>> pics = new ArrayList<>();
                for (int i = all.size() - 1; i >= 0 && pics.size() < 4; i--) {
                    if (all.get(i).uid == uid && all.get(i).publicType == 0) {
                        for (Map<String, Object> pic : pictures(all.get(i))) {
                            if (pics.size() < 4) {
                                pics.add(pic);
                            }
                        }
                    }
                }
                u.put("pictures", pics);
                u.put("isFollow", false);
                recommend.add(u);
            }
        }
        m.put("recommendUsers", recommend);
        return m;
    }

    synchronized Map<String, Object> find(Accounts.User me, int id) {
        return view(post(id, me.uid), me.uid);
    }

    /** A user's posts on their home: all of their own, only the public ones of others. */
    synchronized List<Map<String, Object>> ofUser(Accounts.User me, int uid, int pageNo, int pageSize) {
        if (s.accounts.byUid(uid) == null) {
            throw new Accounts.ApiError(404, "用户不存在");
        }
        return list(me.uid, p -> p.uid == uid, pageNo, pageSize);
    }

    synchronized List<Map<String, Object>> collected(Accounts.User me, int uid, int pageNo, int pageSize) {
        int owner = uid > 0 ? uid : me.uid;
        List<Post> found = new ArrayList<>();
        for (Post p : posts.values()) {
            if (p.collects.containsKey(owner) && visible(p, me.uid)) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingLong((Post p) -> p.collects.get(owner)).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Post p : page(found, pageNo * pageSize(pageSize), pageSize(pageSize))) {
            out.add(view(p, me.uid));
        }
        return out;
    }

    // ---------------------------------------------------------------- publish, public, delete

    synchronized Map<String, Object> publish(Accounts.User me, String body) {
        JsonObject in;
        try {
            in = new Gson().fromJson(body, JsonObject.class);
        } catch (JsonParseException e) {
            in = null;
        }
        if (in == null) {
            throw error("发布内容有误");
        }
        String publishId = str(in, "publishId");
        for (Post p : posts.values()) {
            if (p.uid == me.uid && !publishId.isEmpty() && publishId.equals(p.publishId)) {
                return view(p, me.uid);
            }
        }
        Post p = new Post();
        p.content = str(in, "content").trim();
        JsonArray pics = in.has("pictures") && in.get("pictures").isJsonArray() ? in.getAsJsonArray("pictures") : new JsonArray();
        if (p.content.isEmpty() && pics.isEmpty()) {
            throw error("请输入内容或选择图片");
        } else if (p.content.length() > MAX_CONTENT) {
            throw error("内容不能超过" + MAX_CONTENT + "个字");
        } else if (pics.size() > MAX_PICTURES) {
            throw error("最多只能发布" + MAX_PICTURES + "张图片");
        }
        for (JsonElement e : pics) {
            Picture pic = new Picture();
            JsonObject o = e.getAsJsonObject();
            pic.path = str(o, "path");
            if (pic.path.isEmpty()) {
                throw error("图片上传失败，请重试");
            }
            pic.format = str(o, "format");
            pic.size = num(o, "size");
            pic.width = num(o, "width");
            pic.height = num(o, "height");
            p.pictures.add(pic);
        }
        JsonObject mood = in.has("dynamicMood") && in.get("dynamicMood").isJsonObject() ? in.getAsJsonObject("dynamicMood") : null;
        p.moodId = mood == null ? 0 : num(mood, "id");
        if (p.moodId != 0 && !moods.containsKey(p.moodId)) {
            throw error("心情不存在");
        }
        p.publicType = num(in, "publicType");
        if (p.publicType != 0 && p.publicType != 1) {
            throw error("请选择公开或私密");
        }
        p.type = num(in, "type");
        p.publicLocation = num(in, "publicLocation");
        if (p.publicLocation == 1) {
            p.releaseAddressTitle = str(in, "releaseAddressTitle");
            p.releaseAddress = str(in, "releaseAddress");
            p.releaseCity = str(in, "releaseCity");
            p.longitude = in.has("longitude") ? in.get("longitude").getAsDouble() : 0;
            p.latitude = in.has("latitude") ? in.get("latitude").getAsDouble() : 0;
        }
        JsonArray tagsIn = in.has("tags") && in.get("tags").isJsonArray() ? in.getAsJsonArray("tags") : new JsonArray();
        if (tagsIn.size() > MAX_TAGS) {
            throw error("最多添加" + MAX_TAGS + "个标签");
        }
        for (JsonElement e : tagsIn) {
            Tag t = tagFor(me, num(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "name").trim());
            if (!p.tagIds.contains(t.id)) {
                p.tagIds.add(t.id);
            }
        }
        p.id = nextPost++;
        p.uid = me.uid;
        p.publishId = publishId;
        p.createTime = now();
        posts.put(p.id, p);
        me.dynamicNum++;
        return view(p, me.uid);
    }

    /** A chosen tag by id, or one the user typed: found by name, else made. */
    private Tag tagFor(Accounts.User me, int id, String name) {
        if (id > 0 && tags.containsKey(id)) {
            return tags.get(id);
        }
        if (name.isEmpty()) {
            throw error("标签不能为空");
        }
        for (Tag t : tags.values()) {
            if (t.name.equals(name)) {
                return t;
            }
        }
        Tag t = new Tag();
        t.id = nextTag++;
        t.createUid = me.uid;
        t.name = name;
        tags.put(t.id, t);
        return t;
    }

    private List<Map<String, Object>> tagList(Predicate<Tag> rule) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Tag t : tags.values()) {
            if (rule.test(t)) {
                out.add(tag(t));
            }
        }
        return out;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private Post own(Accounts.User me, int id) {
        Post p = post(id, me.uid);
        if (p.uid != me.uid) {
            throw new Accounts.ApiError(403, "只能操作自己的动态");
        }
        return p;
    }

    synchronized Map<String, Object> setPublic(Accounts.User me, int id, int type) {
        Post p = own(me, id);
        if (type != 0 && type != 1) {
            throw error("请选择公开或私密");
        }
        p.publicType = type;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dynamicId", p.id);
        m.put("publicType", p.publicType);
        return m;
    }

    /** Deleting a post drops its comments and replies, and the likes it brought its author. */
    synchronized boolean delete(Accounts.User me, int id) {
        Post p = own(me, id);
        posts.remove(p.id);
        me.dynamicNum = Math.max(0, me.dynamicNum - 1);
        for (Comment c : new ArrayList<>(p.comments)) {
            dropComment(c);
        }
        author(me.uid, -p.praises.size());
        return true;
    }

    private void dropComment(Comment c) {
        for (Reply r : c.replies) {
            replies.remove(r.id);
            author(r.uid, -r.praises.size());
        }
        comments.remove(c.id);
        c.post.comments.remove(c);
        author(c.uid, -c.praises.size());
    }

    /** Moves the likes a user has received, and tells them. */
    private void author(int uid, int delta) {
        Accounts.User u = s.accounts.byUid(uid);
        if (u != null && delta != 0) {
            u.praiseNum = Math.max(0, u.praiseNum + delta);
            s.social.fansPraise(u);
        }
    }

    private int praiseNum(int uid) {
        Accounts.User u = s.accounts.byUid(uid);
        return u == null ? 0 : u.praiseNum;
    }

    private String firstPicture(Post p) {
        return p.pictures.isEmpty() ? "" : s.storage.url(p.pictures.get(0).path);
    }

    // ---------------------------------------------------------------- likes and collects

    synchronized Map<String, Object> praise(Accounts.User me, int id) {
        Post p = post(id, me.uid);
        boolean liked = p.praises.add(me.uid);
        if (!liked) {
            p.praises.remove(me.uid);
        }
        author(p.uid, liked ? 1 : -1);
        if (liked) {
            s.notice(me.uid, p.uid, 0, "赞了你的动态", p.id, 0, firstPicture(p));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("uid", me.uid);
        m.put("dynamicId", p.id);
        m.put("isPraise", liked);
        m.put("praiseNum", p.praises.size());
        m.put("toUid", p.uid);
        m.put("toUsersPraiseNum", praiseNum(p.uid));
        return m;
    }

    synchronized Map<String, Object> collect(Accounts.User me, int id) {
        Post p = post(id, me.uid);
        boolean collected = !p.collects.containsKey(me.uid);
        long time = collected ? now() : p.collects.get(me.uid);
        if (collected) {
            p.collects.put(me.uid, time);
        } else {
            p.collects.remove(me.uid);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("usersId", me.uid);
        m.put("dynamic_id", p.id);
        m.put("createTime", time);
        m.put("isCollect", collected);
        return m;
    }

    private Map<String, Object> praised(int id, int commentId, Accounts.User me, int toUid, Set<Integer> praises) {
        boolean liked = praises.add(me.uid);
        if (!liked) {
            praises.remove(me.uid);
        }
        author(toUid, liked ? 1 : -1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("commentId", commentId);
        m.put("uid", me.uid);
        m.put("toUid", toUid);
        m.put("isPraise", liked);
        m.put("praiseNum", praises.size());
        m.put("toUsersPraiseNum", praiseNum(toUid));
        return m;
    }

    synchronized Map<String, Object> praiseComment(Accounts.User me, int id) {
        Comment c = commentOf(id, me.uid);
        Map<String, Object> m = praised(c.id, c.id, me, c.uid, c.praises);
        if ((Boolean) m.get("isPraise")) {
            s.notice(me.uid, c.uid, 4, "赞了你的评论", c.post.id, c.id, firstPicture(c.post));
        }
        return m;
    }

    synchronized Map<String, Object> praiseReply(Accounts.User me, int id) {
        Reply r = replyOf(id, me.uid);
        Map<String, Object> m = praised(r.id, r.id, me, r.uid, r.praises);
        if ((Boolean) m.get("isPraise")) {
            s.notice(me.uid, r.uid, 5, "赞了你的回复", r.comment.post.id, r.comment.id, firstPicture(r.comment.post));
        }
        return m;
    }

    // ---------------------------------------------------------------- comments and replies

    private static String text(String content) {
        String c = content == null ? "" : content.trim();
        if (c.isEmpty()) {
            throw error("请输入评论内容");
        } else if (c.length() > MAX_COMMENT) {
            throw error("评论不能超过" + MAX_COMMENT + "个字");
        }
        return c;
    }

    /** Newest first. */
    synchronized List<Map<String, Object>> commentList(Accounts.User me, int did, int pageNo, int pageSize) {
        Post p = post(did, me.uid);
        List<Comment> list = new ArrayList<>(p.comments);
        java.util.Collections.reverse(list);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Comment c : page(list, pageNo * pageSize(pageSize), pageSize(pageSize))) {
            out.add(view(c, me.uid, 0, REPLY_PREVIEW));
        }
        return out;
    }

    synchronized Map<String, Object> replyList(Accounts.User me, int cid, int pageNo, int pageSize) {
        Comment c = commentOf(cid, me.uid);
        return view(c, me.uid, pageNo * pageSize(pageSize), pageSize(pageSize));
    }

    synchronized Map<String, Object> comment(Accounts.User me, int did, String content) {
        Post p = post(did, me.uid);
        Comment c = new Comment();
        c.content = text(content);
        c.id = nextComment++;
        c.uid = me.uid;
        c.post = p;
        c.createTime = now();
        p.comments.add(c);
        comments.put(c.id, c);
        s.notice(me.uid, p.uid, 1, c.content, p.id, c.id, firstPicture(p));
        return view(c, me.uid, 0, REPLY_PREVIEW);
    }

    /** A reply to a comment (replyId 0) or to one of its replies, which names that reply's author. */
    synchronized Map<String, Object> reply(Accounts.User me, int cid, String content, int replyId) {
        Comment c = commentOf(cid, me.uid);
        Reply r = new Reply();
        r.content = text(content);
        int toUid = c.uid;
        if (replyId > 0) {
            Reply to = replyOf(replyId, me.uid);
            if (to.comment != c) {
                throw error("回复不存在或已被删除");
            }
            r.replyToUid = to.uid;
            toUid = to.uid;
        }
        r.id = nextReply++;
        r.uid = me.uid;
        r.comment = c;
        r.createTime = now();
        c.replies.add(r);
        replies.put(r.id, r);
        s.notice(me.uid, toUid, 2, r.content, c.post.id, c.id, firstPicture(c.post));
        return view(r, me.uid);
    }

    /** Answers the deleted comment's id. */
    synchronized Map<String, Object> deleteComment(Accounts.User me, int id) {
        Comment c = commentOf(id, me.uid);
        if (c.uid != me.uid) {
            throw new Accounts.ApiError(403, "只能删除自己的评论");
        }
        dropComment(c);
        return Map.of("id", c.id);
    }

    synchronized Map<String, Object> deleteReply(Accounts.User me, int id) {
        Reply r = replyOf(id, me.uid);
        if (r.uid != me.uid) {
            throw new Accounts.ApiError(403, "只能删除自己的回复");
        }
        r.comment.replies.remove(r);
        replies.remove(r.id);
        author(r.uid, -r.praises.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", r.id);
        m.put("dynamicComment", view(r.comment, me.uid, 0, REPLY_PREVIEW));
        return m;
    }

    // ---------------------------------------------------------------- reports

    private static boolean hasReason(JsonElement list, int rid) {
        if (list == null) {
            return false;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == rid || hasReason(o.get("reports"), rid)) {
                return true;
            }
        }
        return false;
    }

    /** Reports another user's post (kind 0), comment (1) or reply (2) with a reason of the kind's list. */
    synchronized boolean report(Accounts.User me, int rid, int kind, int id, JsonElement reasons) {
        int owner = kind == 0 ? post(id, me.uid).uid : kind == 1 ? commentOf(id, me.uid).uid : replyOf(id, me.uid).uid;
        if (!hasReason(reasons, rid)) {
            throw error("请选择举报原因");
        } else if (owner == me.uid) {
            throw error("不能举报自己");
        }
        for (int[] r : reports) {
            if (r[0] == me.uid && r[2] == kind && r[3] == id) {
                throw error("您已举报过，我们会尽快处理");
            }
        }
        reports.add(new int[]{me.uid, rid, kind, id});
        System.out.println("[api] 举报 " + reportKinds.get(kind) + " " + id + " 原因 " + rid + " 来自 uid=" + me.uid);
        return true;
    }
}
