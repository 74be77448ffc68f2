/*
 * Runs the rating flow of ended car-sharing rides under Robolectric, against a backend brought up
 * before each test for a signed-in, online user. Each test books a car through CarsharingTrips,
 * optionally pays for it, starts and ends the trip, then opens RatingActivity with the ended trip.
 * It taps through the rating graph's dialogs with the screen helper, which idles the main looper
 * before each lookup. Results are checked by reading the trip back with CarsharingTrips.read, or
 * by following the activity the rating starts for the ride detail.
 */
package com.pelriria.android.app.ui.carsharing.rating

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.placeDevice
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailActivity
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelFragment
import com.pelriria.android.app.ui.fortunewheel.FortuneWheelViewModel
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Payment
import com.pelriria.android.core.data.model.PaymentMethod
import com.pelriria.android.core.data.model.PaymentParams
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog

/**
 * Rating an ended ride: the score given on the rating screen (and, for four stars or fewer, the
 * comment) reaches the backend through CompleteRatingWorker.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RatingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    /**
     * Stops the global Koin context after each test, so view models resolved in one test are not
     * shared with the next test's setup.
     */
    @After
    fun down() = stopKoin()

    /** Opens the rating screen for a trip ended at the backend. */
    private fun rate(car: String, paidWhenBooked: Boolean = false): Pair<Carsharing, RatingActivity> {
        val booked = CarsharingTrips.book(car)
        // The booked trip is paid at the backend only when paidWhenBooked is set, and before the
        // trip starts; the payment's method keeps its defaults, and a refused payment fails the
        // test here.
        if (paidWhenBooked) {
            booked.payment = Payment("card", PaymentParams(method = PaymentMethod())) // as PayActivity pays a booked car
            assertTrue(Remote.carsharing().pay(booked.remoteId, Remote.auth(Accounts.getAuthToken(app, null)), "", booked.toRemoteModel()).execute().isSuccessful)
        }
        // The trip handed to the activity is the one that end returns, so it carries the ended
        // state, and for a paid booking its invoice.
        val trip = CarsharingTrips.end(CarsharingTrips.start(booked))
        // The extra is stored under the key that RatingActivity itself provides, so the test and
        // the activity read the same name.
        val intent = Intent(app, RatingActivity::class.java).putExtra(RatingActivity.getCarSharingKey(), trip)
        // setup() takes the activity through create, start and resume, so the nav host and its
        // first dialog exist before the helper looks for them.
        return trip to Robolectric.buildActivity(RatingActivity::class.java, intent).setup().get()
    }

    /** The view of the rating graph's current dialog, a [T]. */
    private inline fun <reified T : Fragment> RatingActivity.screen(): View {
        // Idling first lets navigation queued by the previous click finish, so the lookup sees the
        // dialog that was just shown.
        shadowOf(Looper.getMainLooper()).idle()
        // last picks the newest child fragment of type T and throws if there is none; requireView
        // throws if that fragment has no view yet.
        return supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last { it is T }.requireView()
    }

    @Test
    fun fiveStarsReachTheBackend() {
        val (trip, activity) = rate("99a11c9bd9a8c0c5aef2902a")

        // The rating bar is set directly in place of a touch; with five stars, done is the only
        // step before the score is read back.
        activity.screen<RatingFragment>().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        activity.screen<RatingFragment>().findViewById<Button>(R.id.done_button).performClick()
        // Idling runs the work queued by the click before the trip is read back and compared as
        // "rated" with a score of 5.0.
        shadowOf(Looper.getMainLooper()).idle()

        val rated = CarsharingTrips.read(app, trip)
        assertEquals("rated", rated.status)
        assertEquals(5.0, rated.rating?.score)
    }

    /** Four stars or fewer: what to improve, then a comment, which goes with the score. */
    /** A car paid when booked is settled at the ride's end: rated with its invoice (stored with the ride on the device). */
    @Test
    fun rideSettledAtItsEndIsRatedWithItsInvoice() {
        val (trip, activity) = rate("d5b7249124f8931f6f67be7f", paidWhenBooked = true)
        // A trip paid when it was booked already holds one invoice by the time it is ended.
        assertEquals(1, trip.invoices.size)

        activity.screen<RatingFragment>().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        activity.screen<RatingFragment>().findViewById<Button>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rated", CarsharingTrips.read(app, trip).status)
    }

    @Test
    fun lowScoreAsksWhatToImproveAndSendsTheComment() {
        val (trip, activity) = rate("740fd4b5290e2db2fdbc302c")

        // Three stars is four or fewer, so done leads to ImproveFragment and then to
        // CommentFragment, each found only after the screen helper idles.
        activity.screen<RatingFragment>().findViewById<RatingBar>(R.id.ratingBar).rating = 3f
        activity.screen<RatingFragment>().findViewById<Button>(R.id.done_button).performClick()
        activity.screen<ImproveFragment>().findViewById<View>(R.id.improveCleanliness).performClick()
        activity.screen<ImproveFragment>().findViewById<Button>(R.id.done_button).performClick()
        activity.screen<CommentFragment>().findViewById<EditText>(R.id.comment_edittext).setText("Crumbs on the seats")
        activity.screen<CommentFragment>().findViewById<Button>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val rated = CarsharingTrips.read(app, trip)
        assertEquals(3.0, rated.rating?.score)
        assertEquals("Crumbs on the seats", rated.rating?.comments)
    }

    /** Back from the ride detail with prizes to win: the wheel alone takes the screen, the rating's dialogs are gone. */
    @Test
    fun rideDetailLeadsToTheWheelAloneOnce() {
        // The permission and a placed device let the wheel look for prizes; settle waits until
        // hasPrizes is true, and the assertion fails the test if it never becomes true.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        placeDevice(app)
        val (_, activity) = rate("740fd4b5290e2db2fdbc302c")
        assertTrue(settle { activity.getViewModel<FortuneWheelViewModel>().hasPrizes.value == true })

        activity.screen<RatingFragment>().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        activity.screen<RatingFragment>().findViewById<Button>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rating, the activity starts the ride detail for a result; the test answers it
        // with RESULT_OK as if the user came back.
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CarsharingRideDetailActivity::class.java.name, detail.intent.component?.className)
        shadowOf(activity).receiveResult(detail.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.supportFragmentManager.fragments.single() is FortuneWheelFragment)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    /** The ride detail the rating leads to names the car's fuel. */
    @Test
    fun rideDetailAfterTheRatingNamesTheCarsFuel() {
        val (_, activity) = rate("740fd4b5290e2db2fdbc302c")
        activity.screen<RatingFragment>().findViewById<RatingBar>(R.id.ratingBar).rating = 5f
        activity.screen<RatingFragment>().findViewById<Button>(R.id.done_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The detail is built from the very intent that the rating started, so it shows the trip
        // exactly as the rating passed it on.
        val detail = Robolectric.buildActivity(CarsharingRideDetailActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        assertEquals(app.getString(R.string.title_fuel_electric), detail.findViewById<TextView>(R.id.fuelTypeText).text.toString())
    }
}
