package com.garrelor.android.features.rpr;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.garrelor.android.features.rpr";
  public static final String buildType = "release";
  public static final String flavor = "production";
}
