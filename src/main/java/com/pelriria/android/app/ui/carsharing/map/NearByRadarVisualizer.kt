/*
 * Draws a dotted circle around the device location and a flat marker on its northwest edge, and
 * keeps both in step with the camera; the marker icon carries a minutes label. Camera moves reach
 * onMove, which snaps the zoom to 10.35, 12.5 or 13 and calls setZoom. setZoom, setLocation,
 * enable and disable store their state and then call refresh. refresh adds or removes the circle
 * and marker for the current zoom step, then animates existing overlays to the new position.
 * Nothing appears until a location and a zoom step above 10.35 are both set, and disable or
 * destroy removes the overlays.
 */
package com.pelriria.android.app.ui.carsharing.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.location.Location
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.R
import com.pelriria.android.core.common.spToPx
import com.pelriria.android.map.core.extension.createMarkerDescriptor
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.util.MapUtils
import com.pelriria.android.map.util.animateCircle
import com.pelriria.android.map.util.animateMarker
import com.pelriria.android.map.util.drawableToBitmap
import kotlin.math.roundToInt

/**
 *
 * Renders a visual radar used to animate the display of nearby cars on the map.
 *
 * It consists of a @see(Marker) and a @see(Circle).
 * The instance of this class will produce a dynamic effect which depends on:
 * - current map zoom level
 * - user location
 * - the minutes shown under the marker icon
 */
class NearByRadarVisualizer(
        private val context: Context,
        private val map: GoogleMap,
        private val radiusMeters: Double,
        private val minutes: Int
) : CameraMoveListenerComposite.IOnCameraMoveListener {
    private var location: Location? = null
    private var circle: Circle? = null
    private var marker: Marker? = null
    private var icon: BitmapDescriptor? = null
    private var destroyed = false
    /**
     * Bearing in degrees clockwise from north used to place the marker, so 315 puts it on the
     * circle's northwest edge.
     */
    private val heading = 315.0
    /**
     * The snapped zoom step that decides which overlays exist; it stays -1 until the first
     * setZoom, which keeps both overlays off.
     */
    private var zoomLevel = -1f
    /**
     * The last raw camera zoom seen by updateZoom, so repeated camera events at the same zoom do
     * no work.
     */
    private var lastCameraZoom = -1f
    private val strokeColor = ContextCompat.getColor(context, R.color.tcmap_colorPrimary_transparent_3)
    /**
     * While false, every refresh removes the overlays instead of drawing them.
     */
    private var enabled = true

    /**
     * This block sits after the field initializers, so context, minutes and strokeColor are ready;
     * the refresh it triggers returns early because no location is known yet.
     */
    init {
        this.initIcon()
    }

    private fun createRadarBitmap(context: Context, @DrawableRes drawableResId: Int, minutes: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableResId)
        return if (drawable != null) {
            // drawableToBitmap must return a bitmap here, otherwise this line throws.
            val bitmap = drawableToBitmap(drawable)!!
            val text = "$minutes min"
            val bounds = Rect()
            val style = Paint()
            style.setTextAlign(Paint.Align.CENTER)
            style.setTextSize(spToPx(12).toFloat())
            style.setColor(context.getColor(R.color.freetomove_blue))
            style.getTextBounds(text, 0, text.length, bounds)
            // The icon goes on top, then a 10 px gap, then the text; for example, a 48x48 icon
            // with 40x12 text bounds gives a 48x70 bitmap.
            val resultHeight = bitmap.height + 10f + bounds.height()
            val resultBitmap = Bitmap.createBitmap(Math.max(bitmap.width, bounds.width()), resultHeight.roundToInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(bitmap, (canvas.width.toFloat() - bitmap.width) / 2f, 0f, null)
            // The text is centered horizontally, with its baseline half a text height above the
            // bottom, which is 64 in the example above.
            canvas.drawText(text, canvas.width / 2f, canvas.height - (bounds.height() / 2f), style)
            resultBitmap
        } else null
    }

    /**
     * Add the marker icon on the map for this radar.
     */
    private fun addRadarMarker(center: LatLng, radiusInMeters: Double) {
        // Placed on the circle's edge by offsetting the center by the radius along the heading.
        val latLng = SphericalUtil.computeOffset(center, radiusInMeters, heading)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.icon(icon)
        markerOptions.anchor(0.5f, 0.5f)
        markerOptions.flat(true)
        markerOptions.zIndex(0.02f)
        marker = map.addMarker(markerOptions)
        marker?.setTag(NearByRadarVisualizer::class.java.simpleName)
    }

    /**
     * Add the circle overlay on the map for this radar.
     */
    private fun addRadarCircle(center: LatLng, radiusInMeters: Double) {
        val options = CircleOptions()
        options.strokeColor(strokeColor)
        options.strokePattern(MapUtils.dotPattern)
        options.center(center)
        // A non-positive radius leaves the CircleOptions default in place.
        if (radiusInMeters > 0) options.radius(radiusInMeters)
        options.zIndex(0f)
        circle = map.addCircle(options)
    }

    private fun refresh() {
        if (!enabled) {
            this.clearOverlays()
            return
        }

        // Nothing is drawn or moved until setLocation has supplied a location.
        if (location == null) return
        val zoomLevel = zoomLevel
        val center = LatLng(location!!.latitude, location!!.longitude)
        // The circle needs a step above 10.35, which among the snapped steps means 12.5 or 13; at
        // 10.35 or the initial -1 it is removed.
        if (circle == null && zoomLevel > 10.35f) {
            addRadarCircle(center, radiusMeters)
        } else if (zoomLevel <= 10.35f) {
            circle?.remove()
            circle = null
        }
        // The marker is added only at exactly 13 and removed below it; for example, camera zoom
        // 12.7 snaps to 12.5, which keeps the circle but drops the marker.
        if (marker == null && zoomLevel == 13f) {
            addRadarMarker(center, radiusMeters)
        } else if (zoomLevel < 13f) {
            marker?.remove()
            marker = null
        }
        // Overlays that already existed are moved to the latest location here, while newly added
        // ones start there.
        this.updatePositions(center, radiusMeters)
    }

    private fun updatePositions(center: LatLng, radiusMeters: Double) {
        val markerCenter = SphericalUtil.computeOffset(center, radiusMeters, heading)
        // LatLng equality skips the animation when the position is unchanged; otherwise the
        // animation starts from the overlay's current position.
        if (circle?.getCenter() != null && circle?.getCenter() != center) {
            circle?.let { it.animateCircle(circle!!.center!!, center) }
        }

        if (marker?.getPosition() != null && marker?.getPosition() != markerCenter) {
            marker?.let { it.animateMarker(marker!!.position!!, markerCenter) }
        }
    }

    private fun initIcon() {
        // The icon with the minutes label is preferred; if the drawable cannot be loaded, the
        // plain descriptor for the same drawable is used.
        val radarBitmap = createRadarBitmap(context, R.drawable.marker_radar, minutes)
        icon = if (radarBitmap != null) BitmapDescriptorFactory.fromBitmap(radarBitmap) else null
        if (icon == null) {
            icon = createMarkerDescriptor(context, R.drawable.marker_radar)
        }
        this.refresh()
    }

    private fun clearOverlays() {
        if (circle != null) circle?.remove()
        if (marker != null) marker?.remove()
        // Resetting the references lets a later refresh add fresh overlays.
        circle = null
        marker = null
    }

    /**
     * Snap the camera zoom to one of the radar's zoom steps.
     */
    private fun updateZoom(newZoomLevel: Float) {
        if (lastCameraZoom == newZoomLevel) return
        lastCameraZoom = newZoomLevel
        // Camera zoom of 13 and above maps to 13, zoom from 12.5 up to 13 maps to 12.5, and
        // anything lower maps to 10.35; setZoom runs only when the step changes.
        if (newZoomLevel >= 13f) {
            if (zoomLevel != 13f) setZoom(13f)
        } else if (newZoomLevel < 13f && newZoomLevel >= 12.5f) {
            if (zoomLevel != 12.5f) setZoom(12.5f)
        } else {
            if (newZoomLevel < 12.5f) {
                if (zoomLevel != 10.35f) {
                    setZoom(10.35f)
                }
            }
        }
    }

    /**
     * Disable the animation for the current radar visualizer.
     */
    fun disable() {
        // The refresh below removes the overlays, and they stay off until enable is called.
        enabled = false
        this.refresh()
    }

    /**
     * Set the new current location for the current device.
     */
    fun setLocation(location: Location) {
        this.location = location
        this.refresh()
    }

    /**
     * Remove this radar visualizer's overlays from the map.
     */
    fun destroy() {
        this.clearOverlays()
        destroyed = true
    }

    /**
     * Any value is accepted here, but the marker needs exactly 13 and the circle needs more than
     * 10.35.
     */
    fun setZoom(zoomLevel: Float) {
        this.zoomLevel = zoomLevel
        this.refresh()
    }

    fun enable() {
        // The overlays return on this refresh if a location and a high enough zoom step are
        // already known.
        enabled = true
        this.refresh()
    }

    /**
     * Only zoom changes during onMove affect the radar, so move start and cancel do nothing.
     */
    override fun onMoveStarted(reason: Int, cameraPosition: CameraPosition) {}

    /**
     * Get the new camera position, and adapt the current radar visualizer if needed.
     */
    override fun onMove(cameraPosition: CameraPosition) {
        this.updateZoom(cameraPosition.zoom)
    }

    override fun onCameraMoveCanceled() {}

    companion object {
        const val RADIUS_LIMIT = 450
        const val MINUTES_STEP = 5
    }
}
