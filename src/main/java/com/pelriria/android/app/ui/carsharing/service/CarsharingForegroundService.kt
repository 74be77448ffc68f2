/*
 * Runs a started service that, given an ACTION_CANCEL intent with an id and a key, fetches a
 * carsharing record and then sends a cancel request for it over the remote API. While both network
 * calls run, a low-priority progress notification keeps the service in the foreground. On success
 * it posts a separate "trip cancelled" notification that opens MainActivity. The channel both
 * notifications use is created in onCreate, before either is built. Any other action, or a missing
 * extra, stops the service for that start id.
 */
package com.pelriria.android.app.ui.carsharing.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.model.Carsharing as RawCarsharing
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel

class CarsharingForegroundService : Service(), RetrofitDataSource {

  /**
   * Binding is not supported, so the service is driven only by start intents.
   */
  override fun onBind(intent: Intent?): Nothing? {
    return null
  }

  override fun onCreate() {
    super.onCreate()
    createNotificationChannel()
  }

  // Loads the carsharing, then cancels it and hands the mapped result to the callback
  private fun autoCancel(
    context: Context,
    id: String,
    key: String,
    callback: (Result<Carsharing>) -> Unit = {}
  ) {
    // The cancel call sits inside the fetch's success branch, so it runs only once a record has
    // loaded, and it sends that record as the request body. A fetch failure goes straight to the
    // callback and no cancel is sent.
    invoke(
      Remote.carsharing().get(id, Remote.auth(Accounts.getAuthToken(context, null)), key),
      { it },
      RawCarsharing()
    ) { result ->
      result.fold(
        { failure ->
          callback(Result.Error(failure))
        },
        { carsharing ->
          invoke(
            Remote.carsharing().cancel(id, Remote.auth(Accounts.getAuthToken(context, null)), carsharing),
            { it.toDataModel() },
            carsharing
          ) { result ->
            callback(result)
          }
        }
      )
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    when (intent?.action) {
      ACTION_CANCEL -> {
        val id = intent?.extras?.getString(EXTRA_ID)
        val key = intent?.extras?.getString(EXTRA_KEY)
        if (id != null && key != null) {
          // The progress notification appears only when both extras are present; otherwise the
          // service is not made foreground and is stopped at once.
          startForeground(
            FOREGROUND_NOTIFICATION_ID,
            createForegroundNotification()
          )
          // The foreground state is ended and the service stopped only inside the callback, after
          // both calls finish, on success and on error alike. An error posts no notification.
          autoCancel(applicationContext, id, key) { result ->
            result.fold(
              {
                // Nothing to do in error case
              },
              { showTripCancelledNotification() }
            )
            // Passing true also removes the progress notification.
            stopForeground(true)
            stopSelf()
          }
        } else {
          // stopSelf(startId) stops the service only if no newer start request has arrived since.
          stopSelf(startId)
        }
      }
      else -> stopSelf(startId)
    }

    // The base class result is returned, so restart behaviour follows Service's default.
    return super.onStartCommand(intent, flags, startId)
  }

  private fun createForegroundNotification(): Notification {
    val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
    builder.priority = NotificationCompat.PRIORITY_LOW
    builder.setSmallIcon(R.drawable.ic_stat_notification)
    builder.setContentTitle(getString(R.string.unicorn_carsharing_cancel_progress))
    // Max 100, current 0 and indeterminate true show an animated bar with no percentage.
    builder.setProgress(100, 0, true)
    return builder.build()
  }

  private fun createNotificationChannel() {
    // Notification channels exist only from API 26. Older versions rely on the priority set on
    // each builder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = NotificationChannel(
        CHANNEL_ID,
        CHANNEL_NAME,
        NotificationManager.IMPORTANCE_DEFAULT
      )
      NotificationManagerCompat.from(this).createNotificationChannel(channel)
    }
  }

  private fun showTripCancelledNotification() {
    // With request code 0 and FLAG_UPDATE_CURRENT, repeated notifications share one PendingIntent.
    val contentIntent = PendingIntent.getActivity(
      this,
      0,
      Intent(this, MainActivity::class.java),
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )

    val notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    val builder = NotificationCompat.Builder(this, CHANNEL_ID)
    builder.priority = NotificationCompat.PRIORITY_DEFAULT
    builder.setSmallIcon(R.drawable.ic_stat_notification)
    builder.setContentTitle(getString(R.string.unicorn_carsharing_trip_cancelled))
    builder.setAutoCancel(true)
    builder.setSound(notificationSound)
    builder.setContentIntent(contentIntent)

    // A fixed id makes a later cancellation replace the earlier notification instead of stacking.
    // It differs from the foreground id, so removing the progress notification leaves this one.
    NotificationManagerCompat.from(this).notify(CANCELLED_NOTIFICATION_ID, builder.build())
  }

  companion object {
    /**
     * The three public constants are the intent contract that callers must use to start a
     * cancellation.
     */
    const val ACTION_CANCEL = "cs_servic_action_eauto_cancel"
    const val EXTRA_ID = "cs_id"
    const val EXTRA_KEY = "cs_key"
    private const val CHANNEL_ID = "carsharing_channel_id"
    private const val CHANNEL_NAME = "carsharing_channel_name"
    private const val FOREGROUND_NOTIFICATION_ID = 6213
    private const val CANCELLED_NOTIFICATION_ID = 1752
  }
}
