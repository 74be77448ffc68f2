/*
 * BtaService is driven directly through its LocalBinder, and its outcome is read only from the
 * local broadcasts it sends. Before each test the backend is brought up and every intent matching
 * ICarBoxService's filter is collected into received. A test then starts a command and waits with
 * settle until a broadcast arrives. single() then demands that exactly one came, so a missing or
 * repeated outcome fails. Koin's global context is stopped after each test.
 */
package com.pelriria.android.core.ui.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn

/**
 * Digital key of a connected rental car (BtaService, the car box service MainActivity binds and
 * hands onKeyReceived's commands to): a lock goes to the backend and is confirmed from the car's
 * status, and a lock the backend refuses is reported as a failure with its reason; a data request
 * that cannot reach the backend is a failure.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class BtaServiceTest {
    /**
     * Read on every access, so it is always the application Robolectric created for the test that
     * is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time and holds
     * only that test's broadcasts.
     */
    private val received = mutableListOf<Intent>()

    @Before
    fun up() {
        AppBackend.up(app)
        // The receiver is registered with LocalBroadcastManager, so it catches only broadcasts
        // sent through it in this process. The filter must admit both the success action and the
        // failure action that the tests assert.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }, ICarBoxService.createIntentFilter(app))
    }

    @After
    fun down() = stopKoin()

    /**
     * Creates the service with Robolectric and binds it with an empty intent to get the instance
     * behind LocalBinder. It then starts the lock and returns the one broadcast it produced.
     */
    private fun lock(rent: Rent): Intent {
        val service = (Robolectric.buildService(BtaService::class.java).create().get().onBind(Intent()) as BtaService.LocalBinder).service
        service.startLock(rent)
        settle { received.isNotEmpty() }
        // single() throws on zero or on two or more intents, so a lock that reports twice fails
        // here.
        return received.single()
    }

    @Test
    fun lockIsSentAndConfirmedByTheCarStatus() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        // The rent runs from one hour ago (now - 3_600_000 ms) to one day ahead (now + 86_400_000
        // ms), so it is under way when the lock is sent.
        val rent = Bookings.paidRent(token, now - 3_600_000, now + 86_400_000).toDataModel()!!

        val result = lock(rent)

        assertEquals(app.getString(R.string.action_key_command_success), result.action)
        assertEquals(ICarBoxService.COMMAND_LOCK, result.getStringExtra(ICarBoxService.EXTRA_COMMAND))
        assertEquals(rent.remoteId, result.getStringExtra(ICarBoxService.EXTRA_RENT_ID))
        // The lock is also checked on the backend's side, by asking for the car's status with the
        // rent's own id and key.
        assertEquals(true, Remote.rent().getCarStatus(rent.remoteId, rent.key!!).execute().body()!!.locked)
    }

    @Test
    fun lockRefusedByTheBackendIsAFailure() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(token, now - 3_600_000, now + 86_400_000).toDataModel()!!
        // The key is replaced after the rent is booked, so the backend gets a valid rent with a
        // key that does not match it.
        rent.key = "not-the-key"

        val result = lock(rent)

        assertEquals(app.getString(R.string.action_key_command_failure), result.action)
        assertEquals(ICarBoxService.COMMAND_LOCK, result.getStringExtra(ICarBoxService.EXTRA_COMMAND))
        // Only the presence of a reason is checked, not its text.
        assertTrue(result.hasExtra(ICarBoxService.EXTRA_REASON))
    }

    @Test
    fun dataRequestWithoutNetworkIsAFailure() {
        val service = (Robolectric.buildService(BtaService::class.java).create().get().onBind(Intent()) as BtaService.LocalBinder).service
        // The active network is removed after the service is created, so only the request itself
        // runs while offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        // The rent is built from bare ids and a key; with no network the request cannot reach the
        // backend anyway.
        service.requestData(Rent("rent-419").apply { key = "key-419" })
        settle { received.isNotEmpty() }

        val result = received.single()
        assertEquals(app.getString(R.string.action_key_command_failure), result.action)
        assertEquals(ICarBoxService.COMMAND_DATA_REQUEST, result.getStringExtra(ICarBoxService.EXTRA_COMMAND))
    }
}
