package com.garrelor.android.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garrelor.android.common";
  public static final String BUILD_TYPE = "release";
}
