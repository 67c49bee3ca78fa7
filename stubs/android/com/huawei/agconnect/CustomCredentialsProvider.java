// Stand-in for Huawei AGConnect core (com.huawei.agconnect), not served: only the members this app calls.
package com.huawei.agconnect;

import auth.TokenInfo;
import com.huawei.hmf.tasks.OooOo_2;

public interface CustomCredentialsProvider {
    OooOo_2<TokenInfo> getTokens(boolean forceRefresh);
}
