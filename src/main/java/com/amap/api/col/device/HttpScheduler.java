package com.amap.api.col.device;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HttpScheduler {
    public static final class SchedulerFactory {
        public static final HttpScheduler factory = new HttpScheduler();
    }

    public final void schedule(Context context, final String url, final String content, List<CollectorSettings> configs, boolean degrade, CollectorSettings config) {
        GlobalThreadPool.getInstance().execute(new ThreadTask() {
            @Override
            public void runTask() {
                try {
                    GlobalConfig.requestData(new NetworkRequest() {
                        @Override
                        public String getURL() {
                            return url;
                        }

                        @Override
                        public Map<String, String> getRequestHead() {
                            return new HashMap<>();
                        }

                        @Override
                        public Map<String, String> getParams() {
                            return null;
                        }

                        @Override
                        public byte[] getEntityBytes() {
                            return CryptoUtil.toBytes(content);
                        }
                    });
                } catch (Throwable t) {
                    ErrorLogger2.logException(t, "hs", "sch");
                }
            }
        });
    }
}
