/*
 * Wraps an incoming batch in a JSON object that carries an encrypted device-info string next to
 * the batch. The info string comes from formatting a decoded pattern (key) with the constructor's
 * args, and it passes through the given CipherBase before being placed in "pinfo". The input is
 * spliced unquoted into the "els" array, so it must already be a comma-separated list of JSON
 * values, such as the output of DeviceInfo.transform.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DeviceInfoCollector extends CryptoStage {

    private Context context;
    private String key;
    private CipherBase encryptor;
    private Object[] args;

    public DeviceInfoCollector(final Context context, final CryptoStage s, final CipherBase encryptor,
                               final String key, final Object... args) {
        super(s);
        this.context = context;
        this.key = key;
        this.encryptor = encryptor;
        this.args = args;
    }

    /**
     * Failures in decoding or formatting are logged and yield an empty string. That empty string
     * is still encrypted and sent as pinfo.
     */
    private String formatPattern() {
        String result = "";
        try {
            String tmpKey = CryptoUtil.decodeFormat(key);
            result = String.format(tmpKey, args);
        } catch (Throwable t) {
            t.printStackTrace();
            ErrorLogger2.logException(t, "ofm", "gpj");
        }
        return result;
    }

    /**
     * Empty input returns null instead of building an object. Example: input {"log":"a"} with
     * encrypted text E gives {"pinfo":"E","els":[{"log":"a"}]}. Cipher and key exceptions
     * propagate to the caller.
     */
    @Override
    protected final byte[] transform(final byte[] in) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        final String nojson = CryptoUtil.toText(in);
        if (TextUtils.isEmpty(nojson)) {
            return null;
        }
        byte[] value = CryptoUtil.toBytes(formatPattern());
        final String json = CryptoUtil.toText(encryptor.transform(value));
        StringBuilder sb = new StringBuilder();
        sb.append("{").append("\"pinfo\":").append("\"").append(json).append("\",");
        sb.append("\"els\":[").append(nojson).append("]}");
        final byte[] result = CryptoUtil.toBytes(sb.toString());
        return result;
    }
}
