package com.tordenix.ppym.flutterplugin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.tordenix.ppym.flutterplugin";
  public static final String LIBRARY_PACKAGE_NAME = "com.tordenix.ppym.flutterplugin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CURRENT_BUILD_TIME = "Thu Aug 12 10:15:18 CST 2021";
  public static final String GIT_COMMIT_BRANCH = "feature/realname";
  public static final String GIT_COMMIT_ID = "82c2a5bc";
  public static final String GIT_COMMIT_DATE = "'Wed Aug 11 20:24:51 2021 +0800";
  public static final String GIT_COMMIT_AUTHOR = "'devuser";
}
