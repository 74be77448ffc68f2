package com.pelriria.android.app.ui.carsharing.rating

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.RatingBar
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * Rating an ended ride: five stars and Done on the rating screen send the score to the backend
 * through CompleteRatingWorker.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RatingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signIn(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun fiveStarsReachTheBackend() {
        val trip = CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a").let { CarsharingTrips.end(CarsharingTrips.start(it)) }
        val intent = Intent(app, RatingActivity::class.java).putExtra(RatingActivity.getCarSharingKey(), trip)
        val activity = Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The rating screen is a dialog fragment, the start of the activity's navigation graph.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is RatingFragment }.requireView()
        screen.findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        screen.findViewById<Button>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val rated = CarsharingTrips.read(app, trip)
        assertEquals("rated", rated.status)
        assertEquals(5.0, rated.rating?.score)
    }
}
