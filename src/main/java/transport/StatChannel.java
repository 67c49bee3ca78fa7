package transport;

import android.content.Context;

import app.evdeno.EvdeNo;

/**
 * 统计数据上传通道，上传成功返回服务端应答，失败返回 null
 */
public interface StatChannel {
    String send(EvdeNo evdeNo, Context context, String data) throws Exception;
}
