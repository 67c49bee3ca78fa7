/*
 * Instance wrapper that passes text straight to TextCodec.decode.
 */
package app.deviceinfo;

import util.TextCodec;

public class StringDecoder {

    public String decode(String text) {
        return TextCodec.decode(text);
    }

}
