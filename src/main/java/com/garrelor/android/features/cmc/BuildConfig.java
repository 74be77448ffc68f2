package com.garrelor.android.features.cmc;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garrelor.android.features.cmc";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
}
