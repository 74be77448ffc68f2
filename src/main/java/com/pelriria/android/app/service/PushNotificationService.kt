package com.pelriria.android.app.service

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garrelor.domain.repository.DeviceRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelriria.android.app.ui.navigation.SplashActivity
import com.pelriria.android.app.ui.notification.NotificationHelper
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.AbsApplication
import com.pelriria.android.core.data.model.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receives the app's pushes over Firebase Messaging: the data of each push is handed to the
 * screens that listen for it ([PushReceiver]) and its notification, if any, is shown. No push
 * server reaches this host, so nothing arrives here unless a push is delivered by hand.
 */
class PushNotificationService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        AbsApplication.setDeviceToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        Log.info(TAG, "Push received: $data")
        sendBroadcast(Intent(ACTION_NOTIFICATION).setPackage(packageName).apply {
            data.forEach { (key, value) -> putExtra(key, value) }
        })
        message.notification?.let { notification ->
            val open = Intent(this, SplashActivity::class.java).apply {
                data.forEach { (key, value) -> putExtra(key, value) }
            }
            NotificationHelper(this).showNotification(
                id = message.messageId?.hashCode() ?: 0,
                title = notification.title,
                text = notification.body,
                intent = PendingIntent.getActivity(
                    this, message.messageId?.hashCode() ?: 0, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        }
    }

    /** A screen's listener for pushes, registered for [ACTION_NOTIFICATION] while it is shown. */
    abstract class PushReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            handleIntent(intent)
        }

        abstract fun handleIntent(intent: Intent?)
    }

    companion object : KoinComponent {
        private const val TAG = "PushNotificationService"

        /** The broadcast that hands a push's data to the screens. */
        const val ACTION_NOTIFICATION = "PELRIRIA_BROADCAST_NOTIFICATION"

        private val deviceRepository: DeviceRepository by inject()

        /**
         * Registers this device's push token for the signed-in user with the backend, through the
         * core DeviceRepository (which sends the account's token); without a user or a push token
         * there is nothing to register.
         */
        @JvmStatic
        fun registerDevice(authToken: String?, device: Device) {
            val token = device.token
            if (authToken.isNullOrEmpty() || token.isNullOrEmpty()) return
            GlobalScope.launch(Dispatchers.IO) {
                deviceRepository.registerDevice(device.operatingSystem ?: "Google Play", token).handle(
                    { Log.info(TAG, "Device registered") },
                    { Log.warn(TAG, "Device not registered: $it") }
                )
            }
        }
    }
}
