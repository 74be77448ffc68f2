package com.pelriria.android.app.ui.carsharing.map.model

import com.garrelor.android.features.carsharing.domain.model.mapper.spotMapLatLng
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.icon.CarIconGenerator
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

data class CarsharingMapItem(private val car: Car) : MapItem() {
    override val id: String = car.plateNumber ?: ""

    override fun getPosition(): LatLng = car.spotMapLatLng!!

    override fun getTitle(): String = car.plateNumber ?: ""

    override fun getSnippet(): String {
            // A car without a plate gets an empty snippet.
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

            // The snippet is the plate joined to the operating system name; without that name it
            // is empty, so such cars all share one snippet.
            return car.operatingSystem?.name?.let { "$plateNumber-$it" } ?: ""
    }

    override val data: Car = car

    override val item: MapItem get() = this

    override val iconGenerator: CarIconGenerator = CarIconGenerator(car)

    /**
     * Anchors the icon's bottom centre on the position.
     */
    override val anchor: Pair<Float, Float> = 0.5f to 1f

    fun toSelected(): MapItem = copy().apply { state = MapItem.State.SELECTED }
}
