package com.garrelor.android.features.carsharing;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garrelor.android.features.carsharing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
}
