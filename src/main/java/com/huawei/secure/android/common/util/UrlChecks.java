package com.huawei.secure.android.common.util;

import android.webkit.URLUtil;

/**
 * URL check tool class
 */
public class UrlChecks {

    static final String ANDROID_RES_PREFIX = "file:///android_res/";

    /**
     * Is the URL a network URL?
     *
     * @return true for http or https
     */
    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /**
     * Is the URL About protocol?
     */
    public static boolean isAboutUrl(String url) {
        return URLUtil.isAboutUrl(url);
    }

    /**
     * Is the URL of Asset protocol?
     */
    public static boolean isAssetUrl(String url) {
        return URLUtil.isAssetUrl(url);
    }

    /**
     * Is the URL Content protocol?
     */
    public static boolean isContentUrl(String url) {
        return URLUtil.isContentUrl(url);
    }

    /**
     * Is the URL Data protocol?
     */
    public static boolean isDataUrl(String url) {
        return URLUtil.isDataUrl(url);
    }

    /**
     * Is the URL Http protocol?
     */
    public static boolean isHttpUrl(String url) {
        return URLUtil.isHttpUrl(url);
    }

    /**
     * Is the url link HTTPS?
     */
    public static boolean isHttpsUrl(String url) {
        return URLUtil.isHttpsUrl(url);
    }

    /**
     * Is the URL valid?
     */
    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    public static boolean isFileUrl(String url) {
        return URLUtil.isFileUrl(url);
    }

    public static boolean isJavaScriptUrl(String url) {
        return URLUtil.isJavaScriptUrl(url);
    }

    public static boolean isAndroidResUrl(String url) {
        return url != null && (url.startsWith(ANDROID_RES_PREFIX));
    }
}
