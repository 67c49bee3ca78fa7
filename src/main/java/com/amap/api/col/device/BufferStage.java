/*
 * Collects the bytes handed to onOutput into an in-memory buffer. Each transform returns
 * everything gathered so far and starts a fresh buffer, so each call yields only the output since
 * the previous call.
 */
package com.amap.api.col.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BufferStage extends CryptoStage {

    ByteArrayOutputStream out = new ByteArrayOutputStream();

    public BufferStage() {
    }

    public BufferStage(final CryptoStage next) {
        super(next);
    }

    /**
     * The input is not used. The result is the accumulated buffer, which is then replaced by a new
     * one so the next call starts empty. Closing a ByteArrayOutputStream has no effect, so the
     * IOException branch is not expected to run.
     */
    @Override
    protected final byte[] transform(final byte[] in) {
        byte[] data = out.toByteArray();
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        out = new ByteArrayOutputStream();
        return data;
    }

    /**
     * Write failures are printed and dropped, so a chunk can be lost without the caller seeing an
     * error.
     */
    @Override
    public final void onOutput(final byte[] data) {
        try {
            out.write(data);
        } catch (final Throwable e) {
            e.printStackTrace();
        }
    }
}
