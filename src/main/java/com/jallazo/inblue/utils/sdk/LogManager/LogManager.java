/*
 * Static wrappers over android.util.Log, one per priority, each passing the caller's tag through
 * logTag before logging.
 */
package com.jallazo.inblue.utils.sdk.LogManager;

import android.util.Log;

/**
 * Logging of the InBlue SDK: each message goes to logcat under the tag "InBlue/" + tag.
 */
public final class LogManager {

    private LogManager() {
    }

    private static String logTag(String tag) {
        // Example: tag "Pin" becomes "InBlue/Pin"; a null tag becomes "InBlue/null" through string
        // concatenation.
        return "InBlue/" + tag;
    }

    public static void verbose(String tag, String message) {
        Log.v(logTag(tag), message);
    }

    public static void debug(String tag, String message) {
        Log.d(logTag(tag), message);
    }

    public static void info(String tag, String message) {
        Log.i(logTag(tag), message);
    }

    public static void warn(String tag, String message) {
        Log.w(logTag(tag), message);
    }

    public static void error(String tag, String message) {
        Log.e(logTag(tag), message);
    }

    /**
     * Only the error level has an overload that also logs the exception's stack trace.
     */
    public static void error(String tag, String message, Exception exception) {
        Log.e(logTag(tag), message, exception);
    }
}
