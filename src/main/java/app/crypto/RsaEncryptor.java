/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 text, using PKCS#1 padding.
 * The data is cut into slices of the cipher's block size, each encrypted separately and
 * concatenated. Any exception is logged and yields null.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import util.LogUtil;

/**
* RSA 加密类
*/
public class RsaEncryptor {

	public static final String ALGORITHM = "RSA";

	/**
	 * RSA公钥加密。
	 *
	 * @param paramStr 需要加密的数据源
	 * @param pubKey Base64编码的RSA公钥
	 * @return 经过RSA加密之后的数据
	 */
	public static byte[] encrypt(String paramStr, String pubKey) {
		PublicKey pbKey = null;
		byte[] encryptBytes = null;
		ByteArrayOutputStream bos = null;
		try {
			pbKey = buildPublicKey(ALGORITHM, pubKey);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pbKey);

			//按分组大小分段加密
			byte[] data = paramStr.getBytes("UTF-8");
			int blockSize = cipher.getBlockSize();

			bos = new ByteArrayOutputStream();
			int i = 0;

			while (i < data.length) {
				// Each slice is the smaller of the remaining length and blockSize; e.g. 250 bytes
				// with a block size of 117 give slices of 117, 117 and 16, each producing its own
				// ciphertext block.
				bos.write(cipher.doFinal(data, i, data.length - i < blockSize ? data.length - i : blockSize));
				i += blockSize;
			}

			encryptBytes = bos.toByteArray();
		} catch (Exception ex) {
			LogUtil.logException(ex);
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					LogUtil.logException(e);
				}
			}
		}
		return encryptBytes;
	}

	public static PublicKey buildPublicKey(String algorithmType, String publicKeyStr)
			throws NoSuchAlgorithmException, Exception {
		byte[] keyBytes = null;
		PublicKey publicKey = null;
		// If decode returns null for malformed text, building the key spec or the key then throws,
		// rather than a null key being returned.
		keyBytes = Base64Util.decode(publicKeyStr);
		X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
		KeyFactory keyFactory = KeyFactory.getInstance(algorithmType);
		publicKey = keyFactory.generatePublic(keySpec);
		return publicKey;
	}
}
