package com.belvinex.shejiao;

import static com.belvinex.shejiao.TestServer.await;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.post;
import static com.belvinex.shejiao.TestServer.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinex.shejiao.activity.AccountBindStatusActivity;
import com.belvinex.shejiao.activity.BalanceWithdrawActivity;
import com.belvinex.shejiao.activity.CheckinTaskActivity;
import com.belvinex.shejiao.activity.CoinTopupActivity;
import com.belvinex.shejiao.activity.GiftIncomeWithdrawActivity;
import com.belvinex.shejiao.activity.MemberCentreActivity;
import com.belvinex.shejiao.activity.MyBalanceActivity;
import com.belvinex.shejiao.activity.MyGiftActivity;
import com.belvinex.shejiao.activity.MyStickerActivity;
import com.belvinex.shejiao.activity.MyWalletActivity;
import com.belvinex.shejiao.activity.SettingPayPasswordActivity;
import com.belvinex.shejiao.activity.StickerStoreDetailActivity;
import com.belvinex.shejiao.activity.StickerStoreHomeActivity;
import com.belvinex.shejiao.activity.StickerStoreListActivity;
import com.belvinex.shejiao.activity.SuccessActivity;
import com.belvinex.shejiao.activity.TransactionHistoryActivity;
import com.belvinex.shejiao.dialog.PayDialog;
import com.belvinex.shejiao.helper.PayManager;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.manager.WeChatApiManager;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Objects;

import app.db.dao.UsersStickersDao;

import server.Payments;

@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    private static JsonObject data(String path, String form, String sid) {
        JsonObject answer = post(path, form, sid);
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    private static JsonObject wallet(UsersLoginModel user) {
        return data("/users/wallet/balance", "", user.sessionId);
    }

    /** Another user who bought coins (1100 with the present): the order settled by the test as a payment provider would. */
    private static UsersLoginModel userWithCoins(String nickname) {
        UsersLoginModel user = TestServer.newUser(nickname);
        Payments.paid(TestServer.server, data("/coin/order/create", "pid=3&payCode=alipay", user.sessionId).get("orderSn").getAsString());
        return user;
    }

    /** Lets posted work and layout run, then the texts a view shows, '|' after each. */
    private static String shown(View root) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder sb = new StringBuilder();
        texts(root, sb);
        return sb.toString();
    }

    private static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text. */
    private static void awaitShown(Activity activity, String text) {
        try {
            await(() -> shown(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("the screen shows " + shown(activity) + " but not " + text);
        }
    }

    /** The row of a list that shows the text. */
    private static View row(View list, String text) {
        RecyclerView recyclerView = (RecyclerView) list;
        shown(recyclerView);
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            if (shown(recyclerView.getChildAt(i)).contains(text)) {
                return recyclerView.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String orderSn(String path, String form, UsersLoginModel user) {
        return data(path, form, user.sessionId).get("orderSn").getAsString();
    }

    /** The PayDialog the price screen opened, laid out. */
    private static PayDialog payDialog() {
        PayDialog dialog = (PayDialog) ShadowDialog.getLatestDialog();
        shown(dialog.getWindow().getDecorView());
        return dialog;
    }

    private static void texts(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void walletShowsBalanceCoinsAndBills() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel friend = userWithCoins("Lily");
        data("/gift/send", "uid=" + me.uid + "&id=2", friend.sessionId);
        data("/users/gift/withdraw", "", me.sessionId);
        data("/users/checkin", "", me.sessionId);

        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView coins = activity.findViewById(R.id.coin_balance);
        await(() -> coins.getText().toString().equals("5"));
        assertEquals("1.50", ((TextView) activity.findViewById(R.id.wallet_balance)).getText().toString());

        activity.findViewById(R.id.sv_02).performClick();
        TransactionHistoryActivity bills = next(activity, TransactionHistoryActivity.class);
        awaitShown(bills, "签到奖励（连续1天）|+5金币");
        awaitShown(bills, "礼物收入提现|+¥1.50");
    }

    @Test
    public void buyingCoinsWithAlipayIsToldUnpaid() {
        UsersLoginModel me = loggedInUser();
        CoinTopupActivity activity = Robolectric.buildActivity(CoinTopupActivity.class).setup().get();
        awaitShown(activity, "300金币|¥30.00|赠30|");
        activity.findViewById(R.id.pay).performClick();
        PayDialog dialog = payDialog();
        assertTrue(shown(dialog.getWindow().getDecorView()).contains("60金币|6.00|"));
        dialog.findViewById(R.id.pay).performClick();

        await(() -> "支付失败".equals(toastText()));
        JsonObject order = data("/coin/order/query", "orderSn=" + PayManager.getInstance().orderSn, me.sessionId);
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals(0, wallet(me).get("coinNum").getAsInt());
    }

    @Test
    public void buyingMembershipWithWechatMeetsItsAbsence() {
        UsersLoginModel me = loggedInUser();
        MemberCentreActivity activity = Robolectric.buildActivity(MemberCentreActivity.class).setup().get();
        awaitShown(activity, "3个月");
        String before = PayManager.getInstance().orderSn;
        activity.findViewById(R.id.buy).performClick();
        PayDialog dialog = payDialog();
        row(dialog.findViewById(R.id.recycler_view), "微信支付").performClick();
        dialog.findViewById(R.id.pay).performClick();

        await(() -> !Objects.equals(before, PayManager.getInstance().orderSn));
        assertFalse(WeChatApiManager.getInstance().getCustomWxApi().isWXAppInstalled());
        JsonObject order = data("/member/order/query", "orderSn=" + PayManager.getInstance().orderSn, me.sessionId);
        assertFalse(order.get("isComplete").getAsBoolean());
        assertFalse(wallet(me).get("isMember").getAsBoolean());
        assertEquals("未开通会员", ((TextView) activity.findViewById(R.id.member_info)).getText().toString());
    }

    @Test
    public void aPaidOrderGrantsCoinsAndMembershipWhichOpensMemberStickers() {
        UsersLoginModel me = loggedInUser();
        Payments.paid(TestServer.server, orderSn("/coin/order/create", "pid=1&payCode=alipay", me));
        String memberOrder = orderSn("/member/order/create", "pid=1&payCode=wxpay", me);
        Payments.paid(TestServer.server, memberOrder);
        assertTrue(data("/member/order/query", "orderSn=" + memberOrder, me.sessionId).get("isComplete").getAsBoolean());

        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> ((TextView) wallet.findViewById(R.id.coin_balance)).getText().toString().equals("60"));
        MemberCentreActivity centre = Robolectric.buildActivity(MemberCentreActivity.class).setup().get();
        assertTrue(((TextView) centre.findViewById(R.id.member_info)).getText().toString().startsWith("会员到期："));

        StickerStoreDetailActivity detail = Robolectric.buildActivity(StickerStoreDetailActivity.class,
                new Intent().putExtra("sticker_packs_id", 103L)).setup().get();
        View add = detail.findViewById(R.id.add_sticker);
        await(() -> shown(add).equals("会员免费|"));
        add.performClick();
        await(() -> shown(add).equals("已下载|"));
        assertEquals(103, data("/users/sticke/packs", "", me.sessionId).getAsJsonArray("data").get(0)
                .getAsJsonObject().getAsJsonObject("stickerPack").get("id").getAsInt());
    }

    @Test
    public void payingFromAShortBalanceIsRefused() {
        UsersLoginModel me = loggedInUser();
        CoinTopupActivity activity = Robolectric.buildActivity(CoinTopupActivity.class).setup().get();
        awaitShown(activity, "300金币|¥30.00|赠30|");
        activity.findViewById(R.id.pay).performClick();
        PayDialog dialog = payDialog();
        row(dialog.findViewById(R.id.recycler_view), "余额不足（¥0.00）").performClick();
        dialog.findViewById(R.id.pay).performClick();

        await(() -> "余额不足".equals(toastText()));
        assertEquals(0, wallet(me).get("coinNum").getAsInt());

        UsersLoginModel friend = userWithCoins("Ivy");
        for (int i = 0; i < 4; i++) {
            data("/gift/send", "uid=" + me.uid + "&id=2", friend.sessionId);
        }
        data("/users/gift/withdraw", "", me.sessionId);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> ((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString().equals("6.00"));
        activity.findViewById(R.id.pay).performClick();
        row(payDialog().findViewById(R.id.recycler_view), "余额 ¥6.00");
    }

    @Test
    public void giftIncomeGoesToTheBalanceWhoseWithdrawalNeedsAlipay() {
        UsersLoginModel me = loggedInUser();
        data("/gift/send", "uid=" + me.uid + "&id=2", userWithCoins("Mia").sessionId);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> ((TextView) wallet.findViewById(R.id.gift_income)).getText().toString().equals("1.50"));

        wallet.findViewById(R.id.gift_income_lay).performClick();
        GiftIncomeWithdrawActivity income = next(wallet, GiftIncomeWithdrawActivity.class);
        assertEquals("1.50", ((TextView) income.findViewById(R.id.gift_income)).getText().toString());
        income.findViewById(R.id.all_withdraw).performClick();
        await(() -> "提现成功".equals(toastText()));
        assertEquals(1.5, wallet(me).get("walletBalance").getAsDouble(), 0.001);
        assertEquals(0, wallet(me).get("giftIncome").getAsDouble(), 0.001);

        wallet.findViewById(R.id.my_balance).performClick();
        MyBalanceActivity balance = next(wallet, MyBalanceActivity.class);
        assertEquals("1.50", ((TextView) balance.findViewById(R.id.balance)).getText().toString());
        balance.findViewById(R.id.withdraw).performClick();
        BalanceWithdrawActivity withdraw = next(balance, BalanceWithdrawActivity.class);
        await(() -> withdraw.findViewById(R.id.content_lay).getVisibility() == View.VISIBLE);
        set(withdraw, R.id.money_text, "1");
        withdraw.findViewById(R.id.withdraw).performClick();
        assertEquals("请先绑定支付宝账号", toastText());

        withdraw.findViewById(R.id.withdraw_account).performClick();
        AccountBindStatusActivity bind = next(withdraw, AccountBindStatusActivity.class);
        bind.findViewById(R.id.bind_btn).performClick();
        await(() -> "授权失败".equals(toastText()));
        assertEquals(1.5, wallet(me).get("walletBalance").getAsDouble(), 0.001);
    }

    @Test
    public void withdrawalKeepsToTheStatedRules() {
        UsersLoginModel me = loggedInUser();
        assertEquals("暂无可提现的礼物收入", post("/users/gift/withdraw", "", me.sessionId).get("msg").getAsString());
        data("/gift/send", "uid=" + me.uid + "&id=5", userWithCoins("Ada").sessionId);
        data("/users/gift/withdraw", "", me.sessionId);
        data("/bind/alipay", "auth_code=granted", me.sessionId);
        UserSessionManager.getInstance().saveLoginModel(new Gson().fromJson(
                post("/users/login/session", "", me.sessionId).get("data"), UsersLoginModel.class));

        BalanceWithdrawActivity activity = Robolectric.buildActivity(BalanceWithdrawActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.content_lay).getVisibility() == View.VISIBLE);
        set(activity, R.id.money_text, "30");
        assertEquals("输入金额超过可提现余额", ((TextView) activity.findViewById(R.id.input_error_tips)).getText().toString());
        assertFalse(activity.findViewById(R.id.withdraw).isEnabled());
        assertEquals("提现金额超过可提现余额", post("/users/wallet/withdraw", "money=30", me.sessionId).get("msg").getAsString());

        set(activity, R.id.money_text, "5");
        activity.findViewById(R.id.withdraw).performClick();
        AlertDialog tooLittle = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("单次提现金额不能低于10元", ((TextView) tooLittle.findViewById(android.R.id.message)).getText().toString());
        tooLittle.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        set(activity, R.id.money_text, "10");
        activity.findViewById(R.id.withdraw).performClick();
        await(activity::isFinishing);
        assertEquals(SuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(16.0, wallet(me).get("walletBalance").getAsDouble(), 0.001);
        assertTrue(data("/users/wallet/bill", "pageNo=0&pageSize=20", me.sessionId).toString().contains("提现到支付宝"));
    }

    @Test
    public void myGiftsShowWhatWasSentAndReceived() {
        UsersLoginModel me = loggedInUser();
        UsersLoginModel friend = userWithCoins("Nora");
        Payments.paid(TestServer.server, orderSn("/coin/order/create", "pid=1&payCode=alipay", me));
        data("/gift/send", "uid=" + friend.uid + "&id=1", me.sessionId);
        data("/gift/send", "uid=" + me.uid + "&id=2", friend.sessionId);
        UsersLoginModel poor = TestServer.newUser("Poor");
        JsonObject refused = data("/gift/send", "uid=" + me.uid + "&id=1", poor.sessionId);
        assertEquals(1, refused.get("code").getAsInt());
        assertEquals(1.5, wallet(me).get("giftIncome").getAsDouble(), 0.001);

        MyGiftActivity activity = Robolectric.buildActivity(MyGiftActivity.class).setup().get();
        awaitShown(activity, "送给你「咖啡」|");
        assertTrue(shown(activity).matches(".*Nora\\|\\d+\\|送给你「咖啡」.*Nora\\|\\d+\\|玫瑰（10金币）.*"));
    }

    @Test
    public void theWalletMenuOpensThePayPasswordScreen() {
        loggedInUser();
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.setting_pay_pwd);
        next(activity, SettingPayPasswordActivity.class);
    }

    @Test
    public void stickerPacksAreAddedToTheChatPanelAndDeleted() {
        UsersLoginModel me = loggedInUser();
        StickerStoreHomeActivity home = Robolectric.buildActivity(StickerStoreHomeActivity.class).setup().get();
        awaitShown(home, "小黄鸭");
        home.findViewById(R.id.new_products).performClick();
        StickerStoreListActivity list = next(home, StickerStoreListActivity.class);
        awaitShown(list, "小黄鸭|洗澡时的好伙伴|免费|添加|");
        row(list.findViewById(R.id.recycler_view), "熊猫表情").findViewById(R.id.add_sticker).performClick();
        await(() -> UsersStickersDao.exists(102));
        assertEquals(102, UsersStickersDao.getStickerPackModels().get(0).id);

        row(list.findViewById(R.id.recycler_view), "喵星人").findViewById(R.id.add_sticker).performClick();
        next(list, MemberCentreActivity.class);
        assertEquals("会员专属表情包，开通会员后可添加", post("/sticke/packs/add", "id=103", me.sessionId).get("msg").getAsString());

        MyStickerActivity mine = Robolectric.buildActivity(MyStickerActivity.class).setup().get();
        row(mine.findViewById(R.id.recycler_view), "熊猫表情").findViewById(R.id.remove_sticker).performClick();
        await(() -> data("/users/sticke/packs", "", me.sessionId).getAsJsonArray("data").size() == 0);
        assertTrue(UsersStickersDao.getStickerPackModels().isEmpty());
    }

    @Test
    public void checkInCreditsTheRewardOnceADay() {
        UsersLoginModel me = loggedInUser();
        CheckinTaskActivity activity = Robolectric.buildActivity(CheckinTaskActivity.class).setup().get();
        View button = activity.findViewById(R.id.checkin);
        await(() -> activity.findViewById(R.id.content_view).getVisibility() == View.VISIBLE);
        button.performClick();
        await(() -> !button.isEnabled());
        assertEquals("5", ((TextView) activity.findViewById(R.id.coin_num)).getText().toString());
        assertEquals(5, wallet(me).get("coinNum").getAsInt());
        assertTrue(data("/users/coin/bill", "pageNo=0&pageSize=20", me.sessionId).toString().contains("签到奖励"));

        assertEquals("今天已经签到过了，明天再来吧", post("/users/checkin", "", me.sessionId).get("msg").getAsString());
        assertEquals(5, wallet(me).get("coinNum").getAsInt());
    }
}
