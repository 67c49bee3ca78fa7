// Stand-in for the AMap 3D map SDK (com.amap.api.maps), not served: only the members this app calls.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public static ExceptionLogger getExceptionLogger() {
        return null;
    }

    public static boolean isLoadWorldGridMap() {
        return false;
    }

    public interface ExceptionLogger {
        void onException(Throwable throwable);
    }
}
