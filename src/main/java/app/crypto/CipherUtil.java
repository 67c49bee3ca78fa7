/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding, and the string forms wrap
 * the ciphertext in Base64 through Base64Util. The key bytes come from the key string and the IV
 * from IvGenerator for the given iv string. Every exception is caught and shows up as a null
 * return.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
* 加解密工具类
*
*/
public class CipherUtil {

	public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

	/**
	 * 将业务数据进行加密，并返回Base64编码的加密字符串
	 *
	 *@param key 密钥
	 *@param text 加密前的业务数据
	 *@param iv 用于生成偏移向量的字符串
	 *@return 返回加密后的字符串
	 */
	public static String encrypt(String key, String text, String iv) {
		try {

			return Base64Util.encode(encryptBytes(key, text.getBytes(), iv));
		} catch (Exception ex) {

		}
		return null;
	}

	public static byte[] encryptBytes(String key, byte[] bytes, String iv) {
		byte[] resultBytes = null;
		try {
			SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);

			// Decryption only recovers the data if generateIv returns the same bytes here as it
			// did when encrypting with the same iv string.
			IvParameterSpec ivParam = new IvParameterSpec(IvGenerator.generateIv(cipher, iv));

			cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParam);

			resultBytes = cipher.doFinal(bytes);
		} catch (Exception ex) {

		}
		return resultBytes;
	}

	public static String decrypt(String key, String data, String iv) {

		String out = null;
		try {
			// A null from decode or decryptBytes makes a later step throw, which the catch turns
			// into a null result.
			byte[] resultBytes = decryptBytes(key, Base64Util.decode(data), iv);
			out = new String(resultBytes);
		} catch (Exception ex) {

		}
		return out;
	}

	public static byte[] decryptBytes(String key, byte[] bytes, String iv) {
		byte[] resultBytes = null;
		try {
			SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "DESede");
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			IvParameterSpec ivParam = new IvParameterSpec(IvGenerator.generateIv(cipher, iv));
			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParam);

			resultBytes = cipher.doFinal(bytes);
		} catch (Exception ex) {

		}
		return resultBytes;
	}

}
