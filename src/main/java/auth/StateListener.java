/*
 * Callback that receives an AuthSession when notified of a sign-in state change.
 */
package auth;

public interface StateListener {

    void onStateChanged(AuthSession session);
}
