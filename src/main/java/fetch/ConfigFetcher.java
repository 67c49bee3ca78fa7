package fetch;

import android.content.Context;

import app.evdeno.EvdeNo;
import model.ConfigResult;

/**
 * 拉取支付 SDK 动态配置；本应用不接入支付宝配置服务，没有下发配置
 */
public class ConfigFetcher {
    public ConfigResult fetch(EvdeNo evdeNo, Context context) {
        return null;
    }
}
