package com.pelriria.android.app.ui.carsharing.map.model

import com.garrelor.android.features.carsharing.domain.model.mapper.spotMapLatLng
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.icon.CarIconGenerator
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

data class CarsharingMapItem(private val car: Car) : MapItem() {
    override val key: String? = car.plateNumber

    override val position: LatLng
        get() = car.spotMapLatLng!!

    override val title: String
        get() = car.plateNumber ?: ""

    override val markerId: String
        get() {
            // A car without a plate gets an empty id.
            val plateNumber = car.plateNumber ?: return ""
            val firstNumberIndex = plateNumber.indexOfFirst { it.isLetter() }
            if (firstNumberIndex > 0) {
                val prefix =
                    plateNumber.substring(0, firstNumberIndex)
                val suffix = plateNumber.substring(
                    firstNumberIndex,
                    plateNumber.length
                )
            }

            // Id is the plate joined to the operating system name; without that name it is empty,
            // so such cars all share one id.
            return car.operatingSystem?.name?.let { "$plateNumber-$it" } ?: ""
        }

    override val source: Car = car

    override val iconGenerator: CarIconGenerator = CarIconGenerator(car)

    /**
     * Anchors the icon's bottom centre on the position.
     */
    override val anchor: Pair<Float, Float> = 0.5f to 1f

    override fun toSelected(): MapItem = copy().apply { state = MapItem.State.SELECTED }
}
