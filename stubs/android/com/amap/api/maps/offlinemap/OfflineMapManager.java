// Stand-in for AMap's OfflineMapManager (not served): only the members this tree calls. It knows no cities: nothing is fetched or downloaded.
package com.amap.api.maps.offlinemap;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;

import java.util.ArrayList;

public final class OfflineMapManager {
    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String downName);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    public interface OfflineLoadedListener {
        void onVerifyComplete();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OfflineMapDownloadListener downloadListener;

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.downloadListener = listener;
    }

    /** The (empty) city list is ready at once; the listener hears it on the main thread, as from the SDK. */
    public void setOnOfflineLoadedListener(final OfflineLoadedListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVerifyComplete();
            }
        });
    }

    public ArrayList<OfflineMapProvince> getOfflineMapProvinceList() {
        return new ArrayList<OfflineMapProvince>();
    }

    public void downloadByCityName(String cityName) throws AMapException {
        throw new AMapException("无效的参数 - IllegalArgumentException");
    }

    public void remove(String cityName) {
        if (downloadListener != null) {
            downloadListener.onRemove(false, cityName, "没有该城市");
        }
    }

    public void pause() {
    }

    public void pauseByName(String cityName) {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        downloadListener = null;
    }
}
