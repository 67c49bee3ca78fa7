// Stand-in for the RPC client of the Alipay security SDK (com.alipay.android.phone.mrpc.core), not served: no RPC service is available here.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

public class h implements w {
    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> clazz, aa config) {
        return null;
    }
}
