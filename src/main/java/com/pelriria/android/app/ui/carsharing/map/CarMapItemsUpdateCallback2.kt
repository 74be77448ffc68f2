/*
 * Adapts a no-argument lambda to MapItemClusterManager's update callback, running it whenever
 * onUpdateFinished fires.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.versiondeux.test.MapItemClusterManager

class CarMapItemsUpdateCallback2(private val onFinished: () -> Unit) : MapItemClusterManager.MapItemUpdateCallback {
    override fun onUpdateFinished() {
        onFinished()
    }
}
