package com.garrelor.android.features.cod;

import com.garrelor.android.config.server.ServerConfig;

public final class BuildConfig {
  public static final boolean debug = false;

  public static final String applicationId = "com.garrelor.android.features.cod";

  public static final String buildType = "release";

  public static final String flavor = "production";

  /**
   * Base URL of the car-on-demand API: the app's own backend host (R.string.host_name) under /cod/,
   * as ServerConfig builds it. Read on first use, so Koin must already be started.
   */
  public static final String URL_COD_API =
      ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.CAR_ON_DEMAND) + "/";
}
