/*
 * Schedules and performs restarts of the remote log service through a one-shot AlarmManager alarm
 * whose broadcast comes back to this receiver. scheduleRestart picks a delay with getRestartDelay,
 * stores the absolute restart time in shared settings (read back by getRestartTime) and arms the
 * alarm. When it fires, onReceive checks that remote logging is enabled and allowed in the current
 * app and device state, and that the service is not already running. It then either starts the
 * service plainly or, on Android 8+ when the app is in background or the device is locked, binds
 * to it so that serviceConnection can promote it to the foreground. The context field must be set
 * by the constructor or onReceive before any other method runs, and the static
 * MIBRemoteLogService.startedInForeground flag records which start path was taken.
 */
package com.obvobex.sdk;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

/**
 * MIBRemoteLogServiceRestarter handles the restart of the {@link MIBRemoteLogService} through android {@link AlarmManager}.
 */
public final class MIBRemoteLogServiceRestarter extends BroadcastReceiver {
    /**
     * Simple class name, used as the tag for every log call here and returned by getLogTag.
     */
    private static String logTag = MIBRemoteLogServiceRestarter.class.getSimpleName();

    /**
     * Null after the no-argument constructor until onReceive assigns it; each method that reads it
     * throws NullPointerException if called before then.
     */
    private Context context;

    /**
     * Only bound from onReceive, through the application context; once the binder arrives it
     * starts the service in the foreground and then drops the binding.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        /**
         * Called when the connection with the service is established, start foreground service
         */
        @Override
        @RequiresApi(api = Build.VERSION_CODES.O)
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The cast holds only if the service's onBind returns a LocalBinder; any other binder
            // throws ClassCastException here.
            MIBRemoteLogService.LocalBinder binder = (MIBRemoteLogService.LocalBinder) service;
            MIBRemoteLogService remoteLogService = binder.getService();
            Intent serviceIntent = new Intent(context, MIBRemoteLogService.class);
            MIBLog.debug(logTag, "in onServiceConnected: App is not running or is in background => start foreground service", false);
            startForegroundService(serviceIntent);
            // do not wait for service.onStartCommand and put the service in foreground right away
            MIBLog.debug(logTag, "in onServiceConnected: do not wait for onStartCommand and launch startForeground", false);
            remoteLogService.startInForeground();
            // The service has been started by this point, so its started state, not this binding,
            // keeps it alive after unbinding.
            context.unbindService(serviceConnection);
        }

        /**
         * Called when the connection with the service is disconnected for any reason.
         */
        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            MIBLog.debug(logTag, "MIBRemoteLogService is disconnected", false);
        }

        /**
         * Called when the connection to the Service has been lost and the Service application process has crashed.
         */
        @Override
        public void onBindingDied(ComponentName arg0) {
            // This and the other disconnect callbacks only log; nothing is rebound or rescheduled
            // from them.
            MIBLog.debug(logTag, "Binding has dead",false);
        }

        /**
         * Called when the connection to the Service return null
         */
        @Override
        public void onNullBinding(ComponentName arg0) {
            MIBLog.debug(logTag, "Bind was null", false);
        }

    };

    /**
     * Android creates manifest-declared receivers through this public no-argument constructor.
     */
    public MIBRemoteLogServiceRestarter() {
        super();
    }

    /**
     * Lets code schedule a restart directly, without waiting for a broadcast to supply a context.
     */
    MIBRemoteLogServiceRestarter(Context context) {
        this.context = context;
    }

    /**
     * Returns the restart time stored into shared settings.
     * @return The time to schedule new alarm or null in case of error when reading settings (see logs for details).
     */
    static Long getRestartTime() {
        Long restartTime = null;
        try {
            // This is the absolute wall-clock time in milliseconds that scheduleRestart wrote.
            restartTime = SharedSettings.getLong("MIB_BKG_LOG_RESTART_TIME");
        } catch (MIBException e) {
            MIBLog.errorWithThrowable(logTag, "Cannot read BKG_LOG_RESTART_TIME_KEY in shared settings", e, false);
        }
        return restartTime;
    }

    private boolean isServiceRunning() {
        boolean isRunning = false;
        ActivityManager manager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on the list; the match is on the fully qualified service
        // class name, and the loop returns at the first hit.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MIBRemoteLogService.class.getName().equals(service.service.getClassName())) {
                isRunning = true;
                MIBLog.debug(logTag, "Service " + logTag + " is running.",false);
                return true;
            }
        }
        MIBLog.debug(logTag, "Service MIBLogRemoteService isn't running.", false);
        return isRunning;
    }

    /**
     * Gets the delay the restart the service.
     * Returns the foreground or the background delay of the configuration, depending on the app and device state.
     * @return The delay.
     */
    long getRestartDelay() {
        // Stays false when the database check throws, so on a locked device an unreadable database
        // leads to the background delay.
        boolean isLogDatabaseEmpty = false;
        try {
            LogDatabase logDatabase = LogDatabase.getInstance();
            isLogDatabaseEmpty = logDatabase.isEmpty();
        } catch (MIBException e) {
            MIBLog.errorWithThrowable(logTag, "Cannot check if there are logs in db", e, false);
        }
        final boolean isdeviceLock = MIBHelpers.isDeviceLocked(this.context);
        final boolean isAppRunning = MIBHelpers.isAppInForeground(this.context);
        final int numOfLocalBinder = MIBRemoteLogService.getLocalBinderCount();
        // Locked device: the foreground delay needs all three conditions, e.g. app in foreground,
        // empty database and 0 local binders; a single bound client (count 1) already yields the
        // background delay.
        if(isdeviceLock){
            if(isAppRunning && isLogDatabaseEmpty && numOfLocalBinder == 0){
                return MIBManager.Configuration.getDelayRemoteLogForeground();
            } else {
                return MIBManager.Configuration.getDelayRemoteLogBackground();
            }
        } else {
            // Unlocked device: only the foreground state decides, and the database and binder
            // count are ignored.
            return MIBHelpers.isAppInForeground(this.context)
                    ? MIBManager.Configuration.getDelayRemoteLogForeground() :
                    MIBManager.Configuration.getDelayRemoteLogBackground();
        }
    }

    /**
     * Schedules the next restart of the {@link MIBRemoteLogService}.
     */
    void scheduleRestart() {
        MIBLog.traceEnter(logTag);
        Intent alarmIntent = new Intent(this.context, MIBRemoteLogServiceRestarter.class);
        // The request code plus an intent aimed at this receiver identify the alarm;
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same identity, so only
        // the newest restart stays armed, and FLAG_ONE_SHOT makes it usable once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 666001, alarmIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        long delay = getRestartDelay();
        // Example: now = 1,000,000 ms and delay = 60,000 ms give 1,060,000, an absolute wall-clock
        // time as RTC_WAKEUP expects.
        long restartTime = System.currentTimeMillis() + delay;

        try {
            // Written before the alarm is set; if saving fails, only a warning is logged and the
            // alarm is still armed.
            SharedSettings.putLong("MIB_BKG_LOG_RESTART_TIME", restartTime);
        } catch (MIBException e) {
            MIBLog.warn(logTag, "Failed to update settings for BKG_LOG_RESTART_TIME_KEY, with value " + delay, false);
        }

        MIBLog.debug(logTag, "Schedule a new mib log server call in: " + delay + "ms.", false);
        // RTC_WAKEUP wakes the device; on Android 4.4 and later set() may deliver the alarm
        // somewhat late.
        am.set(AlarmManager.RTC_WAKEUP, restartTime, pendingIntent);
    }

    /**
     * Broadcast receiver which handles the restart of the {@link MIBRemoteLogService}.
     * This will be called when alarm expires.
     * @param receivedContext which shall be used.
     * @param intent which was received.
     */
    @Override
    public void onReceive(Context receivedContext, Intent intent) {
        MIBLog.debug(logTag, "Restart Intent received",false);
        // Must come first, because isServiceRunning and startForegroundService read this field.
        this.context = receivedContext;
        try {
            // If settings cannot be initialised, the broadcast is dropped and this path schedules
            // no further alarm.
            SharedSettings.init(receivedContext);
        } catch (MIBException mibException) {
            MIBLog.error(logTag, "OnReceive, cannot get shared prefs", mibException);
            return;
        }
        if (!MIBManager.getInstance().isRemoteLogEnabled()) {
            MIBLog.debug(logTag, "Remote log is disabled => don't start the service", false);
            return;
        }

        // Proceeds if background logging is enabled, or if the app is in foreground with the
        // device unlocked.
        if (MIBRemoteLogService.isBackgroundRemoteLogEnabled() || (MIBHelpers.isAppInForeground(this.context) && !MIBHelpers.isDeviceLocked(receivedContext ))) {
            if (isServiceRunning()) {
                MIBLog.debug(logTag, "Service already running => don't restart the service.",false);
                return;
            } else {
                MIBLog.debug(logTag, "Trying to restart the log service.",false);
                Intent serviceIntent = new Intent(receivedContext, MIBRemoteLogService.class);
                // Reset for the plain-start branch; startForegroundService sets it to true on the
                // other paths.
                MIBRemoteLogService.startedInForeground = false;
                // On Android 8+, a background app may not start an ordinary service, so the
                // service is created by binding (BIND_AUTO_CREATE) and promoted in
                // onServiceConnected; the application context is used because a receiver's own
                // context cannot bind.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (!MIBHelpers.isAppInForeground(this.context) || MIBHelpers.isDeviceLocked(this.context))) {
                    MIBLog.debug(logTag, "App is not running or in background or device is locked => start foreground service", false);
                    try {
                        MIBLog.debug(logTag, "Bind service RemoteLogService", false);
                        receivedContext.getApplicationContext().bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                    } catch (RuntimeException e) {
                        //if bind fail, try to start foreground service
                        MIBLog.debug(logTag, "Fail to bind service RemoteLogService, try to start foreground service", false);
                        MIBLog.debug(logTag, "in onReceive: App is not running or is in background => start foreground service", false);
                        startForegroundService(serviceIntent);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                        MIBLog.debug(logTag, "App is in foreground => start background service",false );
                    } else {
                        MIBLog.debug(logTag, "Start service", false);
                    }
                    // The false extra tells the service it was started as a plain service, before
                    // Android 8 or while the app is visible and unlocked.
                    serviceIntent.putExtra("MIB_BKG_LOG_START_FOREGROUND_SERVICE", false);
                    receivedContext.startService(serviceIntent);
                }
            }
        } else {
            MIBLog.debug(logTag, "Background remote log is disabled => don't start the service",false);
        }
    }

    /**
     * Marks the intent and the static flag before the start call, so both are set by the time the
     * service starts.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundService(Intent serviceIntent) {
        serviceIntent.putExtra("MIB_BKG_LOG_START_FOREGROUND_SERVICE", true);
        MIBRemoteLogService.startedInForeground = true;
        context.startForegroundService(serviceIntent);
    }

    static String getLogTag() {
        return logTag;
    }
}
