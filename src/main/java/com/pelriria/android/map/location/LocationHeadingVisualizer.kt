/*
 * Draws the device position on a GoogleMap as three overlays: an accuracy circle, a flat heading
 * marker and a location marker on top. setLocation stores the fix, and updateMarkers creates any
 * missing overlay and then animates all of them to the new point. The heading marker's rotation
 * comes from two places: the fix's bearing when the location marker is more than 10 metres away,
 * and the rotation-vector sensor while registered through startListening. hide removes the circle
 * and heading marker and greys out the location marker until the next fix restores the active
 * icon.
 */
package com.pelriria.android.map.location

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.pelriria.android.map.R
import com.pelriria.android.map.core.extension.createMarkerDescriptor
import com.pelriria.android.map.core.extension.dpToPx
import com.pelriria.android.map.util.animateCircle
import com.pelriria.android.map.util.animateMarker
import kotlin.math.abs

class LocationHeadingVisualizer(
    private val context: Context,
    private val map: GoogleMap,
    private val sensorManager: SensorManager?
) : SensorEventListener {
    /**
     * Most recent fix; until setLocation stores one, updateMarkers returns without drawing
     * anything.
     */
    private var lastLocation: Location? = null

    /**
     * On SensorManager callbacks we recalculate the heading marker rotation
     */
    private var locationMarker: Marker? = null
    /**
     * Created flat, and its rotation is changed only through rotateHeadingMarker.
     */
    private var headingMarker: Marker? = null
    private var accuracyCircle: Circle? = null

    // Two icons are used to show the active and inactive state of the location marker
    private var needsIconReset: Boolean = false
    private var inactiveIcon: BitmapDescriptor? = null
    private var activeIcon: BitmapDescriptor? = null

    // Rotation sensors
    private val rotationThreshold = 3.6f
    /**
     * Null when sensorManager is null or the device has no rotation-vector sensor; startListening
     * passes it on as is.
     */
    private val rotationSensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

    private var fillColor: Int = ContextCompat.getColor(context, R.color.tcmap_colorPrimary_transparent_2)
    private var strokeColor: Int = ContextCompat.getColor(context, R.color.tcmap_colorPrimary_transparent_3)

    /**
     * Runs after the colors above are resolved; the updateMarkers call inside loadIcons returns
     * early here because no location is set yet.
     */
    init {
        loadIcons()
    }

    // region Color draw methods
    private fun drawAccuracyCircle(latLng: LatLng, accuracy: Double) {
        accuracyCircle = map.addCircle(
            CircleOptions().apply {
                strokeColor(strokeColor)
                strokeWidth(1.dpToPx())
                fillColor(fillColor)
                center(latLng)
                // A non-positive accuracy leaves the CircleOptions default radius.
                if (accuracy > 0) {
                    radius(accuracy)
                }
                zIndex(0f)
            }
        )
    }

    private fun addHeadingMarker(latLng: LatLng) {
        headingMarker = map.addMarker(
            MarkerOptions().apply {
                position(latLng)
                icon(createMarkerDescriptor(context, R.drawable.ic_location_heading_indicator_2))
                // Z-order is circle at 0, heading marker at 0.01 and location marker at 0.02, so
                // the location marker is drawn above the other two.
                zIndex(0.01f)
                flat(true)
            }
        )
    }

    private fun addLocationMarker(latLng: LatLng) {
        // The tag set below marks the marker as created here; hide swaps in the inactive icon only
        // when a tag is present.
        locationMarker = map.addMarker(
            MarkerOptions().apply {
                position(latLng)
                icon(activeIcon)
                anchor(0.5f, 0.5f)
                flat(true)
                zIndex(0.02f)
            }
        )?.also { it.tag = LocationHeadingVisualizer::class.java.simpleName }
    }

    private fun updateMarkers() {
        val location = lastLocation ?: return
        val latLng = LatLng(location.latitude, location.longitude)
        val accuracy = location.accuracy.toDouble()

        // Set by hide, so the first fix after hiding switches the location marker back to the
        // active icon.
        if (needsIconReset) {
            locationMarker?.setIcon(activeIcon)
            needsIconReset = false
        }

        // Each overlay is created only when missing, which covers both the first fix and the
        // circle and heading marker discarded by hide.
        if (accuracyCircle == null) {
            drawAccuracyCircle(latLng, accuracy)
        }

        if (locationMarker == null) {
            addLocationMarker(latLng)
        }

        if (headingMarker == null) {
            addHeadingMarker(latLng)
        }

        // Measures in metres from the new fix to the location marker's current spot; on the first
        // fix the marker was just placed there, so the distance is 0 and the bearing is not
        // applied.
        if (SphericalUtil.computeDistanceBetween(latLng, locationMarker?.position) > 10) {
            rotateHeadingMarker(location.bearing)
        }

        moveOverlays(latLng, accuracy)
    }

    private fun moveOverlays(latLng: LatLng, accuracy: Double) {
        accuracyCircle?.center?.also { oldCirclePosition ->
            accuracyCircle?.animateCircle(oldCirclePosition, latLng)
        }

        // A zero accuracy keeps the previous radius.
        if (accuracy > 0) {
            accuracyCircle?.radius = accuracy
        }

        headingMarker?.position?.also { oldHeadingPosition ->
            headingMarker?.animateMarker(oldHeadingPosition, latLng)
        }

        locationMarker?.position?.also { oldLocationPosition ->
            locationMarker?.animateMarker(oldLocationPosition, latLng)
        }
    }
    // endregion

    // region Icons
    private fun loadIcons() {
        activeIcon = createMarkerDescriptor(context, R.drawable.ic_location_indicator_2)
        inactiveIcon = createMarkerDescriptor(context, R.drawable.ic_location_indicator_2, true)

        updateMarkers()
    }

    private fun rotateHeadingMarker(rotation: Float) {
        // The new rotation is applied only when it differs from the current one by more than
        // rotationThreshold degrees; for example, 10 to 12 is skipped (difference 2) but 10 to 15
        // is applied (difference 5).
        val heading = headingMarker?.rotation?.minus(rotation)

        if (heading != null && abs(heading) > rotationThreshold) {
            headingMarker?.rotation = rotation
        }
    }
    // endregion

    // region Public methods
    fun setLocation(location: Location) {
        lastLocation = location
        updateMarkers()
    }

    /**
     * Removes and nulls the circle and heading marker so the next updateMarkers recreates them;
     * the location marker stays on the map.
     */
    fun hide() {
        accuracyCircle?.remove()
        headingMarker?.remove()
        accuracyCircle = null
        headingMarker = null

        // Set locationMarker icon to inactive
        locationMarker?.also {
            if (it.tag != null) {
                it.setIcon(inactiveIcon)
            }
        }

        needsIconReset = true
    }
    // endregion

    // region Sensor
    override fun onSensorChanged(event: SensorEvent?) {
        // A null event or an event from any other sensor type is ignored.
        val isActiveSensor = event != null && event.sensor?.type == Sensor.TYPE_ROTATION_VECTOR

        if (isActiveSensor) {
            // Holds a 4x4 rotation matrix; getOrientation then writes the azimuth in radians to
            // orientation[0], which is converted to degrees to match the marker rotation.
            val rotationMatrix = FloatArray(16)
            val orientation = FloatArray(3)

            SensorManager.getRotationMatrixFromVector(rotationMatrix, event!!.values)
            SensorManager.getOrientation(rotationMatrix, orientation)

            rotateHeadingMarker(Math.toDegrees(orientation[0].toDouble()).toFloat())
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Pairs with startListening; when sensorManager is null, neither call does anything.
     */
    fun stopListening() {
        sensorManager?.unregisterListener(this)
    }

    fun startListening() {
        sensorManager?.registerListener(this, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL)
    }
    // endregion
}
