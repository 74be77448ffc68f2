/*
 * InversService is bound through its LocalBinder, and its local broadcasts are collected with
 * ICarBoxService's filter. reportSuccess is then called for a rent built only from an id and a
 * key. The single broadcast that follows must be a failure that carries that rent's id and the
 * reason FAILURE_BL_DEVICE_NOT_FOUND.
 */
package com.pelriria.android.core.ui.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.Rent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Digital key of a rental car with a Bluetooth car box (InversService, bound by MainActivity): the
 * status link asked for a car whose box has no device id is reported as a failure.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class InversServiceTest {
    /**
     * Read on every access, so it is always the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun down() = stopKoin()

    @Test
    fun statusLinkForACarBoxWithoutDeviceIdIsAFailure() {
        // The backend is brought up before the receiver and the service exist.
        AppBackend.up(app)
        val received = mutableListOf<Intent>()
        // Intents are caught only from LocalBroadcastManager, and only those that ICarBoxService's
        // filter admits.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }, ICarBoxService.createIntentFilter(app))
        // The service is created and bound with an empty intent; the binder hands out the instance
        // that is called next.
        val service = (Robolectric.buildService(InversService::class.java).create().get().onBind(Intent()) as InversService.LocalBinder).service

        // Despite the method's name, the expected outcome here is a failure broadcast.
        service.reportSuccess(Rent("rent-412").apply { key = "key-412" })
        settle { received.isNotEmpty() }

        // single() fails if a second broadcast, such as a success after the failure, also arrived.
        val result = received.single()
        assertEquals(app.getString(R.string.action_key_command_failure), result.action)
        assertEquals("rent-412", result.getStringExtra(ICarBoxService.EXTRA_RENT_ID))
        // The reason is compared as an exact string.
        assertEquals("FAILURE_BL_DEVICE_NOT_FOUND", result.getStringExtra(ICarBoxService.EXTRA_REASON))
    }
}
