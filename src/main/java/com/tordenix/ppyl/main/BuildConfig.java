package com.tordenix.ppyl.main;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.tordenix.ppyl.main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "publish";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_PACKAGE_NAME = "com.tordenix.ppyl.main";
}
