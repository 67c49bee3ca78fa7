/*
 * Contract for requesting and refreshing tokens, each call returning an OooOo_2 typed on
 * TokenInfo.
 */
package auth;

import com.huawei.hmf.tasks.OooOo_2;

public interface SignInClient {

    OooOo_2<TokenInfo> requestToken(boolean cb);

    OooOo_2<TokenInfo> requestRefresh();
}
