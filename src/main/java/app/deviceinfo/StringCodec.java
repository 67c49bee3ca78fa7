/*
 * Thin wrapper over TextCodec; encodeBytes first turns the bytes into text with ByteUtils.encode
 * and the argument 2, then encodes that text.
 */
package app.deviceinfo;

import util.ByteUtils;
import util.TextCodec;

public class StringCodec {

    public String encode(String text) {
        return TextCodec.encode(text);
    }

    public String encodeBytes(byte[] bytes) {
        return TextCodec.encode(ByteUtils.encode(bytes, 2));
    }

    public String decode(String text) {
        return TextCodec.decode(text);
    }

}
