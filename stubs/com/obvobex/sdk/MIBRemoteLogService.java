// Stand-in for com.obvobex.sdk.MIBRemoteLogService of the Obvobex MIB car-key SDK (not served): the
// service that keeps the SDK's remote log going. Started, it queues a run of MIBRemoteLogWorker;
// bound clients get a LocalBinder and are counted.
package com.obvobex.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

public class MIBRemoteLogService extends Service {

    private static final String CHANNEL_ID = "MIBSDK_remote_log";
    private static final int NOTIFICATION_ID = 0x4d4942;

    /** Whether the service was last started with startForegroundService. */
    public static boolean startedInForeground;

    private static boolean backgroundRemoteLogEnabled;
    private static int localBinderCount;

    /** Binder handing the service to clients in the same process. */
    public class LocalBinder extends Binder {
        public MIBRemoteLogService getService() {
            return MIBRemoteLogService.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();

    public static boolean isBackgroundRemoteLogEnabled() {
        return backgroundRemoteLogEnabled;
    }

    public static synchronized int getLocalBinderCount() {
        return localBinderCount;
    }

    @Override
    public IBinder onBind(Intent intent) {
        synchronized (MIBRemoteLogService.class) {
            localBinderCount++;
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        synchronized (MIBRemoteLogService.class) {
            localBinderCount--;
        }
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (startedInForeground) {
            startInForeground();
        }
        MIBRemoteLogWorker.scheduleRemoteLog(getApplicationContext());
        return START_NOT_STICKY;
    }

    /** Puts the service in foreground, with a notification on its own channel. */
    public void startInForeground() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Remote log", NotificationManager.IMPORTANCE_MIN));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        startForeground(NOTIFICATION_ID, builder.setSmallIcon(android.R.drawable.stat_notify_sync).build());
    }
}
