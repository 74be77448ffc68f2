/*
 * Runs as a WorkManager coroutine job that reminds the user to send a check report within 24 hours
 * of the check's creation. doWork loads the check named by the worker's input data from the
 * injected repository, then either cancels its own work request or calls showReminderNotification.
 * That method creates the channel first, builds and posts the notification against the same
 * channel id, and finally records an analytics event through trackPushSent. A repository error
 * makes the run fail, and any loaded check ends in success.
 */
package com.pelriria.android.core.ui.check

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.repository.CheckRepository
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params), KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which happens in doWork.
     */
    val repository: CheckRepository by inject()

    override suspend fun doWork(): ListenableWorker.Result {
        // Missing RENT_ID or CHECK_TYPE input values are passed on as empty strings rather than
        // stopping the run.
        val reservationCheck = repository.getCheck(
            inputData.getString("RENT_ID") ?: "",
            inputData.getString("CHECK_TYPE") ?: ""
        )
        return when (reservationCheck) {
            is com.garrelor.kotlin.functional.Result.Error -> ListenableWorker.Result.failure()
            is com.garrelor.kotlin.functional.Result.Success -> {
                val check = reservationCheck.data
                val currentTimeMillis = System.currentTimeMillis()
                // A check with no creation time counts as created now, so it gets the full 24
                // hours.
                val timeSpent =
                    currentTimeMillis - (check.created?.time
                        ?: currentTimeMillis)
                // Hours left out of the 24 h allowed to send the report
                val hoursRemaining = max(
                    0,
                    24 - ((timeSpent.toFloat() / 3600000).roundToInt())
                )
                // A completed check or an expired window cancels the work request this worker runs
                // under, so no reminder is posted. The run still reports success.
                if (check.status == "completed" || hoursRemaining == 0) {
                    WorkManager.getInstance(applicationContext).cancelWorkById(id)
                } else {
                    showReminderNotification(check, hoursRemaining)
                }
                ListenableWorker.Result.success()
            }
        }
    }

    private fun createChannel() {
        // Channels exist only from API 26. Recreating an existing channel id does not add a second
        // channel, so calling this before every reminder is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "PelriRiaCheck",
                "Reminder",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "You have to send inspection report"
            val notificationManager = applicationContext.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun trackPushSent(check: Check) {
        val value = Bundle()
        value.putString("check_type", check.type)
        value.putString("type", check.car?.range)
        // Any holder name other than exactly "Rent", including null, is reported as travel.
        value.putString("booking_type", if (check.modelHolder?.name == "Rent") "rent" else "travel")
        value.putLong("upload_time", check.checkUploadDuration)
        OldAnalytics.trackEvent("edl_push", value)
    }

    private fun showReminderNotification(check: Check, hours: Int) {
        createChannel()
        val intent =
            applicationContext.packageManager.getLaunchIntentForPackage(
                applicationContext.packageName
            )
        // Both steps are skipped when the package has no launch intent.
        intent?.putExtra("pending", true)
        intent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT makes reminders share one PendingIntent whose
        // extras are refreshed each time. FLAG_IMMUTABLE is required on recent Android versions.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val message =
            String.format(applicationContext.getString(R.string.edl_recall_notif), hours.toString())
        // The channel id must match the one created in createChannel for the notification to
        // appear on API 26 and later.
        val mBuilder = NotificationCompat.Builder(applicationContext, "PelriRiaCheck")
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(
                applicationContext.getString(
                    if (check.type == "in") R.string.edl_summary_start_title
                    else R.string.edl_summary_return_title
                )
            )
            .setContentText(message)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory("reminder")
            .setContentIntent(pendingIntent)
        val mNotificationManager = NotificationManagerCompat.from(applicationContext)
        // Each reminder is posted under the id returned by Uniques.nextId() rather than a fixed
        // id.
        mNotificationManager.notify(Uniques.nextId(), mBuilder.build())
        trackPushSent(check)
    }
}
