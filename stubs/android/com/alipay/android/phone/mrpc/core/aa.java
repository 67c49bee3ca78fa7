// Stand-in for the RPC client of the Alipay security SDK (com.alipay.android.phone.mrpc.core), not served: no RPC service is available here.
package com.alipay.android.phone.mrpc.core;

public class aa {
    public void a(String value) {
    }
}
