/*
 * Combines the current user id, token request and refresh calls, and adding or removing
 * StateListener callbacks for sign-in state changes.
 */
package auth;

import com.huawei.hmf.tasks.OooOo_2;

public interface TokenProvider {

    String getUserId();

    OooOo_2<TokenInfo> requestToken(boolean cb);

    void removeStateListener(StateListener listener);

    void addStateListener(StateListener listener);

    OooOo_2<TokenInfo> requestRefresh();
}
