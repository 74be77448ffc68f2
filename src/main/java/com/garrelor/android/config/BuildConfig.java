package com.garrelor.android.config;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.garrelor.android.config";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "production";
    public static final boolean ANALYTICS_ENABLED = false;
    public static final boolean CRASH_REPORTING_ENABLED = false;
    public static final boolean MOCK_API_ENABLED = false;
    public static final String WEB_URL = "https://www.mobility.example/welcome";
}
