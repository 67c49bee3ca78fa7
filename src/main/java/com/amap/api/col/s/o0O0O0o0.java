package com.amap.api.col.s;

// Server addresses; the search server is set by the system property app.amap.search.url.
public final class o0O0O0o0 {
    private static String OooO00o() {
        return System.getProperty("app.amap.search.url", "http://127.0.0.1:18081");
    }

    // Nearby service (v4).
    public static String OooO0o0() {
        return OooO00o() + "/v4";
    }

    // Cloud data service.
    public static String OooO0o() {
        return OooO00o();
    }
}
