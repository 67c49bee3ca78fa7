package com.heytap.mcssdk;

import android.content.Context;

final class Annotations {

    /**
     * 推送初始化入口；本应用不支持该推送，什么也不做
     */
    static class Initializer {
        void init(Context context) {
        }
    }
}
