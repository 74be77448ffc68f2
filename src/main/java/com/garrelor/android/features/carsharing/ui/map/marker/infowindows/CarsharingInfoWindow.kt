/*
 * Supplies the single view Google Maps shows as a carsharing marker's info window, filled from the
 * current route type. setRouteType and updateDuration change that type and report whether it
 * changed. Both adapter methods reuse one inflated layout and rebind it through bindVehicle.
 * Duration and icon are stored on the enum constants, so every adapter instance shares them.
 */
package com.garrelor.android.features.carsharing.ui.map.marker.infowindows

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.garrelor.android.core.ui.ktx.setGone
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.features.carsharing.R
import com.garrelor.android.features.carsharing.core.extension.formatDuration
import com.garrelor.android.features.carsharing.databinding.CarsharingInfoWindowVehicleBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CarsharingInfoWindow(private val context: Context) : GoogleMap.InfoWindowAdapter {
    /**
     * Inflated on the first request and reused afterwards, so each call rebinds the same view for
     * whichever marker is asked for.
     */
    private var binding: CarsharingInfoWindowVehicleBinding? = null

    private lateinit var routeType: RouteType

    init {
        routeType = RouteType.GOTO
    }

    /**
     * The marker title is written first. GOTO and GOTO_PARKING replace it with the formatted
     * duration only when duration is at least 0, since -1 is the unknown value.
     */
    private fun bindVehicle(vinding: CarsharingInfoWindowVehicleBinding, marker: Marker?) {
        vinding.goToText.text = marker?.title

        when (routeType) {
            RouteType.IN_PROGRESS -> {
                vinding.inProgressGroup.setVisible()

                val duration = routeType.duration.toLong().formatDuration()
                vinding.inProgressText.text = context.getString(R.string.carsharing_infowindow_duration, duration)
                // An icon of -1 means none was set, so the image already on goToIcon is kept.
                if (routeType.icon != -1) {
                    vinding.goToIcon.setImageResource(routeType.icon)
                }
            }
            RouteType.GOTO_PARKING -> {
                vinding.inProgressGroup.setGone()
                val color = ColorStateList.valueOf(Color.White.toArgb())
                vinding.infoLayout.backgroundTintList = color
                vinding.triangleIcon.backgroundTintList = color
				vinding.goToText.setTextColor(context.getColor(R.color.freetomove_pink))
                if (routeType.duration >= 0) {
                    val duration = routeType.duration.toLong().formatDuration()
                    vinding.goToText.text = duration
                }
                vinding.goToIcon.setImageResource(R.drawable.ic_carsharing_parking)
            }
            RouteType.GOTO -> {
                vinding.inProgressGroup.setGone()
                if (routeType.duration >= 0) {
                    val duration = routeType.duration.toLong().formatDuration()
                    vinding.goToText.text = duration
                    if (routeType.icon != -1) {
                        vinding.goToIcon.setImageResource(routeType.icon)
                    }
                } else {
                    vinding.goToIcon.setImageResource(R.drawable.ic_pedestrian)
                }
            }
        }
    }

    /**
     * Stores the given constant and returns true when it differs from the stored one, telling the
     * caller that the window content changed.
     */
    fun setRouteType(routeType: RouteType): Boolean {
        if (this.routeType != routeType || this.routeType.duration != routeType.duration) {
            this.routeType = routeType
            return true
        }
        return false
    }

    /**
     * Writes onto the current enum constant, so any other holder of that constant sees the new
     * duration too. Returns false when the value is unchanged.
     */
    fun updateDuration(duration: Int): Boolean {
        if (routeType.duration != duration) {
            routeType.duration = duration
            return true
        }
        return false
    }

    override fun getInfoContents(marker: Marker): View {
        if (binding == null) {
            binding = CarsharingInfoWindowVehicleBinding.inflate(LayoutInflater.from(context), null, false)
        }
        binding?.let {
            bindVehicle(it, marker)
        }
        return binding!!.root
    }

    /**
     * Returning a non-null view makes Google Maps use it as the whole window rather than placing
     * contents inside its default frame.
     */
    override fun getInfoWindow(marker: Marker): View {
        if (binding == null) {
            binding = CarsharingInfoWindowVehicleBinding.inflate(LayoutInflater.from(context), null, false)
        }
        binding?.let {
            bindVehicle(it, marker)
        }
        return binding!!.root
    }

    enum class RouteType {
        GOTO,
        IN_PROGRESS,
        GOTO_PARKING;

        var duration: Int = -1

        @DrawableRes
        var icon: Int = -1
    }
}
