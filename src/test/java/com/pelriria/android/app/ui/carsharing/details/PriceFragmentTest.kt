/*
 * Signs in online, books a car through CarsharingTrips, and shows PriceFragment as a dialog over a
 * bare AppCompatActivity. Its sections are then read from getPrices, a map keyed by each section's
 * title string. The first case keeps the trip's own pricing. The second replaces availablePrices
 * with one hourly package and opens that package by its id, to check which per-minute price shows.
 */
package com.pelriria.android.app.ui.carsharing.details

import androidx.appcompat.app.AppCompatActivity
import com.pelriria.android.app.Application
import com.pelriria.android.app.R
import com.pelriria.android.app.tools.AppBackend
import com.pelriria.android.app.tools.CarsharingTrips
import com.pelriria.android.app.tools.settle
import com.pelriria.android.core.data.model.CarsharingPrice
import com.pelriria.android.core.data.model.CarsharingPricePackage
import com.pelriria.android.core.data.model.Price
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * The price detail of a booked car, opened as the ride screen opens it (PriceDetailsAction: the
 * trip with its chosen pricing): the pricing section shows the per-minute and over-mileage prices,
 * the fees section the fleet's unlock fee.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = Application::class)
class PriceFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun up() {
        AppBackend.up(app)
        CarsharingTrips.signedInOnline(app)
    }

    @After
    fun down() = stopKoin()

    @Test
    fun bookedTripShowsItsPricingAndUnlockFee() {
        val trip = CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This picks the pricing id the way the ride screen does: the trip's chosen price id only
        // when it has package hours, otherwise null.
        val detail = PriceFragment.newInstance(trip, if (trip.hasPackageHours()) trip.carsharingPrice?.id else null)
        detail.show(host.supportFragmentManager, null)
        // show() commits the fragment transaction asynchronously, so getPrices is called only once
        // settle sees the fragment added.
        settle { detail.isAdded }

        val prices = detail.getPrices()
        // getValue throws if no section has this title, which fails the test before any item is
        // checked.
        val pricing = prices.getValue(app.getString(R.string.unicorn_carsharing_pricing_details_screen_pricing_title)).items
        // The first pricing item is the per-minute price, 35 with the minute unit label, and the
        // second item is the over-mileage price, 30.
        assertEquals(35, pricing[0].price?.amount)
        assertEquals(app.getString(R.string.unicorn_carsharing_pricing_label_min), pricing[0].timeUnit)
        assertEquals(30, pricing[1].price?.amount)
        val fees = prices.getValue(app.getString(R.string.unicorn_carsharing_pricing_details_screen_taxes_title)).items
        // single() fails unless the fees section holds exactly one item, the unlock fee of 100.
        assertEquals(app.getString(R.string.unicorn_carsharing_pricing_detail_unlock), fees.single().title)
        assertEquals(100, fees.single().price?.amount)
    }

    @Test
    fun packageHourWithoutMileageKeepsItsPerMinutePrice() {
        val trip = CarsharingTrips.book("99a11c9bd9a8c0c5aef2902a")
        // This is one PACKAGE price with id "pack-1h": a per-minute part of 25 and a package price
        // of 900, and nothing else set, so no over-mileage entry.
        trip.availablePrices = listOf(CarsharingPrice(
            "PACKAGE", listOf(CarsharingPricePackage("PERMINUTE", Price(25, "EUR"), null, null),
                CarsharingPricePackage("PACKAGE_PRICE", Price(900, "EUR"), null, null)),
            null, null, null, null, "pack-1h", "1 hour", null, null, null
        ))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The id passed matches the replaced package's id, so the fragment prices the trip from
        // that package.
        val detail = PriceFragment.newInstance(trip, "pack-1h")
        detail.show(host.supportFragmentManager, null)
        settle { detail.isAdded }

        val pricing = detail.getPrices().getValue(app.getString(R.string.unicorn_carsharing_pricing_details_screen_pricing_title)).items
        assertEquals(app.getString(R.string.unicorn_carsharing_pricing_details_screen_price_per_min), pricing[0].title)
        // The per-minute row still comes first, showing the package's 25 rather than the 900
        // package price.
        assertEquals(25, pricing[0].price?.amount)
    }
}
