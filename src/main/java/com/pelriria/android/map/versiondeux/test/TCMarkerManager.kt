package com.pelriria.android.map.versiondeux.test

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.collections.MarkerManager

/**
 * Open so it can be subclassed. It overrode setListenersOnUiThread() with an empty body; maps-utils
 * 2.4 keeps that method package-private (so do 3.4.0 and 3.19.1; 5.x moved its classes to modules
 * that are not served), so MarkerManager's own version now runs and TCMapFragment takes the map's
 * marker listeners back after it.
 */
open class TCMarkerManager(map: GoogleMap) :  MarkerManager(map){
}
