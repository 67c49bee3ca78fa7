/*
 * Sends one user's location to the nearby-data create endpoint built from o0O0O0o0.OooO0o0().
 * Oooo0o joins key, user id, location and coordinate type from the UploadInfo with ampersands.
 * Oooo0 ignores the response body and yields 0.
 */
package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.UploadInfo;

public final class o0OO00OO extends o000OOo_2 {
    private Context OooOo00;
    private UploadInfo OooOo0;

    public o0OO00OO(Context context, UploadInfo uploadInfo) {
        super(context, uploadInfo);
        this.OooOo00 = context;
        this.OooOo0 = uploadInfo;
    }

    private static Integer OoooOO0() throws AMapException {
        return 0;
    }

    @Override
    protected final Object Oooo0(String body) throws AMapException {
        return OoooOO0();
    }

    @Override
    public final String OooOOo0() {
        return o0O0O0o0.OooO0o0() + "/nearby/data/create";
    }

    @Override
    protected final String Oooo0o() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("key=").append(o0000O0_2.OooO(OooOo00));
        buffer.append("&userid=").append(OooOo0.getUserID());

        // Coordinates are truncated to six decimal places.
        LatLonPoint point = OooOo0.getPoint();
        // The int cast drops digits past the sixth, toward zero: 116.4812349 becomes 116481234,
        // then about 116.481234 after the float division, which keeps only about seven significant
        // digits. Values up to 180 give at most 180000000, which is within int range.
        int x = (int) (1000000 * point.getLongitude());
        int y = (int) (1000000 * point.getLatitude());
        buffer.append("&location=").append(x / 1000000f).append(",").append(y / 1000000f);
        buffer.append("&coordtype=").append(OooOo0.getCoordType());

        return buffer.toString();
    }
}
