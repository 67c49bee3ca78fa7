// Stand-in for the app's HTTP API server: follows, fans, friends, discovery, blacklists and user reports (shared/API.md "Social"), kept in memory.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Social {
    /** How many users one page of recommendations holds (the app sends no page size for them). */
    static final int RECOMMEND_PAGE = 20;
    /** The notice_message type that the app's notice list shows as "followed you" (NoticeMessageTable: 3). */
    static final int NOTICE_FOLLOW = 3;

    /** One directed relation between two users (a follow or a blacklisting), kept after it ends so the app can sync the end. */
    static class Link {
        int id, from, to;
        boolean on;
        long createTime, mtime;
    }

    private final ApiServer s;
    private final Gson gson = new Gson();
    /** "from-to" -> the follow; "owner-other" -> the blacklisting. */
    private final Map<String, Link> follows = new HashMap<>(), blacklists = new HashMap<>();
    private final List<int[]> reports = new ArrayList<>();
    /** The reasons /report/list gives for reporting a user (type 1 from their home, 4 from a chat), from feed.json. */
    private final JsonElement userReasons;
    private int nextId = 1;

    Social(ApiServer s) {
        this.s = s;
        JsonObject reasons = ApiServer.data("feed.json").getAsJsonObject().getAsJsonObject("reports");
        JsonArray user = new JsonArray();
        user.addAll(reasons.getAsJsonArray("1"));
        user.addAll(reasons.getAsJsonArray("4"));
        userReasons = user;
    }

    void routes() {
        s.routes.put("/users/follow", r -> follow(s.accounts.current(r.sid), (int) r.num("uid", 0)));
        s.routes.put("/users/follow/list", r -> followList(s.accounts.current(r.sid), r));
        s.routes.put("/users/fans/list", r -> fansList(s.accounts.current(r.sid), r));
        s.routes.put("/users/contact/list", r -> friendList(s.accounts.current(r.sid), r));
        s.routes.put("/users/recommend/follow/list", r -> recommendFollow(s.accounts.current(r.sid)));
        s.routes.put("/main/recommend/users/list", r -> recommendUsers(s.accounts.current(r.sid), (int) r.num("lastUid", 0)));
        s.routes.put("/main/same/city/users/list", r -> sameCity(s.accounts.current(r.sid), r));
        s.routes.put("/users/blacklist/add", r -> addBlacklist(s.accounts.current(r.sid), (int) r.num("uid", 0)));
        s.routes.put("/users/blacklist/delete", r -> deleteBlacklist(s.accounts.current(r.sid), (int) r.num("uid", 0)));
        s.routes.put("/users/blacklist/list", r -> blacklist(s.accounts.current(r.sid), r));
        s.routes.put("/users/beblacklist/list", r -> beBlacklist(s.accounts.current(r.sid), r));
        s.routes.put("/report/users", r -> report(s.accounts.current(r.sid), (int) r.num("rid", 0), (int) r.num("uid", 0)));
    }

    synchronized boolean follows(int uid, int other) {
        Link l = follows.get(uid + "-" + other);
        return l != null && l.on;
    }

    /** Whether owner has blacklisted other. */
    synchronized boolean blacklisted(int owner, int other) {
        Link l = blacklists.get(owner + "-" + other);
        return l != null && l.on;
    }

    synchronized Set<Integer> followingOf(int uid) {
        Set<Integer> result = new HashSet<>();
        for (Link l : follows.values()) {
            if (l.on && l.from == uid) {
                result.add(l.to);
            }
        }
        return result;
    }

    private Accounts.User other(Accounts.User me, int uid, String selfMsg) {
        if (uid == me.uid) {
            throw new Accounts.ApiError(400, selfMsg);
        }
        Accounts.User u = s.accounts.byUid(uid);
        if (u == null || u.destroyStatus == 2) {
            throw new Accounts.ApiError(400, "该用户不存在");
        }
        return u;
    }

    private Link link(Map<String, Link> links, int from, int to, boolean on) {
        Link l = links.computeIfAbsent(from + "-" + to, k -> {
            Link n = new Link();
            n.id = nextId++;
            n.from = from;
            n.to = to;
            return n;
        });
        long now = System.currentTimeMillis();
        if (on && !l.on) {
            l.createTime = now;
        }
        l.on = on;
        l.mtime = now;
        return l;
    }

    /** The user card that the app's list models share (FollowModel, FansModel, FriendModel, BlacklistModel, UsersRecommendModel). */
    private static Map<String, Object> card(Accounts.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uid", u.uid);
        m.put("UType", 0);
        m.put("nickname", u.nickname);
        m.put("signature", u.signature);
        m.put("birthday", u.birthday);
        m.put("sex", u.sex);
        m.put("avatarUrl", u.avatarUrl);
        m.put("isMember", u.isMember);
        return m;
    }

    private static <T> List<T> page(List<T> all, ApiServer.Req r) {
        int size = (int) Math.max(1, r.num("pageSize", 20)), from = (int) Math.max(0, r.num("pageNo", 0)) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private List<Link> links(Map<String, Link> links, Predicate<Link> which) {
        List<Link> result = new ArrayList<>();
        for (Link l : links.values()) {
            if (l.on && which.test(l)) {
                result.add(l);
            }
        }
        result.sort(Comparator.comparingLong((Link l) -> l.createTime).thenComparingInt(l -> l.id).reversed());
        return result;
    }

    /** Keeps a user's follow, fan and friend counts current. */
    private void count(Accounts.User u) {
        u.followNum = links(follows, l -> l.from == u.uid).size();
        u.followedNum = links(follows, l -> l.to == u.uid).size();
        u.friendNum = (int) links(follows, l -> l.from == u.uid).stream().filter(l -> follows(l.to, u.uid)).count();
    }

    /** An IM command (MsgData "command") that IMCommandHandler acts on, handed to the IM stand-in. */
    private void command(int toUid, String command, Object content) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("toAccount", toUid);
        data.put("command", command);
        data.put("content", gson.toJson(content));
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("msgType", "command");
        msg.put("packetId", java.util.UUID.randomUUID().toString());
        msg.put("timestamp", System.currentTimeMillis());
        msg.put("toUid", toUid);
        msg.put("commandData", data);
        s.deliver(toUid, msg);
    }

    /** Tells a user their fans and received likes (FANS_PRAISE_CHANGE), after a follow or a like changed them. */
    void fansPraise(Accounts.User u) {
        Map<String, Object> fans = new LinkedHashMap<>();
        fans.put("followedNum", u.followedNum);
        fans.put("praiseNum", u.praiseNum);
        command(u.uid, "FANS_PRAISE_CHANGE", fans);
    }

    private Map<String, Object> friend(Accounts.User u, int ofUid, boolean deleted) {
        Map<String, Object> m = card(u);
        Link mine = follows.get(ofUid + "-" + u.uid), theirs = follows.get(u.uid + "-" + ofUid);
        m.put("id", mine.id);
        m.put("createTime", Math.max(mine.createTime, theirs == null ? 0 : theirs.createTime));
        m.put("friendFrom", 0);
        m.put("isDelete", deleted);
        m.put("remark", "");
        return m;
    }

    /** Follows or, when already following, unfollows uid; friends are users who follow each other. */
    synchronized Map<String, Object> follow(Accounts.User me, int uid) {
        Accounts.User other = other(me, uid, "不能关注自己");
        boolean on = !follows(me.uid, uid);
        if (on && blacklisted(uid, me.uid)) {
            throw new Accounts.ApiError(403, "对方已将你加入黑名单");
        } else if (on && blacklisted(me.uid, uid)) {
            throw new Accounts.ApiError(403, "你已将对方加入黑名单，请先移出黑名单");
        }
        Link l = setFollow(me, other, on);
        Map<String, Object> m = card(other);
        m.put("id", l.id);
        m.put("createTime", l.createTime);
        m.put("isFollow", l.on);
        return m;
    }

    private Link setFollow(Accounts.User me, Accounts.User other, boolean on) {
        Link l = link(follows, me.uid, other.uid, on);
        count(me);
        count(other);
        fansPraise(other);
        if (follows(other.uid, me.uid)) {
            command(me.uid, "FOLLOW_USERS_CONTACTS", friend(other, me.uid, !on));
            command(other.uid, "FOLLOW_USERS_CONTACTS", friend(me, other.uid, !on));
        }
        if (on) {
            s.notice(me.uid, other.uid, NOTICE_FOLLOW, "关注了你", 0, 0, null);
        }
        return l;
    }

    synchronized List<Map<String, Object>> followList(Accounts.User me, ApiServer.Req r) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Link l : page(links(follows, x -> x.from == me.uid), r)) {
            Map<String, Object> m = card(s.accounts.byUid(l.to));
            m.put("id", l.id);
            m.put("createTime", l.createTime);
            m.put("isFollow", true);
            result.add(m);
        }
        return result;
    }

    /** The fans of uid (the caller's own when uid is absent); isFollow tells whether the caller follows each fan. */
    synchronized List<Map<String, Object>> fansList(Accounts.User me, ApiServer.Req r) {
        int uid = (int) r.num("uid", me.uid);
        List<Map<String, Object>> result = new ArrayList<>();
        for (Link l : page(links(follows, x -> x.to == uid), r)) {
            Map<String, Object> m = card(s.accounts.byUid(l.from));
            m.put("id", l.id);
            m.put("createTime", l.createTime);
            m.put("isFollow", follows(me.uid, l.from));
            result.add(m);
        }
        return result;
    }

    synchronized List<Map<String, Object>> friendList(Accounts.User me, ApiServer.Req r) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Link l : page(links(follows, x -> x.from == me.uid && follows(x.to, me.uid)), r)) {
            result.add(friend(s.accounts.byUid(l.to), me.uid, false));
        }
        return result;
    }

    /** Other users, leaving out those the user follows and those either side has blacklisted. */
    private List<Accounts.User> strangers(Accounts.User me, boolean leaveOutFollowed) {
        List<Accounts.User> result = new ArrayList<>();
        for (Accounts.User u : s.accounts.all()) {
            if (u.uid != me.uid && u.destroyStatus == 0 && !blacklisted(me.uid, u.uid) && !blacklisted(u.uid, me.uid)
                    && !(leaveOutFollowed && follows(me.uid, u.uid))) {
                result.add(u);
            }
        }
        result.sort(Comparator.comparingInt((Accounts.User u) -> u.uid).reversed());
        return result;
    }

    private static Map<String, Object> recommended(Accounts.User u) {
        Map<String, Object> m = card(u);
        m.put("dynamicNum", u.dynamicNum);
        m.put("usersTags", u.usersTags);
        m.put("pictures", new ArrayList<>());
        return m;
    }

    /** Users to follow, those with the most fans first, then the newest. */
    synchronized List<Map<String, Object>> recommendFollow(Accounts.User me) {
        List<Accounts.User> users = strangers(me, true);
        users.sort(Comparator.comparingInt((Accounts.User u) -> u.followedNum).reversed());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Accounts.User u : users.subList(0, Math.min(RECOMMEND_PAGE, users.size()))) {
            Map<String, Object> m = recommended(u);
            m.put("isFollow", false);
            result.add(m);
        }
        return result;
    }

    /** The 发现 recommendations: a page of users, the newest first, after lastUid (the last one the app shows; 0 for the first page). */
    synchronized List<Map<String, Object>> recommendUsers(Accounts.User me, int lastUid) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Accounts.User u : strangers(me, true)) {
            if ((lastUid <= 0 || u.uid < lastUid) && result.size() < RECOMMEND_PAGE) {
                result.add(recommended(u));
            }
        }
        return result;
    }

    /** Users whose last reported city (/users/locate/update) is the caller's. */
    synchronized List<Map<String, Object>> sameCity(Accounts.User me, ApiServer.Req r) {
        String city = s.settings.city(me.uid);
        if (city == null || city.isEmpty()) {
            throw new Accounts.ApiError(400, "未获取到你的位置，请开启定位后重试");
        }
        List<Accounts.User> users = new ArrayList<>();
        for (Accounts.User u : strangers(me, false)) {
            if (city.equals(s.settings.city(u.uid))) {
                users.add(u);
            }
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Accounts.User u : page(users, r)) {
            result.add(recommended(u));
        }
        return result;
    }

    /** Blacklists uid: their follow of the caller ends, and they are told (BE_BLACKLIST) so their app stops its messages. */
    synchronized Map<String, Object> addBlacklist(Accounts.User me, int uid) {
        Accounts.User other = other(me, uid, "不能将自己加入黑名单");
        Link l = blacklisted(me.uid, uid) ? blacklists.get(me.uid + "-" + uid) : link(blacklists, me.uid, uid, true);
        if (follows(uid, me.uid)) {
            setFollow(other, me, false);
        }
        command(uid, "BE_BLACKLIST", beBlacklistRow(l));
        return blacklistModel(l);
    }

    synchronized boolean deleteBlacklist(Accounts.User me, int uid) {
        if (!blacklisted(me.uid, uid)) {
            throw new Accounts.ApiError(400, "对方不在你的黑名单中");
        }
        command(uid, "BE_BLACKLIST", beBlacklistRow(link(blacklists, me.uid, uid, false)));
        return true;
    }

    private Map<String, Object> blacklistModel(Link l) {
        Map<String, Object> m = card(s.accounts.byUid(l.to));
        m.put("id", l.id);
        m.put("createTime", l.createTime);
        m.put("mtime", l.mtime);
        m.put("isBlack", l.on);
        return m;
    }

    /** A BeBlacklistTable row: suid blacklisted ruid. */
    private static Map<String, Object> beBlacklistRow(Link l) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", l.id);
        m.put("suid", l.from);
        m.put("ruid", l.to);
        m.put("isBlack", l.on);
        m.put("createTime", l.createTime);
        m.put("mtime", l.mtime);
        return m;
    }

    synchronized List<Map<String, Object>> blacklist(Accounts.User me, ApiServer.Req r) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Link l : page(links(blacklists, x -> x.from == me.uid), r)) {
            result.add(blacklistModel(l));
        }
        return result;
    }

    /** Who blacklisted the user, ended blacklistings included (isBlack false) so the app's copy drops them. */
    synchronized List<Map<String, Object>> beBlacklist(Accounts.User me, ApiServer.Req r) {
        List<Link> all = new ArrayList<>();
        for (Link l : blacklists.values()) {
            if (l.to == me.uid) {
                all.add(l);
            }
        }
        all.sort(Comparator.comparingInt(l -> l.id));
        List<Map<String, Object>> result = new ArrayList<>();
        for (Link l : page(all, r)) {
            result.add(beBlacklistRow(l));
        }
        return result;
    }

    /** Whether rid is a reason one can pick: a reason of the list without reasons under it (the report sheet asks for one of those). */
    private static boolean pickable(JsonElement list, int rid) {
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            boolean leaf = !o.has("reports") || o.getAsJsonArray("reports").isEmpty();
            if (leaf ? o.get("id").getAsInt() == rid : pickable(o.get("reports"), rid)) {
                return true;
            }
        }
        return false;
    }

    synchronized boolean report(Accounts.User me, int rid, int uid) {
        other(me, uid, "不能举报自己");
        if (!pickable(userReasons, rid)) {
            throw new Accounts.ApiError(400, "请选择举报原因");
        }
        for (int[] made : reports) {
            if (made[0] == me.uid && made[1] == uid && made[2] == rid) {
                throw new Accounts.ApiError(400, "你已举报过该用户，我们会尽快处理");
            }
        }
        reports.add(new int[]{me.uid, uid, rid});
        System.out.println("[api] 举报 uid=" + uid + " 原因=" + rid + " 来自 uid=" + me.uid);
        return true;
    }
}
