// Stand-in for AMap's OfflineMapActivity (not served): only the members this tree calls.
package com.amap.api.maps.offlinemap;

import android.app.Activity;
import android.view.View;

public class OfflineMapActivity extends Activity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }

    /** Closes the offline map screen. */
    public void closeScr() {
        finish();
    }
}
