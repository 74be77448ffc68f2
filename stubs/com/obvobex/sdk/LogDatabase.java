// Stand-in for com.obvobex.sdk.LogDatabase of the Obvobex MIB car-key SDK (not served): the queue of
// log entries waiting to be sent to the remote log, kept in memory. A batch taken with getLogs is
// removed once sent, and stays queued when the send fails.
package com.obvobex.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class LogDatabase {

    /** One queued log entry. */
    public static final class LogEntry {

        private final long timestamp;
        private final String level;
        private final String tag;
        private final String message;
        private final String detail;
        private final JSONObject meta;

        LogEntry(long timestamp, String level, String tag, String message, String detail, JSONObject meta) {
            this.timestamp = timestamp;
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.detail = detail;
            this.meta = meta;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getLevel() {
            return level;
        }

        public String getTag() {
            return tag;
        }

        public String getMessage() {
            return message;
        }

        public String getDetail() {
            return detail;
        }

        public JSONObject getMeta() {
            return meta;
        }
    }

    /** Entries taken from the queue for one send. */
    public final class LogBatch {

        private final List<LogEntry> entries;

        LogBatch(List<LogEntry> entries) {
            this.entries = entries;
        }

        public List<LogEntry> getEntries() {
            return entries;
        }

        /** The send succeeded: the entries leave the queue. */
        public void isSuccessfullySent(Context context) throws MIBException {
            synchronized (LogDatabase.this) {
                logs.removeAll(entries);
            }
        }

        /** The send failed: the entries stay queued for the next attempt. */
        public void hasFailedToSend(Context context) throws MIBException {
        }
    }

    private static LogDatabase instance;

    private final List<LogEntry> logs = new ArrayList<>();

    private LogDatabase() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new LogDatabase();
        }
    }

    public static synchronized LogDatabase getInstance() throws MIBException {
        if (instance == null) {
            throw new MIBException(MIBError.Name.MIB_SDK_NOT_INITIALIZED, "LogDatabase not initialized");
        }
        return instance;
    }

    public synchronized boolean isEmpty() {
        return logs.isEmpty();
    }

    public synchronized boolean hasLogs() {
        return !logs.isEmpty();
    }

    /** At most max of the oldest entries. */
    public synchronized LogBatch getLogs(int max) {
        return new LogBatch(new ArrayList<>(logs.subList(0, Math.min(max, logs.size()))));
    }

    public synchronized void addLog(MIBLog.Level level, String tag, String message, JSONObject meta, Throwable throwable)
            throws MIBException {
        String detail = throwable == null ? null : android.util.Log.getStackTraceString(throwable);
        logs.add(new LogEntry(System.currentTimeMillis(), level.name(), tag, message, detail, meta));
    }
}
