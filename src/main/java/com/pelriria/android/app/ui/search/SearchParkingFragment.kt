/*
 * Configures the shared search screen for parking: its own state keys, one hint for both place
 * fields, park mode on and the favorite always unchecked. Opening the view cancels any spot
 * picking left in the shared view model. A search request passes the chosen spots and dates to
 * saveSearchState, which lets the base class save them, records analytics and opens
 * ParkSearchResultsActivity.
 */
package com.pelriria.android.app.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.garrelor.analytics.Analytics
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getParkService
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.ParkSearchStartedEvent
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.rent.ui.park.ParkSearchResultsActivity

class SearchParkingFragment : AbsSearchFragment() {

    override val progressTitle: String?
        get() = "SearchParking"

    override val service: F2MService get() = getParkService()

    override val titleText: CharSequence? get() = getText(R.string.app_home_park_title)

    /**
     * These keys differ from the rent screen's keys, so the two modes never share values under the
     * same key.
     */
    override val departureKey get() = "search_parking_from"

    override val returnKey get() = "search_parking_to"

    override val departureHint: CharSequence? get() = getText(R.string.search_park_where_hint)

    override val returnHint: CharSequence? get() = getText(R.string.search_park_where_hint)

    override val isParkMode get() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base setup, so spot picking left active in the shared view model, for
        // example by the rent screen, is switched off here.
        searchViewModel.cancelSpotPicking()
    }

    override fun onDatesChanged(min: Long?, max: Long?) {
    }

    override fun onFavoriteToggled(favorite: Boolean) {
        toggleFavoriteFragment(
            this,
            getParkService(),
            favorite,
        )
    }

    override fun initViews() {
    }

    override fun saveSearchState(
        fromSpot: Spot?,
        fromDate: Long?,
        toSpot: Spot?,
        toDate: Long?
    ) {
        // The base implementation runs first; for parking the passenger count is fixed at 0.
        super.saveSearchState(fromSpot, fromDate, toSpot, toDate)
        Analytics.track(ParkSearchStartedEvent())
        AbsSearchFragment.trackSearchStarted(
            spotFrom = fromSpot,
            startDate = fromDate,
            spotTo = toSpot,
            endDate = toDate,
            option = "park",
            passenger = 0,
            bookingId = null,
            distanceToVehicle = null,
        )
        val intent = Intent(activity, ParkSearchResultsActivity::class.java)
        intent.putExtra("FROM_SPOT_EXTRA", fromSpot as Parcelable)
        intent.putExtra("TO_SPOT_EXTRA", toSpot as Parcelable)
        intent.putExtra("FROM_DATE_LONG_EXTRA", fromDate)
        intent.putExtra("TO_DATE_LONG_EXTRA", toDate)
        startActivityForResult(intent, updateDepartureRequestCode)
    }

    /**
     * departureSpot is sent as the origin and returnSpot as the destination, the same mapping the
     * rent screen uses when spot picking.
     */
    override fun onSearchRequested() {
        saveSearchState(
            fromSpot = departureSpot,
            fromDate = startDateMillis,
            toSpot = returnSpot,
            toDate = endDateMillis
        )
    }

    /**
     * Parking never shows the favorite as checked, whatever the remote config says for rent.
     */
    override fun getIsFavoriteChecked(): Boolean = false
}
