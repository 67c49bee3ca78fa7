// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout), not served: only the members this app calls.
package com.kekstudio.dachshundtablayout.indicators;

import android.graphics.drawable.GradientDrawable;

import com.kekstudio.dachshundtablayout.DachshundTabLayout;

public class DachshundIndicator extends GradientDrawable {
    public DachshundIndicator(DachshundTabLayout dachshundTabLayout) {
        float density = dachshundTabLayout.getResources().getDisplayMetrics().density;
        setCornerRadius(3 * density);
        setSize(0, (int) (6 * density));
    }
}
