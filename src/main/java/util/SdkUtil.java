package util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Looper;

import java.security.MessageDigest;
import java.util.Random;

import app.evdeno.EvdeNo;

public final class SdkUtil {

    /**
     * 主进程为 0，其他进程为 1
     */
    public static int getProcessType() {
        String processName = Application.getProcessName();
        return processName != null && processName.contains(":") ? 1 : 0;
    }

    public static ActivityInfo getActivityInfo(Context context) {
        if (!(context instanceof Activity)) {
            return null;
        }
        try {
            return context.getPackageManager().getActivityInfo(((Activity) context).getComponentName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSystemInfo(EvdeNo evdeNo) {
        return Build.MANUFACTURER + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE;
    }

    public static String digest(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 主线程上不做阻塞等待
     */
    public static boolean isBlockingDisabled() {
        return isMainThread();
    }

    /**
     * 在新线程中执行任务并最多等待 timeoutMs 毫秒，按时完成返回 true
     */
    public static boolean runWithTimeout(int timeoutMs, Runnable task, String threadName) {
        Thread thread = new Thread(task, threadName);
        thread.start();
        try {
            thread.join(timeoutMs);
        } catch (InterruptedException e) {
            return false;
        }
        return !thread.isAlive();
    }

    public static int computeUtdidFactor() {
        return new Random().nextInt(10000);
    }
}
