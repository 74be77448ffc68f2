/*
 * Displays gas stations on a map, lets the user select one, and draws an estimated driving route
 * to it. configureMap creates the two map managers once, registers camera, marker and info-window
 * listeners, and then starts observing the view model. Station lists become clustered map items. A
 * selected station hides the here marker and draws a locally computed route. A null selection
 * restores the idle map. When the camera comes to rest, the visible center can be fed back to the
 * view model as the search location. Info-window taps hand the station position to an external app
 * through a geo intent.
 */
package com.pelriria.android.app.ui.gasstation.search.map

import android.content.Intent
import android.net.Uri
import com.garrelor.android.common.ktx.runIfNull
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.ui.gasstation.search.NearByGasStationViewModel
import com.pelriria.android.app.ui.gasstation.search.NearByLocation
import com.pelriria.android.app.ui.gasstation.search.UIGasStation
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.map.TCMapFragment
import com.pelriria.android.map.geocode.data.model.DirectionsRoute
import com.pelriria.android.map.geocode.data.model.TravelMode
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.InfoWindowClickListenerComposite
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.location.ktx.lacksLocationPermission
import com.pelriria.android.map.util.GeoUtils
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Map-only fragment for ride -> gas station display.
 */
class GasStationMapFragment : TCMapFragment(),
    MapItemClusterManager.MapItemClickListener,
    InfoWindowClickListenerComposite.IOnInfoWindowClickListener,
    CameraMoveListenerComposite.IOnCameraMoveListener {

    /**
     * sharedViewModel scopes this view model to the host activity, so other fragments there see
     * the same stations, selection and nearby location.
     */
    private val viewModel: NearByGasStationViewModel by sharedViewModel()
    private val userLocationViewModel: UserLocationViewModel by sharedViewModel()
    private val geoService: GeoService by inject()

    /**
     * Both managers stay null until configureMap runs with a ready map, so every use goes through
     * a safe call and is skipped before then.
     */
    private var rideMapManager: RideToGasStationMapManager? = null
    private var mapItemManager: GasStationMapItemManager? = null

    override fun configureMap() {
        super.configureMap()
        // If the map is not ready, nothing is registered and no observers start.
        val map = map ?: return
        addCameraMoveListener(this)

        // The null checks stop a repeated configureMap from building a second manager and
        // registering a duplicate marker listener.
        if (rideMapManager == null) {
            rideMapManager = RideToGasStationMapManager(requireContext(), map)
                .also(::addMarkerClickListener)
        }

        if (mapItemManager == null) {
            mapItemManager = GasStationMapItemManager(requireContext(), map, this)
                .also(::addMarkerClickListener)
        }

        addInfoWindowClickListener(this)
        initObserver()
    }

    /**
     * Any camera move start, whatever its reason, cancels the view model's pending location job.
     */
    override fun onMoveStarted(reason: Int, cameraPosition: CameraPosition) {
        viewModel.cancelLocationJob()
    }

    override fun onMove(cameraPosition: CameraPosition) {}

    override fun onCameraIdleWithBounds(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {
        super.onCameraIdleWithBounds(visibleBounds, cameraPosition)
        // The center is only reported once a nearby location already exists, or when location
        // permission is missing. In that case the map center stands in for the user's position.
        if (viewModel.hasNearByLocation() || requireContext().lacksLocationPermission()) {
            viewModel.onLocationChanged(visibleBounds.center)
        }
    }

    override fun onCameraMoveCanceled() {}

    /**
     * Items that are not GasStationMapItem are ignored.
     */
    override fun onMapItemInfoWindowClick(item: MapItem) {
        (item as? GasStationMapItem)?.let {
            openMapsNavigation(
                it.gasStation.position,
                "Total, ${it.gasStation.name}",
            )
        }
    }

    override fun onMapItemClick(item: MapItem) {
        (item as? GasStationMapItem)?.let {
            viewModel.selectStationById(it.stationKey)
        }
    }

    /**
     * Only markers whose tag is a UIGasStation react; any other tag or a null marker does nothing.
     */
    override fun onInfoWindowClick(marker: Marker?) {
        (marker?.tag as? UIGasStation)?.let { station ->
            openMapsNavigation(
                station.position,
                "Total, ${station.name}",
            )
        }
    }

    private fun resetRouteState() {
        clearRoute()
    }

    /**
     * Explicit bounds take priority over the manager's stored route bounds. The result is widened
     * by 250 via GeoUtils.expandBounds, and if both sources are null, null is passed to
     * fitToBounds.
     */
    private fun moveCameraToRouteBounds(bounds: LatLngBounds?, deferWhileInteracting: Boolean = false) {
        val routeBounds = bounds ?: rideMapManager?.getRouteBounds()
        val expandedBounds = routeBounds?.let { GeoUtils.expandBounds(it, 250) }

        if (deferWhileInteracting) {
            cameraManager?.runWith {
                cameraManager?.fitToBounds(expandedBounds)
            }
        } else {
            cameraManager?.fitToBounds(expandedBounds)
        }
    }

    /**
     * The label is URI-encoded so names containing spaces or '&' stay inside the q parameter. If
     * no installed activity can handle the geo URI, the tap silently does nothing.
     */
    private fun openMapsNavigation(destination: LatLng, label: String) {
        val uriString = "geo:${destination.latitude},${destination.longitude}?q=${Uri.encode(label)}"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            requireActivity().startActivity(intent)
        }
    }

    private fun initObserver() {
        // Each observer receives nullable values, and each handler below decides what null means.
        observeLiveData(viewModel.stations, ::observeStations)
        observeLiveData(viewModel.selectedStation, ::observeSelectedStation)
        observeLiveData(viewModel.nearByLocation, ::handleNearByLocation)
    }

    private fun observeStations(stations: List<UIGasStation>?) {
        // A null list leaves the current markers untouched, while an empty list clears them
        // through updateMapItems.
        stations ?: return
        val items = stations.map(::GasStationMapItem)
        mapItemManager?.updateMapItems(items, null)
    }

    private fun observeSelectedStation(station: UIGasStation?) {
        // A null selection resets the map, so deselecting in the view model undoes everything
        // onStationSelected did.
        station?.let { onStationSelected(it) }.runIfNull { clearMapState() }
    }

    private fun handleNearByLocation(location: NearByLocation?) {
        location?.let { update ->
            when (update.reason) {
                // INIT only moves the camera, leaving the here marker where it is.
                NearByLocation.Reason.INIT -> {
                    cameraManager?.runWith {
                        it.animateToLocation(location = update.latLng, zoomLevel = 13f)
                    }
                }
                NearByLocation.Reason.PICKER -> {
                    rideMapManager?.replaceHereMarker(update.latLng)
                    cameraManager?.runWith {
                        it.animateToLocation(location = update.latLng, zoomLevel = 13f)
                    }
                }
                // GESTURE only moves the marker, without animating the camera, because the user
                // has just moved it.
                NearByLocation.Reason.GESTURE -> {
                    rideMapManager?.replaceHereMarker(update.latLng)
                }
            }
        }
    }

    /**
     * Shows the here marker again, drops the selection and all station items, and erases any drawn
     * route.
     */
    private fun clearMapState() {
        rideMapManager?.showHereMarker()
        rideMapManager?.clearSelection()
        mapItemManager?.clear(false)
        resetRouteState()
    }

    private fun onStationDrivingRouteDelivered(route: DirectionsRoute) {
        showRouteSummary(route.inSeconds, route.inMeters)
        // The camera is fitted to the route's endpoint box, not to the drawn path.
        moveCameraToRouteBounds(route.bounds)
    }

    private fun onStationSelected(station: UIGasStation) {
        // The batch is begun before selecting, and the selection runs inside
        // cameraManager.runWith.
        rideMapManager?.hideHereMarker()
        mapItemManager?.beginBatch()
        cameraManager?.runWith {
            rideMapManager?.select(GasStationMapItem(station))
        }

        // With a known user location the route callback later sets the summary and the camera.
        // Without one the summary is reset to zero and the camera animates to the station instead.
        userLocationViewModel.locationData.value?.let { userLocation ->
            val origin = LatLng(userLocation.latitude, userLocation.longitude)
            drawDrivingRoute(origin, station.position, ::onStationDrivingRouteDelivered)
        }.runIfNull {
            showRouteSummary()
            forceCamera {
                cameraManager?.animateToLocation(location = station.position)
            }
        }
    }

    private fun clearRoute() = rideMapManager?.clearRoute()

    private fun drawRoutePath(points: List<LatLng>) = rideMapManager?.drawPath(points)

    private fun drawRoute(origin: LatLng, destination: LatLng) =
        rideMapManager?.drawRoute(origin, destination)

    private fun showRouteSummary(inSeconds: Long = 0, inMeters: Long = 0) =
        rideMapManager?.setRouteSummary(inSeconds, inMeters)

    private fun forceCamera(block: () -> Unit) {
        cameraManager?.runWith { block() }
    }

    private fun drawDrivingRoute(
        origin: LatLng?,
        destination: LatLng?,
        onResult: ((result: DirectionsRoute) -> Unit)? = null,
    ) {
        // With a missing endpoint no route is drawn and onResult is never called.
        if (origin == null || destination == null) return
        computeRoute(TravelMode.DRIVING, origin, destination, onResult)
    }

    private fun computeRoute(
        mode: TravelMode,
        origin: LatLng,
        destination: LatLng,
        onResult: ((result: DirectionsRoute) -> Unit)?,
    ) {
        // Route is estimated locally: the value from SphericalUtil.computeDistanceBetween is scaled by a per-mode
        // factor, and no directions request is made.
        val straightDistance = SphericalUtil
            .computeDistanceBetween(origin, destination)
        val factor = when (mode) {
            // Driving adds 20% and every other mode adds 10% to the straight-line distance.
            TravelMode.DRIVING -> 1.2
            else -> 1.1
        } // additional meters necessary to go to destination NOT taking straight line
        val distance = straightDistance * factor
        val duration = when (mode) {
            TravelMode.DRIVING -> {
                // For example, a straight distance of 1000 m when driving gives 1200 m, and 1200 /
                // 5.8 gives about 206 s after truncation. Walking 1000 m gives 1100 m, and 1100 /
                // 1.30556 gives about 842 s. For any other mode the seconds equal the meters.
                distance / 5.8
            }
            TravelMode.WALKING -> {
                distance / 1.30556
            }
            else -> distance
        }

        // temp marker routes
        clearRoute()
        // The previous route is cleared first, so only one route is ever drawn.
        drawRoute(origin, destination)
        // marker routes
        val routeBounds = LatLngBounds.builder()
            .include(origin)
            .include(destination)
            .build()
        // The polyline holds only the two endpoints, and both values are truncated to whole units
        // by toLong.
        val route = DirectionsRoute(
            inMeters = distance.toLong(),
            inSeconds = duration.toLong(),
            polyline = listOf(origin, destination),
            bounds = routeBounds
        )
        // The callback runs synchronously, before computeRoute returns.
        onResult?.invoke(route)
    }
}
