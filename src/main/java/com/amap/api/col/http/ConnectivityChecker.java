package com.amap.api.col.http;

import android.content.Context;

import com.amap.api.col.device.FileStore;

/**
 * Allows an upload on wifi only.
 */
public final class ConnectivityChecker extends UploadStrategy {
    public ConnectivityChecker(Context context) {
        super(new FileStore(context, false));
    }
}
