/*
 * Shows advertising items on a Google map and keeps at most one of them selected as a custom
 * marker view. The renderer draws the clustered items and reports item clicks back here. A click
 * on a clickable item tells the listener, builds the marker view, adds it to the marker layout and
 * selects it once it has been laid out. Map clicks, clicks on unmanaged markers and the start of a
 * batch remove that view. Camera moves, camera idle and touches on the layout hide its info
 * window, and info-window button ids are checked against the selected item before reaching the
 * listener.
 */
package com.pelriria.android.app.ui.carsharing.map.manager

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.pelriria.android.app.ui.carsharing.map.marker.AdvertisingMarker
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.app.ui.carsharing.map.renderer.AdvertisingMarkerRenderer
import com.pelriria.android.map.custom.layer.MarkerLayout
import com.pelriria.android.map.custom.view.CustomMarkerContract
import com.pelriria.android.map.custom.view.addViewToGroup
import com.pelriria.android.map.interaction.CameraIdleListenerComposite
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.ItemMarkerManager

class AdvMapItemManager(
    private val context: Context,
    private val googleMap: GoogleMap,
    private val listener: MapItemClickListener
): ItemMarkerManager<AdvertisingMapItem>(googleMap), MapClickListenerComposite.IOnMapClickListener,
    MarkerClickListenerComposite.IOnMarkerClickListener, CameraIdleListenerComposite.IOnCameraIdleListener,
    CameraMoveListenerComposite.IOnCameraMoveListener,
    CustomMarkerContract.InfoWindowListener, ClusterManager.OnClusterItemClickListener<AdvertisingMapItem>,
    ClusterManager.OnClusterItemInfoWindowClickListener<AdvertisingMapItem> {

    interface MapItemClickListener {
        fun onMapItemClick(item: MapItem)
        fun onMapItemInfoWindowClick(item: MapItem)
        fun onMapItemInfoWindowLongClick(item: AdvertisingMapItem)
    }

    /**
     * The one marker view currently in the layout, or null when nothing is selected; only
     * attachMarker sets it and only removeMarker clears it.
     */
    private var selectedMarker: AdvertisingMarker? = null

    /**
     * Assigning a layout hooks its touch dispatch, so every touch on it hides the selected
     * marker's info window.
     */
    var markerLayout: MarkerLayout? = null
        set(value) {
            field = value
            field?.onDispatchTouchEvent = {
                refreshMarker()
            }
        }

    init {
        // The renderer gets this manager as its item click and info-window click listener, so
        // cluster item clicks arrive in onClusterItemClick.
        this.renderer = AdvertisingMarkerRenderer(context, googleMap, this)
        renderer.attachListeners()

        renderer.setClickListener(this)
        renderer.setInfoWindowClickListener(this)
    }

    /**
     * When a marker is already selected it is removed first and the call repeats; removeMarker
     * clears the selection, so the second call takes the first branch.
     */
    private fun attachMarker(mapItem: AdvertisingMarker) {
        if (selectedMarker == null) {
            selectedMarker = mapItem
            markerLayout?.addViewToGroup(mapItem)
        } else {
            removeMarker()
            attachMarker(mapItem)
        }
    }

    /**
     * The view is built and bound before it is attached, so the layout receives it with its
     * content already set.
     */
    private fun createMarker(mapItem: AdvertisingMapItem): AdvertisingMarker {
        val marker = AdvertisingMarker(context, googleMap, mapItem, this)
        marker.initView()
        marker.bindContent()
        attachMarker(marker)
        return marker
    }

    /**
     * Returns true only for a non-null item whose state is neither NONE nor INACTIVE and which is
     * not INVISIBLE.
     */
    private fun isClickable(mapItem: MapItem?): Boolean {
        if (mapItem?.state == MapItem.State.NONE) {
            return false
        }

        if (mapItem?.visibility == MapItem.Visibility.INVISIBLE) {
            return false
        }

        if (mapItem?.state == MapItem.State.INACTIVE) {
            return false
        }

        return mapItem != null
    }

    /**
     * The selection is cleared only when the marker is a View; a null layout just skips the
     * removal.
     */
    private fun removeMarker() {
        (selectedMarker as? View)?.let {
            markerLayout?.removeView(it)
            selectedMarker = null
        }
    }

    /**
     * Returns true to consume the click, or false for a null or unclickable item.
     */
    override fun onClusterItemClick(mapItem: AdvertisingMapItem?): Boolean {
        if (isClickable(mapItem)) {
            listener.onMapItemClick(mapItem!!)

            val newMarker: AdvertisingMarker = createMarker(mapItem)
            // A newly added view has usually not been laid out yet, so selecting and clicking wait
            // for its first layout pass; the listener removes itself so this happens once.
            if (!ViewCompat.isLaidOut(newMarker) || newMarker.isLayoutRequested) {
                newMarker.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        newMarker.removeOnLayoutChangeListener(this)
                        (v as? AdvertisingMarker)?.let {
                            it.select()
                            it.performClick()
                        }
                    }
                })
            } else {
                newMarker.select()
                newMarker.performClick()
            }

            // Returning true tells the renderer that this click was handled here.
            return true
        }
        return false
    }

    /**
     * Forwarded only when the id matches the selected item's id. Clicks carrying any other id are
     * ignored.
     */
    override fun onDetailsClick(id: String) {
        selectedMarker?.item?.let {
            if (it.id == id) {
                listener.onMapItemInfoWindowClick(it)
            }
        }
    }

    /**
     * The call button goes to the long-click callback, and only for an AdvertisingMapItem whose id
     * matches.
     */
    override fun onCallClick(id: String) {
        (selectedMarker?.item as? AdvertisingMapItem)?.let {
            if (it.id == id) {
                listener.onMapItemInfoWindowLongClick(it)
            }
        }
    }

    override fun onShareClick(id: String) {
    }

    override fun onNavigateClick(id: String) {
    }

    /**
     * Managed markers go to the base handling and the click is consumed; returning false leaves
     * other markers to other handlers.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (markers.markers.contains(marker)) {
            super.onMarkerClick(marker)
            return true
        }
        // Any click on a non managed marker will dismiss the InfoWindow
        removeMarker()
        return false
    }

    override fun onMapClick(latLng: LatLng?) {
        removeMarker()
    }

    /**
     * The selected view is removed after the base batch has started.
     */
    override fun beginBatch() {
        super.beginBatch()

        removeMarker()
    }

    private fun dismissMarker() {
        selectedMarker?.showMarker()
    }

    /**
     * Hides only the info window and keeps the marker view and the selection; the camera callbacks
     * below and layout touches call it.
     */
    private fun refreshMarker() {
        selectedMarker?.hideInfoWindow()
    }

    override fun onMoveStarted(reason: Int, cameraPosition: CameraPosition) {
        refreshMarker()
    }

    override fun onCameraMoveCanceled() {
        refreshMarker()
    }

    override fun onMove(cameraPosition: CameraPosition) {
        refreshMarker()
    }

    override fun onCameraIdleWithBounds(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {
        refreshMarker()
    }

    override fun onClusterItemInfoWindowClick(item: AdvertisingMapItem?) {
        TODO("Not yet implemented")
    }
}
