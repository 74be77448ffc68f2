package com.pelriria.android.app.service

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.ui.navigation.SplashActivity
import com.pelriria.android.core.data.model.Device
import com.pelriria.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Pushes (PushNotificationService): a message delivered as Firebase delivers it is broadcast to the
 * screens' PushReceivers with its data and, when it carries a notification, shown with a tap that
 * opens the launcher; registerDevice sends the device's push token for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PushNotificationServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun down() = stopKoin()

    @Test
    fun messageIsBroadcastToTheScreensAndShown() {
        val message = RemoteMessage(Bundle().apply {
            putString("google.message_id", "m-1")
            putString("type", "bemo-customer-status-ended")
            putString("id", "refill-1")
            putString("key", "k-1")
            // "gcm.n.e" set to "1" marks the message as carrying a notification, which is why a
            // notification is expected below as well as the broadcast.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Refill")
            putString("gcm.n.body", "Your refill is over")
        })
        Robolectric.buildService(PushNotificationService::class.java).get().onMessageReceived(message)

        // single() fails the test unless exactly one broadcast has this action.
        val broadcast = shadowOf(app).broadcastIntents.single { it.action == PushNotificationService.ACTION_NOTIFICATION }
        assertEquals("bemo-customer-status-ended", broadcast.getStringExtra("type"))
        assertEquals("refill-1", broadcast.getStringExtra("id"))
        assertEquals("k-1", broadcast.getStringExtra("key"))

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        // The assertion expects the message's body text as the shown title, not its "gcm.n.title".
        assertEquals("Your refill is over", shown.extras.getCharSequence("android.title").toString())
        // The shadow's savedIntent is the Intent the tap's PendingIntent wraps, so its component
        // is the screen the tap opens.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, open.component?.className)
        assertEquals("refill-1", open.getStringExtra("id"))
    }

    @Test
    fun eachNotificationOpensWithItsOwnPush() {
        fun push(messageId: String, refill: String) = RemoteMessage(Bundle().apply {
            putString("google.message_id", messageId)
            putString("id", refill)
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Refill")
        })
        val service = Robolectric.buildService(PushNotificationService::class.java).get()
        service.onMessageReceived(push("m-1", "refill-1"))
        service.onMessageReceived(push("m-2", "refill-2"))

        // The older notification still opens with its own push's data.
        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Sorting means the order the manager lists them in doesn't matter; two entries show the
        // second push did not replace the first notification.
        assertEquals(listOf("refill-1", "refill-2"), shown.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("id") }.sorted())
    }

    @Test
    fun registerDeviceSendsThePushTokenOfTheSignedInUser() {
        AppBackend.up(app)
        val token = signIn(app)

        PushNotificationService.registerDevice(token, Device(token = "fcm-token-1", operatingSystem = "Google Play"))

        val alice = Backend.store.userByEmail("alice@pelriria.example")!!.get("_id").asString
        // Registration answers on OkHttp's threads, so settle runs the main looper until the
        // device is stored; if 500 rounds pass without it, single() below is what fails.
        settle { Backend.store.coll("devices").any { it.get("token")?.asString == "fcm-token-1" } }
        val device = Backend.store.coll("devices").single { it.get("token")?.asString == "fcm-token-1" }
        assertEquals(alice, device.get("owner").asString)
        assertTrue(device.has("operatingSystem"))
    }
}
