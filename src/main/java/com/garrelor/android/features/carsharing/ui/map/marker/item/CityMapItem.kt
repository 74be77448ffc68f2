/*
 * Wraps a City as a clustering map item placed at the city's address, with the city name as title
 * and a CityIconGenerator icon.
 */
package com.garrelor.android.features.carsharing.ui.map.marker.item

import com.garrelor.android.features.carsharing.ui.map.marker.renderer.CityIconGenerator
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.City
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

data class CityMapItem(private val city: City) : MapItem() {
    /**
     * Needs an address with both coordinates; a null in any of them throws NullPointerException.
     */
    override fun getPosition(): LatLng {
        return LatLng(city.address?.latitude!!, city.address?.longitude!!)
    }

    override val data: Any? get() = city

    override val id: String get() = city.remoteId

    override val item: MapItem get() = this

    override val anchor: Pair<Float, Float> = 0.5f to 0.5f

    override val iconGenerator: IconGenerator

    override fun getTitle(): String? = city.name

    fun getLabel(): String? = city.name

    override fun getSnippet(): String = "QA-" + city.name

    fun getCity(): City = city

    // Returns a copy of this item marked as selected
    fun toSelected(): MapItem {
        // copy() rebuilds the item from city alone, so the copy gets a fresh icon generator and
        // only the copy becomes SELECTED, while this item keeps its state.
        val item = copy()
        item.state = MapItem.State.SELECTED
        return item
    }

    init {
        iconGenerator = CityIconGenerator()
    }
}
