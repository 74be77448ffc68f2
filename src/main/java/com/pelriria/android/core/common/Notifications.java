/*
 * Registers the app's three notification channels, urgent, alert and info, each with its own
 * importance, lights and vibration, and builds notification ids. Each register method passes a
 * channel factory to createChannelIfAbsent. That method does nothing below API 26 or without a
 * NotificationManager, creates a channel only when its id is not registered yet, and logs rather
 * than throws on failure. createNotificationId checks a priority range and derives the id from a
 * name's hash.
 */
package com.pelriria.android.core.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;

public final class Notifications {

    public static final String URGENT_CHANNEL_ID = "com.pelriria.android.CHANNEL_URGENT";
    public static final String ALERT_CHANNEL_ID = "com.pelriria.android.CHANNEL_ALERT";
    public static final String INFO_CHANNEL_ID = "com.pelriria.android.CHANNEL_INFO";


    /**
     * Priority values for createNotificationId; any value from 1 to 255 passes its check.
     */
    public static final int PRIORITY_DEFAULT = 1;
    public static final int PRIORITY_HIGH = 2;

    private static final int MAX_CHANNEL_ID = 2;

    /**
     * Building the channel is deferred so NotificationChannel, an API 26 class, is only created
     * after the version check.
     */
    private interface ChannelBuilder {

        @NonNull
        NotificationChannel build(@NonNull Context context);
    }

    private static void createChannelIfAbsent(@NonNull Context context,
                                              @NonNull ChannelBuilder builder,
                                              @NonNull String channelId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Notification channels are not supported prior to API 26.
            return;
        }

        final NotificationManager manager
                = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (manager == null) {
            return;
        }

        try {
            // An existing channel is left as it is, so changing its settings in the builders has
            // no effect where it already exists.
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(builder.build(context));
            }
        } catch (final Exception e) {
            // Failures, including those thrown while building the channel, are logged wrapped in a
            // RuntimeException and not rethrown, so registration does not fail the caller.
            Log.error(new RuntimeException(e));
        }
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createAlertChannel(@NonNull Context context) {
        // Default importance, with lights and without vibration.
        NotificationChannel channel = new NotificationChannel(ALERT_CHANNEL_ID,
                context.getString(R.string.title_notification_channel_alert),
                NotificationManager.IMPORTANCE_DEFAULT);

        channel.setDescription(
                context.getString(R.string.msg_notification_channel_alert_description)
        );

        channel.enableLights(true);
        channel.enableVibration(false);

        return channel;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createInfoChannel(@NonNull Context context) {
        // Low importance, with neither lights nor vibration.
        NotificationChannel channel = new NotificationChannel(INFO_CHANNEL_ID,
                context.getString(R.string.title_notification_channel_info),
                NotificationManager.IMPORTANCE_LOW);

        channel.setDescription(
                context.getString(R.string.msg_notification_channel_info_description)
        );

        channel.enableLights(false);
        channel.enableVibration(false);

        return channel;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static NotificationChannel createUrgentChannel(@NonNull Context context) {
        // High importance, with both lights and vibration.
        NotificationChannel channel = new NotificationChannel(URGENT_CHANNEL_ID,
                context.getString(R.string.title_notification_channel_urgent),
                NotificationManager.IMPORTANCE_HIGH);

        channel.setDescription(
                context.getString(R.string.msg_notification_channel_urgent_description)
        );

        channel.enableLights(true);
        channel.enableVibration(true);

        return channel;
    }

    @Nullable
    public static NotificationManager getNotificationManager(@NonNull Context context) {
        // The cast yields null when the system service is unavailable.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Holds only static helpers and cannot be instantiated.
     */
    private Notifications() {}

    public static void registerAlertChannel(@NonNull Context context) {
        Notifications.createChannelIfAbsent(
                context,
                Notifications::createAlertChannel,
                Notifications.ALERT_CHANNEL_ID
        );
    }

    public static void registerInfoChannel(@NonNull Context context) {
        Notifications.createChannelIfAbsent(
                context,
                Notifications::createInfoChannel,
                Notifications.INFO_CHANNEL_ID
        );
    }

    public static void registerUrgentChannel(@NonNull Context context) {
        Notifications.createChannelIfAbsent(
                context,
                Notifications::createUrgentChannel,
                Notifications.URGENT_CHANNEL_ID
        );
    }

    public static int createNotificationId(int priority, @NonNull String name) {
        // Priority must be 1 to 255; both PRIORITY_DEFAULT and PRIORITY_HIGH pass. The shift drops
        // the hash's top two bits, and the result always has bit 1 clear and bit 0 set, so every
        // id is odd. For example, a name whose hash is 5 gives 5 << 2 = 20, and 20 | 1 = 21.
        NullSafe.requireTrue(priority > 0 && priority <= 255);
        // The priority is only validated; the id comes from the name's hash code
        // with the lowest bit set.
        return (
                        (name.hashCode() << 2)
                                | 0x0001
        );
    }
}
