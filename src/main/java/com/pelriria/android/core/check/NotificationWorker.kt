/*
 * Posts a reminder for an unfinished check, giving the hours left in a 24 hour window counted from
 * the check's creation time. doWork reads the rent id and check type from the input data and loads
 * the check from the injected repository. It then either cancels its own work request or calls
 * showReminder. showReminder registers the channel, builds a notification that opens the app's
 * launch activity, and logs an analytics event through logPush.
 */
package com.pelriria.android.core.check

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.pelriria.android.basic.Uniques
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.repository.CheckRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.max

const val CHANNEL_ID = "PelriRiaCheck"

class NotificationWorker(
    context: Context,
    params: WorkerParameters
) : Worker(context, params), KoinComponent {

    val repository: CheckRepository by inject()

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip registration.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Reminder",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = "You have to send inspection report"
        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering an id that already exists creates no duplicate, so this can run before every
        // reminder.
        notificationManager.createNotificationChannel(channel)
    }

    private fun showReminder(check: Check, hours: Int, curr: String) {
        createNotificationChannel()
        val packageManager = applicationContext.packageManager
        val notificationIntent = packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        notificationIntent?.putExtra("pending", true)
        notificationIntent?.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent,
        // and each new reminder replaces its extras.
        val pendingIntent = PendingIntent.getActivity(applicationContext, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notifString = applicationContext.getString(R.string.edl_recall_notif)
        // The remaining hours fill the format string, for example 19 for a check created about 5
        // hours ago.
        val contentText = String.format(notifString, hours.toString())
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(applicationContext.getString(if (check.type == Check.Type.IN) R.string.edl_summary_start_title else R.string.edl_summary_return_title))
            .setContentText(contentText)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(pendingIntent)


        val notificationManager = NotificationManagerCompat.from(applicationContext)
        notificationManager.notify(Uniques.nextId(), builder.build())
        logPush(check)
    }

    override fun doWork(): Result {
        val check = repository.getCheck(
            inputData.getString("RENT_ID") ?: "",
            Check.Type.valueOf(inputData.getString("CHECK_TYPE") ?: "")
        )
        val curr = inputData.getString("CURRENCY") ?: ""
        val millis = System.currentTimeMillis()
        // Hours remaining in the 24 h window that starts when the check is created
        val hoursSince = Math.round((millis - (check.created?.time ?: millis)).toFloat() / (1000 * 3600))
        // hoursSince is rounded to the nearest hour. For example, 5 h 20 min gives 5, so 19 hours
        // are left, while 23 h 40 min rounds to 24 and leaves 0. A check with no creation time
        // counts as 0 hours old and gets 24. max stops overdue checks from going negative.
        val hoursLeft = max(0, 24 - hoursSince)
        if (check.status == Check.Status.COMPLETED || hoursLeft == 0) {
            // A completed check or a closed window makes the worker cancel its own request by id,
            // so no reminder is shown, and the result is still success.
            WorkManager.getInstance(applicationContext).cancelWorkById(id)
            return Result.success()
        }
        showReminder(check, hoursLeft, curr)
        return Result.success()
    }

    fun logPush(check: Check) {
        val bundle = Bundle()
        bundle.putString("check_type", check.type.value)
        bundle.putString("type", check.car?.range)
        // Any holder other than Rent, including a missing one, is reported as travel.
        bundle.putString("booking_type", if (check.modelHolder?.name == ModelHolder.Name.Rent) "rent" else "travel")
        bundle.putLong("upload_time", check.checkUploadDuration)
        Logs.logEvent("edl_push", bundle)
    }
}
