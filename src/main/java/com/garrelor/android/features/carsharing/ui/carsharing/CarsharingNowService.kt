/*
 * Runs a bound Android service that shows one foreground notification for a carsharing, chosen by
 * its status: a per-second booking countdown, a ride-in-progress timer, or a static paused
 * message. Clients bind, take the service through `LocalBinder`, and call `command` on each status
 * change. `command` cancels any running countdown or ride loop first, then starts the one that
 * fits. All notifications share one id and channel, so each new one replaces the last. The
 * `foreground` flag decides between calling `startForeground` the first time and re-posting with
 * `notify` after that. `disconnect` and `onDestroy` tear everything down.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.format.DateUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.domain.repository.JourneyRepository
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.core.data.model.Carsharing
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

class CarsharingNowService : Service(), KoinComponent, IVuBoxService {
    inner class LocalBinder : Binder() {
        /**
         * Hands the bound client this same service instance, seen only through `IVuBoxService`.
         */
        fun getService(): IVuBoxService = this@CarsharingNowService
    }

    companion object {
        const val keyCarsharing = "key_cs"
        const val keyRemainingSeconds = "key_cs_rem_sec"
        /**
         * Used as the booking countdown when the carsharing has no `departureLimit`, which gives
         * 900 seconds.
         */
        const val defaultDelayMillis = 15L * 60 * 1000 // 15min in millis
        const val actionKillService = "kill_cs_now_service"

        /**
         * The one id shared by the booking, ride and paused notifications, so posting any of them
         * replaces whichever is showing.
         */
        private const val notificationId = 986
        private const val pausedNotificationId = 393
        private const val channelId = "carsharing_channel_id"
        private const val channelName = "Carsharing Now"
    }

    // Service
    private var rideOngoing: Boolean = false
    /**
     * True once `startForeground` has run. Later updates then go through `notify` instead of
     * promoting the service again.
     */
    private var foreground: Boolean = false

    // Binder given to clients
    private val binder = LocalBinder()
    private val supervisorJob = SupervisorJob()
    /**
     * Both timer loops run on the main thread in this scope. Cancelling `supervisorJob` stops
     * every loop at once.
     */
    private val scope = CoroutineScope(supervisorJob + Dispatchers.Main)

    // Booked
    private var bookingJob: Job? = null
    private var bookingActive: Boolean = false

    // Ongoing
    private var ongoingJob: Job? = null

    // Data
    private var carsharing: Carsharing? = null
    private var contentIntent: PendingIntent? = null

    private val carsharingActionsUseCase: CarsharingActionsUseCase by inject()
    private val journeyRepository: JourneyRepository by inject()

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The `when` has only an `else` branch, so every intent, whatever its action, goes to the
        // default `Service` handling.
        return when (intent?.action) {
            else -> super.onStartCommand(intent, flags, startId)
        }
    }

    override fun onDestroy() {
        // Clearing the flag ends the ride loop's `while` condition as well as cancelling its job.
        rideOngoing = false
        supervisorJob.cancel()
        NotificationManagerCompat.from(this).cancel(notificationId)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun disconnect() {
        // Reset so that a later `command` on this instance promotes the service with
        // `startForeground` again instead of only notifying.
        foreground = false
        NotificationManagerCompat.from(this)
            .cancel(notificationId)
        stopForeground(true)
        stopSelf()
    }

    /**
     * This is the entry point for each status change. Both loops are cancelled first, so at most
     * one of them keeps updating the shared notification. Unknown statuses leave the stored data
     * updated but show nothing new.
     */
    override fun command(carsharing: Carsharing, contentIntent: PendingIntent?) {
        this.carsharing = carsharing
        this.contentIntent = contentIntent

        stopBookingTimer() // Make sure of it
        ongoingJob?.cancelIfActive()

        when (carsharing.statusCompat) {
            "started" -> {
                rideOngoing = true
                showOngoingNotification(carsharing, contentIntent)
            }
            "paused" -> {
                showPausedNotification(contentIntent)
            }
            "paid" -> {
                showBookedNotification(carsharing, contentIntent)
            }
            "ended",
            "cancelled" -> {
                // An ended or cancelled ride tears the service down only if a notification was
                // promoted. Otherwise nothing happens.
                if (foreground) {
                    ongoingJob?.cancelIfActive()
                    disconnect()
                }
            }
            else -> {
                // Pass
            }
        }
    }

    /**
     * Integer seconds until the departure limit, truncated. A limit 90.9 s ahead gives 90. A limit
     * already past gives a negative value, which the caller treats as nothing to count down.
     */
    private fun getRemainingSeconds(carsharing: Carsharing): Long {
        val departureLimit = carsharing.departureLimit
        return if (departureLimit != null) {
            (departureLimit.time - Date().time) / 1000
        } else defaultDelayMillis / 1000
    }

    /**
     * Counts down one tick per second. With 300 s left, the first tick shows 05:00 at progress 0
     * of 300, and the last tick, `it` = 1, shows progress 299. The first tick promotes the service
     * to the foreground.
     */
    private fun showBookedNotification(carsharing: Carsharing, intent: PendingIntent?) {
        val remainingSeconds = getRemainingSeconds(carsharing)

        if (remainingSeconds > 0) {
            bookingJob = scope.launch {
                bookingActive = true

                (remainingSeconds downTo 1L).forEach {
                    val title = getBookingTitle(it)
                    val progress = remainingSeconds - it

                    // 1. Foreground
                    if (foreground) {
                        updateBookingNotification(title, progress, remainingSeconds, intent)
                    } else {
                        startForeground(notificationId, buildBookingNotification(title, progress.toInt(), remainingSeconds.toInt(), intent))
                        foreground = true
                    }

                    // 2. Wait
                    delay(1000)
                }

                // Clears the job reference once the countdown reaches the end.
                stopBookingTimer()
            }
        } else {
            stopBookingTimer()
        }
    }

    /**
     * `formatElapsedTime(125)` gives "02:05", and the minute unit string is appended before it is
     * put into the title.
     */
    private fun getBookingTitle(seconds: Long): String {
        return getString(
            R.string.unicorn_carsharing_bookingTimer_title,
            DateUtils.formatElapsedTime(seconds) + getString(R.string.carsharing_time_unit_minute),
        )
    }

    private fun stopBookingTimer() {
        bookingJob?.cancelIfActive()
        bookingJob = null
        bookingActive = false
    }

    private fun showOngoingNotification(carsharing: Carsharing, intent: PendingIntent?) {
        // The status is read once here. A later status change only takes effect through a new
        // `command`, which cancels this loop.
        val status = carsharing.statusCompat ?: "started"

        ongoingJob = scope.launch {
            while (rideOngoing) {
                val now = Date().time

                // During the first minute after `rideStartedAt` the text updates every second,
                // then every minute. Started 30 s ago gives 1000 ms; started 5 min ago gives 60000
                // ms. A missing start time counts as now, so updates stay at one per second.
                val delay = if (now - (carsharing.rideStartedAt?.time ?: now) > 1000 * 60) {
                    1000L * 60 // every minute
                } else {
                    1000L // every sec
                }

                // A minimum resolution of 0 lets spans under a minute read in seconds rather than
                // rounding to minutes.
                val relativeTime = DateUtils.getRelativeTimeSpanString(
                    carsharing.rideStartedAt?.time ?: now,
                    now,
                    0,
                ).toString()

                if (foreground) {
                    updateStatusNotification(status, relativeTime, intent)
                } else {
                    startForeground(notificationId, buildStatusNotification(status, relativeTime, intent))
                    foreground = true
                }

                delay(delay)
            }
        }
    }

    /**
     * Posted once with no loop. Since `command` already cancelled the ride loop, nothing
     * overwrites it until the next `command`.
     */
    private fun showPausedNotification(intent: PendingIntent?) {
        if (foreground) {
            postPausedNotification(intent)
        } else {
            startForeground(notificationId, buildPausedNotification(intent))
            foreground = true
        }
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26. `onCreate` creates the channel before any notification
        // is built against `channelId`.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = channelId
            val name = channelName
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(id, name, importance)
            channel.setShowBadge(false)
            NotificationManagerCompat.from(this).createNotificationChannel(channel)
        }
    }

    private fun updateBookingNotification(
        title: CharSequence,
        progress: Long,
        maxProgress: Long,
        intent: PendingIntent?,
    ) {
        NotificationManagerCompat.from(this).notify(
            notificationId,
            buildBookingNotification(title, progress.toInt(), maxProgress.toInt(), intent),
        )
    }

    private fun buildBookingNotification(
        title: CharSequence,
        progress: Int,
        maxProgress: Int,
        intent: PendingIntent?,
    ): Notification {
        // `setOnlyAlertOnce` keeps the per-second re-posts from alerting each time, and
        // `setOngoing` stops the user from swiping the countdown away.
        val builder = NotificationCompat.Builder(this, channelId)
            .setPriority(0)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(getString(R.string.unicorn_carsharing_booking_complete))
            .setContentText(title)
            .apply {
                if (intent != null) {
                    setContentIntent(intent)
                }
            }
            .setProgress(maxProgress, progress, false)
            .setOnlyAlertOnce(true)
            .setOngoing(true)

        return builder.build()
    }

    private fun updateStatusNotification(status: String, text: String, intent: PendingIntent?) {
        NotificationManagerCompat.from(this).notify(notificationId, buildStatusNotification(status, text, intent))
    }

    private fun buildStatusNotification(status: String, text: String, intent: PendingIntent?): Notification {
        // Any status other than "paused" gets the in-progress title.
        val title = when (status) {
            "paused" -> getString(R.string.unicorn_carsharing_ride_paused)
            "started" -> getString(R.string.unicorn_carsharing_ride_inProgress)
            else -> getString(R.string.unicorn_carsharing_ride_inProgress)
        }

        val builder = NotificationCompat.Builder(this, channelId)
            .setPriority(0)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(text)
            .apply {
                if (intent != null) {
                    setContentIntent(intent)
                }
            }
            .setOnlyAlertOnce(true)

        return builder.build()
    }

    private fun postPausedNotification(intent: PendingIntent?) {
        val notification = buildPausedNotification(intent)
        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }

    private fun buildPausedNotification(intent: PendingIntent?): Notification {
        // Unlike the other notifications, this one uses the app name as its title and the paused
        // message as its text.
        val builder = NotificationCompat.Builder(this, channelId)
            .setPriority(0)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.unicorn_carsharing_ride_paused))
            .apply {
                if (intent != null) {
                    setContentIntent(intent)
                }
            }
            .setOnlyAlertOnce(true)

        return builder.build()
    }
}
