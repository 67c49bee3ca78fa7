// Stand-in for OPPO/HeyTap push (com.heytap.msp.push), not served: push is not supported here and registration does nothing more.
package com.heytap.mcssdk.codec;

public final class StringCodec {
    public static byte[] decode(String text) {
        return new byte[0];
    }
}
