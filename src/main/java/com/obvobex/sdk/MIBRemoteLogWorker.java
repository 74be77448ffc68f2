/*
 * Queues SDK log entries in a local database and uploads them in batches of up to 100 through a
 * one-time WorkManager job that re-enqueues itself after each successful send. dispatchLog passes
 * every log to the client listener and, when remote logging is on, stores all but verbose entries
 * and may pull the next upload forward. scheduleWorker enqueues the single job named
 * "REMOTE_LOG_WORKER" with a delay from computeDelay, and saves the expected start time for
 * dispatchLog to check. doWork loads logging and preferences, builds the JSON batch and blocks in
 * sendLogs until a callback sets the result. A persisted error counter is reset on success, raised
 * on failure, and consulted by computeDelay.
 */
package com.obvobex.sdk;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MIBRemoteLogWorker extends Worker {

  /**
   * Cached copy of the persisted background flag, set by enableBackgroundMode or reloaded in
   * doWork; isBackgroundModeEnabled returns it without reading preferences.
   */
  private static boolean serviceNotificationEnabled;
  /**
   * Value doWork returns; processLogs sets it to success, then a sendLogs callback overwrites it
   * before the latch opens.
   */
  private ListenableWorker.Result result;
  private static MIBRequestPostLogDna logSender;

  static void onLogSendSuccess() {
    resetErrorCount();
  }

  static void onRemoteLogError() {
    incrementErrorCount();
  }

  /**
   * Picks between the foreground and background delays. Locked device, app in foreground, logs
   * pending and error count 0 gives the foreground delay, while the same case with an error count
   * of 2 gives the background delay. On an unlocked device only the foreground state matters. If
   * the database check throws, hasLogsInDb stays false, so a locked device always gets the
   * background delay.
   */
  private static long computeDelay(Context context) {
    boolean hasLogsInDb = false;
    try {
      hasLogsInDb = LogDatabase.getInstance().hasLogs();
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Cannot check if there are logs in db", ex, false);
    }
    boolean isLocked = MIBHelpers.isDeviceLocked(context);
    boolean isAppInForeground = MIBHelpers.isAppInForeground(context);
    int errorCount = getErrorCount();

    if (isLocked) {
      if (isAppInForeground && hasLogsInDb && errorCount == 0) {
        // Device is locked, app in foreground with pending logs and no previous error => reduce the delay
        return MIBManager.Configuration.getDelayRemoteLogForeground();
      }

      // Otherwise => leave the delay
      return MIBManager.Configuration.getDelayRemoteLogBackground();
    }

    if (MIBHelpers.isAppInForeground(context)) {
      // app is in foreground => reduce the delay
      return MIBManager.Configuration.getDelayRemoteLogForeground();
    }

    // app not in foreground => leave the delay
    return MIBManager.Configuration.getDelayRemoteLogBackground();
  }

  /**
   * Returns without enqueuing when preferences fail to load, remote logging is off, or background
   * mode is off and the app is not in the foreground on an unlocked device.
   */
  private static void scheduleWorker(Context context) {

    // Must succeed before isBackgroundServiceEnabled and the restart-time write below use
    // SecurePreferences.
    try {
      // Load shared preferences
      SecurePreferences.load(context, false);
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Cannot get shared prefs", ex, false);
      return;
    }

    if (!MIBManager.isRemoteLogEnabled()) {
      MIBLog.debug("MIBRemoteLogWorker", "Remote log is disabled => don't start the worker", false);
      return;
    }

    // Without background mode, uploads are scheduled only while the app is visible in the
    // foreground and the device is unlocked.
    if (!isBackgroundServiceEnabled()) {
      if (!MIBHelpers.isAppInForeground(context) || MIBHelpers.isDeviceLocked(context)) {
        MIBLog.debug(
            "MIBRemoteLogWorker", "Background remote log is disabled => don't start the worker",
            false);
        return;
      }
    }

    WorkManager workManager = WorkManager.getInstance(context);

    // WorkManager holds the job until a network is connected, so the real start can come later
    // than the initial delay.
    Constraints constraints = new Constraints.Builder() //
                                  .setRequiredNetworkType(NetworkType.CONNECTED) //
                                  .build();

    long delayInMs = computeDelay(context);
    // Earliest expected start, for example now 1,000,000 ms plus a 30,000 ms delay stores
    // 1,030,000; dispatchLog compares against it.
    long restartTime = System.currentTimeMillis() + delayInMs;
    // On a retry result, linear backoff waits 10 s, then 20 s, then 30 s and so on between
    // attempts.
    OneTimeWorkRequest workRequest =
        new OneTimeWorkRequest.Builder(MIBRemoteLogWorker.class) //
            .setConstraints(constraints) //
            .setInitialDelay(delayInMs, TimeUnit.MILLISECONDS) //
            .addTag("REMOTE_LOG_WORKER") //
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS) //
            .build();

    MIBLog.debug(
        "MIBRemoteLogWorker", "Push remote log worker to the workManager. Worker is starting in "
            + delayInMs + " ms",
        false);

    // REPLACE swaps out any pending job under the same unique name, so each call restarts the
    // countdown and only one upload is queued.
    workManager.enqueueUniqueWork("REMOTE_LOG_WORKER", ExistingWorkPolicy.REPLACE, workRequest);

    // A failed write is only logged; the job stays enqueued but dispatchLog will see a stale or
    // missing restart time.
    try {
      SecurePreferences.putLong("MIB_BKG_LOG_RESTART_TIME", restartTime);
    } catch (MIBException ex) {
      MIBLog.error("MIBRemoteLogWorker", "Failed to update settings for BKG_LOG_RESTART_TIME_KEY, "
              + "with value " + delayInMs,false);
    }
  }

  public MIBRemoteLogWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
    super(context, workerParams);
  }

  /**
   * Order matters: logging is initialized first so the MIBLog calls that follow work, then
   * preferences are loaded; either failure returns failure, which ends the chain without
   * scheduling another upload.
   */
  @NonNull
  @Override
  public Result doWork() {
    Context context = getApplicationContext();

    // first make sure that the SDK logging is initialized
    try {
      MIBManager.getInstance().initLog(context);
    } catch (MIBException ex) {
      Log.e("/MIB/MIBRemoteLogWorker", "doWork: fail to initLog", ex);
      return ListenableWorker.Result.failure();
    }

    try {
      SecurePreferences.load(context, false);
    } catch (MIBException ex) {
      Log.e("MIBRemoteLogWorker", "Cannot start work", ex);
      return ListenableWorker.Result.failure();
    }

    // Refreshes the static flag, since WorkManager can start this worker in a new process where
    // enableBackgroundMode was never called.
    loadServiceNotificationFlag();
    return processLogs(context);
  }

  /**
   * Builds a payload of the form {"lines": [...]} from up to 100 stored entries. An empty batch
   * returns failure and schedules nothing further; otherwise sendLogs blocks and sets the result.
   * A database or JSON exception is logged and the default success is returned.
   */
  private ListenableWorker.Result processLogs(Context context) {
    MIBLog.debug("MIBRemoteLogWorker", "Processing push Log request", false);

    result = ListenableWorker.Result.success();

    try {
      LogDatabase.init(context);
      LogDatabase database = LogDatabase.getInstance();
      LogDatabase.LogBatch batch = database.getLogs(100);
      JSONObject input = new JSONObject();
      JSONArray logLines = new JSONArray();

      // Device info is read once per batch; each line uses only its APP_PKG_NAME value.
      JSONObject deviceInfoData = MIBHelpers.getDeviceInfoJson(context);

      for (LogDatabase.LogEntry logEntry : batch.getEntries()) {
        JSONObject oneLine = new JSONObject();
        String detail = logEntry.getDetail();
        oneLine.put("timestamp", logEntry.getTimestamp());
        oneLine.put("level", logEntry.getLevel());
        oneLine.put("app", deviceInfoData.get("APP_PKG_NAME"));
        oneLine.put("tag", logEntry.getTag());

        // Tag "Net", level ERROR, message "timeout" and detail "code 5" give "/Net/ERROR/ timeout
        // / detail: code 5"; an empty detail drops the suffix.
        oneLine.put("message",
            String.format("/%s/%s/ %s%s", logEntry.getTag(), logEntry.getLevel(), logEntry.getMessage(),
                (MIBHelpers.isEmpty(detail) ? "" : " / detail: " + detail)));
        oneLine.put("meta", logEntry.getMeta());
        logLines.put(oneLine);
      }
      // Nothing to send ends the self-rescheduling chain; a later dispatchLog or scheduleRemoteLog
      // call starts it again.
      if (logLines.length() == 0) {
        MIBLog.debug(
                "MIBRemoteLogWorker",
                "No log lines to send. Don't schedule a new attempt.", false);
        result = ListenableWorker.Result.failure();
      } else {
        input.put("lines", logLines);
        MIBLog.debug("MIBRemoteLogWorker", "Trying to send all data to server...", false);
        sendLogs(context, batch, input);
      }
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Fail to process log", ex, false);
    } catch (JSONException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Failed to create json", ex, false);
    }

    return result;
  }

  /**
   * Get current number of errors
   */
  private static int getErrorCount() {
    // A missing key or a read failure both count as zero errors.
    int errorCount = 0;

    try {
      Integer numError = SecurePreferences.getInteger("REMOTE_LOG_ERR_CNT");
      if (numError != null) {
        errorCount = numError.intValue();
      }
    } catch (MIBException ex) {
      MIBLog.error("MIBRemoteLogWorker", "Cannot get remote log error count ", false);
    }

    return errorCount;
  }

  /**
   * Increment the error count
   */
  private static void incrementErrorCount() {
    // Builds on getErrorCount, so after a failed read the stored count restarts at 1.
    int error = getErrorCount();

    try {
      SecurePreferences.putInt("REMOTE_LOG_ERR_CNT", error + 1);
    } catch (MIBException ex) {
      MIBLog.error("MIBRemoteLogWorker", "Cannot increase remote log error count", false);
    }
  }

  /**
   * Reset number of errors
   */
  private static void resetErrorCount() {
    try {
      SecurePreferences.putInt("REMOTE_LOG_ERR_CNT", 0);
    } catch (MIBException ex) {
      MIBLog.error("MIBRemoteLogWorker", "Cannot reset remote log error count", false);
    }
  }

  /**
   * Any stored value other than "true", including null, gives false; on a read failure the static
   * flag keeps its previous value.
   */
  void loadServiceNotificationFlag() {
    try {
      String value = SecurePreferences.getString("MIB_BKG_LOG_SERVICE_NOTIFICATION_IS_ENABLED");
      serviceNotificationEnabled = "true".equals(value);
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Cannot read shared settings", ex, false);
    }
  }

  /**
   * Persists "true" and clears the error count so the next computeDelay is not held to the
   * background delay by earlier failures.
   */
  static void enableBackgroundMode(Context context) {
    MIBLog.verbose("MIBRemoteLogWorker", "The remote log background mode is enabled", false);
    serviceNotificationEnabled = true;
    saveSettings(context);
    resetErrorCount();
  }

  static void scheduleRemoteLog(final Context context) {
    scheduleWorker(context);
  }

  /**
   * The latch of one makes the worker thread wait for exactly one callback. Each callback sets the
   * result and counts down in finally blocks, so the wait ends even when the batch bookkeeping
   * throws.
   */
  private void sendLogs(final Context context, final LogDatabase.LogBatch batch, JSONObject input) {
    final CountDownLatch countDownLatch = new CountDownLatch(1);
    List<String> headers = new ArrayList<String>();
    String mibLocalhost = "MIBSDK_ANDROID";
    headers.add(mibLocalhost);

    logSender = new MIBRequestPostLogDna(context, headers) {
      @Override
      protected void onErrorResponse(MIBException ex) {
        MIBLog.errorWithThrowable("MIBRequestPostLogDna", "Failed to send logs", ex, false);
        MIBRemoteLogWorker.onRemoteLogError();

        try {
          batch.hasFailedToSend(context);
        } catch (MIBException ex2) {
          MIBLog.errorWithThrowable("MIBRequestPostLogDna", "hasFailedToSend error", ex2, false);
        } finally {
          // Retry makes WorkManager rerun this job with the linear backoff set in scheduleWorker.
          MIBRemoteLogWorker.this.result = ListenableWorker.Result.retry();
          countDownLatch.countDown();
        }
      }

      @Override
      protected void onResponse(JSONObject response) throws JSONException {
        MIBLog.debug("MIBRequestPostLogDna", "Remote log successfully sent", false);

        try {
          batch.isSuccessfullySent(context);
          MIBRemoteLogWorker.onLogSendSuccess();
        } catch (MIBException ex) {
          MIBLog.errorWithThrowable("MIBRequestPostLogDna", "isSuccessfullySent error", ex, false);
        } finally {
          MIBRemoteLogWorker.this.result = ListenableWorker.Result.success();
          // Queues the next upload before releasing the waiting worker thread.
          scheduleRemoteLog(context);
          countDownLatch.countDown();
        }
      }
    };
    logSender.launch(input, false);

    try {
      // If interrupted, the error is logged and doWork returns whatever result holds, still the
      // success from processLogs unless a callback already ran.
      countDownLatch.await();
    } catch (InterruptedException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "countDownLatch await failure", ex, false);
    }
  }

  /**
   * Loads preferences itself before writing, because enableBackgroundMode calls it without loading
   * them first.
   */
  private static void saveSettings(Context context) {
    try {
      SecurePreferences.load(context, false);
      SecurePreferences.putString("MIB_BKG_LOG_SERVICE_NOTIFICATION_IS_ENABLED",
          serviceNotificationEnabled ? "true" : "false");
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Cannot store shared settings", ex, false);
    }
  }

  /**
   * A null context drops the log entirely, listener included; otherwise the work is handed to
   * MIBDelayedRunnable with a delay of 0.
   */
  static void dispatchLog(final Context context, final MIBLog.Level level, final String tag,
      final String message, final Throwable throwable) {
    if (context == null) {
      return;
    }

    new MIBDelayedRunnable(new Runnable() {
      @Override
      public void run() {
        MIBListener listener = MIBManager.getInstance().getListener();
        if (listener != null) {
          // Send the log event to the client
          try {
            // Listener exceptions are caught and logged so client code cannot stop the entry from
            // being stored.
            listener.onLog(level, tag, message, throwable);
          } catch (Exception ex) {
            MIBLog.error("MIBRemoteLogWorker", "Client code exception", ex);
          }
        }

        // store the log for the remote log server
        if (MIBManager.isRemoteLogEnabled()) {
          // Discard unused verbose level
          if (level == MIBLog.Level.VERBOSE) {
            return;
          }

          LogDatabase.init(context);
          JSONObject metadata = MIBManager.getInstance().getLogMetadata();

          try {
            LogDatabase.getInstance().addLog(level, tag, message, metadata, throwable);
          } catch (MIBException ex) {
            MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Fail to add log to db", ex, false);
          }

          if (MIBHelpers.isAppInForeground(context)) {
            // Push the schedule if we are in foreground and the next call is too late or past
            long delayMs = MIBManager.Configuration.getDelayRemoteLogForeground();
            long now = System.currentTimeMillis();

            Long restartTime = getRestartTime();
            // With a 30,000 ms foreground delay and now at 1,000,000: no stored time reschedules,
            // 1,100,000 (70,000 too late) reschedules, 999,000 (already past) reschedules, and
            // 1,020,000 is kept.
            if ((restartTime == null) || (restartTime - now > delayMs) || (restartTime - now < 0)) {
              MIBLog.debug("MIBRemoteLogWorker",
                  "App is in foreground => reschedule next mib log server call", false);
              scheduleRemoteLog(context);
            }
          }
        }
      }
    }, 0);
  }

  /**
   * Stays null when the read throws; dispatchLog treats null as no upload scheduled.
   */
  static Long getRestartTime() {
    Long restartTime = null;
    try {
      restartTime = SecurePreferences.getLong("MIB_BKG_LOG_RESTART_TIME");
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Cannot read BKG_LOG_RESTART_TIME_KEY in shared settings", ex, false);
    }

    return restartTime;
  }

  /**
   * Reads the persisted flag on each call, unlike isBackgroundModeEnabled; a read failure counts
   * as disabled.
   */
  static boolean isBackgroundServiceEnabled() {
    boolean backgroundServiceIsEnabled = false;
    try {
      String backgroundServiceValue = SecurePreferences.getString("MIB_BKG_LOG_SERVICE_NOTIFICATION_IS_ENABLED");
      backgroundServiceIsEnabled = "true".equals(backgroundServiceValue);
    } catch (MIBException ex) {
      MIBLog.errorWithThrowable("MIBRemoteLogWorker", "Cannot read backgroundServiceIsEnabled from shared settings", ex, false);
    }

    return backgroundServiceIsEnabled;
  }

  static boolean isBackgroundModeEnabled() {
    return serviceNotificationEnabled;
  }
}
