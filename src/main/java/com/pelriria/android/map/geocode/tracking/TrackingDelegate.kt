/*
 * Packs tracking values into Bundles and passes them to a listener that can be set. Categories go
 * under "item_category" to the start and update callbacks, and a distance in meters goes under
 * "value" to the stop callback.
 */
package com.pelriria.android.map.geocode.tracking

import android.os.Bundle
import com.pelriria.android.map.geocode.data.model.Distance

object TrackingDelegate {

    private const val ITEM_CATEGORY_KEY = "item_category"
    private const val VALUE_KEY = "value"

    /**
     * While this is null, each send call builds its Bundle and then drops it.
     */
    var listener: TrackingListener? = null

    fun sendPrimaryCategory(value: String) {
        val bundle = Bundle()
        bundle.putString(ITEM_CATEGORY_KEY, value)
        listener?.onTrackingStart(bundle)
    }

    fun sendSecondaryCategory(value: String) {
        val bundle = Bundle()
        bundle.putString(ITEM_CATEGORY_KEY, value)
        listener?.onTrackingUpdate(bundle)
    }

    fun sendDistance(distance: Distance) {
        val bundle = Bundle()
        bundle.putLong(VALUE_KEY, distance.inMeters)
        listener?.onTrackingStop(bundle)
    }
}
