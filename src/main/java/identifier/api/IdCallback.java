/*
 * Callback that receives a result code and a string result together.
 */
package identifier.api;

public interface IdCallback {
    void onResult(int code, String result);
}
