/*
 * Adapts a Station into a map item. The title is the street, the position is built from latitude
 * and longitude, and the icon is centred on that point. Each item draws its marker with its own
 * StationIconGenerator.
 */
package com.pelriria.android.app.ui.carsharing.map.model

import com.garrelor.carsharing.domain.model.Station
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.icon.StationIconGenerator
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

data class StationMapItem(
        private val station: Station
): MapItem() {
    private val stationId: String? = station.id
    override val sourceStation = station
    override val anchor = 0.5f to 0.5f
    override fun iconGenerator(): IconGenerator = iconGenerator
    private val iconGenerator: IconGenerator = StationIconGenerator()

    override val title: String
        get() = station.street

    override val position: LatLng
        get() = LatLng(
                station.lat,
                station.lon
        )

    override fun itemId() = station.id

    override fun referenceId(): String? = stationId
    /**
     * copy() builds a new item from the same station, so SELECTED is set on that new instance and
     * this one keeps its current state.
     */
    override fun selected(): MapItem = copy().apply { changeState(MapItem.State.SELECTED) }
}
