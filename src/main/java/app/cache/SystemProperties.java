/*
 * Removes a JVM system property by name and ignores any error, such as a denied permission.
 */
package app.cache;

public final class SystemProperties {

    public static String clearProperty(String key) {
        String ret = "";
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
        }
        return ret;
    }
}
