package com.pelriria.android.view.calendar;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.pelriria.android.view.calendar";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "unicorn";
}
