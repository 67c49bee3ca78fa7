/*
 * Encrypts bytes with a key on little-endian 32-bit words: the input is padded to whole words,
 * packed, mixed in place for a round count set by the word count, and unpacked back to bytes.
 */
package com.amap.api.col.http;

public final class XxteaCodec {
    private static int blockSize = 4;

    // XXTEA encryption; the input is always padded with 1..blockSize bytes holding the pad length.
    public static byte[] encrypt(byte[] data, byte[] key) {
        if (data.length == 0) {
            return data;
        }
        int length = data.length;
        // Example: 5 bytes give padValue 3 and paddedLength 8, while 8 bytes give padValue 4 and
        // paddedLength 12, so a whole extra block is added.
        int padValue = blockSize - length % blockSize;
        int paddedLength = (length / blockSize + 1) * blockSize;
        byte[] data2 = new byte[paddedLength];
        int i = 0;
        System.arraycopy(data, 0, data2, 0, data.length);
        for (; length < paddedLength; length++) {
            data2[length] = (byte) padValue;
        }
        int[] bytesToInts = bytesToInts(data2);
        // Key bytes past the last multiple of four are dropped, a key shorter than 16 bytes is
        // zero-filled to four words, and only the first four words are ever indexed.
        int[] keyInts = bytesToInts(key);
        int last = bytesToInts.length - 1;
        // Rounds run only for two or more words; a 1- to 3-byte input pads to a single word and is
        // returned as that padded word.
        if (last > 0) {
            if (keyInts.length < 4) {
                int[] paddedKey = new int[4];
                System.arraycopy(keyInts, 0, paddedKey, 0, keyInts.length);
                keyInts = paddedKey;
            }
            int z = bytesToInts[last];
            // For 3 words this gives 52 / 3 + 6 = 23 rounds.
            int rounds = 52 / (last + 1) + 6;
            int sum = 0;
            while (rounds > 0) {
                sum -= 1640531527;
                int mask = sum >>> 2 & 3;
                int m;
                for (m = 0; m < last; m++) {
                    int y = bytesToInts[m + 1];
                    z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyInts[m & 3 ^ mask])) + bytesToInts[m];
                    bytesToInts[m] = z;
                }
                int y = bytesToInts[0];
                z = ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (y ^ sum) + (z ^ keyInts[mask ^ m & 3])) + bytesToInts[last];
                bytesToInts[last] = z;
                rounds--;
            }
        }
        byte[] bytes = new byte[bytesToInts.length << 2];
        for (; i < bytes.length; i++) {
            bytes[i] = (byte) ((bytesToInts[i >>> 2] >>> ((i & 3) << 3)) & 255);
        }
        return bytes;
    }

    private static int[] bytesToInts(byte[] bytes) {
        int[] ints = new int[(bytes.length >>> 2)];
        for (int i = 0; i < bytes.length; i++) {
            ints[i >>> 2] = ints[i >>> 2] | ((bytes[i] & 255) << ((i & 3) << 3));
        }
        return ints;
    }
}
