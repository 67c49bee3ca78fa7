package com.huawei.secure.android.common.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

/**
 * Reads the key store from a stream.
 */
public class StreamTrustManager extends CertTrustManager {
    public StreamTrustManager(InputStream is, String password)
            throws NoSuchAlgorithmException, KeyStoreException, CertificateException, IOException {
        super(load(is, password));
    }

    private static KeyStore load(InputStream is, String password)
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(is, password == null ? null : password.toCharArray());
        return keyStore;
    }
}
