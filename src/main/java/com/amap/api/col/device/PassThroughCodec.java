/*
 * A cipher stage that returns its input array unchanged, with no transformation.
 */
package com.amap.api.col.device;

public final class PassThroughCodec extends CipherBase {
    @Override
    protected final byte[] transform(final byte[] plainData) {
        return plainData;
    }
}
