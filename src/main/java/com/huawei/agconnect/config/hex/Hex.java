/*
 * Converts between byte arrays and hexadecimal text: encode writes two uppercase digits per byte,
 * high nibble first, and decode parses pairs of digits back into bytes, accepting either letter
 * case through Character.digit.
 */
package com.huawei.agconnect.config.hex;

public class Hex {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask after the shift drops sign-extended bits, so the byte -1 (0xFF) gives index
            // 15 rather than a negative index.
            sb.append(HEX_DIGITS[(b >> 4) & 0xf]);
            sb.append(HEX_DIGITS[b & 0xf]);
        }
        return sb.toString();
    }

    public static byte[] decode(String hexString) {
        return decodeChars(hexString.toCharArray());
    }

    private static byte[] decodeChars(char[] hexChars) {
        // Each byte needs two digits, so odd-length input is rejected before any parsing starts.
        if ((hexChars.length & 1) != 0) {
            throw new IllegalArgumentException("Odd number of characters.");
        }
        byte[] decoded = new byte[(hexChars.length >> 1)];
        int i = 0;
        int j = 0;
        while (i < hexChars.length) {
            int upper = Character.digit(hexChars[i], 16);
            if (upper == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
            }
            i++;
            int lower = Character.digit(hexChars[i], 16);
            if (lower == -1) {
                throw new IllegalArgumentException("Illegal hexadecimal character at index " + i);
            }
            i++;
            decoded[j] = (byte) ((upper << 4 | lower) & 0xff);
            j++;
        }
        return decoded;
    }
}
