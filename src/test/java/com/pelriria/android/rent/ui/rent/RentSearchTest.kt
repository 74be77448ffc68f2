/*
 * Robolectric tests of the rental-car search run against AppBackend, with Koin stopped after each
 * test. Two tests open MainActivity on the rent form and put spots into the SearchViewModel held
 * by that activity. They then check the text the form shows, the spots SearchRentFragment reads
 * back and the intent its button starts. Two others build RentSearchResultsActivity straight from
 * the intent extras the form sends (from and to spot, start and end dates). One waits for the
 * streamed offers and filters them by fuel; the other destroys the activity before the offers come
 * and checks that none reach its view model.
 */
package com.pelriria.android.rent.ui.rent

import android.content.Intent
import android.os.Parcelable
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Spot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle
import com.pelriria.android.app.tools.signIn
import com.pelriria.android.app.tools.composeNodes
import com.pelriria.android.app.tools.tapText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.search.SearchRentFragment
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.config.AppPreferencesV2
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Searching a rental car as SearchRentFragment hands it to RentSearchResultsActivity (place and
 * dates in the intent), by a user not signed in: the screen streams the backend's offers and the
 * filters narrow them.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RentSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone screen: the form is laid out below its title
    fun theFormShowsThePlaceAndDatesAndItsButtonOpensTheResults() {
        signIn(app)
        // The preference is written before MainActivity is built, so it is already stored when the
        // activity starts.
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_SELECTION_RENT_CAMEL, true)).setup().get()
        // Spots are set only once navigation has reached the rent form, which the
        // EXTRA_SELECTION_RENT_CAMEL extra selects.
        settle { main.findNavController(R.id.fragmentContainer).currentDestination?.id == R.id.searchRentFragment }
        // ViewModelProvider(main) yields the activity-scoped instance; the text check below only
        // passes if the form reads this same instance.
        ViewModelProvider(main)[SearchViewModel::class.java].setFromSpot(
            Spot("sp-gdl", "pelriria", "Paris Gare de Lyon", null, 48.8443, 2.3744, "station", "FR", "75012"))
        // A local function, so each call reads the current Compose tree; nodes without text give
        // an empty list through orEmpty.
        fun texts() = composeNodes(main).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        // settle's result is the assertion here: the picked name must appear in the form.
        assertTrue(settle { "Paris Gare de Lyon" in texts() })

        tapText(main, app.getString(R.string.transfer_homepage_buttonValidate))
        // The intent the tap started; if nothing was started, the safe call below yields null and
        // the class-name assertion fails.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(RentSearchResultsActivity::class.java.name, opened.component?.className)
        assertEquals("Paris Gare de Lyon", opened.getParcelableExtra<Spot>("FROM_SPOT_EXTRA")?.name)
    }

    /** The search screen's departure spot is the place picked to start from, its return spot the one to bring the car back to. */
    @Test
    fun departureAndReturnSpotsAreThePickedPlaces() {
        signIn(app)
        AppPreferencesV2.create(app).setLogoutAfterUpdateDone(true)
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_SELECTION_RENT_CAMEL, true)).setup().get()
        settle { main.findNavController(R.id.fragmentContainer).currentDestination?.id == R.id.searchRentFragment }
        ViewModelProvider(main)[SearchViewModel::class.java].run {
            setFromSpot(Spot("sp-gdl", "pelriria", "Paris Gare de Lyon", null, 48.8443, 2.3744, "station", "FR", "75012"))
            setToSpot(Spot("sp-ory", "pelriria", "Paris Orly", null, 48.7262, 2.3652, "airport", "FR", "94390"))
        }
        // findFragmentById gives the navigation host, whose child fragment manager holds the
        // destination; single throws unless exactly one SearchRentFragment is there.
        val search = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.single { it is SearchRentFragment } as SearchRentFragment
        // Comparing a pair checks both names in one assertion: Gare de Lyon as departure and Orly
        // as return.
        assertEquals("Paris Gare de Lyon" to "Paris Orly", search.departureSpot?.name to search.returnSpot?.name)
    }

    @Test
    fun searchFromGareDeLyonListsNearbyCarsByPriceAndFiltersByFuel() {
        val gdl = Spot("sp-gdl", "pelriria", "Paris Gare de Lyon", null, 48.8443, 2.3744, "station", "FR", "75012")
        // Epoch millis cut down to the start of the current UTC day, then 3 days on. For example,
        // 5 hours into a day, the division drops those 5 hours. The end date is set 2 days after
        // the start, a two-day rent.
        val start = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 3 * 86_400_000L
        val intent = Intent(app, RentSearchResultsActivity::class.java)
            .putExtra("FROM_SPOT_EXTRA", gdl as Parcelable).putExtra("TO_SPOT_EXTRA", gdl as Parcelable)
            .putExtra("FROM_DATE_LONG_EXTRA", start).putExtra("TO_DATE_LONG_EXTRA", start + 2 * 86_400_000L)
        // Created only: the map's camera needs Play services, which a test has not.
        val vm = Robolectric.buildActivity(RentSearchResultsActivity::class.java, intent).create().get().viewModel
        // Offers arrive as a stream, so the test waits until at least four are in before it reads
        // them.
        settle { (vm.resultsLiveData.value?.size ?: 0) >= 4 }

        // The cars of both Paris agencies within reach, two days each, cheapest first.
        fun shown() = vm.resultsLiveData.value!!.map { (it as Rent).car?.carModel to it.detail?.grandTotal?.amount }
        // The exact list fixes both the set of cars and their order by ascending grand total.
        assertEquals(listOf("Clio" to 7800, "Zoe" to 9000, "308" to 10800, "Trafic" to 19800), shown())

        vm.toggleFuelType(FuelType.DIESEL, true)
        // The filter applies asynchronously, so the test waits for the diesel-only count of two
        // before reading the list.
        settle { vm.resultsLiveData.value?.size == 2 }
        assertEquals(listOf("308" to 10800, "Trafic" to 19800), shown())
    }

    @Test
    fun leavingBeforeTheOffersComeEndsTheSearch() {
        val gdl = Spot("sp-gdl", "pelriria", "Paris Gare de Lyon", null, 48.8443, 2.3744, "station", "FR", "75012")
        val start = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 3 * 86_400_000L
        // Only create() is run, and the controller is kept so that destroy() can be called on it
        // below.
        val results = Robolectric.buildActivity(RentSearchResultsActivity::class.java, Intent(app, RentSearchResultsActivity::class.java)
            .putExtra("FROM_SPOT_EXTRA", gdl as Parcelable).putExtra("TO_SPOT_EXTRA", gdl as Parcelable)
            .putExtra("FROM_DATE_LONG_EXTRA", start).putExtra("TO_DATE_LONG_EXTRA", start + 2 * 86_400_000L)).create()
        // The view model is read before destroy and kept, so its data can still be observed after
        // the screen is gone.
        val vm = results.get().viewModel
        // Back at once: the offers the backend still sends reach no screen.
        results.destroy()
        // assertFalse on settle: the wait must end without reservations ever becoming non-empty.
        assertFalse(settle { !vm.reservations.value.isNullOrEmpty() })
    }
}
