// Stand-in for the app's HTTP API server: users, profiles, sessions and SMS codes, kept in memory, with the account rules.
package server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Accounts {
    static final long CODE_TTL = 5 * 60_000L;
    static final long DESTROY_GRACE = 7 * 24 * 3600_000L;
    static final int MIN_PWD = 6, MAX_PWD = 20, MAX_NICKNAME = 10;

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Sso {
        int uid;
        String wechatOpenid, wechatUnionid, alipayUserid;
    }

    static class Wallet {
        double walletBalance, giftIncome, giftIncomeTotal;
        int coinNum;
        boolean isMember;
        long memberDeadline;
    }

    /** A profile choice the login model carries as an object (job, edu, emotion, hometown province and city). */
    static class Choice {
        int id;
        String name = "", code;
    }

    static class User {
        int uid, sex, destroyStatus, pwdLevel;
        int praiseNum, dynamicNum, followNum, followedNum, visitorsNum, visitorsUnreadNum, friendNum;
        String nickname, avatarUrl, phone, sessionId, signature = "";
        boolean isMember, isFreeze;
        long birthday, registerTime;
        Sso sso = new Sso();
        Wallet wallet = new Wallet();
        List<Object> usersTags = new ArrayList<>(), booksLoves = new ArrayList<>(), musicLoves = new ArrayList<>(),
                movieLoves = new ArrayList<>(), myAnswers = new ArrayList<>(), giftRecords = new ArrayList<>();
        Choice job = new Choice(), edu = new Choice(), emotion = new Choice(), hometownProvince = new Choice(), hometownCity = new Choice();
        String frontCover = "";
        transient String zone, salt, pwdHash;
        transient long destroyTime;
    }

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Map<String, Integer> imTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001;

    private static ApiError error(String msg) {
        return new ApiError(400, msg);
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String hash(String salt, String pwd) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest((salt + pwd).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String key(String zone, String phone) {
        String z = zone == null || zone.trim().isEmpty() ? "86" : zone.trim();
        String p = phone == null ? "" : phone.trim();
        if (p.isEmpty()) {
            throw error("请输入手机号");
        }
        if (!(z.equals("86") ? p.matches("1[3-9]\\d{9}") : p.matches("\\d{5,15}"))) {
            throw error("手机号格式不正确");
        }
        return z + "-" + p;
    }

    private User find(String key) {
        User u = users.get(key);
        if (u != null && u.destroyTime > 0 && System.currentTimeMillis() - u.destroyTime > DESTROY_GRACE) {
            u.destroyStatus = 2;
            users.remove(key);
            return null;
        }
        return u;
    }

    synchronized User byUid(int uid) {
        for (User u : users.values()) {
            if (u.uid == uid) {
                return u;
            }
        }
        return null;
    }

    /** Every registered user (the job areas list them for discovery). */
    synchronized List<User> all() {
        return new ArrayList<>(users.values());
    }

    /** The sender's card that IM messages carry (IMUserData). */
    synchronized Map<String, Object> userData(int uid) {
        User u = byUid(uid);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("uid", uid);
        if (u != null) {
            d.put("sex", u.sex);
            d.put("nickname", u.nickname);
            d.put("avatarUrl", u.avatarUrl);
            d.put("isMember", u.isMember);
            d.put("birthday", u.birthday);
            d.put("coinNum", u.wallet.coinNum);
        }
        return d;
    }

    private User session(String sid, User u) {
        sessions.put(sid, u);
        u.sessionId = sid;
        return u;
    }

    private User login(User u) {
        return session(token(), u);
    }

    User current(String sid) {
        User u = sid == null ? null : sessions.get(sid);
        if (u == null || u.destroyStatus != 0) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        u.sessionId = sid;
        return u;
    }

    private void checkCode(String key, int type, String code, boolean consume) {
        Object[] c = codes.get(key + "#" + type);
        if (c == null || System.currentTimeMillis() > (Long) c[1]) {
            codes.remove(key + "#" + type);
            throw error("验证码已过期，请重新获取");
        }
        if (!c[0].equals(code == null ? "" : code.trim())) {
            throw error("验证码错误");
        }
        if (consume) {
            codes.remove(key + "#" + type);
        }
    }

    private void setPassword(User u, String pwd) {
        if (pwd == null || pwd.isEmpty()) {
            throw error("请输入密码");
        }
        if (pwd.length() < MIN_PWD || pwd.length() > MAX_PWD || pwd.matches(".*\\s.*")) {
            throw error("密码需为" + MIN_PWD + "-" + MAX_PWD + "位，且不能包含空格");
        }
        int kinds = 0;
        for (String re : new String[]{".*\\d.*", ".*[a-z].*", ".*[A-Z].*", ".*[^a-zA-Z\\d].*"}) {
            kinds += pwd.matches(re) ? 1 : 0;
        }
        u.pwdLevel = Math.min(kinds, 3);
        u.salt = token();
        u.pwdHash = hash(u.salt, pwd);
    }

    private void checkPassword(User u, String pwd) {
        if (pwd == null || pwd.isEmpty()) {
            throw error("请输入密码");
        }
        if (u.pwdHash == null) {
            throw error("该账号未设置密码，请使用验证码登录");
        }
        if (!u.pwdHash.equals(hash(u.salt, pwd))) {
            throw error("密码错误");
        }
    }

    synchronized int registerWay(String zone, String phone) {
        User u = find(key(zone, phone));
        return u == null ? 0 : u.pwdHash == null ? 1 : 2;
    }

    synchronized boolean sendCode(String zone, String phone, int type) {
        String key = key(zone, phone);
        boolean registered = find(key) != null;
        if (type < 0 || type > 3) {
            throw error("验证码类型错误");
        } else if (type == 0 && registered) {
            throw error("该手机号已注册，请直接登录");
        } else if (type == 2 && !registered) {
            throw error("该手机号未注册");
        } else if (type == 3 && registered) {
            throw error("该手机号已绑定其他账号");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key + "#" + type, new Object[]{code, System.currentTimeMillis() + CODE_TTL});
        System.out.println("[sms] +" + key.replace('-', ' ') + " type=" + type + " 验证码 " + code + "，5分钟内有效");
        return true;
    }

    /** The SMS gateway's outbox: the last code sent to a phone, as its owner would read it. */
    synchronized String lastCode(String zone, String phone, int type) {
        Object[] c = codes.get(key(zone, phone) + "#" + type);
        return c == null ? null : (String) c[0];
    }

    synchronized String verifyCode(String zone, String phone, String code, int type) {
        checkCode(key(zone, phone), type, code, false);
        return token();
    }

    synchronized User register(String zone, String phone, String code, String nickname, String avatarUrl, int sex, long birthday) {
        String key = key(zone, phone);
        if (find(key) != null) {
            throw error("该手机号已注册，请直接登录");
        }
        String nick = nickname == null ? "" : nickname.trim();
        if (nick.isEmpty()) {
            throw error("请输入昵称");
        } else if (nick.length() > MAX_NICKNAME) {
            throw error("昵称不能超过" + MAX_NICKNAME + "个字");
        } else if (sex != 0 && sex != 1) {
            throw error("请选择性别");
        } else if (birthday <= 0 || birthday > System.currentTimeMillis()) {
            throw error("请选择正确的生日");
        }
        checkCode(key, codes.containsKey(key + "#0") ? 0 : 1, code, true);
        User u = new User();
        u.uid = nextUid++;
        u.sso.uid = u.uid;
        u.zone = key.substring(0, key.indexOf('-'));
        u.phone = key.substring(key.indexOf('-') + 1);
        u.nickname = nick;
        u.avatarUrl = avatarUrl == null ? "" : avatarUrl;
        u.sex = sex;
        u.birthday = birthday;
        u.registerTime = System.currentTimeMillis();
        users.put(key, u);
        System.out.println("[api] 新用户 uid=" + u.uid + " phone=" + u.phone);
        return login(u);
    }

    synchronized User loginPwd(String zone, String account, String pwd) {
        User u = find(key(zone, account));
        if (u == null) {
            throw error("该手机号未注册");
        }
        checkPassword(u, pwd);
        return login(u);
    }

    synchronized User loginSms(String zone, String phone, String code) {
        String key = key(zone, phone);
        checkCode(key, 1, code, false);
        User u = find(key);
        if (u == null) {
            throw new ApiError(406, "该手机号未注册");
        }
        checkCode(key, 1, code, true);
        return login(u);
    }

    synchronized void logout(String sid) {
        if (sid != null) {
            sessions.remove(sid);
        }
    }

    synchronized User sessionLogin(String sid) {
        User u = sid == null ? null : sessions.get(sid);
        if (u == null) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        return session(sid, u);
    }

    synchronized User recoverPwd(String zone, String phone, String code, String pwd) {
        String key = key(zone, phone);
        User u = find(key);
        if (u == null) {
            throw error("该手机号未注册");
        }
        checkCode(key, 2, code, false);
        setPassword(u, pwd);
        checkCode(key, 2, code, true);
        return login(u);
    }

    synchronized boolean modifyPwd(String sid, String pwd) {
        setPassword(current(sid), pwd);
        return true;
    }

    synchronized Map<String, Object> destroy(String sid, String pwd) {
        User u = current(sid);
        checkPassword(u, pwd);
        u.destroyStatus = 1;
        u.destroyTime = System.currentTimeMillis();
        sessions.values().removeIf(s -> s == u);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("status", 1);
        result.put("dialogTips", "注销申请已提交，账号将在7天后注销。在此期间重新登录可撤销注销。");
        return result;
    }

    synchronized User cancelDestroy(String session) {
        User u = session == null ? null : sessions.get(session);
        if (u == null) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        if (u.destroyStatus == 2) {
            throw error("该账户已被注销");
        }
        u.destroyStatus = 0;
        u.destroyTime = 0;
        return session(session, u);
    }

    synchronized boolean allowBindPhone(String sid) {
        current(sid);
        return true;
    }

    synchronized String bindPhone(String sid, String zone, String phone, String code) {
        User u = current(sid);
        String key = key(zone, phone);
        User other = find(key);
        if (other == u) {
            throw error("新手机号不能与当前手机号相同");
        } else if (other != null) {
            throw error("该手机号已绑定其他账号");
        }
        checkCode(key, 3, code, true);
        if (u.phone != null) {
            users.remove(u.zone + "-" + u.phone);
        }
        u.zone = key.substring(0, key.indexOf('-'));
        u.phone = key.substring(key.indexOf('-') + 1);
        users.put(key, u);
        return u.phone;
    }

    private String derived(String prefix, String code) {
        if (code == null || code.trim().isEmpty()) {
            throw error("授权失败，请重试");
        }
        return prefix + hash("sso", code.trim()).substring(0, 24);
    }

    synchronized Sso bindWechat(String sid, String code) {
        User u = current(sid);
        String openid = derived("o", code);
        for (User o : users.values()) {
            if (o != u && openid.equals(o.sso.wechatOpenid)) {
                throw error("该微信已绑定其他账号");
            }
        }
        u.sso.wechatOpenid = openid;
        u.sso.wechatUnionid = derived("u", code);
        return u.sso;
    }

    synchronized Sso bindAlipay(String sid, String authCode) {
        User u = current(sid);
        String userId = "2088" + derived("", authCode).replaceAll("[^0-9]", "0").substring(0, 12);
        for (User o : users.values()) {
            if (o != u && userId.equals(o.sso.alipayUserid)) {
                throw error("该支付宝已绑定其他账号");
            }
        }
        u.sso.alipayUserid = userId;
        return u.sso;
    }

    synchronized String alipayAuthInfo(String sid) {
        current(sid);
        return "apiname=com.alipay.account.auth&method=alipay.open.auth.sdk.code.get&scope=kuaijie&target_id=" + token();
    }

    synchronized Sso unbind(String sid, int type) {
        User u = current(sid);
        if (type == 1) {
            u.sso.wechatOpenid = null;
            u.sso.wechatUnionid = null;
        } else if (type == 3) {
            u.sso.alipayUserid = null;
        } else {
            throw error("不支持的账号类型");
        }
        return u.sso;
    }

    synchronized String imToken(String sid) {
        User u = current(sid);
        String t = token();
        imTokens.put(t, u.uid);
        return t;
    }

    /** The uid an IM token was given to, or null. */
    synchronized Integer imTokenUid(String token) {
        return imTokens.get(token);
    }
}
