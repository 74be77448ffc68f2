package com.garrelor.android.features.carsharing.ui.carsharing

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.garrelor.android.features.carsharing.R
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.Carsharing
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The ride-in-progress service: the ride view model binds it and hands it the started trip, which
 * puts it in the foreground with the "ride in progress" notification; once the ride has ended at
 * the backend, the same hand-over stops it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarsharingNowServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun startedRideRunsInForegroundUntilItEnds() {
        val service = Robolectric.buildService(CarsharingNowService::class.java).create().get()
        val bind = Intent(app, CarsharingNowService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bind, ComponentName(app, CarsharingNowService::class.java), service.onBind(bind)
        )
        val viewModel = GlobalContext.get().get<CarsharingViewModel>()
        viewModel.setCarsharing(CarsharingTrips.start(CarsharingTrips.book("85848730502c430fd26fa705")))
        val content = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)

        viewModel.updateCarsharingNowService(content)
        settle { shadowOf(service).lastForegroundNotification != null }
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(app.getString(R.string.unicorn_carsharing_ride_inProgress), notification.extras.getString(Notification.EXTRA_TITLE))

        viewModel.end(true)
        settle { viewModel.stoppedView.value == true }
        viewModel.updateCarsharingNowService(content)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /**
     * A booked car's countdown runs in the service; once the service is stopped (as signing out
     * does), the countdown's notification is gone and not posted again.
     */
    @Test
    fun stoppedServiceNoLongerPostsTheBookingCountdown() {
        val controller = Robolectric.buildService(CarsharingNowService::class.java).create()
        controller.get().command(Carsharing(remoteId = "cs-1", status = "paid"), null)
        settle { shadowOf(controller.get()).lastForegroundNotification != null }

        controller.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
