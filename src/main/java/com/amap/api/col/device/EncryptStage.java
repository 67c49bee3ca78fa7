/*
 * Encrypts the stage input with a KeyStore cipher created once per stage instance, making
 * encryption one step of a CryptoStage chain. Every checked cipher, certificate and key exception
 * thrown by that cipher passes up to the caller unchanged; none is caught here.
 */
package com.amap.api.col.device;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class EncryptStage extends CryptoStage {

    private CipherBase encryptor = new KeyStore();

    public EncryptStage() {
    }

    public EncryptStage(final CryptoStage next) {
        super(next);
    }

    @Override
    protected final byte[] transform(final byte[] in)
            throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, InvalidKeyException,
            InvalidKeySpecException {
        return encryptor.transform(in);
    }
}
