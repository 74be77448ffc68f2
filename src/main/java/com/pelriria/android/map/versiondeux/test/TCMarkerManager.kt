package com.pelriria.android.map.versiondeux.test

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.collections.MarkerManager

/**
 * Open so it can be subclassed; this class overrides only l().
 */
open class TCMarkerManager(map: GoogleMap) :  MarkerManager(map){

    // Intentionally left empty.
    override fun l() {
    }
}
