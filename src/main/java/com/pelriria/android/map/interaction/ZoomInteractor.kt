/*
 * Turns camera-idle events into zoom-band notifications. Fed by a CameraIdleListenerComposite, it
 * stores each idle zoom. It tells its listener only when the zoom moves between the zoomed-out
 * band (at or below 10.35) and the zoomed-in band above it. The companion holds named zoom levels
 * and a static check for a camera position.
 */
package com.pelriria.android.map.interaction

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds

open class ZoomInteractor(private val listener: OnZoomLevelChangedListener) : CameraIdleListenerComposite.IOnCameraIdleListener {
    interface OnZoomLevelChangedListener {
        fun onZoomedOut(zoom: Float, threshold: Float)
        fun onZoomedIn(zoom: Float, threshold: Float)
    }

    companion object {
        val tag = ZoomInteractor::class.java.simpleName
        const val zoomStreet = 16f
        const val zoomBlock = 14.5f
        const val zoomNeighborhood = 13f
        const val zoomDistrict = 12.5f
        const val zoomCity = 11f
        const val zoomThreshold = 10.35f

        fun isZoomedOut(position: CameraPosition?): Boolean {
            // A null position counts as not zoomed out, and the comparison here is strict.
            return position != null && position.zoom < zoomThreshold
        }
    }

    // The listener is only notified when the zoom crosses the threshold into the other band
    private var currentZoom = -1f
        set(value) {
            if (field == value) {
                return
            }
            field = value

            // Example: idle zooms of 12, 11, then 10 give onZoomedIn(12, 13), then nothing, then
            // onZoomedOut(10, 10.35). The reported band is kept in notifiedZoomBand as 13 or
            // 10.35.
            if (field <= zoomThreshold) {
                if (notifiedZoomBand != zoomThreshold) {
                    notifiedZoomBand = zoomThreshold
                    listener.onZoomedOut(field, zoomThreshold)
                }
            } else if (field > zoomThreshold) {
                if (notifiedZoomBand != zoomNeighborhood) {
                    notifiedZoomBand = zoomNeighborhood
                    listener.onZoomedIn(field, zoomNeighborhood)
                }
            }
        }
    /**
     * -1 means no band has been reported yet, so the first idle event always notifies.
     */
    private var notifiedZoomBand = -1f

    fun getCurrentZoom(): Float {
        return currentZoom
    }

    val isZoomedOut: Boolean
        get() {
            // Before any idle event the band is -1, so this reports true.
            return notifiedZoomBand <= zoomThreshold
        }

    override fun onCameraIdleWithBounds(
        visibleBounds: LatLngBounds,
        cameraPosition: CameraPosition,
    ) {
        currentZoom = cameraPosition.zoom
    }
}
