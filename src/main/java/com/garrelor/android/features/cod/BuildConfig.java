package com.garrelor.android.features.cod;

public final class BuildConfig {
  public static final boolean debug = false;

  public static final String applicationId = "com.garrelor.android.features.cod";

  public static final String buildType = "release";

  public static final String flavor = "production";
}
