/*
 * Provides a CipherBase whose transform step passes its input bytes to Base64Codec.encode. One
 * constructor hands another CipherBase to the base class; the other uses the base class's
 * no-argument constructor.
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

public final class KeyStore extends CipherBase {

    @Override()
    protected final byte[] transform(byte[] clear)
            throws CertificateException,
            NoSuchAlgorithmException, IOException,
            BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException,
            InvalidKeyException, InvalidKeySpecException {
        return Base64Codec.encode(clear);
    }

    /**
     * How the wrapped cipher combines with transform is decided inside CipherBase.
     */
    public KeyStore(final CipherBase decoratedCipher) {
        super(decoratedCipher);
    }

    public KeyStore() {
        // default constructor
    }
}
