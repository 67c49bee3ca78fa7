package com.amap.api.col.device;

public final class o0O000O {
    private static final o0O000O instance = new o0O000O();

    public static o0O000O OooO00o() {
        return instance;
    }

    public final void OooO0O0(oOO0Oo00 task) {
        GlobalThreadPool.getInstance().execute(task);
    }
}
