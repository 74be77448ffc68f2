package com.pelriria.android.app.ui.bookings

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.os.Binder
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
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
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.repository.ReservationRepository
import com.pelriria.android.core.ui.check.CheckActivity
import com.pelriria.android.core.ui.service.InversService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.pelriria.android.core.data.source.remote.model.Check as RemoteCheck

/**
 * Picking up a rented car with no car box (the home's booking card): within three hours of the
 * start the user says they are here, shows the QR code at the desk to get the keys, checks the car
 * (CheckActivity, the "in" check), and the rent in progress shows its papers, its contract among them, which close, and its actions.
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

    /** alice's paid and completed rent of the CDG Trafic, which has no car box: its keys are handed over at the desk. */
    private fun trafic(from: Long, to: Long) =
        Bookings.paidRent(signIn(app), from, to, """{"latitude":49.0097,"longitude":2.5479}""", "Trafic").let { Remote.rent().completeRent(it.remoteId!!, it).execute().body()!! }

    /** The main screen on the bookings (fetched, as MainFragment.navigateToBookings opens them with no booking named), once the booking card shows its button. */
    private fun bookings(): Pair<ActivityController<MainActivity>, HomeReservationsFragment> {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().findNavController(R.id.fragmentContainer).navigate(R.id.bookings_dest, bundleOf("Refresh" to true, "Force" to true))
        var home: HomeReservationsFragment? = null
        settle { home = screen.get().supportFragmentManager.home(); home?.view?.findViewById<View>(R.id.reservationCardFooterButtonPrimary)?.isShown == true }
        return screen to home!!
    }

    private fun status(remoteId: String?) = AppPreferencesV2.create(app).getStatus(remoteId)
    private fun HomeReservationsFragment.card(id: Int) = requireView().findViewById<View>(id)
    private fun HomeReservationsFragment.primary() = card(R.id.reservationCardFooterButtonPrimary).findViewById<Button>(R.id.button)

    /** A finger pressed and lifted on the middle of [v], through its window as on a device: the views over it take it first. */
    private fun finger(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun noBoxRentIsPickedUpByQrCodeCheckedThenShowsItsPapersContractAndActions() {
        val now = System.currentTimeMillis()
        val rent = trafic(now + 600_000, now + 86_400_000)
        val (screen, home) = bookings()
        val main = screen.get()

        finger(home.primary())
        assertEquals("on_site", status(rent.remoteId))
        home.primary().performClick()
        var qr: Fragment? = null
        settle { qr = home.childFragmentManager.findFragmentByTag("QRCodeFragment"); qr?.view != null }
        qr!!.requireView().findViewById<Button>(R.id.button_validate).performClick()
        // The keys in hand, the rent waits for the check of its start.
        settle { status(rent.remoteId) == "vehicle_check_from" }
        home.primary().performClick()
        settle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val checkScreen = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CheckActivity::class.java.name, checkScreen.component?.className)
        assertEquals("in", checkScreen.getParcelableExtra<Check>("model")?.type)

        // The check sent (as its upload completes it), CheckActivity hands back and the user is back on the screen.
        Remote.rent().completeCheckIn(rent.remoteId!!, rent.key!!, RemoteCheck()).execute()
        shadowOf(main).receiveResult(checkScreen, Activity.RESULT_OK, Intent().putExtra("remote_id", rent.remoteId).putExtra("type", "in"))
        screen.pause().resume()
        settle { status(rent.remoteId) == "in_progress" && home.card(R.id.reservationCardPapers).isShown }
        assertEquals("in_progress", status(rent.remoteId))

        home.card(R.id.reservationCardPapers).performClick()
        var papers: Fragment? = null
        settle { papers = home.childFragmentManager.findFragmentByTag("PapersFragment"); papers?.view != null }
        assertTrue(papers is PapersFragment)
        assertNull(home.childFragmentManager.findFragmentByTag("NotationFragment"))
        // The check-in signed, the rent has its contract: a PDF of the rent, opened in the device's viewer.
        papers!!.requireView().findViewById<View>(R.id.contract).performClick()
        var opened: Intent? = null
        settle { opened = opened ?: shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened?.action)
        assertEquals("application/pdf", opened?.type)
        val pdf = app.contentResolver.openInputStream(opened!!.data!!)!!.use { String(it.readBytes()) }
        assertTrue(pdf.startsWith("%PDF") && pdf.contains(rent.reference!!))
        // The papers close under a finger on their close button, which lies over the bookings' back button: back to the card.
        finger(papers!!.requireView().findViewById(R.id.button_close))
        assertTrue(home.childFragmentManager.fragments.none { it is PapersFragment })
        assertTrue(home.card(R.id.reservationCardPapers).isShown)

        // In progress, the card's upsell button lists the rent's actions; their rows take a finger: the agency's opens its information.
        home.card(R.id.reservationCardUpsellButton).performClick()
        var actions: Fragment? = null
        settle { actions = home.childFragmentManager.findFragmentByTag("ActionsFragment"); actions?.view?.isLaidOut == true }
        val agency = actions!!.requireView().findViewById<View>(R.id.agency)
        assertTrue(agency.height > 0)
        agency.performClick()
        settle { home.childFragmentManager.findFragmentByTag("AgencyFragment") != null }
        assertTrue(home.childFragmentManager.findFragmentByTag("AgencyFragment") is AgencyInformationsFragment)
    }

    /** The checks skipped: the card's Skip, then the warning's (its billing wording filled in), moves the rent on, at pick-up to the trip (papers, End) and at return to its keys. */
    @Test
    fun noBoxRentsChecksSkippedThroughTheWarningMoveItOn() {
        val now = System.currentTimeMillis()
        val rent = trafic(now - 14_400_000, now - 10_800_000)
        // The keys in hand: the card asks for the check of its start.
        AppPreferencesV2.create(app).saveString(rent.remoteId, "vehicle_check_from")
        val (screen, home) = bookings()
        fun skip(then: String) {
            home.card(R.id.reservationCardFooterButtonSecondary).performClick()
            var warning: View? = null
            settle { warning = home.childFragmentManager.findFragmentByTag("VehicleCheckWarningFragment")?.view; warning != null }
            assertTrue(warning!!.findViewById<TextView>(R.id.message).text.contains(app.getString(R.string.edl_billing)))
            warning!!.findViewById<View>(R.id.button_secondary).performClick()
            // The card drawn again keeps the step the skip gave.
            screen.pause().resume()
            settle { status(rent.remoteId) == then && home.card(R.id.reservationCardFooterButtonPrimary).isShown }
            assertEquals(then, status(rent.remoteId))
        }

        skip("in_progress")
        assertTrue(home.card(R.id.reservationCardPapers).isShown)
        assertEquals(app.getString(R.string.booking_rent_end), home.card(R.id.btnTxt).let { it as TextView }.text.toString())
        // The check done later, as the warning offers, the rent is ended: the card asks for the check of its return.
        Remote.rent().completeCheckIn(rent.remoteId!!, rent.key!!, RemoteCheck()).execute()
        screen.pause().resume()
        home.primary().performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { status(rent.remoteId) == "vehicle_check_to" }
        home.childFragmentManager.findFragmentByTag("LastCheckFragment")?.view?.findViewById<View>(R.id.button_close)?.performClick()
        skip("last_check")
        assertEquals(app.getString(R.string.booking_rent_returnKey_button), home.card(R.id.btnTxt).let { it as TextView }.text.toString())
    }

    /** The booking card as the home's in-use widget opens it: the rent's cached copy (Force=false), as MainFragment.navigateToBookings does. */
    private fun fromWidget(main: MainActivity, rent: com.pelriria.android.core.data.source.remote.model.Rent): HomeReservationsFragment {
        val before = main.supportFragmentManager.home()
        val nav = main.findNavController(R.id.fragmentContainer)
        if (before != null) nav.popBackStack()
        nav.navigate(R.id.bookings_dest, bundleOf("Refresh" to true, "Force" to false, MainActivity.EXTRA_MODEL_HOLDER to ModelHolder("Rent", rent.remoteId!!, rent.key)))
        var home: HomeReservationsFragment? = null
        settle { home = main.supportFragmentManager.home()?.takeIf { it !== before }; home?.view?.findViewById<View>(R.id.reservationCardFooterButtonPrimary)?.isShown == true }
        return home!!
    }

    @Test
    fun noBoxRentCheckedAtPickUpStaysInProgressWhenTheHomesWidgetReopensIt() {
        val now = System.currentTimeMillis()
        // The Lyon 3008, which has no car box either, picked up an hour ago for three days.
        val rent = Bookings.paidRent(signIn(app), now - 3_600_000, now + 3 * 86_400_000L, """{"latitude":45.76,"longitude":4.86}""", "3008")
            .let { Remote.rent().completeRent(it.remoteId!!, it).execute().body()!! }
        // The keys in hand: the card asks for the check of its start.
        AppPreferencesV2.create(app).saveString(rent.remoteId, "vehicle_check_from")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = screen.get()
        fromWidget(main, rent).primary().performClick()
        settle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val checkScreen = shadowOf(main).nextStartedActivityForResult.intent
        Remote.rent().completeCheckIn(rent.remoteId!!, rent.key!!, RemoteCheck()).execute()
        shadowOf(main).receiveResult(checkScreen, Activity.RESULT_OK, Intent().putExtra("remote_id", rent.remoteId).putExtra("type", "in"))
        screen.pause().resume()
        settle { status(rent.remoteId) == "in_progress" }

        // The home's in-use widgets cache the rents as listed, without their checks; the widget reopens the card from there.
        GlobalContext.get().get<ReservationRepository>().getInProgressReservation()
        val home = fromWidget(main, rent)
        assertEquals("in_progress", status(rent.remoteId))
        assertEquals(app.getString(R.string.booking_travel_inProgress_title), home.card(R.id.reservationCardFooterMessage).let { it as TextView }.text.toString())
    }

    @Test
    fun noBoxRentPastItsReturnTimeIsEndedCheckedKeysGivenBackAndRated() {
        val now = System.currentTimeMillis()
        val rent = trafic(now - 7_200_000, now - 60_000)
        // Picked up and checked on this device: the rent is in progress, its return time passed.
        Remote.rent().completeCheckIn(rent.remoteId!!, rent.key!!, RemoteCheck()).execute()
        AppPreferencesV2.create(app).apply { markCheckIn(rent.remoteId); saveString(rent.remoteId, "in_progress") }
        val (screen, home) = bookings()
        val main = screen.get()
        fun child(tag: String): Fragment? = home.childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null }

        assertEquals(app.getString(R.string.booking_rent_end), home.card(R.id.btnTxt).let { it as TextView }.text.toString())
        home.primary().performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The car is back: the card asks for the check of its return.
        settle { status(rent.remoteId) == "vehicle_check_to" }
        // The last check the end opened waits for the return check: the user closes it and checks the car.
        child("LastCheckFragment")?.requireView()?.findViewById<View>(R.id.button_close)?.performClick()
        finger(home.primary())
        settle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val checkScreen = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(CheckActivity::class.java.name, checkScreen.component?.className)
        assertEquals("out", checkScreen.getParcelableExtra<Check>("model")?.type)

        Remote.rent().completeCheckOut(rent.remoteId!!, rent.key!!, RemoteCheck()).execute()
        shadowOf(main).receiveResult(checkScreen, Activity.RESULT_OK, Intent().putExtra("remote_id", rent.remoteId).putExtra("type", "out"))
        screen.pause().resume()
        settle { child("LastCheckFragment") != null && status(rent.remoteId) == "last_check" }
        assertEquals("last_check", status(rent.remoteId))
        val last = child("LastCheckFragment")!!.requireView()
        listOf(R.id.switch1, R.id.switch2, R.id.switch3).forEach { last.findViewById<SwitchCompat>(it).isChecked = true }
        last.findViewById<View>(R.id.giveKeysBtn).findViewById<Button>(R.id.button).performClick()
        settle { child("QRCodeFragment") != null }
        assertEquals("return_keys", status(rent.remoteId))
        child("QRCodeFragment")!!.requireView().findViewById<Button>(R.id.button_validate).performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The rent is past: the QR code screen gives way to its rating.
        fun notation() = home.childFragmentManager.fragments.filterIsInstance<NotationFragment>().firstOrNull()?.view
        settle { notation() != null }
        assertEquals("rating", status(rent.remoteId))
        val notation = notation()!!
        notation.findViewById<android.widget.RatingBar>(R.id.ratingBar).rating = 4f
        notation.findViewById<View>(R.id.notationBtn).performClick()
        settle { Remote.rent().getRent(rent.remoteId!!, rent.key!!).execute().body()?.status == "rated" }
        assertNotNull(Remote.rent().getRent(rent.remoteId!!, rent.key!!).execute().body()?.rating?.score)
    }

    /** The Gare de Lyon Clio has a Bluetooth car box: on site, its card binds the box's service, which the main screen lets go as it goes. */
    @Test
    fun boxRentsCardBindsItsCarBoxServiceUntilTheMainScreenGoes() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_ON)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, InversService::class.java), Binder())
        val now = System.currentTimeMillis()
        val rent = Bookings.paidRent(signIn(app), now + 600_000, now + 86_400_000, model = "Clio").let { Remote.rent().completeRent(it.remoteId!!, it).execute().body()!! }
        AppPreferencesV2.create(app).saveString(rent.remoteId, "on_site")
        // Its card, as the home's in-use widget names it.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().findNavController(R.id.fragmentContainer).navigate(R.id.bookings_dest, bundleOf("Refresh" to true, MainActivity.EXTRA_MODEL_HOLDER to ModelHolder("Rent", rent.remoteId!!, rent.key)))
        assertTrue(settle { shadowOf(app).boundServiceConnections.isNotEmpty() })

        screen.pause().stop().destroy()
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        // The rent is cancelled, so the other tests' booking cards stay alone.
        Remote.rent().cancelRent(rent.remoteId!!, rent.key!!, rent).execute()
    }
}
