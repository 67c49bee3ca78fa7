package com.belvinex.itemview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.belvinex.itemview";
  public static final String BUILD_TYPE = "release";
}
