/*
 * Holds one statistics event and serialises it to bytes. The constructor checks the event name and
 * setContent checks the payload. buildBytes writes module, action, event and a device state value
 * through TimeUtil.writeField. It then adds a big-endian timestamp in seconds, a content length
 * prefix and the content bytes.
 */
package com.amap.api.col.http;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class StatEvent {
    private Context context;
    private String moduleName;
    private String actionName;
    private String eventName;
    private String content;

    /**
     * The event name must be 1 to 256 characters; only the application context is kept.
     */
    public StatEvent(Context ctx, String module, String action, String event) throws AMapException2 {
        if (!TextUtils.isEmpty(event) && event.length() <= 256) {
            this.context = ctx.getApplicationContext();
            this.moduleName = module;
            this.actionName = action;
            this.eventName = event;
        } else {
            AMapException2 ex = new AMapException2("无效的参数 - IllegalArgumentException");
            throw ex;
        }
    }

    private byte[] contentLengthBytes(String content) {
        if (TextUtils.isEmpty(content)) {
            // Two zero bytes stand for empty content; otherwise the prefix is
            // TimeUtil.lengthToBytes of the encoded length.
            return new byte[]{(byte) 0, (byte) 0};
        } else {
            byte[] bytes = null;
            bytes = TimeUtil.getBytes(this.content);
            return bytes == null ? new byte[]{(byte) 0, (byte) 0} : TimeUtil.lengthToBytes(bytes.length);
        }
    }

    /**
     * Content must be 1 to 65535 chars and at most 65535 encoded bytes, or AMapException2 is thrown.
     */
    public final void setContent(String content) throws AMapException2 {
        byte[] encoded = TextUtils.isEmpty(content) ? null : TimeUtil.getBytes(content);
        if (!TextUtils.isEmpty(content) && content.length() <= 65535 && (encoded == null || encoded.length <= 65535)) {
            this.content = content;
        } else {
            AMapException2 ex = new AMapException2("无效的参数 - IllegalArgumentException");
            throw ex;
        }
    }

    /**
     * On any write failure the error is reported, the stream is closed and an empty array is
     * returned.
     */
    public final byte[] buildBytes() {
        byte[] result = new byte[0];
        ByteArrayOutputStream bos = null;

        try {
            bos = new ByteArrayOutputStream();
            TimeUtil.writeField(bos, this.moduleName);
            TimeUtil.writeField(bos, this.actionName);
            TimeUtil.writeField(bos, this.eventName);
            String key = String.valueOf(DeviceInfoProvider.getDeviceState(this.context));
            TimeUtil.writeField(bos, key);
            int ts = 0;

            try {
                // Seconds since the epoch, cast to int.
                ts = (int)(System.currentTimeMillis() / 1000L);
            } catch (Throwable e) {
                ts = 0;
            }

            bos.write(intToBytes(ts));
            bos.write(this.contentLengthBytes(this.content));
            bos.write(TimeUtil.getBytes(this.content));
            result = bos.toByteArray();
        } catch (Throwable e) {
            try {
                ErrorReporter.reportError(e, "se", "tds");
            } finally {
                try {
                    if (bos != null) {
                        bos.close();
                    }
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }

            }

            return result;
        }

        try {
            bos.close();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Big-endian: 0x01020304 becomes the bytes 01 02 03 04.
     */
    private static byte[] intToBytes(int n) {
        byte[] b = new byte[]{(byte)(n >> 24 & 255), (byte)(n >> 16 & 255), (byte)(n >> 8 & 255), (byte)(n & 255)};
        return b;
    }
}
