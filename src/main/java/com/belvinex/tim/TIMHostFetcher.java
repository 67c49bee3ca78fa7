/*
 * Callback that a connection asks for the server host and port.
 */
package com.belvinex.tim;

import com.belvinex.tim.model.TIMConnectHost;

public interface TIMHostFetcher {
    /**
     * 响应实现该接口的客户端做Host变更刷新
     *
     * @return 连接的Host和端口
     */
    TIMConnectHost fetchHost();
}
