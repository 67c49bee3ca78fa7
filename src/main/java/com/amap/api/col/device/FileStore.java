/*
 * Limit that passes when DeviceInfoProvider reports connection type 1, or when the flag given at
 * construction is true.
 */
package com.amap.api.col.device;

import android.content.Context;

public final class FileStore extends DownloadStatus {

    private boolean flag = false;
    private Context context;

    public FileStore(final Context context,
                     final boolean flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    protected final boolean check() {
        return DeviceInfoProvider.getConnectionType(context) == 1 || flag;
    }
}
