/*
 * Bottom-sheet panel that shows a selected parking's name and address. The behavior must be
 * attached through setBottomSheetBehavior before showParking, which otherwise throws; attaching
 * also hides the sheet. showParking stores the parking, hides the previous address, binds the
 * name, then collapses the sheet, and setAddress later fades the address back in. hide and
 * clearItem drop the stored parking, so getItem and getVehiclePosition then return null.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrelor.android.core.ui.ktx.fadeInWithDuration
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pelriria.android.app.R

class ParkingDetailsView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {
    enum class Status {
        LOGGED_OUT,
        LOGGED_IN,
        BOOKED,
        RIDING,
        PARKED,
        NONE,
    }

    val vGoToBtn: Button by lazy { findViewById(R.id.vGoToBtn) }
    val vDetailsView: ConstraintLayout by lazy { findViewById(R.id.vDetailsView) }
    private val vParkingText: TextView by lazy { findViewById(R.id.vParkingText) }
    private val vAddressText: TextView by lazy { findViewById(R.id.vAddressText) }
    /**
     * Null until setBottomSheetBehavior; every sheet call below uses a safe call and is skipped
     * while this is null.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<ParkingDetailsView>? = null
    /**
     * The parking being shown; set to null by hide and clearItem.
     */
    private var parking: Parking? = null

    var slideOffset: Float = 1f

    init {
        inflate(this.context, R.layout.carsharing_parking_details, this)
        if (isInEditMode) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }


    private fun refreshDetails() {
        // The address stays hidden until setAddress is called for the new parking.
        clearAddressText()
        parking?.let { bindParking(it) }
    }

    fun hide() {
        // Hideable is set first because the behavior will not move a non-hideable sheet into the
        // hidden state.
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        parking = null
    }

    fun setBottomSheetBehavior(behavior: BottomSheetBehavior<ParkingDetailsView>) {
        bottomSheetBehavior = behavior
        hide()
    }

    fun showParking(parking: Parking) {
        this.parking = parking
        // Throws IllegalArgumentException when no behavior is attached; by then the parking is
        // already stored, but nothing is bound or collapsed.
        requireNotNull(bottomSheetBehavior) { "DetailsView has not been initialized" }.let {
            refreshDetails()
            collapse()
        }
    }

    fun setAddress(address: String) {
        vAddressText.apply {
            text = address
            fadeInWithDuration()
        }
    }

    private fun bindParking(parking: Parking) {
        vParkingText.text = parking.name
    }

    private fun clearAddressText() {
        vAddressText.setGone()
    }

    fun addBottomSheetCallback(callback: BottomSheetBehavior.BottomSheetCallback) {
        bottomSheetBehavior?.addBottomSheetCallback(callback)
    }

    fun clearItem() {
        parking = null
    }

    fun getItem(): Parking? {
        return parking
    }


    fun getVehiclePosition(): LatLng? {
        // Builds a new LatLng from the stored lat and lon; returns null when no parking is shown.
        return parking?.let { LatLng(it.lat, it.lon) }
    }

    /**
     * Matches on id alone, so a parking whose other fields changed still counts as the
     * same.
     */
    fun isSameParking(item: Parking): Boolean {
        return parking?.id == item.id
    }

    fun collapse() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun setHideable(hideable: Boolean) {
        bottomSheetBehavior?.isHideable = hideable
    }
}
