/*
 * Reports the visible map bounds and camera position to an optional callback once a camera
 * animation finishes; a cancelled animation reports nothing.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.map.getVisibleBounds

class CameraMoveFinishCallback internal constructor(
    private val callback: ((bounds: LatLngBounds, position: CameraPosition) -> Unit)?,
    private val fragment: CarsharingMapFragment
) : GoogleMap.CancelableCallback {

    override fun onFinish() {
        callback?.let {
            // If either the bounds or the camera position is unavailable, the callback is skipped
            // rather than given partial data.
            val bounds = fragment.getVisibleBounds() ?: return
            val position = fragment.getCameraManager()?.getCameraPosition() ?: return
            callback(bounds, position)
        }
    }

    override fun onCancel() {
        // Does nothing
    }
}
