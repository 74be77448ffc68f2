/*
 * Map view that styles its map before handing it over. getMapAsync wraps the caller's callback,
 * and applyMapStyleAndReady loads the raw style resource named by the map_style preference. On any
 * exception it falls back to the bundled default style, then calls the caller's callback.
 */
package com.pelriria.android.map

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions

class TCMapView : MapView {
    companion object {
        private fun applyMapStyleAndReady(callback: OnMapReadyCallback, view: TCMapView, map: GoogleMap) {
            try {
                val mapPref = PreferenceManager.getDefaultSharedPreferences(view.context!!)
                val mapStyleKey = mapPref.getString(
                        "map_style",
                        "colofulsilverstyle"
                )
                // An unknown preference name gives resource id 0, whose load throws and sends
                // control to the fallback style.
                val mapStyleId = view.getResources().getIdentifier(
                        mapStyleKey, "raw", view.context!!.packageName
                )
                map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(view.context, mapStyleId)
                )
            } catch (e: Exception) {
                map.setMapStyle(
                        MapStyleOptions.loadRawResourceStyle(
                                view.context, R.raw.colofulsilverstyle
                        )
                )
            }
            callback.onMapReady(map)
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, options: GoogleMapOptions) : super(context, options)

    override fun getMapAsync(callback: OnMapReadyCallback) {
        val view = this
        val mapReadyCallback = OnMapReadyCallback { map ->
            applyMapStyleAndReady(callback, view, map)
        }
        // The caller's callback is invoked only from applyMapStyleAndReady, after a style has been
        // set.
        super.getMapAsync(mapReadyCallback)
    }
}
