package com.belvinex.shejiao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The program's host here: starts the API server stand-in, then the app from the manifest's launcher
 * activity, as Android does, and writes a screenshot of each screen it shows to target/screens.
 * It scripts nothing: a person's input comes line by line on standard input ("tap ID", "type ID TEXT",
 * "back"; ids as in the layouts, or android's, e.g. button1 for a dialog's OK) until it ends. Run it with `bash tools/host.sh`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final File dir = new File("target/screens");
    private int shot;
    private Activity screen;

    @Test
    public void run() throws Exception {
        TestServer.start();
        dir.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        show(launch);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String step; (step = input.readLine()) != null; ) {
            String[] w = step.trim().split(" ", 3);
            if (w[0].isEmpty()) {
                continue;
            }
            View view = "back".equals(w[0]) ? null : find(w[1]);
            if ("tap".equals(w[0])) {
                view.performClick();
            } else if ("type".equals(w[0])) {
                ((TextView) view).setText(w[2]);
            } else if ("back".equals(w[0])) {
                screen.onBackPressed();
            }
            settle();
        }
    }

    private void show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
    }

    /** Lets the app's requests and delayed posts run, follows the screen it opens, and takes a screenshot. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        capture();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            show(next);
        }
    }

    /** The view with this id (the app's, else android's) in the showing dialog, else on the screen. */
    private View find(String id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (String pkg : new String[]{RuntimeEnvironment.getApplication().getPackageName(), "android"}) {
            int res = screen.getResources().getIdentifier(id, "id", pkg);
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(res) : null;
            view = view != null ? view : screen.findViewById(res);
            if (res != 0 && view != null) {
                return view;
            }
        }
        throw new IllegalArgumentException("no view " + id);
    }

    private View dialogOrScreen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    }

    private void capture() throws Exception {
        View root = dialogOrScreen();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(dir, String.format("%02d-%s.png", ++shot, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] " + file);
    }
}
