package com.huawei.agconnect.core;

public final class SdkInfo {

    /**
     * Build type
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Build flavor
     */
    public static final String BUILD_FLAVOR = "";

    /**
     * Version Name
     */
    public static final String VERSION_NAME = "1.5.0.300";

    /**
     * Version code
     */
    public static final int VERSION_CODE = -1;

    /**
     * Package name
     */
    public static final String PACKAGE_NAME = "com.huawei.agconnect.core";

    /**
     * debug switch
     */
    public static final boolean DEBUG = false;
}
