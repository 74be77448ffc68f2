package com.pelriria.android.view.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.pelriria.android.view.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unicorn";
}
