/*
 * Routes SDK log messages by severity. Each level method compares the current threshold with the
 * message level through levelValue, truncates the text, and writes it to Android logcat. It then
 * records the message to a file through LogRecorder when the caller asks and init has set the
 * logger, and forwards it to LogBackend when remote logging is on. Until init runs with logcat
 * enabled, only logcat output happens. The threshold starts at ERROR, so setLevel must lower it
 * before less severe messages appear, and the two parsers turn text into a Level or throw
 * MIBException.
 */
package com.obvobex.sdk;

import android.content.Context;
import android.util.Log;

public class MIBLog {
    /**
     * Stays null until init succeeds, so every file-recording branch checks it first.
     */
    private static LogBackend logger = null;
    private static boolean remoteLogEnabled = false;

    /**
     * ERROR maps to 0, so by default verbose, debug, info and warn calls return at their first
     * check and only error calls get through.
     */
    private static Level currentLevel = Level.ERROR;
    private static boolean initialized = false;

    public enum Level {  VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, NONE  }

    /**
     * A call with isLogcatEnabled false changes nothing, so a later call can still initialize.
     * After the first enabled call, later calls only write a debug message and return.
     */
    synchronized static void init(final Context c, final boolean isLogcatEnabled) {
        if (initialized) {
            Log.d("/MIB/MIBLog", "Log already initialized");
        }

        if (!isLogcatEnabled || initialized)
            return;

        initialized = true;
        remoteLogEnabled = true;
        logger = LogBackend.getInstance();
        logger.init(c);
    }

    /**
     * Matching is exact and case-sensitive, and ASSERT is not among the accepted names. For
     * example, "INFO" returns INFO, while "info" or null logs an error and throws.
     */
    static Level levelFromName(String levelName) throws MIBException {
    if (Level.VERBOSE.name().equals(levelName)) return Level.VERBOSE;
    if (Level.DEBUG.name().equals(levelName)) return Level.DEBUG;
    if (Level.INFO.name().equals(levelName)) return Level.INFO;
    if (Level.WARN.name().equals(levelName)) return Level.WARN;
    if (Level.ERROR.name().equals(levelName)) return Level.ERROR;
    if (Level.NONE.name().equals(levelName)) return Level.NONE;

    error("MIBLog", "getLevelFromName: unknown enum name " + levelName);
    throw new MIBException(MIBError.Name.UNKNOWN_LOG_LEVEL_NAME);
}

    private static String logTag(final String tag) {
        return "MIB/" + tag + "/";
    }

    static void verbose(final String tag, final String msg, boolean isLogToFile){
        // With the threshold at DEBUG (3), verbose (4) returns here because 3 < 4, while debug,
        // info, warn and error pass.
        if ( levelValue(currentLevel) < levelValue(Level.VERBOSE) ) return;
        // Truncating once means logcat, the file and the backend all receive the same text.
        String truncatedMsg = truncate(msg);
        Log.v(logTag(tag), truncatedMsg.toString());
        // The file record uses the "MIBSDK/" + tag form, not the "MIB/tag/" logcat tag.
        if (isLogToFile && logger != null)
            LogRecorder.record(logger.output, Level.VERBOSE, "MIBSDK/" + tag, truncatedMsg, null);
        // The backend gets the raw tag and the Android priority constant, not the Level enum.
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.VERBOSE, tag, truncatedMsg, null);
    }

    static void verbose(final String tag, final String msg){
        verbose(tag, msg, true);
    }

    static void traceEnter(final String tag) {
        // stack[0] is traceEnter itself and stack[1] is its caller, for example "--> enter:
        // Foo.bar:42". The message is logged at verbose level and never to file.
        StackTraceElement[] stack = new Throwable().fillInStackTrace().getStackTrace();
        if (stack.length <= 1) return;
        verbose(tag, "--> enter: "+stack[1].getClassName()+"."+ stack[1].getMethodName()+":"+stack[1].getLineNumber(), false);
    }

    private static String truncate(String str){
        // Empty or null input yields an empty string.
        if (MIBHelpers.isEmpty(str)) return "";
        // A 2000-character message keeps its first 1024 characters plus "...", giving 1027
        // characters.
        if (str.length()>1024) return str.substring(0, 1024)+"...";
        return str;
    }

    /*
     * Debug level
     */
    static void debug(final String tag, final String msg, boolean isLogedToFile){
        if ( levelValue(currentLevel) < levelValue(Level.DEBUG) ) return;
        String truncatedMsg = truncate(msg);
        Log.d(logTag(tag), truncatedMsg);
        if (isLogedToFile && logger != null) LogRecorder.record(logger.output, Level.DEBUG, "MIBSDK/" + tag, truncatedMsg, null);
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.DEBUG, tag, truncatedMsg, null);
    }

    static void debug(final String tag, final String msg) {
        debug(tag, msg, true);
    }

    /*
     * Info level
     */
    static void info(final String tag, String msg, boolean isLogedToFile){
        if ( levelValue(currentLevel) < levelValue(Level.INFO) ) return;
        msg = truncate(msg);
        Log.i(logTag(tag), msg);
        if (isLogedToFile && logger != null)
            LogRecorder.record(logger.output, Level.INFO, "MIBSDK/" + tag, msg, null);
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.INFO, tag, msg, null);
    }

    static void info(final String tag, final String msg) {
        info(tag, msg, true);
    }

    /*
     * Warn level
     */
    static void warn(final String tag, String msg, boolean isLogedToFile){
        if ( levelValue(currentLevel) < levelValue(Level.WARN) ) return;
        msg = truncate(msg);
        Log.w(logTag(tag), msg);
        if (isLogedToFile && logger != null)
            LogRecorder.record(logger.output, Level.WARN, "MIBSDK/" + tag, msg, null);
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.WARN, tag, msg, null);
    }

    static void warn(final String tag, final String msg) {
        warn(tag, msg, true);
    }

    /**
     * The throwable reaches all three outputs, unlike the plain warn variant.
     */
    static void warnWithThrowable(final String tag, String msg, final Throwable tr, boolean isLogedToFile){
        if ( levelValue(currentLevel) < levelValue(Level.WARN) ) return;
        msg = truncate(msg);
        Log.w(logTag(tag), msg, tr);
        if (isLogedToFile && logger != null)
            LogRecorder.record(logger.output, Level.WARN, "MIBSDK/" + tag, msg, tr);
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.WARN, tag, msg, tr);
    }

    static void warn(final String tag, final String msg, final Throwable tr) {
        warnWithThrowable(tag, msg, tr, true);
    }

    /*
     * Error level
     */
    static void error(final String tag, String msg, boolean isLogedToFile){
        // Error messages are dropped only when the threshold is ASSERT or NONE, since both map to
        // -1.
        if ( levelValue(currentLevel) < levelValue(Level.ERROR) ) return;
        msg = truncate(msg);
        Log.e(logTag(tag), msg);
        if (isLogedToFile && logger != null)
            LogRecorder.record(logger.output, Level.ERROR, "MIBSDK/" + tag, msg, null);
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.ERROR, tag, msg, null);
    }

    static void error(final String tag, final String msg) {
        error(tag, msg, true);
    }

    static void errorWithThrowable(final String tag, String msg, final Throwable tr, boolean isLogedToFile){
        if ( levelValue(currentLevel) < levelValue(Level.ERROR) ) return;
        msg = truncate(msg);
        Log.e(logTag(tag), msg, tr);
        if (isLogedToFile && logger != null)
            LogRecorder.record(logger.output, Level.ERROR, "MIBSDK/" + tag, msg, tr);
        if (remoteLogEnabled) LogBackend.getInstance().log(Log.ERROR, tag, msg, tr);
    }

    static void error(final String tag, final String msg, final Throwable tr) {
        errorWithThrowable(tag, msg, tr, true);
    }

    // Higher value means more verbose; ASSERT and NONE map to -1
    private static int levelValue(Level level) {
        switch (level) {
            case VERBOSE:   return 4;
            case DEBUG: return 3;
            case INFO:  return 2;
            case WARN:  return 1;
            case ERROR: return 0;
            case ASSERT:
            case NONE:  return -1;
        }
        // Reached only for a level not listed above. Log.e is called directly because calling error() would call
        // levelValue again on the current level and could recurse.
        Log.e(logTag("MIBLog"),"Unknown level: " + level.name());
        return -1;
    }

    /**
     * The new threshold applies from the next log call, and NONE or ASSERT silences every level,
     * errors included.
     */
    static void setLevel(Level level) {
        currentLevel = level;
    }

    static Level getLevel() {
        return currentLevel;
    }

    /**
     * Codes are single uppercase letters. "A" gives ASSERT but no code gives NONE, so "W" returns
     * WARN while "w" logs an error and throws.
     */
    static Level levelFromCode(String levelCode) throws MIBException {
    if ("V".equals(levelCode)) return Level.VERBOSE;
    if ("D".equals(levelCode)) return Level.DEBUG;
    if ("I".equals(levelCode)) return Level.INFO;
    if ("W".equals(levelCode)) return Level.WARN;
    if ("E".equals(levelCode)) return Level.ERROR;
    if ("A".equals(levelCode)) return Level.ASSERT;

    error("MIBLog", "getLevelFromName: unknown code " + levelCode);
    throw new MIBException(MIBError.Name.UNKNOWN_LOG_LEVEL_NAME);
}
}
