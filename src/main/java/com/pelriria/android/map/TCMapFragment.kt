/*
 * Wraps the Play services map fragment so each map it delivers is configured first. getMapAsync
 * routes the caller's callback through handleMapReady, which stores the map and, if the fragment
 * still has a view, runs configureMap before passing the map on. configureMap applies the style
 * chosen in preferences, turns off several controls and gestures, and installs the listener
 * composites on the map. It also creates the camera manager and the heading visualizer. Location
 * and padding calls go through the camera manager, and lifecycle callbacks drop it with the view
 * and start or stop the heading sensor.
 */
package com.pelriria.android.map

import android.content.Context
import android.hardware.SensorManager
import android.location.Location
import androidx.annotation.CallSuper
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.pelriria.android.map.interaction.CameraIdleListenerComposite
import com.pelriria.android.map.interaction.CameraManager
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.InfoWindowClickListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.interaction.MarkerClickListenerComposite
import com.pelriria.android.map.location.LocationHeadingVisualizer
import com.pelriria.android.map.util.toLatLng

open class TCMapFragment : SupportMapFragment(), CameraIdleListenerComposite.IOnCameraIdleListener {
    companion object {
        /**
         * Runs when the map is ready. The map is stored even when configuration is skipped, and in
         * that case the caller's callback is never invoked.
         */
        private fun handleMapReady(fragment: TCMapFragment, callback: OnMapReadyCallback, map: GoogleMap) {
            fragment.map = map
            // La carte n'est configuree que si le fragment est encore attache et a une vue
            if (
                    !fragment.isAdded
                    || fragment.isRemoving
                    || fragment.isDetached
                    || fragment.view == null
            ) {
                return
            }
            // Configuration.
            fragment.configureMap()
            // maps-utils 2.4's MarkerManager (under the marker managers configureMap made) takes the
            // map's marker and info window listeners on a posted task: the fragment's take them back.
            fragment.view?.post {
                // Posted after configureMap, so this runs after tasks already queued on the main
                // thread and puts the fragment's composites back as the map's marker and info
                // window listeners.
                map.setOnMarkerClickListener(fragment.markerClickListeners)
                map.setOnInfoWindowClickListener(fragment.infoWindowClickListeners)
            }
            // Runs before the posted reset, so a marker or info window listener that the callback
            // sets directly on the map is replaced by the composites.
            callback.onMapReady(map)
        }
    }

    // Cameras

    protected var cameraManager: CameraManager? = null
    /**
     * Set for every delivered map, even when the fragment was already detached. onDestroyView
     * clears the map's content but leaves this reference in place.
     */
    var map: GoogleMap? = null
        private set
    protected var headingVisualizer: LocationHeadingVisualizer? = null
    /**
     * The composites exist from construction, so listeners added before the map is ready are kept
     * and start receiving events once configureMap installs the composites.
     */
    private val cameraIdleListeners = CameraIdleListenerComposite()
    private val cameraMoveListeners = CameraMoveListenerComposite()
    private val mapClickListeners = MapClickListenerComposite()
    private val markerClickListeners = MarkerClickListenerComposite()
    private val infoWindowClickListeners = InfoWindowClickListenerComposite()

    /**
     * Empty here. configureMap adds the fragment itself as an idle listener, so a subclass can
     * override this to react each time the camera stops.
     */
    override fun onCameraIdleWithBounds(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {
    }

    /**
     * On override getMapAsync en delegation afin de pouvoir modifier la configuration de la MapView
     * une fois celle ci chargee
     *
     * @param callback OnMapReadyCallback
     */
    override fun getMapAsync(callback: OnMapReadyCallback) {
        val fragment = this
        // Every map requested from this fragment passes through handleMapReady first.
        super.getMapAsync { googleMap -> handleMapReady(fragment, callback, googleMap) }
    }

    /**
     * Overrides must call super. It returns early, doing nothing, while the fragment has no
     * context or no map.
     */
    @CallSuper
    protected open fun configureMap() {
        val context = context ?: return
        val map = map ?: return
        try {
            val mapPref = PreferenceManager.getDefaultSharedPreferences(context)
            val mapStyleKey = mapPref.getString(
                    "map_style",
                    "colofulsilverstyle"
            )
            // getIdentifier returns 0 for an unknown name, and loading resource 0 throws, so
            // control reaches the catch block and the bundled default style is applied instead.
            val mapStyleId = getResources().getIdentifier(
                    mapStyleKey, "raw", requireContext().packageName
            )

            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, mapStyleId))
        } catch (e: Exception) {
            map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(context, R.raw.colofulsilverstyle)
            )
        }
        map.getUiSettings().setMyLocationButtonEnabled(false)
        map.getUiSettings().setMapToolbarEnabled(false)
        map.getUiSettings().setRotateGesturesEnabled(false)
        map.getUiSettings().setTiltGesturesEnabled(false)
        map.getUiSettings().setCompassEnabled(false)
        map.setBuildingsEnabled(false)
        map.setIndoorEnabled(false)
        // Listeners.
        cameraIdleListeners.setMap(map)
        cameraMoveListeners.setMap(map)
        // The map holds a single listener of each kind, so these calls replace any listener set
        // directly on the map earlier.
        map.setOnMapClickListener(mapClickListeners)
        map.setOnMarkerClickListener(markerClickListeners)
        map.setOnInfoWindowClickListener(infoWindowClickListeners)
        addCameraIdleListener(this)
        // Position de la camera.
        val tmpCameraManager = cameraManager
        // The camera manager is created once per map and kept across later configureMap calls on
        // it, so its move listener is added only once; onDestroyView lets it go with its map.
        if (tmpCameraManager == null) {
            cameraManager = CameraManager(requireContext(), map)
            addCameraMoveListener(cameraManager!!)
        }
        // Affichage de la visee.
        initHeadingVisualizer(map)
    }

    // Display

    /**
     * Applique un padding sur la vue (cf GoogleMap.setPadding).
     *
     * @param left int
     * @param top int
     * @param right int
     * @param bottom int
     * @param keepCenter boolean
     */
    fun setPadding(
            left: Int = 0,
            top: Int = 0,
            right: Int = 0,
            bottom: Int = 0,
            keepCenter: Boolean = false
    ) {
        var center: LatLng? = null
        // The target is read before setPadding and the camera is then animated back to it. Without
        // a camera manager, or with keepCenter false, only the padding is applied.
        if (keepCenter) {
            center = map?.cameraPosition?.target
        }
        map?.setPadding(left, top, right, bottom)
        if (center != null && cameraManager != null) {
            val target: LatLng = center
            cameraManager!!.runWith { executor ->
                executor.animateToLocation(target)
            }
        }
    }

    // Location

    /**
     * Prend en compte la nouvelle localisation utilisateur.
     *
     * @param userLoc Location
     */
    @CallSuper
    open fun updateUserLocation(userLoc: Location) {
        // Each step is skipped while its object is missing. The camera manager exists only between
        // configureMap and onDestroyView.
        if (cameraManager != null) {
            cameraManager!!.setLastTarget(userLoc.toLatLng())
        }
        if (headingVisualizer != null) {
            headingVisualizer!!.setLocation(userLoc)
        }
    }

    /**
     * function receives the visible bounds and camera position only when the move finishes and
     * both are non-null. A cancelled move calls nothing, and without a camera manager only the
     * location update runs.
     */
    fun moveToLocationWithCallback(position: Location, function: (LatLngBounds, CameraPosition) -> Unit) {
        updateUserLocation(position)
        if (cameraManager != null) {
            cameraManager!!.moveToLocation(
                    false,
                    callback = object : GoogleMap.CancelableCallback {
                        override fun onFinish() {
                            val bounds = getVisibleBounds()
                            if (bounds != null) {
                                val pos: CameraPosition? = cameraManager?.cameraPosition
                                if (pos != null) {
                                    function(bounds, pos)
                                }
                            }
                        }

                        override fun onCancel() {}
                    }
            )
        }
    }

    /**
     * Does nothing until configureMap has created a camera manager, and again after onDestroyView.
     */
    fun moveToUserLocation() {
        if (cameraManager != null) {
            cameraManager!!.runWith { executor ->
                executor.moveToLocation()
            }
        }
    }

    // Lifecycle

    override fun onDestroyView() {
        if (map != null) {
            map!!.clear()
        }
        // A recreated view brings a new map, which configureMap gives a new camera manager.
        cameraManager?.let { cameraMoveListeners.removeListener(it) }
        cameraManager = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Heading sensor listening stops while paused and restarts in onResume. Both calls are
        // skipped if no visualizer has been created yet.
        if (headingVisualizer != null) {
            headingVisualizer!!.stopListening()
        }
    }

    override fun onResume() {
        super.onResume()
        if (headingVisualizer != null) {
            headingVisualizer!!.startListening()
        }
    }

    // Listeners
    /**
     * Ajoute un listener sur l'arret de la Camera
     *
     * @param listener IOnCameraIdleListener
     */
    fun addCameraIdleListener(listener: CameraIdleListenerComposite.IOnCameraIdleListener) {
        cameraIdleListeners.addListener(listener)
    }

    /**
     * configureMap registers the camera manager here, and onDestroyView removes it from the same
     * composite.
     */
    fun addCameraMoveListener(listener: CameraMoveListenerComposite.IOnCameraMoveListener) {
        cameraMoveListeners.addListener(listener)
    }

    fun addMapClickListener(listener: MapClickListenerComposite.IOnMapClickListener) {
        mapClickListeners.addListener(listener)
    }

    fun addMarkerClickListener(listener: MarkerClickListenerComposite.IOnMarkerClickListener) {
        markerClickListeners.addListener(listener)
    }

    fun addInfoWindowClickListener(listener: InfoWindowClickListenerComposite.IOnInfoWindowClickListener) {
        infoWindowClickListeners.addListener(listener)
    }

    /**
     * Each configureMap call replaces the visualizer, after the old one stops listening. Without a
     * sensor service, the existing visualizer, if any, is kept.
     */
    private fun initHeadingVisualizer(map: GoogleMap) {
        val sensorManager: SensorManager?
        sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        if (sensorManager != null) {
            headingVisualizer?.stopListening()
            headingVisualizer = LocationHeadingVisualizer(requireContext(), map, sensorManager)
        }
    }
}
