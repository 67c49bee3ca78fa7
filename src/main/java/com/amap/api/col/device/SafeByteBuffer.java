/*
 * Wraps a byte writer so that a failing string write is reported and replaced by an empty string,
 * and encoding carries on.
 */
package com.amap.api.col.device;

import java.nio.ByteBuffer;

public final class SafeByteBuffer extends ByteWriter {

    SafeByteBuffer(ByteBuffer buffer) {
        super(buffer);
    }

    @Override
    public final int writeString(CharSequence value) {
        try {
            return super.writeString(value);
        } catch (Throwable t) {
            ErrorReporter.report(t);
            return super.writeString("");
        }
    }

}
