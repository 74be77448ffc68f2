/*
 * Adapts a no-argument ready callback to the camera-manager callback shape: when a manager
 * arrives, onReady runs and the manager itself is ignored.
 */
package com.pelriria.android.app.ui.carsharing.map

import com.pelriria.android.map.interaction.CameraManager

internal class ForceCameraCallback(
    private val onReady: () -> Unit
) : (CameraManager) -> Unit {

    override fun invoke(p1: CameraManager) {
        onCameraManagerAvailable(p1)
    }

    private fun onCameraManagerAvailable(cameraManager: CameraManager) {
        onReady()
    }
}
