/*
 * Abstract FrameLayout base for views that host web content, bound to an activity and tagged with
 * a version string. Subclasses supply loading, readiness and release. The base adds a cookie
 * setter, a version check and a static helper that resumes WebView timers.
 */
package app.browser;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

public abstract class WebContainerView extends FrameLayout {
    public static final String VERSION_1 = "v1";
    public static final String VERSION_2 = "v2";

    public final String version;
    public Activity activity;

    public WebContainerView(Activity activity, String version) {
        super(activity);
        this.activity = activity;
        this.version = version;
    }

    public static void resumeWebView(WebView webView) {
        if (webView != null) {
            // Errors from resumeTimers are swallowed so a failing WebView cannot break the caller;
            // a null view is ignored.
            try {
                webView.resumeTimers();
            } catch (Throwable th) {
            }
        }
    }

    public abstract void loadUrl(String url);

    public abstract boolean isReady();

    /**
     * Does nothing for a null or empty cookie string. The legacy CookieSyncManager is created from
     * the application context and synced both before and after setCookie, so the new cookie is
     * flushed along with any pending state.
     */
    public void setCookie2(String url, String cookieStr) {
        if (!TextUtils.isEmpty(cookieStr)) {
            CookieSyncManager syncManager = CookieSyncManager.createInstance(this.activity.getApplicationContext());
            syncManager.sync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setCookie(url, cookieStr);
            syncManager.sync();
        }
    }

    /**
     * Only an exact match with VERSION_1 counts; "v2", any other string or null gives false.
     */
    public boolean isVersion1() {
        return VERSION_1.equals(version);
    }

    public abstract void release();
}
