package com.pelriria.android.rent.ui.park

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.R
import org.robolectric.Robolectric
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import com.pelriria.android.app.tools.settle

/**
 * Searching a parking as ParkSearchResultsActivity fetches it (SearchViewModel.fetchReservations,
 * TravelAndParkingCartsRepository, which also stores the parks): the backend's parks near the
 * airport for the days asked; then a park's rating screen (ParkRatingActivity).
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
    fun searchAtCdgListsTheAirportParksAndOnesRatingShows() {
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
        // Each park's appointments carry its pictures, which a booked park's summary shows in its gallery.
        assertEquals(listOf("park-picture-1", "park-picture-2"), parks.first().getAppointment(1)?.pictures?.map { it.slug })

        // The first one's detail (what its result card opens) lays out its dates card.
        val detail = Robolectric.buildActivity(ParkDetailActivity::class.java,
            Intent(app, ParkDetailActivity::class.java).putExtra("item", parks.first() as Parcelable)).setup().get()
        assertTrue(settle { detail.findViewById<com.pelriria.android.app.ui.view.Date>(R.id.rent_detail_date) != null })

        // The rating screen of the first one: its score, count and per-star counts from the backend, and the reviews list.
        val rating = Robolectric.buildActivity(ParkRatingActivity::class.java,
            Intent(app, ParkRatingActivity::class.java).putExtra("item", parks.first() as Parcelable)).setup().get()
        settle { rating.findViewById<RecyclerView>(R.id.reviews_list).adapter != null }
        assertEquals("4.1", rating.findViewById<TextView>(R.id.rating).text.toString())
        assertEquals("40", rating.findViewById<TextView>(R.id.rating_total).text.toString())
        assertEquals(listOf("2", "2", "6", "12", "18"), listOf(R.id.rating_subtotal1, R.id.rating_subtotal2, R.id.rating_subtotal3,
            R.id.rating_subtotal4, R.id.rating_subtotal5).map { rating.findViewById<TextView>(it).text.toString() })
    }
}
