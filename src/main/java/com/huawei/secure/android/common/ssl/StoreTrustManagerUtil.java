package com.huawei.secure.android.common.ssl;

import android.content.Context;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.X509TrustManager;

public final class StoreTrustManagerUtil {
    public static X509TrustManager getTrustManager(Context context) throws NoSuchAlgorithmException, KeyStoreException {
        return new CertTrustManager(null);
    }
}
