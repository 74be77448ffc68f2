package com.garrelor.android.vision;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.garrelor.android.vision";
  public static final String buildType = "release";
}
