package app.config;

import android.text.TextUtils;

/**
 * 图片地址转为WebP格式
 */
public class WebpImageUtils {

    public static String appendWebpParam(String url) {
        return TextUtils.isEmpty(url) ? url : url + "?x-oss-process=image/format,webp";
    }
}
