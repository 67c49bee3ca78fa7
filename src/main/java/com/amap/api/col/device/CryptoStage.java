/*
 * Forms a chain of byte transforms. process runs this stage's transform on its data, hands the
 * output to the next stage's data field and recurses, returning the last stage's output. The first
 * stage's data must be set before process is called. onOutput is an empty hook that process does
 * not call.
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

public abstract class CryptoStage {
    CryptoStage next;
    byte[] data = null;

    CryptoStage() {
    }

    public final byte[] process() throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        byte[] tmpData = this.transform(this.data);
        byte[] outData = tmpData;
        if (this.next != null) {
            this.next.data = tmpData;
            outData = this.next.process();
        }

        return outData;
    }

    /**
     * Links this stage in front of the given one.
     */
    CryptoStage(CryptoStage stage) {
        this.next = stage;
    }

    protected abstract byte[] transform(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException;

    public void onOutput(byte[] data) {
    }
}
