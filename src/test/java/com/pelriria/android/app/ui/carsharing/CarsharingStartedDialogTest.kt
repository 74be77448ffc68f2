package com.pelriria.android.app.ui.carsharing

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.StartChecklistFragment
import com.garrelor.android.features.carsharing.ui.edl.screen.StateCheckFragment
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.Carsharing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The start-of-ride dialog: the car's outside then inside are rated; a clean car's check goes to
 * the backend and the ride's checklist ends the dialog, any other rating leads on to the damage
 * photos (sent later, see StateCheckTest).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class CarsharingStartedDialogTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var dismissed = false

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    /**
     * The dialog as the ride screen opens it once the car is unlocked. The trip stays booked: the
     * dialog does not read its status, and a started trip would stop the next case's booking.
     */
    private fun open(car: String): Pair<Carsharing, CarsharingStartedDialogFragment> {
        val trip = CarsharingTrips.book(car)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.getViewModel<CarsharingViewModel>().setCarsharing(trip)
        CarsharingStartedDialogFragment.show(host.supportFragmentManager, trip) { dismissed = true }
        settle { host.supportFragmentManager.findFragmentByTag(CarsharingStartedDialogFragment.dialogTag)?.view != null }
        return trip to host.supportFragmentManager.findFragmentByTag(CarsharingStartedDialogFragment.dialogTag) as CarsharingStartedDialogFragment
    }

    private inline fun <reified T : Fragment> CarsharingStartedDialogFragment.page(): View {
        settle { childFragmentManager.fragments.any { it is T && it.view != null } }
        return childFragmentManager.fragments.first { it is T }.requireView()
    }

    /** Rates the outside, then the inside, with the given face. */
    private fun CarsharingStartedDialogFragment.rate(outside: Int, inside: Int) {
        page<StateCheckFragment>().findViewById<View>(outside).performClick()
        settle { true }
        page<StateCheckFragment>().findViewById<View>(inside).performClick()
        settle { true }
    }

    @Test
    fun cleanCarSendsTheCheckAndEndsWithTheChecklist() {
        val (trip, dialog) = open("99a11c9bd9a8c0c5aef2902a")

        dialog.rate(R.id.happyBtn, R.id.happyBtn)
        dialog.page<StartChecklistFragment>().findViewById<View>(R.id.validate_button).performClick()

        assertTrue(dismissed)
        var check = CarsharingTrips.read(app, trip).check
        settle { check = CarsharingTrips.read(app, trip).check; check != null }
        assertEquals("unused", check?.insideCondition)
        assertEquals("unused", check?.outsideCondition)
    }

    @Test
    fun dirtyInsideLeadsToTheDamagePhotos() {
        val (trip, dialog) = open("740fd4b5290e2db2fdbc302c")

        dialog.rate(R.id.happyBtn, R.id.sadBtn)

        assertEquals(1, dialog.requireView().findViewById<ViewPager2>(R.id.pager).currentItem)
        assertNull(CarsharingTrips.read(app, trip).check)
    }
}
