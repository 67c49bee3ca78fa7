/*
 * Gathers text outputs into a comma-separated list of {"log":"..."} JSON objects, hands the whole
 * list back on transform, and clears it for the next batch. flag marks whether the next entry is
 * the first, so no comma is written before it.
 */
package com.amap.api.col.device;

public final class DeviceInfo extends CryptoStage {

    private StringBuilder result = new StringBuilder();
    private boolean flag = true;

    public DeviceInfo() {
    }

    public DeviceInfo(final CryptoStage next) {
        super(next);
    }

    /**
     * Resetting flag and clearing the builder together makes the next batch start without a
     * leading comma. If there were no outputs since the last call, the result is the bytes of an
     * empty string.
     */
    @Override
    protected final byte[] transform(final byte[] in) {
        data = CryptoUtil.toBytes(result.toString());
        flag = true;
        result.delete(0, result.length());
        return data;
    }

    /**
     * Example: outputs "a" then "b" build {"log":"a"},{"log":"b"}. The text is inserted as is,
     * without JSON escaping.
     */
    @Override
    public final void onOutput(final byte[] out) {
        final String json = CryptoUtil.toText(out);
        if (flag) {
            flag = false;
        } else {
            result.append(",");
        }
        result.append("{\"log\":\"").append(json).append("\"}");
    }
}
