package channel;

import android.content.Context;

import app.evdeno.EvdeNo;
import transport.StatChannel;

/**
 * 经 H5 接口上传；本应用不接入支付宝统计服务，上传不成功
 */
public class H5Channel implements StatChannel {
    @Override
    public String send(EvdeNo evdeNo, Context context, String data) {
        return null;
    }
}
