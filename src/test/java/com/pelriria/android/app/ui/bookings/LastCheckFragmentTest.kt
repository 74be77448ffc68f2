/*
 * Drives the last check before the keys go back, through the real main screen and the app's
 * backend. A signed-in user's paid rent, with its car box removed, is handed to the home bookings
 * fragment, which opens LastCheckFragment as a child. The test ticks the three switches, presses
 * the give-keys button and waits for the QR code fragment to take the check's place. Each test
 * brings the backend up first and stops Koin after.
 */
package com.pelriria.android.app.ui.bookings

import android.Manifest
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.Bookings
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.home.HomeReservationsFragment
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn

/**
 * Last check before returning the car (LastCheckFragment, opened by the home bookings screen for a
 * rent being returned): the keys can be given back only once the three checks are ticked, and doing
 * so marks the booking "return_keys" and shows the return QR code.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class LastCheckFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        // The permissions are granted before any screen is built, so Robolectric reports them as
        // held when the main screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun down() = stopKoin()

    /**
     * Searches this manager's fragments depth-first through their child managers and returns the
     * first HomeReservationsFragment, or null if there is none, since the bookings screen sits
     * under the navigation host.
     */
    private fun FragmentManager.home(): HomeReservationsFragment? =
        fragments.firstNotNullOfOrNull { (it as? HomeReservationsFragment) ?: it.childFragmentManager.home() }

    @Test
    fun keysAreReturnedOnceEverythingIsChecked() {
        val token = signIn(app)
        val now = System.currentTimeMillis()
        // The rent runs from two days ago to an hour from now, so it is under way and due back
        // soon.
        val rent = Bookings.paidRent(token, now - 2 * 86_400_000, now + 3_600_000).toDataModel()!!
        // The keys are handed over by hand: a car with no car box (the stand-in's Clio has one).
        rent.car!!.setCarBox(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findNavController(R.id.fragmentContainer).navigate(R.id.bookings_dest)
        var home: HomeReservationsFragment? = null
        // The lookup is repeated inside the wait because navigation adds the home fragment later.
        settle {
            home = main.supportFragmentManager.home()
            home?.isResumed == true
        }

        home!!.onReservationChanged(rent)
        var last: Fragment? = null
        settle {
            last = home!!.childFragmentManager.findFragmentByTag("LastCheckFragment")
            last?.view != null
        }
        val view = last!!.requireView()
        // The give-keys control is an included layout, and its clickable Button is the inner view
        // with id button.
        val button = view.findViewById<android.view.View>(R.id.giveKeysBtn).findViewById<Button>(R.id.button)
        val switches = listOf(R.id.switch1, R.id.switch2, R.id.switch3).map { view.findViewById<SwitchCompat>(it) }
        // With two of the three switches on, the button stays disabled. Turning on the third
        // enables it, so both sides of the rule are checked.
        switches.take(2).forEach { it.isChecked = true }
        assertFalse(button.isEnabled)
        switches[2].isChecked = true
        assertTrue(button.isEnabled)

        button.performClick()
        settle { home!!.childFragmentManager.findFragmentByTag("QRCodeFragment") != null }
        assertNotNull(home!!.childFragmentManager.findFragmentByTag("QRCodeFragment"))
        assertNull(home!!.childFragmentManager.findFragmentByTag("LastCheckFragment"))
        assertEquals("return_keys", AppPreferencesV2.create(app).getStatus(rent.remoteId))
    }
}
