/*
 * Fixed build constants for the identifier package: build type, debug flag, version numbers and
 * package name.
 */
package identifier;

public final class IdentifierConfig {

    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

    public static final String EMPTY = "";

    public static final int VERSION_CODE = 1;
    public static final String VERSION_JAR = "1.0.0.1.jar";

    public static final String PACKAGE_NAME = "com.vivo.identifier";
}
