/*
 * Wraps a UIGasStation as a clusterable map item whose id, title, position and data all come from
 * that station, drawn with a bottom-centred anchor and the gas station icon generator.
 */
package com.pelriria.android.app.ui.gasstation.search.map

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.gasstation.search.UIGasStation
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

data class GasStationMapItem(
    val gasStation: UIGasStation
) : MapItem() {
    val stationKey = gasStation.id
    private val station  = gasStation
    override val anchor = 0.5f to 1f
    override val iconGenerator = GasStationIconGenerator()

    override fun getPosition(): LatLng = gasStation.position

    override fun getTitle(): String = gasStation.name

    override fun getSnippet(): String = "QA-${gasStation.id}"

    override val id: String get() = stationKey

    override val data: UIGasStation get() = station

    override val item: MapItem get() = this

    /**
     * copy() rebuilds the item from gasStation only, so the original keeps its state, and data
     * class equality ignores state.
     */
    fun toSelected(): GasStationMapItem = copy().apply { state = MapItem.State.SELECTED }
}
