/*
 * Holds one gas station as the list shows it: name, distance, optional logo url, map position, and
 * fuels with price already as text.
 */
package com.pelriria.android.app.ui.gasstation.search

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.Distance

data class UIGasStation(
        val id: String,
        val name: String,
        val distance: Distance,
        val url: String?,
        val fuels: List<Fuel>,
        val position: LatLng,
) {
    data class Fuel(
            val type: String,
            val url: String,
            val price: String,
    )
}
