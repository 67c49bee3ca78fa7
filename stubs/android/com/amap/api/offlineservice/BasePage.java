// Stand-in for AMap's offline map page base (com.amap.api.offlineservice) (not served): only the members this tree calls.
package com.amap.api.offlineservice;

import android.content.res.Resources;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps.offlinemap.OfflineMapActivity;

public abstract class BasePage {
    protected OfflineMapActivity activity = null;

    public abstract void onClick2(View v);

    public abstract void onCreateView();

    public abstract RelativeLayout getRootView();

    /** Whether the screen may close on back. */
    public boolean onBackPressed() {
        return true;
    }

    public void onDestroy() {
    }

    public int dipToPx(int dip) {
        Resources res = activity != null ? activity.getResources() : Resources.getSystem();
        return (int) (dip * res.getDisplayMetrics().density + 0.5f);
    }
}
