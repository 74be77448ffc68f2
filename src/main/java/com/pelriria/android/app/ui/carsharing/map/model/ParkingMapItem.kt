/*
 * Wraps a parking as a clusterable map item: the position is built from its lat and lon, the
 * address serves as the title, and the id serves as both id and snippet. The anchor is the icon's
 * centre, and toSelected returns a new copy with its state set to SELECTED.
 */
package com.pelriria.android.app.ui.carsharing.map.model

import com.garrelor.android.features.carsharing.domain.model.Parking
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.icon.ParkingIconGenerator
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

data class ParkingMapItem(private val parking: Parking) : MapItem() {
    override val id: String = parking.id

    override fun getPosition(): LatLng = LatLng(parking.lat, parking.lon)

    override fun getTitle(): String = parking.address

    override fun getSnippet(): String = parking.id

    override val data: Parking = parking

    override val item: MapItem get() = this

    override val iconGenerator: IconGenerator = ParkingIconGenerator()

    override val anchor: Pair<Float, Float> = 0.5f to 0.5f

    fun toSelected(): MapItem = copy().apply { state = MapItem.State.SELECTED }
}
