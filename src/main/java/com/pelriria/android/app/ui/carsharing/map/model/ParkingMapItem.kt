package com.pelriria.android.app.ui.carsharing.map.model

import com.garrelor.android.features.carsharing.domain.model.Parking
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.icon.ParkingIconGenerator
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

data class ParkingMapItem(private val parking: Parking) : MapItem() {
    override val key: String? = parking.identifier

    /**
     * Built from the parking coordinates on every read.
     */
    override val position: LatLng
        get() = LatLng(parking.latitude, parking.longitude)

    override val title: String
        get() = parking.addressText

    override val markerId: String
        get() = parking.identifier

    override val source: Parking = parking

    /**
     * Created without the parking, so the icon cannot depend on this parking's data.
     */
    override val iconGenerator: IconGenerator = ParkingIconGenerator()

    override val anchor: Pair<Float, Float> = 0.5f to 0.5f

    /**
     * copy() takes a fresh state, so only the returned item is SELECTED.
     */
    override fun toSelected(): MapItem = copy().apply { state = MapItem.State.SELECTED }
}
