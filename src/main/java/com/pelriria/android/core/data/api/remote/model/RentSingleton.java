package com.pelriria.android.core.data.api.remote.model;

/**
 * Cf: {@link ServiceSingleton}; it is just a shortcut.
 */
public class RentSingleton extends ServiceSingleton {
    /**
     * Adds nothing to ServiceSingleton, so it behaves exactly like its parent.
     */
    public RentSingleton() { }
}
