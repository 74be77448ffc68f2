/*
 * Configures the shared search screen for car rental and launches RentSearchResultsActivity. A
 * search request picks the drop-off spot from the view model's spotPicking flag and goes through
 * saveSearchState. That method saves through the base class, records analytics and opens results
 * only when both spots exist. Arguments can trigger a search as soon as the view is created, and a
 * one-shot widget flag is forwarded to the first search and then removed.
 */
package com.pelriria.android.app.ui.search

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getRentService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.RentSearchStartedEvent
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.rent.ui.rent.RentSearchResultsActivity

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class SearchRentFragment : AbsSearchFragment() {

    override val progressTitle: String?
        get() = "SearchCar"

    override val service: F2MService get() = getRentService()

    override val titleText: CharSequence? get() = getText(R.string.app_home_rent_title)

    override val departureKey get() = "search_rent_from"

    override val returnKey get() = "search_rent_to"

    override val departureHint: CharSequence? get() = getText(R.string.search_rent_toPlace_hint)

    override val returnHint: CharSequence? get() = getText(R.string.search_rent_fromPlace_hint)

    override fun initViews() {
        // Logs a legacy session event each time initViews runs.
        OldAnalytics.trackEvent("rent_search_app_session", null)
    }

    override fun onFavoriteToggled(favorite: Boolean) {
        toggleFavoriteFragment(
            this,
            getRentService(),
            favorite
        )
    }

    override fun onDatesChanged(min: Long?, max: Long?) {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val bundle = Bundle()
        if (min != null) {
            bundle.putString("date", format.format(Date(min)))
        }
        if (max != null) {
            bundle.putString("date", format.format(Date(max)))
        }
    }

    override fun saveSearchState(
        fromSpot: Spot?,
        fromDate: Long?,
        toSpot: Spot?,
        toDate: Long?
    ) {
        // Saving and tracking happen before the null check, so an incomplete search is still
        // recorded.
        super.saveSearchState(fromSpot, fromDate, toSpot, toDate)
        Analytics.track(RentSearchStartedEvent())
        AbsSearchFragment.trackSearchStarted(
            spotFrom = fromSpot,
            startDate = fromDate,
            spotTo = toSpot,
            endDate = toDate,
            option = "rent",
            passenger = 0,
            bookingId = null,
            distanceToVehicle = null,
        )
        // Both ends are needed. With spotPicking on and no return spot chosen, the method stops
        // here after tracking and opens no results.
        if (fromSpot == null || toSpot == null) {
            return
        }
        val intent = Intent(activity, RentSearchResultsActivity::class.java)
        intent.putExtra("FROM_SPOT_EXTRA", fromSpot as Parcelable)
        intent.putExtra("TO_SPOT_EXTRA", toSpot as Parcelable)
        intent.putExtra("FROM_DATE_LONG_EXTRA", fromDate)
        intent.putExtra("TO_DATE_LONG_EXTRA", toDate)
        // Tells the results screen whether a separate drop-off was picked.
        intent.putExtra("DIFFERENT_DROPOFF_EXTRA", searchViewModel.spotPicking.value)
        // Read with a false default and then removed from the arguments, so only the first search
        // made with those arguments can carry true.
        intent.putExtra(
            "fromLastSearchWiget",
            arguments?.getBoolean("fromLastSearchWiget", false)
                ?: false
        )
        arguments?.remove("fromLastSearchWiget")
        startActivityForResult(intent, updateDepartureRequestCode)
    }

    override fun onSearchRequested() {
        // Without spot picking, the departure spot fills both ends of the search.
        saveSearchState(
            fromSpot = departureSpot,
            fromDate = startDateMillis,
            toSpot = if (searchViewModel.spotPicking.value) returnSpot else departureSpot,
            toDate = endDateMillis
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A spot passed in the arguments starts a search right away, using that spot at both ends.
        // The argument is removed after use, so later view creations do not repeat it.
        val spot = arguments?.getParcelable<Spot?>("rentSearchSpot")
        if (spot != null) {
            val startDate = arguments?.getLong("rentSearchStartDate") ?: -1L
            val endDate = arguments?.getLong("rentSearchEndDate") ?: -1L
            arguments?.remove("rentSearchSpot")
            saveSearchState(spot, startDate, spot, endDate)
        }
    }

    /**
     * Follows the remote config flag named here, read again on each call.
     */
    override fun getIsFavoriteChecked() =
        FirebaseRemoteConfig.getInstance().getBoolean("isRentModifyDropOffLocationEnabled")

    override val isSharingEnabled get() = true
}
