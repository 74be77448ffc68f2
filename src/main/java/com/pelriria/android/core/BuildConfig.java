package com.pelriria.android.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelriria.android.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR_NAME = "unicornProduction";
  public static final boolean LOGS_ENABLED = false;
  public static final String APP_FLAVOR = "unicorn";
  public static final String ENVIRONMENT = "production";
  public static final String VERSION_SUFFIX = "";
}
