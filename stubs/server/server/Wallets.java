// Stand-in for the app's HTTP API server: wallets, coins, orders, gifts, sticker packs and check-in (shared/API.md "Wallet, gifts, payment, stickers, check-in"), kept in memory.
package server;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Wallets {
    static final long DAY = 24 * 3600_000L;

    /** The catalogue of stubs/server/data/wallet.json. */
    static class Data {
        List<PayMethod> payMethods;
        Map<String, String> wechatPay;
        List<Product> coinPrices, memberPrices;
        Withdraw withdraw;
        double giftIncomePerCoin, minGiftWithdraw;
        Map<String, Object> help;
        List<Gift> gifts;
        List<Pack> stickerPacks;
        int[] checkinRewards;
        List<Task> tasks;
    }

    static class PayMethod {
        int id;
        String payCode, payName, color;
        boolean defaultSelect;
    }

    static class Product {
        int id, number, presentNum, days;
        double price;
        String productName, productDesc, priceDesc, tagDesc;
        boolean defaultSel;
    }

    static class Withdraw {
        int min, max;
        String tips;
    }

    static class Gift {
        int id, price, tagType;
        String name, tag, color;
    }

    static class Pack {
        long id;
        String name, artist, description, mtime, color;
        boolean topic, isMember, isAnim, isDefault;
        List<Sticker> stickers;
    }

    static class Sticker {
        long id;
        String title, color;
    }

    static class Task {
        int id;
        String title, description, color, toActivity;
    }

    /** An order for coins (type 1) or membership (type 0); orderStatus 1 once paid. */
    static class Order {
        String orderSn, payCode;
        int uid, type, orderStatus;
        Product product;
        long createTime, payTime;
    }

    private static class Checkin {
        long lastTime;
        int continuous;
    }

    private final ApiServer s;
    private final Data data = new Gson().fromJson(ApiServer.data("wallet.json"), Data.class);
    private final SecureRandom random = new SecureRandom();
    final Map<String, Order> orders = new HashMap<>();
    /** Per uid, newest last: wallet bills, coin bills, gifts sent, gifts received, sticker packs added. */
    private final Map<Integer, List<Map<String, Object>>> walletBills = new HashMap<>(), coinBills = new HashMap<>(),
            giftsSent = new HashMap<>(), giftsReceived = new HashMap<>(), userPacks = new HashMap<>();
    private final Map<Integer, Checkin> checkins = new HashMap<>();
    private int nextId = 1;

    Wallets(ApiServer s) {
        this.s = s;
    }

    void routes() {
        Map<String, ApiServer.Route> r = s.routes;
        r.put("/users/wallet/balance", q -> wallet(user(q)));
        r.put("/users/wallet/help", q -> data.help);
        r.put("/users/wallet/bill", q -> page(walletBills, user(q), q));
        r.put("/users/coin/bill", q -> page(coinBills, user(q), q));
        r.put("/users/wallet/withdraw/info", q -> withdrawInfo(user(q)));
        r.put("/users/wallet/withdraw", q -> withdraw(user(q), q.get("money")));
        r.put("/users/gift/withdraw", q -> withdrawGiftIncome(user(q)));
        r.put("/users/gift/receive/list", q -> received(user(q), q));
        r.put("/users/gift/send/list", q -> sent(user(q), q));
        r.put("/gift/store/all", q -> gifts());
        r.put("/gift/send", q -> sendGift(user(q), (int) q.num("uid", -1), (int) q.num("id", -1)));
        r.put("/coin/price/list", q -> prices(user(q), data.coinPrices, 1));
        r.put("/member/price/list", q -> prices(user(q), data.memberPrices, 0));
        r.put("/coin/order/create", q -> createOrder(user(q), 1, (int) q.num("pid", -1), q.get("payCode")));
        r.put("/member/order/create", q -> createOrder(user(q), 0, (int) q.num("pid", -1), q.get("payCode")));
        r.put("/coin/order/query", q -> query(order(user(q), 1, q.get("orderSn"))));
        r.put("/member/order/query", q -> query(order(user(q), 0, q.get("orderSn"))));
        r.put("/coin/balance/pay", q -> payFromBalance(user(q), 1, q.get("orderSn")));
        r.put("/member/balance/pay", q -> payFromBalance(user(q), 0, q.get("orderSn")));
        r.put("/sticke/store/home", q -> stickerHome((int) q.num("pageSize", 20)));
        r.put("/sticke/store/hot", q -> packPage(hotPacks(), q));
        r.put("/sticke/store/new", q -> packPage(newPacks(), q));
        r.put("/sticke/packs/detail", q -> packJson(pack(q.num("id", -1)), true));
        r.put("/sticke/packs/add", q -> addPack(user(q), q.num("id", -1)));
        r.put("/sticke/packs/delete", q -> deletePack(user(q), q.num("id", -1)));
        r.put("/users/sticke/packs", q -> userPacks(user(q)));
        r.put("/users/checkin/task", q -> checkinTask(user(q)));
        r.put("/users/checkin", q -> checkin(user(q)));
    }

    private Accounts.User user(ApiServer.Req q) {
        return s.accounts.current(q.sid);
    }

    private static Accounts.ApiError error(String msg) {
        return new Accounts.ApiError(400, msg);
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private String sn() {
        return String.format("%tY%<tm%<td%<tH%<tM%<tS%06d", System.currentTimeMillis(), random.nextInt(1_000_000));
    }

    /** A gift, sticker, task or pay-method picture: one solid shape of the color, kept in the storage stand-in. */
    private String picture(String shape, String color) {
        String key = "wallet/" + shape + "-" + color + ".png";
        synchronized (s.storage) {
            if (!s.storage.has(key)) {
                s.storage.put(key, png(shape.equals("circle"), Integer.parseInt(color, 16)), "image/png");
            }
        }
        return s.storage.url(key);
    }

    /** Moves a user's coins by delta (a charge is negative), refused when short; each move leaves a coin bill line. */
    synchronized void coins(Accounts.User u, int delta, String title) {
        if (u.wallet.coinNum + delta < 0) {
            throw new Accounts.ApiError(400, "金币不足");
        }
        u.wallet.coinNum += delta;
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", nextId++);
        bill.put("userId", u.uid);
        bill.put("billSn", sn());
        bill.put("billType", delta >= 0 ? 0 : 1);
        bill.put("number", Math.abs(delta));
        bill.put("remark", title);
        bill.put("createTime", System.currentTimeMillis());
        coinBills.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(bill);
    }

    /** Moves a user's wallet balance (yuan) by delta, refused when short; each move leaves a wallet bill line. */
    private void balance(Accounts.User u, double delta, String title, String orderSn) {
        if (money(u.wallet.walletBalance + delta) < 0) {
            throw error("余额不足");
        }
        u.wallet.walletBalance = money(u.wallet.walletBalance + delta);
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", nextId++);
        bill.put("userId", u.uid);
        bill.put("money", money(Math.abs(delta)));
        bill.put("orderSn", orderSn);
        bill.put("remark", title);
        bill.put("createTime", System.currentTimeMillis());
        bill.put("billType", delta >= 0 ? 0 : 1);
        walletBills.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(bill);
    }

    /** Membership lasts until memberDeadline; both membership flags follow it. */
    private static void member(Accounts.User u) {
        boolean member = u.wallet.memberDeadline > System.currentTimeMillis();
        u.isMember = member;
        u.wallet.isMember = member;
    }

    synchronized Accounts.Wallet wallet(Accounts.User u) {
        member(u);
        return u.wallet;
    }

    private static <T> List<T> page(List<T> newestFirst, ApiServer.Req q) {
        int size = (int) Math.max(1, Math.min(100, q.num("pageSize", 20)));
        long from = Math.max(0, q.num("pageNo", 0)) * size;
        if (from >= newestFirst.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(newestFirst.subList((int) from, (int) Math.min(newestFirst.size(), from + size)));
    }

    private static List<Map<String, Object>> newestFirst(Map<Integer, List<Map<String, Object>>> lines, int uid) {
        List<Map<String, Object>> list = new ArrayList<>(lines.getOrDefault(uid, List.of()));
        java.util.Collections.reverse(list);
        return list;
    }

    private synchronized List<Map<String, Object>> page(Map<Integer, List<Map<String, Object>>> lines, Accounts.User u, ApiServer.Req q) {
        return page(newestFirst(lines, u.uid), q);
    }

    // ---- withdrawals

    private Map<String, Object> withdrawInfo(Accounts.User u) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("withdrawTips", data.withdraw.tips);
        info.put("minWithdrawMoney", data.withdraw.min);
        info.put("maxWithdrawMoney", data.withdraw.max);
        info.put("alipayUserid", u.sso.alipayUserid);
        return info;
    }

    synchronized Accounts.Wallet withdraw(Accounts.User u, String amount) {
        double money;
        try {
            money = money(Double.parseDouble(amount.trim()));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (!(money > 0)) {
            throw error("请输入提现金额");
        } else if (u.sso.alipayUserid == null || u.sso.alipayUserid.isEmpty()) {
            throw error("请先绑定支付宝账号");
        } else if (money < data.withdraw.min) {
            throw error("单次提现金额不能低于" + data.withdraw.min + "元");
        } else if (money > data.withdraw.max) {
            throw error("单次提现金额不能高于" + data.withdraw.max + "元");
        } else if (money > u.wallet.walletBalance) {
            throw error("提现金额超过可提现余额");
        }
        balance(u, -money, "提现到支付宝（" + u.sso.alipayUserid + "）", sn());
        return wallet(u);
    }

    /** The whole gift income goes to the wallet balance, from the stated minimum up. */
    synchronized Accounts.Wallet withdrawGiftIncome(Accounts.User u) {
        double income = money(u.wallet.giftIncome);
        if (income <= 0) {
            throw error("暂无可提现的礼物收入");
        } else if (income < data.minGiftWithdraw) {
            throw error("礼物收入满" + new java.text.DecimalFormat("0.##").format(data.minGiftWithdraw) + "元才可提现");
        }
        u.wallet.giftIncome = 0;
        balance(u, income, "礼物收入提现", sn());
        return wallet(u);
    }

    // ---- gifts

    private List<Map<String, Object>> gifts() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Gift g : data.gifts) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.id);
            m.put("img", picture("circle", g.color));
            m.put("name", g.name);
            m.put("price", g.price);
            m.put("tag", g.tag);
            m.put("tagType", g.tagType);
            list.add(m);
        }
        return list;
    }

    /** code 0: sent, the coins charged; code 1: too few coins, nothing moves. */
    Map<String, Object> sendGift(Accounts.User u, int toUid, int giftId) {
        Gift gift = data.gifts.stream().filter(g -> g.id == giftId).findFirst().orElseThrow(() -> error("礼物不存在"));
        Accounts.User to = s.accounts.byUid(toUid);
        if (to == null) {
            throw error("用户不存在");
        } else if (to == u) {
            throw error("不能给自己送礼物");
        } else if (s.social.blacklisted(toUid, u.uid)) {
            throw error("对方已将你拉黑，无法赠送礼物");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("price", gift.price);
        synchronized (this) {
            if (u.wallet.coinNum < gift.price) {
                result.put("code", 1);
            } else {
                coins(u, -gift.price, "赠送礼物「" + gift.name + "」给" + to.nickname);
                double income = money(gift.price * data.giftIncomePerCoin);
                to.wallet.giftIncome = money(to.wallet.giftIncome + income);
                to.wallet.giftIncomeTotal = money(to.wallet.giftIncomeTotal + income);
                long now = System.currentTimeMillis();
                String sn = sn();
                Map<String, Object> sent = giftRecord(nextId++, gift, sn, toUid, now);
                giftsSent.computeIfAbsent(u.uid, k -> new ArrayList<>()).add(sent);
                Map<String, Object> received = new LinkedHashMap<>();
                received.put("id", nextId++);
                received.put("fromUid", u.uid);
                received.put("money", income);
                received.put("remark", "送给你「" + gift.name + "」");
                received.put("createTime", now);
                giftsReceived.computeIfAbsent(toUid, k -> new ArrayList<>()).add(received);
                to.giftRecords.add(0, giftRecord(nextId++, gift, sn, u.uid, now));
                result.put("code", 0);
            }
            result.put("balance", u.wallet.coinNum);
        }
        return result;
    }

    /** A GiftRecordModel; users is the other side of the gift. */
    private Map<String, Object> giftRecord(int id, Gift gift, String sn, int otherUid, long time) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", id);
        record.put("giftId", gift.id);
        record.put("sn", sn);
        record.put("giftName", gift.name);
        record.put("giftImg", picture("circle", gift.color));
        record.put("price", gift.price);
        record.put("users", s.accounts.userData(otherUid));
        record.put("createTime", time);
        return record;
    }

    private List<Map<String, Object>> sent(Accounts.User u, ApiServer.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> line : page(giftsSent, u, q)) {
            Map<String, Object> record = new LinkedHashMap<>(line);
            record.put("users", s.accounts.userData((Integer) ((Map<?, ?>) record.get("users")).get("uid")));
            list.add(record);
        }
        return list;
    }

    private List<Map<String, Object>> received(Accounts.User u, ApiServer.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> line : page(giftsReceived, u, q)) {
            Map<String, Object> income = new LinkedHashMap<>(line);
            income.put("users", s.accounts.userData((Integer) income.remove("fromUid")));
            list.add(income);
        }
        return list;
    }

    // ---- prices and orders

    private Map<String, Object> payInfo(Accounts.User u, Product p) {
        List<Map<String, Object>> methods = new ArrayList<>();
        for (PayMethod m : data.payMethods) {
            Map<String, Object> method = new LinkedHashMap<>();
            method.put("id", m.id);
            method.put("payCode", m.payCode);
            method.put("payName", m.payName);
            method.put("logoUrl", picture("circle", m.color));
            method.put("defaultSelect", m.defaultSelect);
            method.put("price", p.price);
            method.put("lessPrice", p.price);
            methods.add(method);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("productId", p.id);
        info.put("productName", p.productName);
        info.put("price", p.price);
        info.put("walletBalance", u.wallet.walletBalance);
        info.put("payConfigs", methods);
        return info;
    }

    /** CoinPriceModel (type 1) or MemberPriceModel (type 0) entries, each with its PayModel. */
    private synchronized List<Map<String, Object>> prices(Accounts.User u, List<Product> products, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : products) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("price", p.price);
            if (type == 1) {
                m.put("number", p.number);
                m.put("presentNum", p.presentNum);
                m.put("productName", p.productName);
            } else {
                m.put("days", p.days);
                m.put("productDesc", p.productDesc);
                m.put("priceDesc", p.priceDesc);
                m.put("sequence", list.size() + 1);
            }
            m.put("tagDesc", p.tagDesc);
            m.put("defaultSel", p.defaultSel);
            for (PayMethod method : data.payMethods) {
                if (!method.payCode.equals("balance")) {
                    m.put(method.payCode + "LessPrice", p.price);
                }
            }
            m.put("payInfo", payInfo(u, p));
            list.add(m);
        }
        return list;
    }

    synchronized Map<String, Object> createOrder(Accounts.User u, int type, int pid, String payCode) {
        Product product = (type == 1 ? data.coinPrices : data.memberPrices).stream().filter(p -> p.id == pid).findFirst()
                .orElseThrow(() -> error("商品不存在"));
        if (data.payMethods.stream().noneMatch(m -> m.payCode.equals(payCode))) {
            throw error("不支持的支付方式");
        } else if (payCode.equals("balance") && u.wallet.walletBalance < product.price) {
            throw error("余额不足");
        }
        Order o = new Order();
        o.orderSn = sn();
        o.uid = u.uid;
        o.type = type;
        o.product = product;
        o.payCode = payCode;
        o.createTime = System.currentTimeMillis();
        orders.put(o.orderSn, o);
        String amount = String.format("%.2f", product.price);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("orderSn", o.orderSn);
        result.put("payPlatform", payCode);
        if (payCode.equals("alipay")) {
            result.put("payInfo", "method=alipay.trade.app.pay&charset=utf-8&biz_content="
                    + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + o.orderSn + "\",\"total_amount\":\"" + amount
                    + "\",\"subject\":\"" + product.productName + "\"}", StandardCharsets.UTF_8));
        } else if (payCode.equals("wxpay")) {
            Map<String, String> req = new LinkedHashMap<>(data.wechatPay);
            req.put("prepayid", "wx" + o.orderSn);
            req.put("package", "Sign=WXPay");
            req.put("noncestr", Long.toHexString(random.nextLong()));
            req.put("timestamp", String.valueOf(o.createTime / 1000));
            req.put("sign", Integer.toHexString((o.orderSn + amount).hashCode()).toUpperCase());
            result.put("payInfo", new Gson().toJson(req));
        } else {
            result.put("payInfo", "");
        }
        System.out.println("[pay] order " + o.orderSn + " " + product.productName + " ¥" + amount + " via " + payCode + ", unpaid");
        return result;
    }

    private synchronized Order order(Accounts.User u, int type, String orderSn) {
        Order o = orders.get(orderSn);
        if (o == null || o.uid != u.uid || o.type != type) {
            throw error("订单不存在");
        }
        return o;
    }

    private static Map<String, Object> query(Order o) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("isComplete", o.orderStatus == 1);
        q.put("orderSn", o.orderSn);
        q.put("orderStatus", o.orderStatus);
        return q;
    }

    /** A paid order grants what it bought, once: coins (with the present) or membership days. */
    synchronized void settle(Order o) {
        if (o.orderStatus == 1) {
            return;
        }
        o.orderStatus = 1;
        o.payTime = System.currentTimeMillis();
        Accounts.User u = s.accounts.byUid(o.uid);
        if (o.type == 1) {
            coins(u, o.product.number + o.product.presentNum, "充值" + o.product.productName);
        } else {
            u.wallet.memberDeadline = Math.max(u.wallet.memberDeadline, o.payTime) + o.product.days * DAY;
            member(u);
        }
        System.out.println("[pay] order " + o.orderSn + " paid");
    }

    synchronized Map<String, Object> payFromBalance(Accounts.User u, int type, String orderSn) {
        Order o = order(u, type, orderSn);
        if (o.orderStatus == 1) {
            throw error("订单已支付");
        } else if (!o.payCode.equals("balance")) {
            throw error("该订单不是余额支付订单");
        }
        balance(u, -o.product.price, "购买" + o.product.productName, o.orderSn);
        settle(o);
        return query(o);
    }

    // ---- sticker packs

    private Pack pack(long id) {
        return data.stickerPacks.stream().filter(p -> p.id == id).findFirst().orElseThrow(() -> error("表情包不存在"));
    }

    private static long day(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** A StickerPacksTable; the stickers only where the pack itself is shown. */
    private Map<String, Object> packJson(Pack p, boolean withStickers) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("artist", p.artist);
        m.put("description", p.description);
        m.put("iconUrl", picture("circle", p.color));
        m.put("coverUrl", picture("square", p.color));
        m.put("isDefault", p.isDefault);
        m.put("isMember", p.isMember);
        m.put("isAnim", p.isAnim);
        m.put("mtime", day(p.mtime));
        if (withStickers) {
            List<Map<String, Object>> stickers = new ArrayList<>();
            for (Sticker st : p.stickers) {
                Map<String, Object> sm = new LinkedHashMap<>();
                sm.put("id", st.id);
                sm.put("uri", picture("circle", st.color));
                sm.put("animatedUri", p.isAnim ? picture("square", st.color) : "");
                sm.put("title", st.title);
                stickers.add(sm);
            }
            m.put("stickers", stickers);
        }
        return m;
    }

    /** Hot: the most added first (the catalogue's order among equals). */
    private synchronized List<Pack> hotPacks() {
        Map<Long, Integer> adds = new HashMap<>();
        for (List<Map<String, Object>> list : userPacks.values()) {
            for (Map<String, Object> added : list) {
                adds.merge((Long) added.get("packId"), 1, Integer::sum);
            }
        }
        List<Pack> list = new ArrayList<>(data.stickerPacks);
        list.sort(Comparator.comparing((Pack p) -> adds.getOrDefault(p.id, 0)).reversed());
        return list;
    }

    private List<Pack> newPacks() {
        List<Pack> list = new ArrayList<>(data.stickerPacks);
        list.sort(Comparator.comparing((Pack p) -> day(p.mtime)).reversed());
        return list;
    }

    private List<Map<String, Object>> packPage(List<Pack> packs, ApiServer.Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Pack p : page(packs, q)) {
            list.add(packJson(p, false));
        }
        return list;
    }

    private Map<String, Object> stickerHome(int pageSize) {
        List<Map<String, Object>> hot = new ArrayList<>(), topic = new ArrayList<>();
        for (Pack p : hotPacks()) {
            if (hot.size() < pageSize) {
                hot.add(packJson(p, false));
            }
        }
        for (Pack p : data.stickerPacks) {
            if (p.topic) {
                topic.add(packJson(p, false));
            }
        }
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("hot", hot);
        home.put("toptic", topic);
        return home;
    }

    /** A UsersStickersTable with its pack and stickers. */
    private Map<String, Object> userPackJson(Map<String, Object> added) {
        Map<String, Object> m = new LinkedHashMap<>(added);
        m.put("stickerPack", packJson(pack((Long) m.remove("packId")), true));
        return m;
    }

    synchronized Map<String, Object> addPack(Accounts.User u, long id) {
        Pack p = pack(id);
        List<Map<String, Object>> list = userPacks.computeIfAbsent(u.uid, k -> new ArrayList<>());
        for (Map<String, Object> added : list) {
            if (added.get("packId").equals(p.id)) {
                return userPackJson(added);
            }
        }
        member(u);
        if (p.isMember && !u.isMember) {
            throw error("会员专属表情包，开通会员后可添加");
        }
        long now = System.currentTimeMillis();
        Map<String, Object> added = new LinkedHashMap<>();
        added.put("id", nextId++);
        added.put("usersId", u.uid);
        added.put("createTime", now);
        added.put("mtime", now);
        added.put("packId", p.id);
        list.add(added);
        return userPackJson(added);
    }

    synchronized boolean deletePack(Accounts.User u, long id) {
        if (!userPacks.getOrDefault(u.uid, new ArrayList<>()).removeIf(added -> added.get("packId").equals(id))) {
            throw error("未添加该表情包");
        }
        return true;
    }

    private synchronized List<Map<String, Object>> userPacks(Accounts.User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> added : newestFirst(userPacks, u.uid)) {
            list.add(userPackJson(added));
        }
        return list;
    }

    // ---- check-in

    private static long dayStart(int offset) {
        return LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The days checked in without a gap up to today or yesterday; 0 once a day is missed. */
    private int streak(Checkin c) {
        return c.lastTime >= dayStart(-1) ? c.continuous : 0;
    }

    /** CheckinTaskModel: the streak, coins, tasks and the current round of days with the reward of each. */
    synchronized Map<String, Object> checkinTask(Accounts.User u) {
        Checkin c = checkins.computeIfAbsent(u.uid, k -> new Checkin());
        int streak = streak(c), round = data.checkinRewards.length;
        int done = c.lastTime >= dayStart(0) ? (streak - 1) % round : streak % round;
        List<Map<String, Object>> logs = new ArrayList<>();
        for (int i = 0; i < round; i++) {
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("id", i + 1);
            log.put("rewardCoinNum", data.checkinRewards[i]);
            log.put("createTime", dayStart(i - done));
            logs.add(log);
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Task t : data.tasks) {
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("id", t.id);
            task.put("title", t.title);
            task.put("description", t.description);
            task.put("rewardCoinNum", 0);
            task.put("icon", picture("square", t.color));
            task.put("toActivity", t.toActivity);
            tasks.add(task);
        }
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("usersTasks", tasks);
        model.put("lastTime", c.lastTime);
        model.put("continuousNum", streak);
        model.put("coinNum", u.wallet.coinNum);
        model.put("checkinLogs", logs);
        return model;
    }

    /** Once a day: the reward of the streak's day in the round, credited in coins. */
    synchronized Map<String, Object> checkin(Accounts.User u) {
        Checkin c = checkins.computeIfAbsent(u.uid, k -> new Checkin());
        if (c.lastTime >= dayStart(0)) {
            throw error("今天已经签到过了，明天再来吧");
        }
        int streak = streak(c) + 1;
        int reward = data.checkinRewards[(streak - 1) % data.checkinRewards.length];
        coins(u, reward, "签到奖励（连续" + streak + "天）");
        c.continuous = streak;
        c.lastTime = System.currentTimeMillis();
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("rewardCoinNum", reward);
        result.put("checkinTask", checkinTask(u));
        return result;
    }

    /** A 96 px PNG of a circle or a square in one color. */
    private static byte[] png(boolean circle, int rgb) {
        int size = 96;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                double dx = x + 0.5 - size / 2.0, dy = y + 0.5 - size / 2.0;
                boolean inside = !circle || dx * dx + dy * dy <= size * size / 4.0;
                raw.write(rgb >> 16 & 0xFF);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
                raw.write(inside ? 0xFF : 0);
            }
        }
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            raw.writeTo(z);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 6, 0, 0, 0});
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(body.length).array());
        out.writeBytes(name);
        out.writeBytes(body);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
