/*
 * Reads and writes SharedPreferences values, logging or swallowing failures and returning a
 * default or empty value instead. Strings can be stored encrypted. The text becomes bytes, is
 * encrypted by Base64Codec with a key from AppInfoUtil.getApiKeyFresh and an IV taken from that
 * key, and is then encoded to text; reading reverses these steps. Key and IV are cached in static
 * fields after first use, so all callers share them for the life of the process.
 */
package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

public final class SharedPrefsHelper {
	/**
	 * Cached key bytes, filled by getKey and reused while non-empty.
	 */
	static byte[] key = null;

	static byte[] iv = null;
	private String prefsName;

	/**
	 * An all-digit name is replaced by a fixed name before hashing. An empty name is replaced too,
	 * since isDigitsOnly treats empty text as digits only. The stored name is the
	 * ChannelNameEncoder.stringMd5 result.
	 */
	public SharedPrefsHelper(String prefsName) {
		if (TextUtils.isDigitsOnly(prefsName)) {
			prefsName = "SPUtil";
		}
		this.prefsName = ChannelNameEncoder.stringMd5(prefsName);
	}

	/**
	 * Mode 0 opens the file privately. Any failure, including a null context, returns
	 * defaultValue.
	 */
	public static int getInt3(Context context, String prefsName,
			String keyName, int defaultValue) {
		int value = defaultValue;
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			value = prefs.getInt(keyName, defaultValue);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "giv");
		}
		return value;
	}

	/**
	 * Returns null for a null context, an empty name or a failure. The put, remove and commit
	 * helpers here all tolerate a null editor.
	 */
	public static SharedPreferences.Editor getEditor(Context context,
			String prefsName) {
		SharedPreferences.Editor editor = null;
		try {
			if (context != null && !TextUtils.isEmpty(prefsName)) {
				editor = context.getSharedPreferences(prefsName, 0).edit();
			}
		} catch (Throwable e) {
			ErrorLogger.logError(e, "sp", "ge");
		}
		return editor;
	}
	/**
	 * Skips empty keys or values and silently drops any error. The prefsName is not checked.
	 */
	public static void putEncryptedString(Context context, String prefsName,
			String keyName, String value) {
		try {
			if (context == null || TextUtils.isEmpty(keyName)
					|| TextUtils.isEmpty(value)) {
				return;
			}
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);

			SharedPreferences.Editor editor = prefs.edit();
			byte[] encryptedKey = encrypt(context,
					CryptoUtil.stringToBytes(value));
			String str = CryptoUtil.encodeBytes(encryptedKey);
			editor.putString(keyName, str);
			commit(editor);
		} catch (Throwable e) {
		}
	}

	public static void remove(SharedPreferences.Editor editor, String key) {
		try {
			if (editor == null || TextUtils.isEmpty(key)) {
				return;
			}
			editor.remove(key);
		} catch (Throwable e) {
			ErrorLogger.logError(e, "sp", "rk");
		}
	}

	/**
	 * apply writes to disk asynchronously and reports no result, but reads in this process see the
	 * change at once.
	 */
	public static void commit(SharedPreferences.Editor editor) {
		if (editor == null) {
			return;
		}
		try {
			editor.apply();
		} catch (Throwable e) {
			ErrorLogger.logError(e, "sp", "cm");
		}
	}

	/**
	 * A null editor is not checked here. The resulting exception is caught and logged, as in
	 * putBoolean.
	 */
	public static void putInt(SharedPreferences.Editor editor, String key,
			int value) {
		try {
			editor.putInt(key, value);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "putPrefsInt");
		}
	}

	public static void putLong(SharedPreferences.Editor editor, String key,
			long value) {
		if (editor == null || TextUtils.isEmpty(key)) {
			return;
		}
		try {
			editor.putLong(key, value);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "plv");
		}
	}

	public static void putString(SharedPreferences.Editor editor, String key,
			String value) {
		try {
			if (editor == null || TextUtils.isEmpty(key)
					|| TextUtils.isEmpty(value)) {
				return;
			}
			editor.putString(key, value);
		} catch (Throwable e) {
			ErrorLogger.logError(e, "sp", "ps");
		}
	}

	public static void putBoolean(SharedPreferences.Editor editor, String key,
			boolean value) {
		try {
			editor.putBoolean(key, value);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "setPrefsStr");
		}
	}

	public static boolean getBoolean3(Context context, String prefsName,
			String keyName, boolean defaultValue) {
		boolean value = defaultValue;
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			value = prefs.getBoolean(keyName, defaultValue);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "gbv");
		}
		return value;
	}

	/**
	 * A null context returns an empty array without caching. Otherwise the API key's bytes, in the
	 * platform default charset, are cached.
	 */
	private static byte[] getKey(Context context) {
		if (context == null) {
			return new byte[0];
		}
		if (key != null && key.length > 0) {
			return key;
		}
		key = AppInfoUtil.getApiKeyFresh(context).getBytes();
		return key;
	}

	/**
	 * A missing key or any failure returns 0.
	 */
	public static long getLong3(Context context, String prefsName, String keyName) {
		long value = 0;
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			value = prefs.getLong(keyName, value);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "glv");
		}
		return value;
	}

	/**
	 * Any failure yields an empty array rather than an exception.
	 */
	public static byte[] encrypt(Context context, byte[] value) {
		try {
			byte[] cfb8Key = getKey(context);
			byte[] cfb8IV = getIv(context);
			byte[] encryptedValue = Base64Codec.encrypt(cfb8Key, value,
					cfb8IV);
			return encryptedValue;
		} catch (Throwable e) {
			return new byte[0];
		}
	}

	/**
	 * A null context returns null, not defaultValue; other failures return defaultValue.
	 */
	public static String getStringOrDefault(Context context, String prefsName,
			String keyName, String defaultValue) {
		if (context == null) {
			return null;
		}
		String value = defaultValue;
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			value = prefs.getString(keyName, value);
		} catch (Throwable t) {
			ErrorLogger2.logException(t, "csp", "gsv");
		}
		return value;
	}

	// The IV is the first half of the key bytes
	private static byte[] getIv(Context context) {
		// Built once, it holds n/2 bytes for an n-byte key, so 32 key bytes give a 16-byte IV.
		// Below API level 9 it is copied by hand because Arrays.copyOfRange is unavailable there.
		if (iv != null && iv.length > 0) {
			return iv;
		}
		int apiLevel = Build.VERSION.SDK_INT;
		if (apiLevel < 9) {
			iv = new byte[getKey(context).length / 2];
			for (int i = 0; i < iv.length; i++) {
				iv[i] = getKey(context)[i];
			}
		} else {
			iv = Arrays.copyOfRange(getKey(context), 0,
					getKey(context).length / 2);
		}
		return iv;
	}

	/**
	 * Only Exception is caught, so an Error from the codec propagates. Any exception returns an
	 * empty array.
	 */
	public static byte[] decrypt(Context context, byte[] value) {
		try {
			byte[] cfb8Key = getKey(context);
			byte[] cfb8IV = getIv(context);
			byte[] decrypted = Base64Codec.decrypt(cfb8Key, value,
					cfb8IV);
			return decrypted;
		} catch (Exception e) {
		}
		return new byte[0];
	}

	/**
	 * A missing entry is read as empty text before decoding. Any failure returns an empty string,
	 * so a missing value and a failed decrypt look the same.
	 */
	public static String getDecryptedString(Context context, String prefsName,
			String keyName) {
		if (context == null) {
			return "";
		}
		String ver = "";
		try {
			SharedPreferences prefs = context.getSharedPreferences(prefsName, 0);
			String value = prefs.getString(keyName, "");
			value = CryptoUtil.bytesToString(decrypt(context,
					CryptoUtil.decodeBytes(value)));
			ver = value;
		} catch (Throwable t) {

		}
		return ver;
	}
}
