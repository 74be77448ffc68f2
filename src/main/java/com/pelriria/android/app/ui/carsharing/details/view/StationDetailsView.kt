/*
 * Hosts a bottom sheet that shows one Station's title and address, controlled by a
 * BottomSheetBehavior passed in through setBottomSheetBehavior. That setter must be called before
 * showStation, which throws otherwise, and the setter hides the sheet straight away. showStation
 * stores the station, refreshes the text and collapses the sheet. hide and clearItem drop the
 * stored station, so getVehiclePosition then returns null and isSameStation compares against null.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.garrelor.carsharing.core.extension.animateTextVisibility
import com.garrelor.carsharing.core.extension.hide
import com.garrelor.carsharing.domain.model.Station
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelriria.android.app.R

class StationDetailsView(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    enum class Status {
        LOGGED_OUT,
        LOGGED_IN,
        BOOKED,
        RIDING,
        PARKED,
        NONE,
    }

    private var bottomSheetBehavior: BottomSheetBehavior<StationDetailsView>? = null
    var slideOffset = 1.0f
    var item: Station? = null
        private set

    init {
        inflate(context, R.layout.carsharing_station_details, this)

        if (isInEditMode) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun refresh() {
        updateAddressView()
        item?.let(::showStationTitle)
    }

    private fun showStationTitle(item: Station) {
        findViewById<TextView>(R.id.vStationText).text = "TODO Station Autolib"
    }

    private fun updateAddressView() {
        findViewById<TextView>(R.id.vAddressText).hide()
    }

    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior?.addBottomSheetCallback(callback)
    }

    fun clearItem() {
        item = null
    }

    fun hide() {
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        item = null
    }

    fun setBottomSheetBehavior(behavior: BottomSheetBehavior<StationDetailsView>) {
        bottomSheetBehavior = behavior

        hide()
    }

    fun getVehiclePosition(): LatLng? = item?.let { LatLng(it.lat, it.lon) }

    fun isSameStation(item: Station): Boolean {
        // With no station shown, the left side is null, so this is true only for a station whose
        // id is also null.
        return this.item?.id == item.id
    }

    fun collapse() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun showStation(station: Station) {
        this.item = station

        // The station is stored before this check, so a call that throws still leaves item set.
        if (bottomSheetBehavior == null) {
            throw IllegalArgumentException("DetailsView has not been initialized")
        }
        refresh()
        collapse()
    }

    fun setAddress(address: String) {
        findViewById<TextView>(R.id.vAddressText).text = address
        // Setting the text first means the visibility animation runs with the new address, which
        // each refresh hides again through updateAddressView.
        findViewById<TextView>(R.id.vAddressText).animateTextVisibility()
    }

    fun setHideable(hideable: Boolean) {
        bottomSheetBehavior?.isHideable = hideable
    }
}
