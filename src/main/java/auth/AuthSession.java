/*
 * Exposes a session's current token and its sign-in state, one of four enum values.
 */
package auth;

public interface AuthSession {

    String getToken();

    SignState getState();

    enum SignState {
        SIGNED_IN,
        TOKEN_UPDATED,
        TOKEN_INVALID,
        SIGNED_OUT
    }
}
