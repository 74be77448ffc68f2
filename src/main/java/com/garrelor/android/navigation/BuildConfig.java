package com.garrelor.android.navigation;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String applicationId = "com.garrelor.android.navigation";
  public static final String buildType = "release";
}
