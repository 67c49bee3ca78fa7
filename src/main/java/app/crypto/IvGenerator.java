/*
 * Builds an IV of the cipher's block size for CipherUtil from a string, falling back to the text
 * of a random double when the string is null or empty.
 */
package app.crypto;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {

	public static byte[] generateIv(Cipher cipher, String ivStr) {

		SecureRandom sr = new SecureRandom();

		int blockSize = cipher.getBlockSize();

		ivStr = TextUtils.isEmpty(ivStr) ? String.valueOf(sr.nextDouble()) : ivStr;

		int iLen = blockSize * 2;
		byte[] iv = new byte[iLen];
		byte[] result = new byte[blockSize];
		sr.nextBytes(result);
		for (int i = 1; i < iLen; i++) {
			int n = i % ivStr.length();
			// Characters of ivStr repeat cyclically and are masked to 7 bits, e.g. with length 3,
			// index 4 uses character 1.
			iv[i] = (byte) (ivStr.codePointAt(n) & 0x7f);
			if (i >= blockSize) {
				iv[i] = (byte) (iv[0] & iv[i]);
			}
		}
		//拷贝用于加密的Byte[]
		System.arraycopy(iv, blockSize, result, 0, blockSize);
		return result;
	}

}
