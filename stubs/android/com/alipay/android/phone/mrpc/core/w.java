// Stand-in for the RPC client of the Alipay security SDK (com.alipay.android.phone.mrpc.core), not served: no RPC service is available here.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> clazz, aa config);
}
