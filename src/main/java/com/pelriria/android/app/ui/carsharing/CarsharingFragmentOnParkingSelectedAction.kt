/*
 * When invoked, first selects the reverse-geocoded position and full display address on the
 * fragment, then passes the stored LatLng to onMapClick as if the map were clicked there.
 */
package com.pelriria.android.app.ui.carsharing

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse

private class CarsharingFragmentOnParkingSelectedAction(private val fragment: CarsharingFragment, private val response: ReverseGeocodeResponse, private val latLng: LatLng) : Function0<Unit> {
    override fun invoke() {
        fragment.selectLocation(response.getGetPosition(), response.getGetFullDisplayAddress())
        fragment.onMapClick(latLng)
    }

}
