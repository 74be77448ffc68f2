/*
 * Info-window adapter for vehicle markers that inflates one view binding and reuses it for every
 * marker, filling it according to the current RouteType. Callers change the state with
 * updateRouteType and updateDuration. Each returns true only when the state changed, telling the
 * caller to redraw. getInfoWindow and getInfoContents both return the same filled view.
 */
package com.garrelor.carsharing.ui.map.marker.infowindows

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.garrelor.carsharing.R
import com.garrelor.carsharing.core.extension.formatDuration
import com.garrelor.carsharing.core.extension.hide
import com.garrelor.carsharing.core.extension.show
import com.garrelor.carsharing.databinding.CarsharingInfoWindowVehicleBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CarsharingInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Duration and icon are mutable fields on enum entries. Each entry is a single instance, so
     * these values are shared by all adapters and kept across type switches.
     */
    enum class RouteType {
        GOTO,
        IN_PROGRESS;

        /**
         * -1 means no duration. GOTO then keeps the marker title and shows the pedestrian icon.
         */
        var duration = -1
        /**
         * -1 leaves whichever icon the reused view already shows.
         */
        @DrawableRes
        var icon: Int = -1
    }

    /**
     * Inflated lazily on the first info-window request and reused afterwards.
     */
    private var binding: CarsharingInfoWindowVehicleBinding? = null
    private var routeType: RouteType = RouteType.GOTO

    /**
     * Fills the view with the required data depending on the current [RouteType]
     */
    private fun updateView(binding: CarsharingInfoWindowVehicleBinding, marker: Marker?) {
        binding.textTitle.text = marker?.title

        // GOTO with duration 0 or more puts the formatted duration in the title. With -1 it keeps
        // the marker title. IN_PROGRESS always shows the duration row, even when duration is -1.
        when(routeType) {
            RouteType.GOTO -> {
                hide(binding.layoutRideDuration)
                if (this.routeType.duration >= 0) {
                    val formattedDuration = routeType.duration.formatDuration()

                    binding.textTitle.text = formattedDuration
                    if (this.routeType.icon != -1) {
                        binding.imageIcon.setImageResource(this.routeType.icon)
                    }
                } else {
                    binding.imageIcon.setImageResource(R.drawable.ic_pedestrian)
                }
            }
            RouteType.IN_PROGRESS -> {
                show(binding.layoutRideDuration)
                val formattedDuration = routeType.duration.formatDuration()
                binding.textDuration.text = context.getString(R.string.carsharing_infowindow_duration, formattedDuration)
                if (this.routeType.icon != -1) {
                    binding.imageIcon.setImageResource(this.routeType.icon)
                }
            }
        }
    }

    /**
     * Sets the [RouteType] to display and handles view updates
     *
     * @return true if the view was updated and needs to be redrawn, false otherwise
     */
    fun updateRouteType(routeType: RouteType): Boolean {
        // Passing the current type again returns false; switching to the other type returns true.
        if (this.routeType == routeType && this.routeType.duration == routeType.duration)
            return false

        this.routeType = routeType
        return true
    }

    /**
     * @return true if the view was updated and needs to be redrawn, false otherwise
     */
    fun updateDuration(rideDuration: Int): Boolean {
        if (this.routeType.duration == rideDuration)
            return false

        // Stored on the current entry, so it reappears later. Example: GOTO set to 300, switch to
        // IN_PROGRESS, back to GOTO still shows 300.
        this.routeType.duration = rideDuration
        return true
    }

    override fun getInfoContents(marker: Marker?): View? {
        if (binding == null) {
            binding =
                CarsharingInfoWindowVehicleBinding.inflate(LayoutInflater.from(context), null, false)
        }

        binding?.let { updateView(it, marker) }

        // Cannot be null here because the branch above has just inflated it.
        return binding!!.root
    }

    override fun getInfoWindow(marker: Marker?): View {

        if (binding == null) {
            binding =
                CarsharingInfoWindowVehicleBinding.inflate(LayoutInflater.from(context), null, false)
        }

        binding?.let { updateView(it, marker) }

        // Same view as getInfoContents.
        return binding!!.root
    }
}
