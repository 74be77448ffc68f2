package com.pelriria.android.style.v2;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelriria.android.style.v2";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unicorn";
}
