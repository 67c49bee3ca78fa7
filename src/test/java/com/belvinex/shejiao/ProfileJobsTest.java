package com.belvinex.shejiao;

import static com.belvinex.shejiao.TestServer.loggedInUser;
import static com.belvinex.shejiao.TestServer.newUser;
import static com.belvinex.shejiao.TestServer.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belvinex.itemview.ItemView;
import com.belvinex.shejiao.activity.CitySelActivity;
import com.belvinex.shejiao.activity.EditJobsSelActivity;
import com.belvinex.shejiao.activity.EditSignatureActivity;
import com.belvinex.shejiao.activity.EditUsersInfoActivity;
import com.belvinex.shejiao.activity.MainActivity;
import com.belvinex.shejiao.activity.MyHomeActivity;
import com.belvinex.shejiao.activity.SinglePhotoViewPreviewActivity;
import com.belvinex.shejiao.activity.UsersHomeActivity;
import com.belvinex.shejiao.model.UsersLoginModel;
import com.belvinex.shejiao.manager.SyncManager;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    /** The text an ItemView of the shown profile tab carries in its centre. */
    private static String item(FragmentActivity activity, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            View v = f.getView() == null ? null : f.getView().findViewById(id);
            if (v != null) {
                return ((ItemView) v).getCenterText().getText().toString();
            }
        }
        throw new AssertionError("no such item");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps row i of a list, as a finger would. */
    private static void tapRow(Activity activity, int listId, int i) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Taps item i of the list dialog on top. */
    private static void tapDialogItem(int i) {
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
    }

    /** Runs the screen the parent started for a result, then hands its result back to the parent. */
    private static <T extends Activity> void pick(Activity parent, Class<T> type, Consumer<T> steps) {
        ShadowActivity.IntentForResult started = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, started.intent).setup().get();
        steps.accept(child);
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** The catalogues the app keeps from its start-up sync (jobs, tags, questions, education, emotions). */
    private static void syncCatalogues() {
        SyncManager.getInstance().syncAll();
        TestServer.await(() -> CacheDiskUtils.getInstance().getString("emotions.json") != null
                && CacheDiskUtils.getInstance().getString("jobs.json") != null
                && CacheDiskUtils.getInstance().getString("allproblem.json") != null
                && CacheDiskUtils.getInstance().getString("tags.json") != null);
    }

    @Test
    public void myPageShowsTheCardAndOpensMyHome() {
        UsersLoginModel me = loggedInUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Tester", text(main, R.id.nickname));
        main.findViewById(R.id.lay_01).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyHomeActivity.class.getName(), next.getComponent().getClassName());

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class, next).setup().get();
        assertEquals(String.valueOf(me.uid), item(home, R.id.uid_item_view));
        home.findViewById(R.id.avatar).performClick();
        assertEquals(SinglePhotoViewPreviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUsersHomeShowsTheirProfileAndRecordsTheVisit() {
        UsersLoginModel alice = newUser("Alice");
        post("/users/modify", "nickname=Alice&signature=hello&job=" + "{\"id\":101}", alice.sessionId);
        UsersLoginModel me = loggedInUser();
        UsersHomeActivity home = Robolectric.buildActivity(UsersHomeActivity.class,
                new Intent().putExtra("uid", alice.uid)).setup().get();
        TestServer.await(() -> "Alice".equals(text(home, R.id.nickname)));
        assertEquals("程序员", item(home, R.id.job_item_view));
        TestServer.await(() -> post("/users/visitors/list", "pageNo=0&pageSize=20", alice.sessionId)
                .getAsJsonObject("data").get("visitorsNum").getAsInt() == 1);
    }

    @Test
    public void editingTheProfileShowsOnTheHomeAndSurvivesALogin() {
        UsersLoginModel me = loggedInUser();
        syncCatalogues();
        EditUsersInfoActivity editor = Robolectric.buildActivity(EditUsersInfoActivity.class).setup().get();
        editor.findViewById(R.id.nickname_setting).performClick();
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.input)).setText("小红");
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        editor.findViewById(R.id.birthday_setting).performClick();
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.year)).setValue(1995);
        date.findViewById(R.id.tv_finish).performClick();
        editor.findViewById(R.id.signature_setting).performClick();
        pick(editor, EditSignatureActivity.class, sign -> {
            ((EditText) sign.findViewById(R.id.signature)).setText("今天也要开心");
            shadowOf(sign).clickMenuItem(R.id.save);
        });
        editor.findViewById(R.id.hometown_setting).performClick();
        pick(editor, CitySelActivity.class, city -> tapRow(city, R.id.recycler_view2, 0));
        editor.findViewById(R.id.jobs_setting).performClick();
        pick(editor, EditJobsSelActivity.class, jobs -> {
            tapRow(jobs, R.id.item_list, 1);
            tapRow(jobs, R.id.item_detail_list, 0);
        });
        editor.findViewById(R.id.edu_setting).performClick();
        tapDialogItem(2);
        editor.findViewById(R.id.emotion_setting).performClick();
        tapDialogItem(1);
        String hometown = ((ItemView) editor.findViewById(R.id.hometown_setting)).getCenterText().getText().toString();
        shadowOf(editor).clickMenuItem(R.id.save);
        TestServer.await(editor::isFinishing);

        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        assertEquals("小红", text(home, R.id.nickname));
        assertEquals("今天也要开心", text(home, R.id.signature));
        assertEquals("教师", item(home, R.id.job_item_view));
        assertEquals("本科", item(home, R.id.edu_item_view));
        assertEquals("恋爱中", item(home, R.id.emotion_item_view));
        assertEquals(hometown, item(home, R.id.hometown_item_view));
        JsonObject login = post("/users/login", "zone=86&account=" + me.phone + "&pwd=" + TestServer.PWD, null).getAsJsonObject("data");
        assertEquals("小红", login.get("nickname").getAsString());
        assertEquals("教师", login.getAsJsonObject("job").get("name").getAsString());
        assertEquals(1995, 1900 + new java.util.Date(login.get("birthday").getAsLong()).getYear());
    }
}
