package com.pelriria.android.rent.ui.park

import android.os.Looper
import android.os.Parcelable
import com.pelriria.android.app.Application
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.local.Orm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * Searching a parking as ParkSearchResultsActivity fetches it (SearchViewModel.fetchReservations,
 * TravelAndParkingCartsRepository, which also stores the parks): the backend's parks near the
 * airport for the days asked.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class ParkSearchTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    @After
    fun down() = stopKoin()

    @Test
    fun searchAtCdgListsTheAirportParksForTheDays() {
        val cdg = Spot("sp-cdg", "pelriria", "Paris Charles de Gaulle Airport", "CDG", 49.0097, 2.5479, "airport", "FR", "95700")
        val start = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 3 * 86_400_000L
        // The fetch ParkSearchResultsActivity observes (its map needs Play services, which a test has not).
        Orm.initialize(app) // as the screen's InitializedActivity does
        val vm = SearchViewModel(app).apply {
            setFromSpot(cdg); setToSpot(cdg); setStartDate(start); setEndDate(start + 3 * 86_400_000L)
        }
        var found: Resource<ArrayList<Reservation>>? = null
        vm.fetchReservations()!!.observeForever { found = it }
        settle { found?.status == Resource.Status.SUCCESS }
        val parks = found!!.data!!.map { it as Parking }
        assertEquals(listOf("CDG Valet" to 3 * 1900, "CDG Shuttle Park" to 3 * 990), parks.map { it.from?.name to it.detail?.grandTotal?.amount })
    }

    private fun settle(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) {
            looper.idle()
            if (done()) return
            Thread.sleep(10)
        }
    }
}
