package com.belvinex.shejiao;

import static com.belvinex.shejiao.TestServer.await;
import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.post;
import static com.belvinex.shejiao.TestServer.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvinex.shejiao.activity.CheckinTaskActivity;
import com.belvinex.shejiao.activity.MyWalletActivity;
import com.belvinex.shejiao.activity.TransactionHistoryActivity;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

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

    /** Another user who bought coins (330 with the present): the order settled by the test as a payment provider would. */
    private static UsersLoginModel userWithCoins(String nickname) {
        UsersLoginModel user = TestServer.newUser(nickname);
        Payments.paid(TestServer.server, data("/coin/order/create", "pid=2&payCode=alipay", user.sessionId).get("orderSn").getAsString());
        return user;
    }

    /** Lets posted work and layout run, then the texts the screen shows. */
    private static String shown(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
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
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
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
        try { await(() -> shown(bills).contains("签到奖励（连续1天）|+5金币")); } finally { System.out.println("SHOWN " + shown(bills)); }
        assertTrue(shown(bills).contains("礼物收入提现|+¥1.50"));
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

        assertEquals(400, post("/users/checkin", "", me.sessionId).get("code").getAsInt());
        assertEquals(5, wallet(me).get("coinNum").getAsInt());
    }
}
