/*
 * Builds the binary body and signed headers for requests whose payload is sent encrypted. getBody
 * concatenates a fixed header, a context block with encrypted device info plus version and
 * platform strings, a one-byte empty block and the subclass payload block, and caches the result
 * after the first successful build. Each block builder logs its own failures and returns a
 * fallback, so a failed block shrinks to a single zero byte instead of stopping the body. The
 * header is the exception: it returns null, which makes getBody fail. Subclasses supply the
 * payload through buildPayload and may override getVersion.
 */
package com.amap.api.col.http;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public abstract class SecureRequest extends NetworkRequest {
    protected Context context;
    protected ConfigItem sdkInfo;
    /**
     * Holds the finished body after the first successful getBody; it stays null when building
     * fails, so the next call tries again.
     */
    protected byte[] cachedBytes;

    public SecureRequest(Context context, ConfigItem configItem) {
        // A null context is allowed here and leaves the field null.
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        this.sdkInfo = configItem;
        initRequest();
    }

    /**
     * Always yields one zero byte, even when writing fails.
     */
    private static byte[] buildEmptyBlock() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] result = new byte[1];
        try {
            try {
                outStream.write(result);
                result = outStream.toByteArray();
                try {
                    outStream.close();
                } catch (Throwable e) {
                    ErrorLog.logException(e, "bre", "grrd");
                }
            } catch (Throwable th) {
                ErrorLog.logException(th, "bre", "grrd");
                result = new byte[1];
                try {
                    outStream.close();
                } catch (Throwable e2) {
                    ErrorLog.logException(e2, "bre", "grrd");
                }
            }
            return result;
        } catch (Throwable th2) {
            try {
                outStream.close();
            } catch (Throwable e3) {
                ErrorLog.logException(e3, "bre", "grrd");
            }
            throw th2;
        }
    }

    private byte[] buildContextBlock() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] result = new byte[1];
        try {
            try {
                outStream.write(new byte[]{(byte) 3});
                // The device info is requested in its navi form only when the product name equals
                // navi; a null sdkInfo counts as not navi.
                byte[] submsg = DeviceInfoEncoder.getEncryptedInfo(this.context, this.sdkInfo != null && "navi".equals(this.sdkInfo.getProduct()));
                // A null device-info array makes lengthPrefix throw, and the catch below turns
                // that into a one-byte block.
                outStream.write(lengthPrefix(submsg));
                outStream.write(submsg);
                byte[] versionBytes = TimeUtil.stringToBytes(getVersion());
                // An empty version writes two zero bytes in place of a length prefix, followed by
                // no data.
                if (versionBytes == null || versionBytes.length <= 0) {
                    outStream.write(new byte[]{(byte) 0, (byte) 0});
                } else {
                    outStream.write(lengthPrefix(versionBytes));
                    outStream.write(versionBytes);
                }
                // getPlatformInfo reads sdkInfo without a null check, so a null sdkInfo throws
                // here and the whole block falls back to one zero byte.
                byte[] platformBytes = TimeUtil.stringToBytes(getPlatformInfo());
                if (platformBytes == null || platformBytes.length <= 0) {
                    outStream.write(new byte[]{(byte) 0, (byte) 0});
                } else {
                    outStream.write(lengthPrefix(platformBytes));
                    outStream.write(platformBytes);
                }
                result = outStream.toByteArray();
                try {
                    outStream.close();
                } catch (Throwable e) {
                    ErrorLog.logException(e, "bre", "gred");
                }
            } catch (Throwable th) {
                // Any failure discards the partly written block; the fallback is a single zero
                // byte, not the bytes written so far.
                ErrorLog.logException(th, "bre", "gpd");
                result = new byte[1];
                try {
                    outStream.close();
                } catch (Throwable e2) {
                    ErrorLog.logException(e2, "bre", "gred");
                }
            }
            return result;
        } catch (Throwable th2) {
            try {
                outStream.close();
            } catch (Throwable e3) {
                ErrorLog.logException(e3, "bre", "gred");
            }
            throw th2;
        }
    }

    /**
     * Layout is flag byte 0 with nothing after it when buildPayload returns null or empty,
     * otherwise flag byte 1, the length of the encrypted payload and the encrypted bytes. A
     * failure yields a single zero byte, the same bytes as the empty case.
     */
    private byte[] buildPayloadBlock() {
        byte[] result = new byte[1];
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] result2;
        try {
            byte[] requestData = buildPayload();
            if (requestData == null || requestData.length == 0) {
                outStream.write(new byte[]{(byte) 0});
                result2 = outStream.toByteArray();
                try {
                    outStream.close();
                } catch (Throwable e) {
                    ErrorLog.logException(e, "bre", "gred");
                }
                result = result2;
            } else {
                outStream.write(new byte[]{(byte) 1});
                byte[] encrypted = DeviceInfoEncoder.encrypt(requestData);
                outStream.write(lengthPrefix(encrypted));
                outStream.write(encrypted);
                result = outStream.toByteArray();
                try {
                    outStream.close();
                } catch (Throwable e2) {
                    ErrorLog.logException(e2, "bre", "gred");
                }
            }
        } catch (Throwable th) {
            try {
                ErrorLog.logException(th, "bre", "gred");
            } finally {
                try {
                    outStream.close();
                } catch (Throwable e3) {
                    ErrorLog.logException(e3, "bre", "gred");
                }
            }
            result = new byte[1];
        }
        return result;
    }

    /**
     * Encodes only the array length; the caller writes the data after it.
     */
    private static byte[] lengthPrefix(byte[] data) {
        return TimeUtil.intToBytes(data.length);
    }

    /**
     * Writes fixed marker text followed by bytes 1 and 0. It returns null on failure, which makes
     * getBody's write throw and getBody return null.
     */
    private static byte[] buildMagicHeader() {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            outStream.write(TimeUtil.stringToBytes("PANDORA$"));
            outStream.write(new byte[]{(byte) 1});
            outStream.write(new byte[]{(byte) 0});
            byte[] result = outStream.toByteArray();
            try {
                outStream.close();
                return result;
            } catch (Throwable e) {
                ErrorLog.logException(e, "bre", "gbh");
                return result;
            }
        } catch (Throwable th) {
            try {
                ErrorLog.logException(th, "bre", "gbh");
            } finally {
                try {
                    outStream.close();
                } catch (Throwable e2) {
                    ErrorLog.logException(e2, "bre", "gbh");
                }
            }
            return null;
        }
    }

    public abstract byte[] buildPayload();

    @Override
    public final Map<String, String> getHeaders() {
        String apiKey = AppInfoUtil.getApiKey(this.context);
        String tsTime = DeviceInfoEncoder.generateRequestId();
        String scode = DeviceInfoEncoder.computeSignature(this.context, tsTime, "key=" + apiKey);
        Map<String, String> params = new HashMap<>();
        params.put("ts", tsTime);
        params.put("key", apiKey);
        params.put("scode", scode);
        return params;
    }

    // Body layout: magic header, context block, empty block, payload block; built once and cached.
    @Override
    public final byte[] getBody() {
        // Once the body is cached, buildPayload and the device info are not consulted again, so
        // later changes in the subclass do not reach the body.
        if (this.cachedBytes != null) {
            return this.cachedBytes;
        }
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        try {
            outStream.write(buildMagicHeader());
            outStream.write(buildContextBlock());
            outStream.write(buildEmptyBlock());
            outStream.write(buildPayloadBlock());
            this.cachedBytes = outStream.toByteArray();
            byte[] body = this.cachedBytes;
            return body;
        } catch (Throwable th) {
            ErrorLog.logException(th, "bre", "geb");
            // Nothing is cached on failure.
            return null;
        } finally {
            try {
                outStream.close();
            } catch (Throwable e) {
                ErrorLog.logException(e, "bre", "geb");
            }
        }
    }

    /**
     * Written into the context block; subclasses may return another value.
     */
    protected String getVersion() {
        return "2.1";
    }

    public final String getPlatformInfo() {
        return String.format("platform=Android&sdkversion=%s&product=%s", new Object[]{this.sdkInfo.getSdkVersion(), this.sdkInfo.getProduct()});
    }
}
