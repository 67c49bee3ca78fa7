/*
 * Prefixes each payload with a stamp: the local date and time as "yyyyMMdd HHmmss", a space, a
 * random UUID and another space, encoded by CryptoUtil.toBytes.
 */
package com.amap.api.col.device;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public final class TimestampStage extends CryptoStage {

    public TimestampStage() {
    }

    public TimestampStage(final CryptoStage next) {
        super(next);
    }

    @Override
    protected final byte[] transform(final byte[] in) {
        StringBuffer start = new StringBuffer();
        final SimpleDateFormat toFormat = new SimpleDateFormat("yyyyMMdd HHmmss");
        start.append(toFormat.format(new Date())).append(" ").append(UUID.randomUUID().toString()).append(" ");
        // 15 date characters, a space, 36 UUID characters and a space make 53. Any other length
        // returns an empty array, dropping the input.
        if(start.length() != 53){
            return new byte[0];
        }
        byte[] startBytes = CryptoUtil.toBytes(start.toString());
        // The stamp comes first, followed by the input unchanged.
        byte[] result = new byte[startBytes.length + in.length];
        System.arraycopy(startBytes, 0, result, 0, startBytes.length);
        System.arraycopy(in, 0, result, startBytes.length, in.length);
        return result;
    }
}
