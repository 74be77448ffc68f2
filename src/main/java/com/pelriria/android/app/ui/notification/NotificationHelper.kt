/*
 * Builds and posts app notifications on Android channels that are created on first use.
 * buildWorkNotification returns, without posting, a notification for a WorkManager job with a
 * cancel action and progress bar. The show methods post straight through NotificationManagerCompat
 * with the app icon, accent color and default notification sound. On Android 8+ each path first
 * makes sure its channel exists, so the channel is in place before a notification naming it is
 * posted; below that the channel calls are skipped.
 */
package com.pelriria.android.app.ui.notification

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.work.WorkManager
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.navigation.SplashActivity
import java.util.UUID

class NotificationHelper(private val context: Context) {
    private val notificationManager = NotificationManagerCompat.from(context)

    companion object {
        private const val appTitle = "PelriRia"
        const val driverInfoChannelId = "DriverInfo"
        private const val globalChannelName = "Free2Move Global"
        private const val driverInfoChannelName = "Upload Driver Info"
        private const val chargeChannelId = "f2m_cmc_charge"
        private const val chargeChannelName = "Free2Move Charge My Car Events"
        private const val refillChannelId = "f2m_refill"
        private const val refillChannelName = "Free2Move Fill up Events"
        // Fixed id for every charge notification, so each one posted replaces the one before.
        private const val chargeNotificationId = 9910999
        private const val refillNotificationId = 9910998
    }

    /**
     * Returns the registered channel with this id if there is one, otherwise creates and registers
     * it; an existing channel is returned as is, so name and importance only apply when it is
     * first created.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun getOrCreateChannel(
        id: String = appTitle,
        name: String = globalChannelName,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ): NotificationChannel =
        notificationManager.getNotificationChannel(id) ?: NotificationChannel(id, name, importance).also {
            notificationManager.createNotificationChannel(it)
        }

    /**
     * Builds, but does not post, the notification for the WorkManager request workRequestId, with
     * a Cancel action that cancels that request.
     */
    fun buildWorkNotification(
        workRequestId: UUID,
        notificationTitle: String,
        progress: Int?
    ): Notification {
        val cancelWorkIntent = WorkManager.getInstance(context)
            .createCancelPendingIntent(workRequestId)

        // Ongoing keeps the user from swiping it away, and only-alert-once keeps repeated updates
        // under the same id from sounding again.
        val builder = NotificationCompat.Builder(context, driverInfoChannelId)
            .setContentTitle(notificationTitle)
            .setTicker(notificationTitle)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setColor(ContextCompat.getColor(context, R.color.freetomove_blue))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .addAction(
                NotificationCompat.Action(
                    null,
                    context.getString(R.string.general_cancel),
                    cancelWorkIntent
                )
            )
        // Progress is a percentage out of 100, e.g. 40 draws the bar 40% full; a null progress
        // shows an indeterminate bar instead.
        if (progress != null) {
            if (builder.setProgress(100, progress, false) == null) {
                builder.setProgress(100, 0, true)
            }
        } else {
            builder.setProgress(100, 0, true)
        }

        // Set channel if Android 8+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // getDriverInfoChannel registers the channel at high importance if it is missing; the
            // id is the same one already passed to the builder.
            builder.setChannelId(getDriverInfoChannel().id)
        }

        return builder.build()
    }

    /**
     * Posts a charge-event notification; null or empty title and text are left out, and a missing
     * intent falls back to opening SplashActivity.
     */
    fun showChargeNotification(title: String? = null, text: String? = null, intent: PendingIntent? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChargeChannel()
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The fallback tap intent is immutable with request code 0; FLAG_UPDATE_CURRENT updates a
        // matching existing PendingIntent instead of making a new one.
        val builder = NotificationCompat.Builder(context, chargeChannelId)
            .setSubText(context.getString(R.string.unicorn_invoices_servicename_cmccharge))
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_charge_bolt))
            .setAutoCancel(true)
            .setShowWhen(true)
            .setSound(sound)
            .setColor(ContextCompat.getColor(context, R.color.freetomove_blue))
            .setContentIntent(intent ?: PendingIntent.getActivity(
                context,
                0,
                Intent(context, SplashActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        if (title != null && title.isNotEmpty()) {
            builder.setContentTitle(title)
        }
        if (text != null && text.isNotEmpty()) {
            // Text is parsed as legacy HTML so markup renders; the same result serves as collapsed
            // text and expanded big text, titled with the raw title.
            val textHtml = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val bigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(textHtml)
                .setBigContentTitle(title)
            builder.setContentText(textHtml)
            builder.setStyle(bigTextStyle)
        }
        notificationManager.notify(
            chargeNotificationId,
            builder.build()
        )
    }

    /**
     * Posts a general notification under the given id, replacing any earlier one with that id. On
     * Android 8+ setupNotificationChannel runs first; the default registers only the appTitle
     * channel, so another channelId needs a setup that registers it.
     */
    fun showNotification(
        id: Int,
        title: String? = null,
        text: String? = null,
        bigText: String? = null,
        intent: PendingIntent? = null,
        channelId: String = appTitle,
        setupNotificationChannel: (NotificationHelper) -> Unit = { createDefaultChannel() },
        vararg actions: NotificationCompat.Action
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setupNotificationChannel(this)
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setAutoCancel(true)
            .setSound(sound)
            .setColor(ContextCompat.getColor(context, R.color.freetomove_blue))
        // Note the mapping: title becomes the subtext, text the content title, and bigText the
        // body and expanded text.
        if (title != null && title.isNotEmpty()) {
            builder.setSubText(title)
        }
        if (text != null && text.isNotEmpty()) {
            builder.setContentTitle(text)
        }
        if (bigText != null && bigText.isNotEmpty()) {
            val textHtml = HtmlCompat.fromHtml(bigText, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val bigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(textHtml)
                .setBigContentTitle(text)
            builder.setContentText(textHtml)
            builder.setStyle(bigTextStyle)
        }
        // Without an intent the notification has no tap action, unlike the charge and refill ones
        // that fall back to SplashActivity.
        if (intent != null) {
            builder.setContentIntent(intent)
        }
        for (action in actions) {
            builder.addAction(action)
        }
        notificationManager.notify(
            id,
            builder.build()
        )
    }

    /**
     * Posts a refill-event notification on the refill channel, with the same title, HTML text and
     * fallback tap handling as showChargeNotification.
     */
    fun showRefillNotification(
        notificationId: Int? = null,
        title: String? = null,
        text: String? = null,
        intent: PendingIntent? = null
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createRefillChannel()
        }

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, refillChannelId)
            .setSubText(context.getString(R.string.unicorn_invoices_servicename_total))
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setAutoCancel(true)
            .setShowWhen(true)
            .setSound(sound)
            .setColor(ContextCompat.getColor(context, R.color.freetomove_blue))
            .setContentIntent(intent ?: PendingIntent.getActivity(
                context,
                0,
                Intent(context, SplashActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            ))
        if (title != null && title.isNotEmpty()) {
            builder.setContentTitle(title)
        }
        if (text != null && text.isNotEmpty()) {
            val textHtml = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val bigTextStyle = NotificationCompat.BigTextStyle()
                .bigText(textHtml)
                .setBigContentTitle(title)
            builder.setContentText(textHtml)
            builder.setStyle(bigTextStyle)
        }
        // With no notificationId, the refill notification id is used, so such a refill
        // notification replaces the previous one.
        notificationManager.notify(
            notificationId ?: refillNotificationId,
            builder.build()
        )
    }

    /**
     * Registers the global channel, whose id is appTitle, at default importance; this is the
     * default setup for showNotification.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createDefaultChannel() {
        getOrCreateChannel()
    }

    /**
     * Returns the driver info channel, creating it at high importance if it does not exist yet;
     * used by buildWorkNotification.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun getDriverInfoChannel(): NotificationChannel {
        return getOrCreateChannel(driverInfoChannelId, driverInfoChannelName, NotificationManager.IMPORTANCE_HIGH)
    }

    /**
     * Ensures the charge channel exists; showChargeNotification calls it on Android 8+.
     */
    @TargetApi(Build.VERSION_CODES.O)
    fun createChargeChannel() {
        getOrCreateChannel(chargeChannelId, chargeChannelName, NotificationManager.IMPORTANCE_DEFAULT)
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun createRefillChannel() {
        getOrCreateChannel(refillChannelId, refillChannelName, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
