/*
 * Wraps an Android Address and derives a position, three display strings of growing detail and a
 * validity check; the strings are rebuilt on each read, and the medium one extends the simple one.
 */
package com.pelriria.android.map.geocode.data.model

import android.location.Address
import com.google.android.gms.maps.model.LatLng

data class ReverseGeocodeResponse(val address: Address) {

    val getPosition: LatLng

    /**
     * Computed once at construction, so later edits to the Address do not move it.
     */
    init {
        getPosition = LatLng(address.latitude, address.longitude)
    }

    private val isAddressReadable: Boolean
        get() = address.subThoroughfare != null && address.thoroughfare != null

    val getFullDisplayAddress: String
        get() {
            // maxAddressLineIndex is -1 when there are no lines, so the result is empty; lines "A"
            // and "B" give "A B".
            val lines = address.maxAddressLineIndex + 1
            var result = ""
            val separator = " "

            for (i in 0 until lines) {
                if (i == lines - 1) {
                    result = result + address.getAddressLine(i)
                } else {
                    result = result + address.getAddressLine(i) + separator
                }
            }

            return result
        }

    val getSimpleDisplayAddress: String
        get() {
            val result: String
            // Tries street number plus street name, then feature plus country, then the first
            // address line.
            if (isAddressReadable) {
                result = address.subThoroughfare + " " + address.thoroughfare
            } else if (address.featureName != null && address.countryName != null) {
                result = address.featureName + " - " + address.countryName
            } else {
                result = address.getAddressLine(0)
            }
            return result
        }

    @Suppress("boolean-expression-complexity")
    val isAddressValid: Boolean
        get() = address.locality != null && address.countryCode != null && address.thoroughfare != null

    val getMediumDisplayAddress: String
        get() = getSimpleDisplayAddress + ", " + address.postalCode + " " + address.locality
}
