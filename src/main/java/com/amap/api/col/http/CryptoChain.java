/*
 * Composes encryption steps into a linked chain: each step may hold a next step, and encrypt hands
 * the data to that step before applying its own doEncrypt, so the deepest linked step transforms
 * the data first and the outermost step last.
 */
package com.amap.api.col.http;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class CryptoChain {
    /**
     * Inner step applied before this one; null ends the chain.
     */
    CryptoChain next;

    protected abstract byte[] doEncrypt(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    CryptoChain() {
    }

    CryptoChain(CryptoChain cryptoChain) {
        this.next = cryptoChain;
    }

    // The chained step runs first, then this one.
    public final byte[] encrypt(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        if (this.next != null) {
            data = this.next.encrypt(data);
        }
        return doEncrypt(data);
    }
}
