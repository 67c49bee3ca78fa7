/*
 * Prepends a header of client fields to each payload: a version string built from the static
 * majorVersion and minorVersion, the platform name, device identifiers, build fields, and the
 * app's package, version and key. Each field goes through CryptoUtil.writeField in a fixed order,
 * so changing that order changes the byte layout of every header.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public final class HeaderStage extends CryptoStage {

    public static int majorVersion = 13;
    public static int minorVersion = 6;
    private Context context;

    public HeaderStage(final Context context, final CryptoStage s) {
        super(s);
        this.context = context;
    }

    // Version, platform, device and app fields, terminated by a zero byte
    private static byte[] buildHeader(final Context context) {
        // Any failure while writing is logged and the method returns an empty array, so transform
        // then passes the input through with no header.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] result = new byte[0];
        try {
            CryptoUtil.writeField(out, "1.2."+majorVersion+"."+minorVersion);
            CryptoUtil.writeField(out, "Android");

            CryptoUtil.writeField(out, DeviceInfoProvider.getImei(context));
            CryptoUtil.writeField(out, DeviceInfoProvider.getImsi(context));
            CryptoUtil.writeField(out, DeviceInfoProvider.getMacAddress(context));

            CryptoUtil.writeField(out, Build.MANUFACTURER);
            CryptoUtil.writeField(out, Build.MODEL);
            CryptoUtil.writeField(out, Build.DEVICE);

            CryptoUtil.writeField(out, DeviceInfoProvider.getBluetoothAddress(context));

            CryptoUtil.writeField(out, AppInfoUtil.getPackageName(context));
            CryptoUtil.writeField(out, AppInfoUtil.getVersionName(context));
            CryptoUtil.writeField(out, AppInfoUtil.getApiKeyFresh(context));

            out.write(new byte[]{(byte) 0});
            result = out.toByteArray();

        } catch (final Throwable e) {
            ErrorLogger2.logException(e, "sm", "gh");

        } finally {
            try {
                out.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Header bytes come first, followed by the unchanged input; for example, a 40-byte header and
     * 100-byte input give a 140-byte result. The header is rebuilt on every call, so its field
     * values are read fresh each time.
     */
    @Override
    protected final byte[] transform(final byte[] in) {
        byte[] header = buildHeader(context);
        byte[] result = new byte[header.length + in.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(in, 0, result, header.length, in.length);
        return result;
    }
}
