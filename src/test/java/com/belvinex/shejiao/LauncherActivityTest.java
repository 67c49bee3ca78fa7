package com.belvinex.shejiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belvinex.shejiao.activity.LauncherActivity;
import com.belvinex.shejiao.activity.LoginActivity;
import com.belvinex.shejiao.manager.UserSessionManager;
import com.belvinex.shejiao.utils.SharedPrefsUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @BeforeClass
    public static void startServer() {
        TestServer.start();
    }

    @Before
    public void freshInstall() {
        UserSessionManager.getInstance().clearLoginData();
    }

    @Test
    public void agreeingToThePrivacyDialogOpensLogin() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.content);
        assertTrue(content.getText().toString().contains("《用户协议》"));

        dialog.findViewById(R.id.button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharedPrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningThePrivacyDialogExits() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.not_agree_exit).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(SharedPrefsUtils.getBoolean(RuntimeEnvironment.getApplication(), "is_agree_privacy", false));
    }
}
