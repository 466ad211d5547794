package com.nt.yipan.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nt.yipan.app";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.2";
  public static final boolean ENABLE_LOG = true;
  public static final boolean ENABLE_CRASH_REPORT = false;
}
