package com.pelriria.android.core.common;

/**
 * Thrown when the app cannot start before something is configured. Each flag tells the
 * configuration screen what it must set: the country, the app config or the account.
 */
public class InitializationException extends Exception {

    private final boolean needsCountry;
    private final boolean needsConfig;
    private final boolean needsAuth;

    public InitializationException(final boolean needsCountry,
                                   final boolean needsConfig,
                                   final boolean needsAuth) {
        super("Initialization incomplete (country: " + needsCountry
                      + ", config: " + needsConfig
                      + ", auth: " + needsAuth + ")");
        this.needsCountry = needsCountry;
        this.needsConfig = needsConfig;
        this.needsAuth = needsAuth;
    }

    public boolean needsCountry() {
        return needsCountry;
    }

    public boolean needsConfig() {
        return needsConfig;
    }

    public boolean needsAuth() {
        return needsAuth;
    }
}
