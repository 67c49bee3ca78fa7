/*
 * Encrypts a byte array under a key. Both are packed into little-endian 32-bit words, the data
 * words are mixed with the key over several rounds, and the words are unpacked back to bytes.
 * Padding adds one to four bytes, each holding the pad count.
 */
package com.amap.api.col.http;

/**
 * XXTEA-style block encryption; the input is padded to a multiple of four bytes.
 */
public final class BlockEncryptor {
    private static int blockSize = 4;

    public static byte[] encrypt(byte[] bytes, byte[] keys) {
        // Empty input comes back as is, with no padding.
        if (bytes.length == 0) {
            return bytes;
        } else {
            int n = bytes.length;
            // With 10 bytes, pad is 2 and len 12; with 8 bytes, pad is 4 and len 12, so input that
            // is already aligned gains a full block.
            int pad = blockSize - n % blockSize;
            int len = blockSize * (n / blockSize + 1);

            byte[] buffer = new byte[len];
            System.arraycopy(bytes, 0, buffer, 0, bytes.length);

            for (int i = n; i < len; ++i) {
                buffer[i] = (byte) pad;
            }

            return toBytes(transform(toInts(buffer), toInts(keys)));
        }
    }

    /**
     * Little-endian: byte i is bits (i mod 4)*8 upward of word i/4.
     */
    private static byte[] toBytes(int[] transformed) {
        byte[] result = new byte[transformed.length << 2];

        for (int i = 0; i < result.length; ++i) {
            result[i] = (byte) (transformed[i >>> 2] >>> ((i & 3) << 3) & 255);
        }

        return result;
    }

    /**
     * Expects a length that is a multiple of four; any other length indexes past temp and throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] toInts(byte[] buffer) {
        int[] temp = new int[buffer.length >>> 2];

        for (int i = 0; i < buffer.length; ++i) {
            temp[i >>> 2] |= (buffer[i] & 255) << ((i & 3) << 3);
        }

        return temp;
    }

    private static int[] transform(int[] v, int[] k) {
        int n = v.length - 1;
        // A single word is returned unchanged, so input of 1 to 3 bytes comes back only padded.
        if (n <= 0) {
            return v;
        } else {
            // Shorter keys are zero-extended to four words; only indexes 0 to 3 are ever read.
            if (k.length < 4) {
                int[] key = new int[4];
                System.arraycopy(k, 0, key, 0, k.length);
                k = key;
            }

            int z = v[n];
            int sum = 0;
            // For example, with 3 words n is 2 and rounds is 6 + 52/3 = 23.
            int rounds = 6 + 52 / (n + 1);

            while (rounds-- > 0) {
                sum -= 1640531527;
                int e = sum >>> 2 & 3;

                int i;
                int y;
                for (i = 0; i < n; ++i) {
                    y = v[i + 1];
                    z = v[i] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[i & 3 ^ e] ^ z);
                }

                y = v[0];
                // The last word wraps around and uses v[0] as its neighbour; i equals n here.
                z = v[n] += (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4) ^ (sum ^ y) + (k[i & 3 ^ e] ^ z);
            }

            return v;
        }
    }
}
