/*
 * Non-instantiable utility class: the private constructor blocks creation and there are no other
 * members.
 */
package utils;

public final class PlatformUtils {
    private PlatformUtils() {
    }

}
