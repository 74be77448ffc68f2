/*
 * Supplies the Google Maps info window for markers as one lazily inflated view that is reused for
 * every marker, with only its text set to the marker title on each call.
 */
package com.pelriria.android.app.ui.gasstation.search.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.pelriria.android.app.databinding.GasStationInfoWindowVehicleBinding

class GasStationInfoWindow(
    private val context: Context
) : GoogleMap.InfoWindowAdapter {
    private var binding: GasStationInfoWindowVehicleBinding? = null

    /**
     * Maps calls getInfoContents only when getInfoWindow returns null, which it never does here,
     * so both methods end up serving the same shared view.
     */
    override fun getInfoContents(marker: Marker): View {
        if (binding == null) {
            binding = GasStationInfoWindowVehicleBinding.inflate(LayoutInflater.from(context), null, false)
        }
        binding?.let { bindMarker(it, marker) }

        return binding!!.root
    }

    override fun getInfoWindow(marker: Marker): View {
        if (binding == null) {
            binding = GasStationInfoWindowVehicleBinding.inflate(LayoutInflater.from(context), null, false)
        }
        binding?.let { bindMarker(it, marker) }

        return binding!!.root
    }

    /**
     * A marker with no title leaves the text empty.
     */
    private fun bindMarker(binding: GasStationInfoWindowVehicleBinding, marker: Marker?) {
        binding.textGoTo.text = marker?.title
    }
}
