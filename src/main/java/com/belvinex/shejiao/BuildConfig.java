package com.belvinex.shejiao;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.aoyou.ouyu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "APP_1011";
  public static final String VERSION_NAME = "1.0.5";
  public static final int VERSION_CODE = 1011105;
  public static final int buildIndex = 124;
  public static final int schemaVersion = 2;
  public static final int flavorCode = 1011;
}
