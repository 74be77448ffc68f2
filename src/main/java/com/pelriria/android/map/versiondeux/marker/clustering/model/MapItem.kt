package com.pelriria.android.map.versiondeux.marker.clustering.model

import android.content.Context
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.clustering.ClusterItem
import com.pelriria.android.map.versiondeux.marker.clustering.render.IconGenerator

/**
 * An item shown as a marker on the map and grouped in clusters. Items are matched by [id]; the
 * marker icon comes from [iconGenerator] for the current [state].
 */
abstract class MapItem : ClusterItem {

    /** How the item is drawn: NONE items are never shown nor clickable, INACTIVE ones are greyed. */
    enum class State { NONE, NORMAL, SELECTED, INACTIVE }

    enum class Visibility { VISIBLE, INVISIBLE }

    /** The model the item stands for. */
    abstract val data: Any?

    abstract val id: String

    /** Marker anchor, as fractions of the icon width and height. */
    abstract val anchor: Pair<Float, Float>

    abstract val iconGenerator: IconGenerator

    /** The item to act on when this one is picked. */
    abstract val item: MapItem

    open var state: State = State.NORMAL

    var visibility: Visibility = Visibility.VISIBLE

    /** Marker icon of the item in its current state. */
    fun createIcon(context: Context): BitmapDescriptor? = iconGenerator.createDescriptor(context, state)
}
