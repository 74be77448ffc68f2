package com.garrelor.android.core.ui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.garrelor.android.core.ui";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_COMBINATION = "unicornProduction";
    public static final String BRAND = "unicorn";
    public static final String ENVIRONMENT = "production";
}
