/*
 * Builds the ride search screen on top of AbsSearchFragment by supplying ride-specific storage
 * keys, hints, title and service. A search request does not open results directly: it first
 * launches a single-date picker. When the picker returns OK, the chosen date is stored in
 * searchViewModel and onSpotsSelected saves and tracks the search, then opens
 * RideSearchResultsActivity with both spots and the date. The passenger count in searchViewModel
 * is seeded from AppPreferencesV2 when the view is created.
 */
package com.pelriria.android.app.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.garrelor.analytics.Analytics
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.core.ui.services.model.getRideService
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.RideSearchStartedEvent
import com.pelriria.android.app.ui.ride.RideSearchResultsActivity
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Spot

@StabilityInferred(parameters = 0)
class SearchRideFragment : AbsSearchFragment() {

    override val progressTitle: String?
        get() = "SearchRide"

    override val departureKey: String
        get() = "search_ride_from"

    override val returnKey: String
        get() = "search_ride_to"

    override val returnHint: CharSequence?
        get() = getText(R.string.transfer_place_toPlace_hint)

    override val departureHint: CharSequence?
        get() = getText(R.string.transfer_place_fromPlace_hint)

    override val service: F2MService
        get() = getRideService()

    override val titleText: CharSequence?
        get() = getText(R.string.app_home_ride_title)

    val isDateSelectionEnabled = true

    val isReturnTripEnabled = false

    override val isRideMode get() = true

    override fun onFavoriteToggled(isChecked: Boolean) {
        toggleFavoriteFragment(this, getRideService(), isChecked)
    }

    /**
     * Always false, whatever the stored favorites hold.
     */
    override fun getIsFavoriteChecked(): Boolean = false

    override fun initViews() {
    }

    /**
     * The results screen is only reached through the picker result handled in onActivityResult.
     */
    override fun onSearchRequested() {
        openDatePicker()
    }

    fun onRideCleared() {
    }

    override fun onDatesChanged(from: Long?, to: Long?) {
    }

    private fun openDatePicker() {
        val intent = Intent(activity, DatePickerActivity::class.java)
        // The picker gets a single-date flag, three localized titles, a 5-minute interval and a
        // 30-minute start offset; DatePickerActivity reads these keys.
        intent.putExtra("single", true)
            .putExtra("DATE_PICKER_TITLE_EXTRA", getString(R.string.transfer_date_title))
            .putExtra("DATE_PICKER_TIME_TITLE", getString(R.string.transfer_date_hour))
            .putExtra("DATE_PICKER_VALIDATE_TITLE", getString(R.string.transfer_homepage_buttonValidate))
            .putExtra("DATE_PICKER_MINUTE_INTERVAL_EXTRA", 5)
            .putExtra("DATE_PICKER_MINUTE_START_OFFSET_EXTRA", 30)
        // The picked date comes back through onActivityResult, which matches it by
        // datePickerRequestCode.
        startActivityForResult(intent, datePickerRequestCode)
    }

    private fun onSpotsSelected(fromPlace: Spot?, fromDate: Long?, toPlace: Spot?, toDate: Long?) {

        Analytics.track(RideSearchStartedEvent())

        // The toDate argument is never used: null is saved and tracked as the return date in its
        // place.
        saveSearchState(fromPlace, fromDate, toPlace, null)
        // Passengers fall back to 0 when the fragment has no context.
        trackSearchStarted(fromPlace, fromDate, toPlace, null, "ride",
            passenger = context?.let { AppPreferencesV2.create(it).ridePassengers } ?: 0,
            bookingId = null, distanceToVehicle = null)

        val intent = Intent(activity, RideSearchResultsActivity::class.java)
        // Both spots must be non-null here, because casting null to the non-null Parcelable type
        // throws.
        intent.putExtra("FROM_SPOT_EXTRA", fromPlace as Parcelable)
            .putExtra("TO_SPOT_EXTRA", toPlace as Parcelable)

        // The date extra is added only when fromDate is non-null, so the receiver finds no key
        // rather than a placeholder value.
        fromDate?.apply {
            intent.putExtra("FROM_DATE_LONG_EXTRA", this)
        }

        intent.putExtra("DIFFERENT_DROPOFF_EXTRA", true)

        // Only super.onActivityResult sees this request code, since the override below acts only
        // on datePickerRequestCode.
        startActivityForResult(intent, updateDepartureRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other request code, does nothing more after the super call.
        if (requestCode == datePickerRequestCode && resultCode == Activity.RESULT_OK) {
            if (data == null) return

            // A missing extra stores 0 as the start date.
            searchViewModel.setStartDate(data.getLongExtra("START_DATE_LONG_EXTRA", 0))

            // Both spots must already be in the view model, or !! throws. This re-enters
            // onSpotsSelected with the newly picked date and no end date; departureSpot is the
            // origin, as on the rent and parking screens.
            onSpotsSelected(
                departureSpot!!,
                searchViewModel.startDate.value,
                returnSpot!!,
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads ridePassengers again on every view creation, for example 2 stored gives 2 in the
        // view model.
        searchViewModel.setPassengers(AppPreferencesV2.create(requireContext()).ridePassengers)
    }
}
