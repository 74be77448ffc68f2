package com.pelriria.android.app.ui.bookings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.home.HomeReservationsFragment
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.ui.check.CheckActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import com.pelriria.android.core.data.source.remote.model.Check as RemoteCheck

/**
 * Picking up a rented car with no car box (the home's booking card): within three hours of the
 * start the user says they are here, shows the QR code at the desk to get the keys, checks the car
 * (CheckActivity, the "in" check), and the rent in progress shows its papers.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RentPickUpTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        // The session outlives the app's update (the main screen would log out from an older version).
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
    }

    @After
    fun down() = stopKoin()

    private fun FragmentManager.home(): HomeReservationsFragment? =
        fragments.firstNotNullOfOrNull { (it as? HomeReservationsFragment) ?: it.childFragmentManager.home() }

    @Test
    fun noBoxRentIsPickedUpByQrCodeCheckedThenShowsItsPapers() {
        val now = System.currentTimeMillis()
        // The CDG Trafic has no car box: its keys are handed over at the desk.
        val paid = Bookings.paidRent(signIn(app), now + 600_000, now + 86_400_000, """{"latitude":49.0097,"longitude":2.5479}""", "Trafic")
        val rent = Remote.rent().completeRent(paid.remoteId!!, paid).execute().body()!!
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        main.findNavController(R.id.fragmentContainer).navigate(R.id.bookings_dest)
        var home: HomeReservationsFragment? = null
        settle { home = main.supportFragmentManager.home(); home?.view?.findViewById<View>(R.id.reservationCardFooterButtonPrimary)?.isShown == true }
        fun card(id: Int) = home!!.requireView().findViewById<View>(id)
        fun status() = AppPreferencesV2.create(app).getStatus(rent.remoteId)
        fun primary() = card(R.id.reservationCardFooterButtonPrimary).findViewById<Button>(R.id.button)

        primary().performClick()
        assertEquals("on_site", status())
        primary().performClick()
        var qr: Fragment? = null
        settle { qr = home!!.childFragmentManager.findFragmentByTag("QRCodeFragment"); qr?.view != null }
        qr!!.requireView().findViewById<Button>(R.id.button_validate).performClick()
        // The keys in hand, the rent waits for the check of its start.
        settle { status() == "vehicle_check_from" }
        primary().performClick()
        settle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val checkScreen = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CheckActivity::class.java.name, checkScreen.component?.className)
        assertEquals("in", checkScreen.getParcelableExtra<Check>("model")?.type)

        // The check sent (as its upload completes it), CheckActivity hands back and the user is back on the screen.
        Remote.rent().completeCheckIn(rent.remoteId!!, rent.key!!, RemoteCheck()).execute()
        shadowOf(main).receiveResult(checkScreen, Activity.RESULT_OK, Intent().putExtra("remote_id", rent.remoteId).putExtra("type", "in"))
        screen.pause().resume()
        settle { status() == "in_progress" && card(R.id.reservationCardPapers).isShown }
        assertEquals("in_progress", status())

        card(R.id.reservationCardPapers).performClick()
        settle { home!!.childFragmentManager.findFragmentByTag("PapersFragment") != null }
        assertTrue(home!!.childFragmentManager.findFragmentByTag("PapersFragment") is PapersFragment)
        assertNull(home!!.childFragmentManager.findFragmentByTag("NotationFragment"))
    }
}
