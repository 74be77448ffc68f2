/*
 * Wraps the Google Maps MapView so that any map fetched through getMapAsync gets a raw-resource
 * JSON style before the caller sees it. The style name is read from the default shared preferences
 * key map_style and looked up as a raw resource by that name. Any failure while loading falls back
 * to the colofulsilverstyle resource, and the caller's callback runs afterwards in every case.
 */
package com.pelriria.android.app.ui.view.map

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.pelriria.android.app.R

class TCMapView : MapView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int) : super(context, attr, defStyleAttr)

    constructor(context: Context, opts: GoogleMapOptions) : super(context, opts)

    override fun getMapAsync(callback: OnMapReadyCallback) {
        super.getMapAsync(OnMapReadyCallback { googleMap ->
            if (googleMap != null) {
                try {
                    val pref =  PreferenceManager.getDefaultSharedPreferences(context)
                    val mapStyleString = pref.getString("map_style", "colofulsilverstyle")
                    // getIdentifier returns 0 when no raw resource has that name, so loading it
                    // throws and the catch applies the fallback style.
                    val identifier = resources.getIdentifier(mapStyleString, "raw", context.packageName)
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, identifier))
                } catch (e: Exception) {
                    googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, R.raw.colofulsilverstyle))
                }
            }
            // Runs after styling so the caller receives an already styled map; a null map is
            // passed through unstyled.
            callback.onMapReady(googleMap)
        })
    }

    fun release() {
        // Not needed
    }

}
