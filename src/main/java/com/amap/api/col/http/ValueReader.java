package com.amap.api.col.http;

import android.text.TextUtils;

import com.amap.api.col.device.CryptoUtil;

/**
 * 保存前的值转换：Base64 编码，空值返回 ""。
 */
public final class ValueReader {

    private ValueReader() {
    }

    public static String toStoreValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return CryptoUtil.encodeString(value);
    }
}
