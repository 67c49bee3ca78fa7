/*
 * Four integer result codes, 1000 to 1003, as plain constants.
 */
package identifier.api;

public class ErrorCode {
    public static final int ERROR_1000 = 1000;
    public static final int ERROR_1001 = 1001;
    public static final int ERROR_1002 = 1002;
    public static final int ERROR_1003 = 1003;
}
