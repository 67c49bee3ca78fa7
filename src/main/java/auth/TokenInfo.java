/*
 * Read-only view of a token: its id plus issue, expiry and refresh times as long values.
 */
package auth;

public interface TokenInfo {

    long getIssuedAt();

    String getTokenId();

    long getExpiresAt();

    long getRefreshAt();
}
