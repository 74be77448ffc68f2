/*
 * Checks a ride search from Opera to CDG for four passengers against the test backend, and then
 * the screens that open from its first offer. The first test queues the streaming call and reads
 * the JSON array one element at a time, turning each element into the app's Ride. It then opens
 * RideDetailActivity and RideSummaryActivity with that Ride as a Parcelable extra. The searchRides
 * helper makes the same request without waiting on a callback, and the two later tests change the
 * first offer before opening a screen. A backend is set up before each test and Koin is stopped
 * after it.
 */
package com.pelriria.android.app.ui.ride

import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.gms.maps.model.LatLng
import com.google.gson.stream.JsonReader
import com.pelriria.android.app.R
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.pelriria.android.app.Application
import com.pelriria.android.app.data.repository.utils.ConditionsUtils
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.ui.view.map.Item
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.RideOption
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import java.io.InputStreamReader
import java.util.Locale
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelriria.android.app.tools.settle

/**
 * Searching a ride as RideSearchResultsActivity fetches it (its map needs Play services, which a
 * test has not): Remote.ride().streamRides with the conditions built from the spots and date
 * SearchRideFragment passes and the passengers picked (PassengerPickerActivity's preference),
 * the body read as the screen streams it; the backend's ride offers with seats enough come back.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class RideSearchTest {
    /**
     * A getter, so each use reads the Robolectric application that belongs to the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() = AppBackend.up(app)

    /**
     * Clears the global Koin context so that the next test's setup can start a fresh one.
     */
    @After
    fun down() = stopKoin()

    @Test
    fun searchOperaToCdgForFourListsTheRidesWithSeatsEnough() {
        val opera = Spot("sp-opera", "pelriria", "Opera, Paris", null, 48.872, 2.3316, "address", "FR", "75009")
        val cdg = Spot("sp-cdg", "pelriria", "Paris Charles de Gaulle Airport", "CDG", 49.0097, 2.5479, "airport", "FR", "95700")
        // Rounds now down to midnight UTC, then adds two days. For example, a search at 15:00 UTC
        // on day N starts at 00:00 UTC on day N+2.
        val start = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 2 * 86_400_000L
        // Stores 4 here and reads it back below, so the conditions take their count through the
        // preference and not from a literal.
        AppPreferencesV2.create(app).ridePassengers = 4 // as PassengerPickerActivity stores it
        var rides: List<Ride>? = null
        Remote.ride().streamRides(
            Remote.auth(Accounts.getAuthToken(app, null)),
            ConditionsUtils.buildConditionsWithPassengers(opera, start, cdg, AppPreferencesV2.create(app).ridePassengers),
            Locale.getDefault().language
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Reads the array one element at a time, as the screen streams it. Each element
                // goes through Gson into the remote model and then through toDataModel into the
                // app's Ride.
                val reader = JsonReader(InputStreamReader(response.body()!!.byteStream()))
                val gson = makeGson()
                val read = ArrayList<Ride>()
                reader.beginArray()
                while (reader.hasNext()) read += gson.fromJson<com.pelriria.android.core.data.source.remote.model.Ride>(
                    reader, com.pelriria.android.core.data.source.remote.model.Ride::class.java).toDataModel()
                reader.endArray()
                rides = read
            }

            // Rethrows the error so a failed call ends the test with that error, instead of
            // leaving rides null.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = throw t
        })
        // rides is set only inside the queued callback, so every check below depends on this
        // condition being met first.
        settle { rides != null }
        // Eco (4 seats) and Van (7), priced by the 28.6 km; not Premium (3 seats). The row shows detail.grandTotal.
        assertEquals(
            listOf(listOf(4, 4704, "EUR", 4704, "Opera, Paris", "Paris Charles de Gaulle Airport"),
                listOf(4, 6934, "EUR", 6934, "Opera, Paris", "Paris Charles de Gaulle Airport")),
            rides!!.map { listOf(it.passengers, it.price?.amount, it.price?.currency, it.detail?.grandTotal?.amount, it.from?.spot?.name, it.to?.spot?.name) })
        // Each offer's appointment carries its address, where the results map puts its marker (Item.fromReservation).
        assertEquals(List(2) { LatLng(48.872, 2.3316) }, rides!!.map { Item.fromReservation(it).position })
        // Its ticket's airline picker lists the airlines matching what is typed (the app leaves the filtering to the query).
        val airlines = Remote.ride().getAirlines(rides!!.first().remoteId, "Air", "15", rides!!.first().key!!).execute().body()!!
        assertEquals(listOf("Air France"), airlines.map { it.name })

        // The first one's detail (what its result card opens) shows its car and lays out its from/to card.
        val detail = Robolectric.buildActivity(RideDetailActivity::class.java,
            Intent(app, RideDetailActivity::class.java).putExtra("item", rides!!.first() as Parcelable)).setup().get()
        // Runs the work posted to the main looper, so the toolbar title and the list are filled
        // before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Toyota - Corolla", detail.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        assertTrue(detail.findViewById<RecyclerView>(R.id.search_result_detail_list).childCount > 0)

        // Its last card lists the cancellation policies, each with the price it leaves back: half two days before, none the last day.
        val list = detail.findViewById<RecyclerView>(R.id.search_result_detail_list)
        // RecyclerView lays out only the rows near the scroll position, so the last card is
        // brought in and the looper idled before the tree is walked.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val prices = ArrayList<String>()
        // Walks the view tree depth-first and keeps the text of every view with the id
        // option_price, in tree order.
        fun collect(v: View) { if (v.id == R.id.option_price) prices += (v as TextView).text.toString(); if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(list)
        // Half of the 4704-cent grand total is 2352 cents, shown as €23.52. The last-day policy
        // has no price and shows the free label.
        assertEquals(listOf("€23.52", "Search travel detail free"), prices)

        // Its summary offers a promo code with no refusal shown before one is typed.
        val summary = Robolectric.buildActivity(RideSummaryActivity::class.java,
            Intent(app, RideSummaryActivity::class.java).putExtra("item", rides!!.first() as Parcelable)).setup().get()
        val items = summary.findViewById<RecyclerView>(R.id.search_result_detail_list)
        var refused: View? = null
        // Scrolls to each row in turn and keeps the first coupon_error_text that appears. If the
        // view never appears, the !! below fails.
        for (i in 0 until items.adapter!!.itemCount) { items.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle(); refused = refused ?: items.findViewById(R.id.coupon_error_text) }
        assertEquals(View.GONE, refused!!.visibility)
    }

    /** The Opera to CDG offers for four, read as the results screen streams them. */
    private fun searchRides(): List<Ride> {
        // Builds the same search with 4 passengers passed directly, not read from the preference.
        val opera = Spot("sp-opera", "pelriria", "Opera, Paris", null, 48.872, 2.3316, "address", "FR", "75009")
        val cdg = Spot("sp-cdg", "pelriria", "Paris Charles de Gaulle Airport", "CDG", 49.0097, 2.5479, "airport", "FR", "95700")
        val start = System.currentTimeMillis() / 86_400_000L * 86_400_000L + 2 * 86_400_000L
        // execute() runs the call on this thread, so no waiting is needed. A missing body fails at
        // !!.
        val body = Remote.ride().streamRides(Remote.auth(Accounts.getAuthToken(app, null)),
            ConditionsUtils.buildConditionsWithPassengers(opera, start, cdg, 4), Locale.getDefault().language).execute().body()!!
        val reader = JsonReader(InputStreamReader(body.byteStream()))
        val read = ArrayList<Ride>()
        reader.beginArray()
        while (reader.hasNext()) read += makeGson().fromJson<com.pelriria.android.core.data.source.remote.model.Ride>(
            reader, com.pelriria.android.core.data.source.remote.model.Ride::class.java).toDataModel()
        // Closing the reader also closes the body's byte stream under it.
        reader.close()
        return read
    }

    @Test
    fun detailOfARideWithAFreeOptionAndOneWithoutPriceListsTheFreeOne() {
        val ride = searchRides().first()
        // Replaces the options with a free one (price 0) and one with no price at all. Only the
        // free one is expected among the row texts.
        ride.options = listOf(RideOption(code = "water", name = "Water", price = Price(0, "EUR")), RideOption(code = "wifi", name = "Wi-Fi"))
        val detail = Robolectric.buildActivity(RideDetailActivity::class.java,
            Intent(app, RideDetailActivity::class.java).putExtra("item", ride as Parcelable)).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.search_result_detail_list)
        val texts = ArrayList<String>()
        fun collect(v: View) { if (v is TextView) texts += v.text.toString(); if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        // Gathers texts at every scroll position, so one row may be added more than once. The
        // checks only test membership.
        for (i in 0 until list.adapter!!.itemCount) { list.scrollToPosition(i); shadowOf(Looper.getMainLooper()).idle(); collect(list) }
        assertTrue("Water" in texts)
        assertTrue("Wi-Fi" !in texts)
    }

    @Test
    fun summaryOfARideWithoutDateOpens() {
        val ride = searchRides().first()
        // Clears the date before the ride is put into the Intent, so the summary is built from a
        // ride that has none.
        ride.date = null
        val summary = Robolectric.buildActivity(RideSummaryActivity::class.java,
            Intent(app, RideSummaryActivity::class.java).putExtra("item", ride as Parcelable)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(summary.findViewById<RecyclerView>(R.id.search_result_detail_list).adapter!!.itemCount > 0)
    }
}
