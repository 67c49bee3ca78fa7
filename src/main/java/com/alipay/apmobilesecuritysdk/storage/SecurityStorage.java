/*
 * Encrypts string values with the TextCodec key and keeps them in one of two stores: shared
 * preferences, where PrefsHelper files each value under the tracker name and key, or a per-tracker
 * JSON object read through PropertyConfig.readConfig and written back as a JVM system property.
 * Each load method reverses its save method by reading the stored ciphertext and decrypting it.
 * Errors are swallowed throughout: saves fail silently and loads return null. The two config
 * methods lock on the class object, so the read, merge and write of a tracker's JSON is not
 * interleaved with another such call in the same process.
 */
package com.alipay.apmobilesecuritysdk.storage;

import app.cache.PrefsHelper;
import app.cache.PropertyConfig;
import cache.StorageState;

import app.digest.TextCodec;

import app.util.StringUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 安全存储类：shared_pref 及配置数据的加密读写
 */
public class SecurityStorage {

    /**
     * 持久化到shared_pref
     */
    public static void saveStoredValue(Context context, String tracker, String key, String value) {
        // Any Throwable from encryption or persistence is caught and dropped, so a failed save
        // leaves whatever was stored before and the caller is never told.
        try {//参数校验
            // A blank tracker or key, or a null context, makes the call a no-op; value itself is
            // not checked before it reaches encrypt.
            if (!StringUtils.isBlank(tracker) && !StringUtils.isBlank(key) && context != null) {
                String encryptValue = TextCodec.encrypt(TextCodec.getKey(), value);//加密
                Map<String, String> valueMap = new HashMap<String, String>();
                // A one-entry map is handed over, with the tracker used as the preference name and
                // the key as the entry name.
                valueMap.put(key, encryptValue);
                PrefsHelper.putPrefs(context, tracker, valueMap);//持久化
            }
        } catch (Throwable e) {
        }
    }

    /**
     * 从shared_pref读取数据
     */
    public static String loadStoredValue(Context context, String tracker, String key) {
        String retValue = null;
        // Invalid arguments return null without touching storage, the same result as a missing or
        // undecryptable value.
        if (context == null || StringUtils.isBlank(tracker) || StringUtils.isBlank(key)) {
            return retValue;
        }

        try {
            // A missing key falls back to the blank default, which the next check turns into a
            // null result.
            String encryptValue = PrefsHelper.getPref(context, tracker, key, "");
            if (StringUtils.isBlank(encryptValue)) {
                return retValue;
            }
            // If decryption throws, the catch leaves retValue null.
            retValue = TextCodec.decrypt(TextCodec.getKey(), encryptValue);//解密
        } catch (Throwable e) {
        }
        return retValue;
    }


    /**
     * 将加密后的值并入配置数据，写入同名系统属性，并删除 sdcard/.SystemConfig 下的同名旧文件
     */
    public static void writeFileValue(String tracker, String key, String value) {
        // Shares its lock with readFileValue; without it, two concurrent writes for one tracker
        // could each read the old JSON and the later write would drop the other's key.
        synchronized (SecurityStorage.class) {
            if (StringUtils.isBlank(tracker) || StringUtils.isBlank(key)) {
                return;
            }
            try {
                String data = PropertyConfig.readConfig(tracker);//读取数据
                JSONObject dataObject = new JSONObject();
                // If the existing data does not parse, it is replaced by an empty object, so every
                // other key stored under this tracker is lost on this write.
                if (StringUtils.isNotBlank(data)) {
                    try {
                        dataObject = new JSONObject(data);
                    } catch (Exception e) {
                        dataObject = new JSONObject();
                    }
                }
                String encryptValue = TextCodec.encrypt(TextCodec.getKey(), value);//加密
                // An existing entry for the same key is overwritten.
                dataObject.put(key, encryptValue);//put操作
                String fileValue = dataObject.toString();

                try {
                    // A failure to set the property is ignored, and the old file is still deleted
                    // below.
                    System.setProperty(tracker, fileValue);//写入
                } catch (Throwable e) {
                }

                //删除 sdcard/.SystemConfig 下的同名文件
                if (StorageState.isExternalStorageReady()) {
                    String path = ".SystemConfig" + File.separator + tracker;
                    try {
                        if (StorageState.isExternalStorageReady()) {
                            File sdcardPath = new File(Environment.getExternalStorageDirectory(),
                                    path);
                            if (sdcardPath.exists()) {
                                // Only a regular file is deleted; a directory with that name is
                                // left alone.
                                if (sdcardPath.isFile()) {
                                    sdcardPath.delete();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Throwable e) {
            }
        }
    }


    /**
     * 从配置数据中读取并解密
     */
    public static String readFileValue(String tracker, String key) {
        // Same class lock as writeFileValue, so a read never sees a half-merged write from another
        // thread in this process.
        synchronized (SecurityStorage.class) {
            if (StringUtils.isBlank(tracker) || StringUtils.isBlank(key)) {
                return null;
            }
            try {
                String data = PropertyConfig.readConfig(tracker);//读取数据
                if (StringUtils.isBlank(data)) {
                    return null;
                }
                JSONObject dataObject = new JSONObject(data);
                // getString throws JSONException when the key is absent; the catch below turns
                // that into null.
                String encryptValue = dataObject.getString(key);
                if (StringUtils.isBlank(encryptValue)) {
                    return null;
                }
                //解密返回
                String retValue = TextCodec.decrypt(TextCodec.getKey(), encryptValue);//解密
                return retValue;

            } catch (Throwable e) {
            }
            // Reached only after an exception was caught, for example unparseable JSON or a failed
            // decrypt.
            return null;
        }
    }

}
