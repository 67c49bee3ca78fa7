package com.amap.api.col.device;

public final class Encryptor
{
	private static int blockSize = 4;
	
	/**
	 * 加密字节数组
	 */
	public static byte[] encrypt(byte[] content, byte[] key) {
        if(content.length == 0){
            return content;
        }

        int pell = (blockSize - content.length % blockSize);
        int outLength = (content.length / blockSize + 1) * blockSize;
        byte[] reser = new byte[outLength];
        System.arraycopy(content, 0, reser, 0, content.length);

        for(int i = content.length; i < outLength; i++){
            reser[i] = (byte)pell;
        }

        int[] longContent = toIntArray(reser);
        // 转换密钥为32位的int数组
        int[] keisu = toIntArray(key);
        int n = longContent.length - 1;
        if (n > 0) {
            // 密钥不足4个int时补零
            if (keisu.length < 4) {
                int[] newKey = new int[4];
                System.arraycopy(keisu, 0, newKey, 0, keisu.length);
                keisu = newKey;
            }

            int y, z, sum, p;

            // 算法开始
            int DELTA = 0x9e3779b9;
            int q = 6 + 52 / (n + 1);
            sum = 0;

            z = longContent[n];
            do {
                sum += DELTA;
                int e = (sum >>> 2) & 3;
                for (p = 0; p < n; p++) {
                    y = longContent[p + 1];
                    z = longContent[p] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (keisu[p & 3 ^ e] ^ z);
                }
                y = longContent[0];
                z = longContent[n] += ((z >>> 5) ^ (y << 2)) + ((y >>> 3) ^ (z << 4)) ^ (sum ^ y) + (keisu[p & 3 ^ e] ^ z);
            } while (--q > 0);
        }

        int length = longContent.length << 2;
        byte[] revalue = new byte[length];
        for (int i = 0; i < length; i++)
        {
           revalue[i] = (byte) ((longContent[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
        }
        return revalue;
    }
	
	/**
	 * 字节数组转化为整型数组
	 */
	private static int[] toIntArray(byte[] bytes) {
        int[] revalue = new int[bytes.length >>> 2];

        for(int i = 0; i < bytes.length; ++i) {
            revalue[i >>> 2] |= (bytes[i] & 255) << ((i & 3) << 3);
        }

        return revalue;
    }
}
