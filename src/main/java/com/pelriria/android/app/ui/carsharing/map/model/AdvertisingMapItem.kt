/*
 * Wraps an advertising point as a clusterable map item: id, title and position come straight from
 * the point, the icon generator is built once from it, and the anchor is the icon's centre.
 * toSelected returns a copy marked SELECTED, so this instance's state is left as it was.
 */
package com.pelriria.android.app.ui.carsharing.map.model

import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.map.icon.AdvertisingIconGenerator
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem

data class AdvertisingMapItem(private val advPoi: AdvertisingPoi) : MapItem() {
    override val id: String = advPoi.id

    /**
     * Example: id 42 gives "QA-42".
     */
    override fun getSnippet(): String = "QA-${advPoi.id}"

    override fun getPosition(): LatLng = advPoi.position

    override fun getTitle(): String = advPoi.name

    override val data: AdvertisingPoi = advPoi

    override val item: MapItem get() = this

    override val anchor: Pair<Float, Float> = 0.5f to 0.5f

    override val iconGenerator: AdvertisingIconGenerator =
        AdvertisingIconGenerator(advPoi)

    fun toSelected(): MapItem = copy().apply { state = MapItem.State.SELECTED }
}
