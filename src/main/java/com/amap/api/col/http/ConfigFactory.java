package com.amap.api.col.http;

/**
 * Describes the search SDK to the key check and gives the search server address.
 */
public final class ConfigFactory {
    static final String PRODUCT = "sea";
    static final String VERSION = "9.7.0";

    /** Which SDK asks and whether it talks over https. */
    public static final class SdkInfo {
        public final String product;
        public final String version;
        public final boolean https;

        SdkInfo(String product, String version, boolean https) {
            this.product = product;
            this.version = version;
            this.https = https;
        }
    }

    public static SdkInfo create(boolean https) {
        return new SdkInfo(PRODUCT, VERSION, https);
    }

    public static SdkInfo createSdkInfo(boolean https) {
        return create(https);
    }

    /** The search server, set by the system property app.amap.search.url (this machine by default). */
    public static String getBaseUrl() {
        return System.getProperty("app.amap.search.url", "http://127.0.0.1:18081") + "/v3";
    }
}
