/*
 * Runs the foreground notification for a single carsharing and keeps it current while a booking or
 * a ride is under way. Bound clients pass in a Carsharing and a content PendingIntent through
 * command(), which stops any running timer and picks a notification by the status text. Two
 * coroutines on one main-thread scope drive the live cases: a one-second countdown toward the
 * departure limit for "paid", and a refresh loop of elapsed ride time for "started". The
 * isForeground flag decides whether a notification starts foreground mode or only replaces the one
 * already posted under NOTIFICATION_ID, and release() or onDestroy() tear it down.
 */
package com.garrelor.carsharing.ui.carsharing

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
import com.garrelor.carsharing.R
import com.garrelor.carsharing.domain.repository.JourneyRepository
import com.garrelor.carsharing.domain.usecase.CarsharingActionsUseCase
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

/**
 * Every notification this service posts uses the single NOTIFICATION_ID, so each new booking, ride
 * or pause notification replaces the previous one instead of stacking.
 */
class CarsharingNowService: Service(), IVuBoxService, KoinComponent {
    companion object {
        const val KEY_CARSHARING = "key_cs"
        private const val CHANNEL_ID = "carsharing_channel_id"
        private const val CHANNEL_NAME = "Carsharing Now"
        private const val NOTIFICATION_ID = 986
        private const val RESERVED_NOTIFICATION_ID = NOTIFICATION_ID - 593
        const val KEY_CARSHARING_REMAINING_SECONDS = "key_cs_rem_sec"
        /**
         * Equals 900,000 ms, which is 15 minutes, and is used only when the carsharing has no
         * departure limit.
         */
        const val DEFAULT_BOOKING_TIMEOUT_MS = 15 * 60L * 1000
        const val ACTION_KILL_SERVICE = "kill_cs_now_service"
    }

    /**
     * onBind hands out this binder, so a client that casts to it reaches the running service only
     * through the IVuBoxService interface.
     */
    inner class LocalBinder: Binder() {

        fun getService(): IVuBoxService = this@CarsharingNowService
    }

    /**
     * isForeground is cleared first so that a later command() calls startForeground again instead
     * of only posting an update to a notification that is gone.
     */
    override fun release() {
        isForeground = false
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        stopForeground(true)
        stopSelf()
    }

    /**
     * The latest carsharing and intent are kept in fields, but each notification path takes them
     * as arguments, so a running loop keeps the values it was launched with.
     */
    override fun command(carsharing: Carsharing, intent: PendingIntent?) {
        this.carsharing = carsharing
        contentIntent = intent

        // Both loops are stopped before the new status is handled, so a countdown for "paid"
        // cannot keep overwriting a ride or paused notification under the same NOTIFICATION_ID.
        cancelBookingTimer()
        ongoingJob?.cancel()

        when (carsharing.statusCompat) {
            "ended", "cancelled" -> {
                // When the service never reached the foreground, "ended" and "cancelled" do
                // nothing, and the service is left bound and running.
                if (isForeground) {
                    ongoingJob?.cancel()
                    release()
                }
            }
            "paid" -> showBookedNotification(carsharing, intent)
            "started" -> {
                // This flag is the condition of the ride loop, so it has to be set before
                // showOngoingNotification launches that loop.
                isRideStarted = true
                showOngoingNotification(carsharing, intent)
            }
            "paused" -> showPausedNotification(intent)
        }
    }

    // binder
    private val localBinder: IBinder = LocalBinder()

    // coroutine
    private val job = SupervisorJob()
    /**
     * Both loops run on the main thread, which lets them read and write isForeground and the job
     * fields without locking, and cancelling job ends every coroutine launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    // dependencies
    private val carsharingActionsUseCase by inject<CarsharingActionsUseCase>()
    private val journeyRepository by inject<JourneyRepository>()

    private var isRideStarted = false
    /**
     * True once startForeground has been called; from then on the notification paths post updates
     * with notify() instead of starting the foreground service again.
     */
    private var isForeground = false

    private var carsharing: Carsharing? = null
    private var contentIntent :PendingIntent? = null

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel()
    }

    override fun onDestroy() {
        isRideStarted = false
        // Cancelling the parent job stops the booking countdown and the ride loop, since both were
        // launched in scope.
        job.cancel()
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }


    private var bookingJob: Job? = null
    private var isBookingTimerActive = false

    private fun cancelBookingTimer() {
        bookingJob?.cancel()
        bookingJob = null
        isBookingTimerActive = false
    }

    /**
     * The result is the number of whole seconds left until the departure limit, measured from now.
     * For example, a limit 90,500 ms ahead gives 90. A limit already in the past gives zero or a
     * negative number, and a missing limit gives 900.
     */
    private fun computeRemainingSeconds(carsharing: Carsharing): Long {
        // 1. get the timeRemainingInMillis
        val departureLimitDate = carsharing.departureLimit
        val millisRemaining = departureLimitDate?.time?.minus(Date().time)

        // 2. init the time remaining with 15 minutes
        val timeRemaining = millisRemaining ?: DEFAULT_BOOKING_TIMEOUT_MS

        return timeRemaining / 1000L
    }

    /**
     * DateUtils.formatElapsedTime turns the seconds into a minutes-and-seconds clock string, the
     * minute unit string is appended, and the result is placed into the booking timer title
     * resource.
     */
    private fun formatRemainingText(remainingSeconds: Long): CharSequence {
        val timeString = DateUtils.formatElapsedTime(remainingSeconds) +
                getString(R.string.carsharing_time_unit_minute)

        return getString(R.string.unicorn_carsharing_bookingTimer_title, timeString as Any?)
    }

    /**
     * A countdown starts only when there is time left. When the remaining time is zero or less,
     * the timer state is only reset and no booked notification is posted.
     */
    private fun showBookedNotification(carsharing: Carsharing, intent: PendingIntent?) {
        val remainingSeconds = computeRemainingSeconds(carsharing)

        if (remainingSeconds > 0) {
            bookingJob = scope.launch {
                isBookingTimerActive = true

                // With 90 seconds left, i runs from 90 down to 1, and the progress bar moves from
                // 0 of 90 to 89 of 90, one step per second.
                for (i in remainingSeconds.downTo(1)) {
                    val text = formatRemainingText(i)

                    // Only the first pass starts the foreground service. Each later pass replaces
                    // the notification in place, and setOnlyAlertOnce keeps these updates silent.
                    if (isForeground) {
                        updateProgressNotification(text, remainingSeconds - i, remainingSeconds, intent)
                    } else {
                        // initialize with the default notification
                        startForeground(NOTIFICATION_ID, buildProgressNotification(
                            text,
                            (remainingSeconds - i).toInt(),
                            remainingSeconds.toInt(),
                            intent
                        ))

                        isForeground = true
                    }

                    // One-second spacing makes each step match one second of the countdown.
                    // Because delay can be cancelled, cancelBookingTimer also ends the loop at
                    // this point.
                    delay(1000)
                }

                // After the last step the job clears its own reference and the timer flag, but the
                // final progress notification stays on screen.
                cancelBookingTimer()
            }
        } else {
            cancelBookingTimer()
        }
    }

    private fun updateProgressNotification(text: CharSequence, progress: Long, total: Long, intent: PendingIntent?) {
        val notification = buildProgressNotification(text, progress.toInt(), total.toInt(), intent)

        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    /**
     * The progress is determinate, with the count set against total. setOngoing stops the user
     * from swiping the booking notification away while the countdown runs.
     */
    private fun buildProgressNotification(text: CharSequence, progress: Int, total: Int, intent: PendingIntent?): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .apply {
                priority = NotificationCompat.PRIORITY_DEFAULT

                setSmallIcon(com.garrelor.carsharing.R.drawable.ic_stat_notification)
                setContentTitle(getString(R.string.unicorn_carsharing_booking_complete))
                setContentText(text)

                intent?.let { setContentIntent(it) }

                setProgress(total, progress, false)

                setOnlyAlertOnce(true)
                setOngoing(true)
            }.build()
    }

    private var ongoingJob: Job? = null

    /**
     * The loop keeps going while isRideStarted is true, or until command() or onDestroy cancels
     * it. A missing ride start time counts as now, so the elapsed time shows as zero.
     */
    private fun showOngoingNotification(carsharing: Carsharing, intent: PendingIntent?) {
        val status = carsharing.statusCompat ?: "started"

        ongoingJob = scope.launch {
            while (isRideStarted) {
                val currentTime = Date().time

                val startTime = carsharing.rideStartedAt?.time ?: currentTime

                val elapsedTime = currentTime - startTime
                // For example, after 30 seconds the text refreshes every second, and after 5
                // minutes it refreshes once a minute.
                val period = if (elapsedTime > 1000*60) 1000*60L else 1000L
                val relativeTime = DateUtils.getRelativeTimeSpanString(startTime, currentTime, 0)

                if (isForeground)  // check whether the job is started as a foreground service
                    updateStatusNotification(status, relativeTime.toString(), intent)
                else {
                    startForeground(NOTIFICATION_ID, buildStatusNotification(status, relativeTime.toString(), intent))

                    isForeground = true
                }

                delay(period)
            }
        }
    }

    /**
     * The paused notification is posted once with no loop. It is not set as ongoing, unlike the
     * booking notification.
     */
    private fun showPausedNotification(intent: PendingIntent?) {
        if (isForeground)  // check whether the job is started as a foreground service
            updatePausedNotification(intent)
        else {
            startForeground(NOTIFICATION_ID, buildPausedNotification(intent))
            isForeground = true
        }
    }

    private fun updatePausedNotification(intent: PendingIntent?) {
        val notification = buildPausedNotification(intent)

        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    private fun buildPausedNotification(intent: PendingIntent?) = NotificationCompat
        .Builder(this, CHANNEL_ID)
        .apply {
            priority = NotificationCompat.PRIORITY_DEFAULT

            setSmallIcon(com.garrelor.carsharing.R.drawable.ic_stat_notification)
            setContentTitle(getString(R.string.app_name))
            setContentText(getString(R.string.unicorn_carsharing_ride_paused))

            intent?.let { setContentIntent(it) }

            setOnlyAlertOnce(true)
        }
        .build()

    private fun updateStatusNotification(status: String, duration: String, intent: PendingIntent?) {
        val notification = buildStatusNotification(status, duration, intent)

        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }

    /**
     * Any status other than "paused" gets the in-progress title. The duration text goes in the
     * content line.
     */
    private fun buildStatusNotification(status: String, duration: String, intent: PendingIntent?): Notification {
        val title = when (status) {
            "paused" -> getString(R.string.unicorn_carsharing_ride_paused)
            "started" -> getString(R.string.unicorn_carsharing_ride_inProgress)
            else -> getString(R.string.unicorn_carsharing_ride_inProgress)
        }

        return NotificationCompat.Builder(this, CHANNEL_ID)
            .apply {
                priority = NotificationCompat.PRIORITY_DEFAULT

                setSmallIcon(com.garrelor.carsharing.R.drawable.ic_stat_notification)
                setContentTitle(title)
                setContentText(duration)

                intent?.let { setContentIntent(it) }

                setOnlyAlertOnce(true)
            }
            .build()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 onward. On older devices the builders pass
        // CHANNEL_ID, and nothing is registered under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT
            )
                .apply { setShowBadge(false) }

            NotificationManagerCompat.from(this).createNotificationChannel(serviceChannel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val action = intent?.action

        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * The same binder instance is returned for every bind request.
     */
    override fun onBind(intent: Intent?): IBinder {

        return localBinder
    }
}
