package com.pelriria.android.core.data.source.remote.model;

/**
 * Abstract and holding only ID, so it serves as a holder for that constant rather than being
 * instantiated.
 */
public abstract class ServiceSingleton {

    public static final String ID = "singleton";

}
