/*
 * Drives the search pickers directly through their public methods and views under Robolectric,
 * then reads what each one hands back with setResult. The date tests first pick a start day and
 * time, then an end day and time, and compare the returned millisecond extras and selected
 * calendars with values traced from the inputs. The passenger test checks both the returned count
 * and the stored preference. The place, country and car model pickers share pickFirst, which waits
 * for the list to fill and taps its first row. The tests that reach the backend start it
 * themselves and stop Koin at the end, because this class has no @Before or @After.
 */
package com.pelriria.android.app.ui.search

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.ListView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.CarIdentity
import com.pelriria.android.core.data.model.Spot
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.R
import com.pelriria.android.core.config.AppPreferencesV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.TimeZone

/** The search pickers' rules: the date range's limits and order, and the passenger count kept for the ride search. */
@RunWith(RobolectricTestRunner::class)
class SearchPickersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun datePickerRefusesPastDaysAndEndsBeforeTheStartThenReturnsTheRange() {
        val picker = Robolectric.buildActivity(DatePickerActivity::class.java, Intent(app, DatePickerActivity::class.java)).setup().get()
        // Today as a UTC calendar. disabled(offset) shifts a clone, so day stays the same, and
        // asks the picker about that year, month and day.
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        fun disabled(offset: Int) = (day.clone() as Calendar).apply { add(Calendar.DATE, offset) }
            .let { picker.isDayDisabled(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }
        assertTrue(disabled(-1))
        assertFalse(disabled(0))

        val start = (day.clone() as Calendar).apply { add(Calendar.DATE, 5) }
        picker.onDayClicked(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH))
        // A clicked day only opens the start. The end stays null until the start time is chosen.
        assertEquals(null, picker.selectedEndDate)
        // Picking the start time moves the picker on to choosing the end, which is what makes day
        // 4 disabled below.
        picker.onTimeSelected(14, 30)
        // Now the end is picked: days before the start day are refused, the start day itself is not.
        assertTrue(disabled(4))
        assertFalse(disabled(5))
        picker.onDayClicked(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH) + 2)
        picker.onTimeSelected(9, 0)

        val result = shadowOf(picker).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val from = result.getLongExtra(DatePickerActivity.EXTRA_START_DATE, 0)
        val to = result.getLongExtra(DatePickerActivity.EXTRA_END_DATE, 0)
        // 14:30 is 870 minutes, or 52,200,000 ms past midnight UTC.
        assertEquals((14 * 60 + 30) * 60_000L, from % 86_400_000L)
        // From day+5 at 14:30 to day+7 at 09:00 is two days less 5h30: 172,800,000 − 19,800,000 =
        // 153,000,000 ms.
        assertEquals(2 * 86_400_000L - (5 * 60 + 30) * 60_000L, to - from)
        assertTrue(picker.isFinishing)
    }

    /** Today's start suggests a time just ahead of now on the time sheet's 10-minute spinner: validating it starts then (the hour and the step's minute). */
    @Test
    fun todaysStartIsTheSpinnersSuggestedStep() {
        val picker = Robolectric.buildActivity(DatePickerActivity::class.java, Intent(app, DatePickerActivity::class.java)).setup().get()
        val now = System.currentTimeMillis()
        // Adds the local zone offset and reads the result in UTC, so the fields give the local
        // wall-clock time 10 minutes from now.
        val soon = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = now + TimeZone.getDefault().getOffset(now) + 600_000 }
        val today = Calendar.getInstance()
        picker.onDayClicked(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        // onDayClicked opens the time sheet as a dialog fragment with the tag "TimePicker".
        // Validating it sets the start.
        val sheet = picker.supportFragmentManager.findFragmentByTag("TimePicker") as DialogFragment
        sheet.requireDialog().findViewById<View>(R.id.button_validate).performClick()

        assertEquals(soon.get(Calendar.HOUR_OF_DAY), picker.selectedStartDate.get(Calendar.HOUR_OF_DAY))
        // The minute is floored to the 10-minute step. For example, now at 14:27 gives soon 14:37,
        // which is expected as 14:30.
        assertEquals(soon.get(Calendar.MINUTE) / 10 * 10, picker.selectedStartDate.get(Calendar.MINUTE))
    }

    /** A same-day end's time sheet starts 30 minutes after a 14:15 start: an earlier hour picked there comes back to the first step not before 14:45. */
    @Test
    fun sameDayEndSheetKeepsNoTimeBeforeItsMinimum() {
        // With a 30-minute interval, the end sheet's minimum after a 14:15 start is 14:45.
        val picker = Robolectric.buildActivity(DatePickerActivity::class.java, Intent(app, DatePickerActivity::class.java).putExtra(DatePickerActivity.EXTRA_MINUTE_INTERVAL, 30)).setup().get()
        val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { add(Calendar.DATE, 5) }
        picker.onDayClicked(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.onTimeSelected(14, 15)
        picker.onDayClicked(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        val sheet = (picker.supportFragmentManager.findFragmentByTag("TimePicker") as DialogFragment).requireDialog()
        // Hour 13 lies before that minimum, so validating should move the time forward. The first
        // 30-minute step not before 14:45 is 15:00.
        sheet.findViewById<TimePicker>(R.id.timePicker).hour = 13
        sheet.findViewById<View>(R.id.button_validate).performClick()

        assertEquals(15 to 0, picker.selectedEndDate.get(Calendar.HOUR_OF_DAY) to picker.selectedEndDate.get(Calendar.MINUTE))
    }

    @Test
    fun passengerPickerReturnsAndKeepsTheCountForTheRideSearch() {
        val picker = Robolectric.buildActivity(PassengerPickerActivity::class.java).setup().get()
        val list = picker.findViewById<ListView>(R.id.numberPicker)
        assertEquals(20, list.adapter.count)
        // Row 3 is the fourth entry, and the picker returns 4 for it.
        list.performItemClick(null, 3, 3)

        assertEquals(4, shadowOf(picker).resultIntent.getIntExtra("result", 0))
        assertEquals(4, AppPreferencesV2.create(app).ridePassengers)
    }

    /** Waits for [picker]'s list and taps its first row: what the picker hands back. */
    private fun <T : Parcelable> pickFirst(picker: Activity): T? {
        val list = picker.findViewById<RecyclerView>(R.id.search_result_list)
        // Waits until the adapter has items and rows are attached. The picker's class name becomes
        // the failure message.
        assertTrue(picker.javaClass.simpleName, settle { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        return shadowOf(picker).resultIntent.getParcelableExtra("result")
    }

    @Test
    @Config(application = Application::class)
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun placeCountryAndCarModelPickersListAndHandBackThePickedOne() {
        AppBackend.up(app)
        val spots = Robolectric.buildActivity(SpotPickerActivity::class.java).setup().get()
        spots.findViewById<android.widget.EditText>(R.id.edit_search_query).setText("Gare")
        // Moves the main looper's clock forward one second, so work posted with a delay up to that
        // runs after "Gare" is typed.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(pickFirst<Spot>(spots)?.name != null)
        assertTrue(pickFirst<Parcelable>(Robolectric.buildActivity(com.garrelor.android.core.ui.search.CountryPickerActivity::class.java).setup().get()) != null)
        assertTrue(pickFirst<CarIdentity>(Robolectric.buildActivity(CarModelPickerActivity::class.java).setup().get())?.make != null)
        stopKoin()
    }

    /** The place picker's locate button asks for the location; once it is allowed, the place found here is handed back. */
    @Test
    @Config(application = Application::class)
    @ConscryptMode(ConscryptMode.Mode.OFF)
    fun placePickerFindsTheNearbyPlaceOnceLocationIsAllowed() {
        AppBackend.up(app)
        val manager = app.getSystemService(LocationManager::class.java)
        // Turns location on, enables GPS and feeds it a fix at 48.8566, 2.3522, so a locate
        // request has a position to return.
        shadowOf(manager).setLocationEnabled(true)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; time = System.currentTimeMillis() })
        val spots = Robolectric.buildActivity(SpotPickerActivity::class.java).setup().get()
        spots.findViewById<View>(R.id.button_geoloc).performClick()
        // The tap only asks for the permission, so the picker stays open until the answer arrives.
        assertFalse(spots.isFinishing)
        // The person allows the system's prompt, which answers the request it was asked with.
        val asked = shadowOf(spots).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not deliver the answer itself. The test grants the asked permissions
        // and calls onRequestPermissionsResult with the same request code and permissions.
        spots.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        assertTrue(settle { spots.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(spots).resultCode)
        assertTrue(shadowOf(spots).resultIntent.getParcelableExtra<Spot>("result")?.name != null)
        stopKoin()
    }
}
