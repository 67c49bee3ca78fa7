package com.belvinex.shejiao;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowPopupWindow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The program's host here: starts the API server stand-in, then the app from the manifest's launcher activity, and
 * does Android's part: it creates the content providers the manifest declares, keeps the stack of screens (a screen
 * started for a result hands it to its caller when it finishes), stands in for the system's picker and camera, shows
 * what opens on top (dialogs, sheets, popups) and writes a screenshot of what shows after each step to target/screens;
 * the log names each screen and toast.
 * It scripts nothing: a person's steps come line by line on standard input until it ends (the words are in the
 * README). Run it with `bash tools/host.sh`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {AppHost.ShownPopupWindow.class, AppHost.ShownPopupMenu.class})
public class AppHost {
    private final File dir = new File(System.getProperty("host.screens", "target/screens"));
    private final List<Screen> stack = new ArrayList<>();
    private Application app;
    private int shot;
    private int toasts;
    /** The device's clock runs with the wall clock, as a phone's does (the app stamps its messages by it). */
    private final long bootTime = System.currentTimeMillis() - SystemClock.uptimeMillis();

    /** A screen of the stack: the app's activity, or (controller null) a system screen such as the picker. */
    private record Screen(ActivityController<? extends Activity> controller, IntentForResult request, Screen caller) {
    }

    /** A popup window shows in a window of its own, as on a phone (Robolectric's shadow only notes it). */
    @Implements(PopupWindow.class)
    public static class ShownPopupWindow extends ShadowPopupWindow {
        @RealObject
        PopupWindow popup;

        @Implementation
        protected void invokePopup(WindowManager.LayoutParams params) {
            super.invokePopup(params);
            reflector(RealPopupWindow.class, popup).invokePopup(params);
        }

        @ForType(PopupWindow.class)
        interface RealPopupWindow {
            @Direct
            void invokePopup(WindowManager.LayoutParams params);
        }
    }

    /** A popup menu shows its list in a popup window, as on a phone (Robolectric's shadow only notes it). */
    @Implements(PopupMenu.class)
    public static class ShownPopupMenu extends ShadowPopupMenu {
        @RealObject
        PopupMenu menu;

        @Implementation
        protected void show() {
            super.show();
            reflector(RealPopupMenu.class, menu).show();
        }

        @ForType(PopupMenu.class)
        interface RealPopupMenu {
            @Direct
            void show();
        }
    }

    @Test
    public void run() throws Exception {
        TestServer.start();
        dir.mkdirs();
        app = RuntimeEnvironment.getApplication();
        install(app);
        start(new IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null));
        settle();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String step; !stack.isEmpty() && (step = input.readLine()) != null; ) {
            String[] w = step.trim().split(" ", 3);
            w = "type".equals(w[0]) ? step.stripLeading().split(" ", 3) : w;
            try {
                if (!w[0].isEmpty()) {
                    act(w);
                    settle();
                }
            } catch (Exception e) {
                System.out.println("[host] " + step + ": " + e);
                if (!(e instanceof IllegalArgumentException)) {
                    e.printStackTrace(System.out);
                }
            }
        }
    }

    /**
     * Android's part as the app starts, before its first screen: as installed with its permissions granted (the permission
     * dialogs are the system's), on a phone whose storage is mounted, with each content provider its manifest declares created.
     */
    static void install(Application app) throws Exception {
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    private void act(String[] w) throws Exception {
        int n = w.length > 2 && w[2].matches("\\d{1,4}") ? Integer.parseInt(w[2]) : 1;
        if (top().controller() == null && !"pick".equals(w[0]) && !"back".equals(w[0])) {
            throw new IllegalArgumentException("the system's screen is open: pick FILE or back");
        } else if ("tap".equals(w[0])) {
            click(find(w[1], n, View::isShown), w[1]);
        } else if ("hold".equals(w[0])) {
            View view = under(find(w[1], n, View::isShown), View::isLongClickable);
            if (view == null) {
                throw new IllegalArgumentException("nothing takes a long press there");
            }
            if (enabled(view, w[1])) {
                hold(view);
            }
        } else if ("type".equals(w[0])) {
            ((TextView) find(w[1], 1, View::isShown)).setText(w.length > 2 ? w[2] : "");
        } else if ("press".equals(w[0])) {
            click(withText(windows().get(windows().size() - 1), step(w)), step(w));
        } else if ("pull".equals(w[0])) {
            pull(find(w[1], n, v -> v.isShown() && v.getGlobalVisibleRect(new Rect())));
        } else if ("back".equals(w[0]) && top().controller() == null) {
            finishSystem(Activity.RESULT_CANCELED, null);
        } else if ("back".equals(w[0])) {
            View window = windows().get(windows().size() - 1);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if ("pick".equals(w[0])) {
            pick(new File(step(w)));
        } else {
            throw new IllegalArgumentException("steps are tap, hold, type, press, pull, back, pick");
        }
    }

    private static String step(String[] w) {
        return w.length > 2 ? w[1] + " " + w[2] : w[1];
    }

    /** The system's picker or camera answers with the file: copied to the capture's output, else handed as its Uri. */
    private void pick(File file) throws Exception {
        Intent request = top().controller() == null ? top().request().intent : null;
        if (request == null) {
            throw new IllegalArgumentException("no picker is open");
        }
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
        }
        finishSystem(Activity.RESULT_OK, output != null ? null : new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
    }

    /** A touch on the view reaches the nearest one (itself or a parent) that takes it, as a finger's would. */
    private static void click(View view, String name) {
        view = under(view, View::isClickable);
        if (view != null && !enabled(view, name)) {
            return;
        } else if (view != null && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else if (view != null) {
            view.performClick();
        } else {
            throw new IllegalArgumentException("nothing to click");
        }
    }

    /** Whether the view that takes the touch, and each parent it lies in, is enabled; a disabled one takes it and does nothing. */
    private static boolean enabled(View view, String name) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (!v.isEnabled()) {
                System.out.println("[host] " + name + " is disabled");
                return false;
            }
        }
        return true;
    }

    /** A finger pulls the view down: put on it near its top, dragged down by half the screen, let go (a list's pull-down refresh). */
    private static void pull(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 10f, dy = window.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 30L, action, x, y + dy * Math.min(i, 10) / 10, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** A finger put on the middle of the view and let go after the long-press timeout, as a person holds it. */
    private static void hold(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis(), held = ViewConfiguration.getLongPressTimeout() + 100;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(held));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + held, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View under(View view, Predicate<View> takes) {
        while (view != null && !takes.test(view) && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private Screen top() {
        return stack.get(stack.size() - 1);
    }

    /** Starts the activity the intent names (or the app's one that answers it), or stands in for the system's screen. */
    private void start(IntentForResult request) throws ClassNotFoundException {
        ResolveInfo info = app.getPackageManager().resolveActivity(request.intent, 0);
        Screen caller = stack.isEmpty() ? null : top();
        if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            System.out.println("[screen] system: " + request.intent + (request.requestCode >= 0 ? " (pick FILE or back)" : ""));
            if (request.requestCode >= 0) {
                pause(caller);
                stack.add(new Screen(null, request, caller));
            }
            return;
        }
        int flags = request.intent.getFlags();
        int from = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 ? 0 : stack.size();
        for (int i = 0; i < stack.size() && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i++) {
            from = stack.get(i).controller() != null && stack.get(i).controller().get().getClass().getName().equals(info.activityInfo.name) ? i : from;
        }
        for (Screen cleared : stack.subList(from, stack.size())) {
            if (cleared.controller() != null) {
                cleared.controller().get().finish();
            }
        }
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        System.out.println("[screen] " + type.getSimpleName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, request.intent).setup();
        pause(caller);
        stack.add(new Screen(controller, request, caller));
    }

    /** The screen goes under another: paused and stopped. */
    private static void pause(Screen screen) {
        if (screen != null && screen.controller() != null) {
            screen.controller().pause().stop();
        }
    }

    /** The system screen on top ends: its caller gets the result. */
    private void finishSystem(int resultCode, Intent data) {
        Screen system = stack.remove(stack.size() - 1);
        returnTo(system, resultCode, data);
    }

    /** The screen below a finished one comes back, with the finished one's result if it was started for one. */
    private void returnTo(Screen finished, int resultCode, Intent data) {
        if (stack.isEmpty() || top().controller() == null) {
            return;
        }
        Screen screen = top();
        System.out.println("[screen] " + screen.controller().get().getClass().getSimpleName());
        screen.controller().restart();
        if (finished.request().requestCode >= 0 && finished.caller() == screen) {
            shadowOf(screen.controller().get()).receiveResult(finished.request().intent, resultCode, data);
        }
        screen.controller().resume();
    }

    /** Lets the app's requests and delayed posts run, follows the screens it opens and closes, and takes a screenshot. */
    private void settle() throws Exception {
        for (boolean moved = true; moved && !stack.isEmpty(); ) {
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, System.currentTimeMillis() - bootTime - SystemClock.uptimeMillis())));
            }
            moved = false;
            List<IntentForResult> started = new ArrayList<>();
            for (IntentForResult next; (next = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            for (IntentForResult next : started) {
                start(next);
                moved = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Screen screen = stack.get(i);
                if (screen.controller() != null && screen.controller().get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i);
                    if (wasTop) {
                        screen.controller().pause().stop().destroy();
                        Activity activity = screen.controller().get();
                        returnTo(screen, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
                    } else {
                        screen.controller().destroy();
                    }
                    moved = true;
                }
            }
        }
        for (List<Toast> shown = shadowOf(app).getShownToasts(); toasts < shown.size(); toasts++) {
            View view = shown.get(toasts).getView();
            TextView text = view == null ? null : view.findViewById(android.R.id.message);
            System.out.println("[toast] " + (text != null ? text.getText() : ShadowToast.getTextOfLatestToast()));
        }
        if (stack.isEmpty()) {
            System.out.println("[host] the app has closed");
        } else if (top().controller() != null) {
            capture();
        }
    }

    /** The top screen's windows, bottom first: the activity's, then what shows over it (dialogs, sheets, popups). */
    private List<View> windows() {
        Activity activity = top().controller().get();
        List<View> windows = new ArrayList<>(List.of(activity.getWindow().getDecorView()));
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            IBinder token = ((WindowManager.LayoutParams) view.getLayoutParams()).token;
            if (view.isShown() && !windows.contains(view) && (token == activity.getWindow().getAttributes().token
                    || windows.stream().anyMatch(w -> w.getWindowToken() == token))) {
                windows.add(view);
            }
        }
        return windows;
    }

    /** The Nth shown view with this id (the app's, else android's) in screen order, those on screen first (top to bottom, then left to right), in the topmost window that has one. */
    private View find(String id, int n, Predicate<View> shown) {
        List<View> windows = windows();
        for (int w = windows.size() - 1; w >= 0; w--) {
            for (String pkg : new String[]{app.getPackageName(), "android"}) {
                List<View> found = new ArrayList<>();
                collect(windows.get(w), app.getResources().getIdentifier(id, "id", pkg), shown, found);
                found.sort(Comparator.comparing((View v) -> !v.getGlobalVisibleRect(new Rect()))
                        .thenComparingInt(v -> onScreen(v)[1]).thenComparingInt(v -> onScreen(v)[0]));
                if (found.size() >= n) {
                    return found.get(n - 1);
                }
            }
        }
        throw new IllegalArgumentException("no view " + id + (n > 1 ? " " + n : ""));
    }

    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at;
    }

    private static void collect(View view, int id, Predicate<View> shown, List<View> found) {
        if (id != 0 && view.getId() == id && shown.test(view)) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), id, shown, found);
        }
    }

    /** The clickable view (or list row) nearest to a view showing this text (or, an icon, describing it), on screen first. */
    private static View withText(View window, String text) {
        List<View> found = new ArrayList<>();
        texts(window, text, found);
        found.sort(Comparator.comparing(v -> !v.getGlobalVisibleRect(new Rect())));
        return found.isEmpty() ? null : found.get(0);
    }

    private static void texts(View view, String text, List<View> found) {
        if (view.isShown() && (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText()))) {
            if (under(view, View::isClickable) != null) {
                found.add(view);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Draws the screen and what shows over it, each window where the window manager puts it, as one screenshot. */
    private void capture() throws Exception {
        Rect display = top().controller().get().getWindowManager().getCurrentWindowMetrics().getBounds();
        Bitmap bitmap = Bitmap.createBitmap(display.width(), display.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            Rect frame = new Rect();
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), display, lp.x, lp.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        String name = top().controller().get().getClass().getSimpleName();
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] " + file);
    }
}
