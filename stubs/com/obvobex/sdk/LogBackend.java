// Stand-in for com.obvobex.sdk.LogBackend of the Obvobex MIB car-key SDK (not served): the SDK's log
// sink. After init it names the file the recorder writes to, and hands each entry to the remote log
// queue (MIBRemoteLogWorker.dispatchLog).
package com.obvobex.sdk;

import android.content.Context;
import android.util.Log;

import java.io.File;

public final class LogBackend {

    private static LogBackend instance;

    /** The file LogRecorder appends to; null until init. */
    public File output;

    private Context context;

    private LogBackend() {
    }

    public static synchronized LogBackend getInstance() {
        if (instance == null) {
            instance = new LogBackend();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        this.output = new File(this.context.getFilesDir(), "MIBSDK.log");
    }

    /** Queues one entry (priority as android.util.Log's) for the remote log. */
    public void log(int priority, String tag, String message, Throwable throwable) {
        MIBRemoteLogWorker.dispatchLog(context, toLevel(priority), tag, message, throwable);
    }

    private static MIBLog.Level toLevel(int priority) {
        switch (priority) {
            case Log.VERBOSE:
                return MIBLog.Level.VERBOSE;
            case Log.DEBUG:
                return MIBLog.Level.DEBUG;
            case Log.INFO:
                return MIBLog.Level.INFO;
            case Log.WARN:
                return MIBLog.Level.WARN;
            case Log.ERROR:
                return MIBLog.Level.ERROR;
            default:
                return MIBLog.Level.ASSERT;
        }
    }
}
