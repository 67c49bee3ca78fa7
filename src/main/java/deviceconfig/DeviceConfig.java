/*
 * Holds fixed build constants: release type, debugging off, empty flavor, version code 1 named
 * "1.0", plus one package-name string.
 */
package deviceconfig;

public final class DeviceConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String MIUI_DEVICE_PACKAGE = "com.miui.deviceid";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
