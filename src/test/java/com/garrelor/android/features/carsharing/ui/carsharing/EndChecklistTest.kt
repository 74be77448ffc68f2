/*
 * Drives the end of a ride through the end checklist dialog. The trip is booked and started, then
 * set on the view model; EndChecklistFragment is shown in a plain AppCompatActivity, with a click
 * listener that dismisses it and calls end(true). Clicking the checklist's button must end the
 * trip both in the view model's carsharingData and in what CarsharingTrips.read returns.
 */
package com.garrelor.android.features.carsharing.ui.carsharing

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrelor.android.features.carsharing.R
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Ending a ride: the end checklist's button, wired as the ride screen wires it (dismiss, then a
 * confirmed end through CarsharingViewModel), ends the trip at the backend.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class EndChecklistTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun checklistDoneEndsTheRideAtTheBackend() {
        val trip = CarsharingTrips.start(CarsharingTrips.book("d5b7249124f8931f6f67be7f"))
        val viewModel = GlobalContext.get().get<CarsharingViewModel>()
        viewModel.setCarsharing(trip)
        // setup() takes the activity through to resumed, so its fragment manager can show the
        // dialog.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val checklist = EndChecklistFragment.newInstance(trip)
        // CarsharingFragment.showEndChecklist / onChecklistButtonClick
        checklist.setClickListener { checklist.dismiss(); viewModel.end(true) }
        checklist.show(host.supportFragmentManager, EndChecklistFragment.TAG)
        // show commits the fragment transaction asynchronously, so the view exists only after the
        // main looper has run.
        settle { checklist.view != null }

        // The checklist's done button carries the id unlock_button.
        checklist.requireView().findViewById<View>(R.id.unlock_button).performClick()
        // stoppedView becoming true marks the end call as finished, and only then are the two
        // statuses read.
        settle { viewModel.stoppedView.value == true }

        assertEquals("ended", viewModel.carsharingData.value?.status)
        assertEquals("ended", CarsharingTrips.read(app, trip).status)
    }
}
