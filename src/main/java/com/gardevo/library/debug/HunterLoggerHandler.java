package com.gardevo.library.debug;

import android.util.Log;

/**
 * Allows for consumers of {@link ParameterPrinter} to override
 * the default implementation of using the {@link Log} library
 * for printing Log statements.
**/
public class HunterLoggerHandler {

    public static HunterLoggerHandler defaultHandler;
    /**
     * Both fields start as the same Log.i instance. setHandler replaces only handler, so
     * defaultHandler keeps that instance for restoring it later.
     */
    public static HunterLoggerHandler handler = defaultHandler = new HunterLoggerHandler() {
        @Override public void log(String tag, String s) {
            Log.i(tag, s);
        }
    };

    public static void setHandler(HunterLoggerHandler customHandler) {
        handler = customHandler;
    }

    /**
     * Does nothing here, so a plain HunterLoggerHandler discards every message.
     */
    protected void log(String tag, String s) {}
}
