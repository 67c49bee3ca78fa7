package app.evdeno;

import android.content.Context;

import com.belvinex.shejiao.MyApplication;

public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return MyApplication.getInstance();
    }
}
