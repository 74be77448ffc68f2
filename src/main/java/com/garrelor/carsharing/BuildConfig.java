package com.garrelor.carsharing;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garrelor.carsharing";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unicorn";
}
