/*
 * Deprecated subclass of DownloadTask whose two constructors pass every argument straight to the
 * matching superclass constructor.
 */
package com.amap.api.col.device;

@Deprecated
public final class LegacyDownloadRequest extends DownloadTask {
    public LegacyDownloadRequest(HttpRequest request) {
        super(request);
    }

    public LegacyDownloadRequest(HttpRequest request, long offset, long length, boolean forceRealLength) {
        super(request, offset, length, forceRealLength);
    }

}
