/*
 * Runs check sync jobs through the shared job loop of AbsJobService while showing a foreground
 * notification. When a loop is about to run jobs, onJobsStarting builds a low-importance progress
 * notification and calls startForeground. Its title comes from the urgent-channel title string.
 * onJobsFinished removes the notification. From API 26 the notification channel is registered
 * first, because a notification there needs a channel id. Events are logged under "check_sync".
 */
package com.pelriria.android.core.service;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.pelriria.android.core.R;
import com.pelriria.android.core.common.job.check.AbsCheckSyncJob;

public abstract class AbsCheckSyncService<J extends AbsCheckSyncJob> extends AbsJobService<J> {
    /**
     * Runs on every job loop. It is synchronized, and creating a channel whose id already exists
     * updates that channel rather than adding a second one.
     */
    @TargetApi(26)
    @NonNull
    private synchronized String ensureNotificationChannel() {
        final String channelId = "check sync channel";
        final NotificationManager manager
                = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        final NotificationChannel channel = new NotificationChannel(
                channelId,
                "check sync service",
                NotificationManager.IMPORTANCE_LOW
        );
        channel.enableLights(true);
        channel.setLightColor(R.color.accent);
        // Without a notification manager the channel cannot be registered, so the service stops
        // itself, but the id is still returned and used by the builder.
        if (manager != null) {
            manager.createNotificationChannel(channel);
        } else {
            stopSelf();
        }
        return channelId;
    }

    @Override
    @NonNull
    protected String getLogName() {
        return "check_sync";
    }

    @Override
    protected void onJobsFinished() {
        // Passing true removes the notification as the service leaves the foreground.
        stopForeground(true);
    }

    @Override
    protected void onJobsStarting() {
        final String title = getString(R.string.title_notification_channel_urgent);
        String channelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = ensureNotificationChannel();
        }
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.I(ContextCompat.f(this, R.color.primary));
        builder.r0(R.drawable.ic_sync_white_24dp).g0(true);
        builder.F0(System.currentTimeMillis()).z0(title).O(title);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.F(NotificationCompat.CATEGORY_PROGRESS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            builder.i0(2);
        }
        // The notification id is fixed at 1, so each run shows the same notification slot again
        // rather than adding another.
        startForeground(1, builder.h());
    }
}
