package com.pelriria.android.app.ui.gasstation.search.map

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.gasstation.search.UIGasStation
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

data class GasStationMapItem(
    private val gasStation: UIGasStation
) : MapItem<GasStationIconGenerator>() {
    /**
     * The data class's equals and hashCode cover only gasStation, because it is the sole
     * constructor property.
     */
    private val stationKey = gasStation.id
    private val station  = gasStation
    /**
     * Centre horizontally, bottom edge vertically, so the pin's tip sits on the station position.
     */
    private val anchor = 0.5f to 1f
    private val iconGenerator = GasStationIconGenerator()

    override val position: LatLng
        get() = gasStation.position
    override val title: String
        get() = gasStation.name

    /**
     * For station id 42 this gives "QA-42".
     */
    override fun markerSnippet(): String = "QA-${gasStation.id}"

    override fun markerAnchor(): Pair<Float, Float> {
        return anchor
    }

    override fun iconGenerator(): GasStationIconGenerator =  iconGenerator

    override fun itemId(): String  = stationKey

    override fun payload(): UIGasStation  = station

    /**
     * Only the copy becomes SELECTED. It keeps the same id and payload, and the receiver's state
     * is left untouched.
     */
    override fun toSelected(): GasStationMapItem = copy().apply { updateState(MapItem.State.SELECTED) }
}
