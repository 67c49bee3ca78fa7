package util;

import java.util.HashMap;

import app.evdeno.EvdeNo;

public final class ParamsUtil {
    public static void appendExtraParams(EvdeNo evdeNo, HashMap<String, String> params) {
        params.put("app_version", evdeNo.appVersion);
    }
}
