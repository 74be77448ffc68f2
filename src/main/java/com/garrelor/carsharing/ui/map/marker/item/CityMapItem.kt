/*
 * Wraps a City as a clustering map item drawn with the city icon and centred on its coordinates.
 * Its name serves as both title and id, which the manager matches against clicked marker titles,
 * and toSelected returns a copy marked SELECTED.
 */
package com.garrelor.carsharing.ui.map.marker.item

import com.garrelor.carsharing.ui.map.marker.renderer.CityIconGenerator
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.core.data.model.City
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

data class CityMapItem(
    private val city: City
) : MapItem() {
    override val anchor: Pair<Float, Float> = Pair(0.5f, 0.5f)
    override val iconGenerator: IconGenerator = CityIconGenerator()

    /**
     * Requires a non-null address with coordinates; otherwise the !! throws.
     */
    override val position: LatLng
        get() = LatLng(city.address?.latitude!!, city.address?.longitude!!)
    override val title: String?
        get() = city.name

    override val snippet: String
        get() = "QA-${city.name}"

    override val id: String?
        get() = city.name

    override fun toSelected(): MapItem {
        val item = copy()
        item.setState(MapItem.State.SELECTED)
        return item
    }

    override val data: City
        get() = city

}
