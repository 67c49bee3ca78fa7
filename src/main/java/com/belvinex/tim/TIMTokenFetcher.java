package com.belvinex.tim;

public interface TIMTokenFetcher {

    /**
     * 获取Token
     *
     * @return 包含Token的JSON响应内容
     */
    String fetchToken();
}
