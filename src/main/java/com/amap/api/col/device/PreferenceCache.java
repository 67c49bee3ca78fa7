package com.amap.api.col.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

public final class PreferenceCache
{
    private static final String SHARED_PREF_KEY = "d7afbc6a38848a6801f6e449f3ec8e53";         // SharedPreferences 文件名

	// 内存缓存，保存未加密的值
	private static HashMap<String, String> memoryCache = new HashMap<String, String>();
	
	/**
	 * 获取缓存字符串
	 */
	public static String getCachedValue(Context context, CollectorSettings config, String key)
    {		
		if (config == null || TextUtils.isEmpty(config.getSdkVersion()))
		{
			return null;
		}
		
		String memKey = config.getSdkVersion() + key;
		String value = memoryCache.get(memKey);
		if (!TextUtils.isEmpty(value))
		{
			return value;
		}
		
		String prefKey = key + config.getSdkVersion();
		return (context != null && !TextUtils.isEmpty(prefKey)) ?
			CryptoUtil.toText(CipherUtil.decrypt(CryptoUtil.decodeToBytes(
				context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE).getString(prefKey, "")))) : "";
	}
	
	/**
	 * 设置缓存字符串
	 */
	public static void putCachedValue(Context context,
        CollectorSettings config, String key, String value)
    {		
		if (config == null || TextUtils.isEmpty(config.getSdkVersion()))
		{
			return;
		}
		
		String prefKey = key + config.getSdkVersion();
		memoryCache.put(config.getSdkVersion() + key, value);
		
		if(context != null && !TextUtils.isEmpty(prefKey) && !TextUtils.isEmpty(SHARED_PREF_KEY) && !TextUtils.isEmpty(value))
		{
			SharedPreferences settings = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			editor.putString(prefKey, CryptoUtil.encode(CipherUtil.encrypt(CryptoUtil.fromText(value))));
			editor.commit();
		}
	}
}
