// Stand-in for com.obvobex.sdk.LogRecorder of the Obvobex MIB car-key SDK (not served): appends log
// lines to the SDK's log file.
package com.obvobex.sdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Skips a null file, and a failed write only goes to logcat as a warning.
 */
public final class LogRecorder {

    private LogRecorder() {
    }

    public static synchronized void record(File output, MIBLog.Level level, String tag, String message, Throwable throwable) {
        if (output == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (PrintWriter writer = new PrintWriter(new FileWriter(output, true))) {
            writer.println(time + " " + level + " " + tag + ": " + message);
            if (throwable != null) {
                throwable.printStackTrace(writer);
            }
        } catch (IOException e) {
            android.util.Log.w("LogRecorder", "Cannot write to " + output, e);
        }
    }
}
