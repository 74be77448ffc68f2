package com.pelriria.android.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.garrelor.app";
  public static final String buildType = "release";
  public static final String fullFlavor = "unicornProduction";
  public static final String flavor = "unicorn";
  public static final String environment = "production";
  public static final int versionCode = 1003;
  public static final String versionName = "2.27.0";
}
