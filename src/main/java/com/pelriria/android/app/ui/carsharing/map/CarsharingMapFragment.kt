/*
 * Shows the carsharing map: it creates one set of marker managers on the map, feeds them from
 * shared view models through LiveData observers, and changes camera, routes and info windows as a
 * ride moves through search, booking, parking, driving and ending. configureMap has to run first,
 * because it creates the managers and only then registers the observers and the radar; most later
 * calls reach the managers through safe calls and do nothing while they are null. The public ride
 * callbacks set RideMapItemManager.state. The status string from CarsharingViewModel picks the
 * branch taken in the position and location observers. Routes are never fetched: requestDirections
 * builds a straight two-point route with estimated distance and duration and passes it to
 * callbacks that update the ride info window and fit the camera.
 */
package com.pelriria.android.app.ui.carsharing.map

import android.location.Location
import android.text.format.DateUtils
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.garrelor.android.features.carsharing.data.CarsharingPrefs
import com.garrelor.android.features.carsharing.domain.model.EngineType
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.domain.model.mapper.mapLatLng
import com.garrelor.android.features.carsharing.domain.model.mapper.spotMapLatLng
import com.garrelor.android.features.carsharing.domain.model.parseEngineType
import com.garrelor.android.features.carsharing.domain.usecase.GetZonesUseCase
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.android.features.carsharing.ui.cities.BusinessZoneViewModel
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.android.features.carsharing.ui.map.marker.item.CityMapItem
import com.garrelor.android.features.carsharing.ui.map.marker.manager.CityMapItemManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.carsharing.AdvertisingInfoDialog
import com.pelriria.android.app.ui.carsharing.map.manager.AdvMapItemManager
import com.pelriria.android.app.ui.carsharing.map.manager.AdvertisingPoi
import com.pelriria.android.app.ui.carsharing.map.manager.BusinessAreaManager
import com.pelriria.android.app.ui.carsharing.map.manager.CarMapItemClusterManager
import com.pelriria.android.app.ui.carsharing.map.manager.CarMapItemManager
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.carsharing.map.model.ParkingMapItem
import com.pelriria.android.app.ui.carsharing.viewmodel.AdvertisingViewModel
import com.pelriria.android.core.common.isObjectId
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.DriverInfo
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.map.TCMapFragment
import com.pelriria.android.map.getVisibleBounds
import com.pelriria.android.map.custom.layer.MarkerLayout
import com.pelriria.android.map.geocode.data.model.DirectionsRoute
import com.pelriria.android.map.geocode.data.model.TravelMode
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.interaction.ZoomInteractor
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.util.GeoUtils
import com.pelriria.android.map.util.toLatLng
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import com.pelriria.android.map.versiondeux.test.MapItemClusterRenderer
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@Suppress("TooManyFunctions")
class CarsharingMapFragment : TCMapFragment(),
        MapItemClusterManager.MapItemClickListener,
        AdvMapItemManager.MapItemClickListener,
        RideMapItemManager.SelectionActionCallback,
        CityMapItemManager.CitySelectionListener,
        BusinessAreaManager.BusinessAreaDelegate {

    // map listeners
    private var clickListener: MapItemClusterManager.MapItemClickListener? = null
    /**
     * Created in initNearByRadar. It is disabled while a car is selected, enabled again on
     * deselection, and receives every user location passed through updateUserLocation.
     */
    private var nearByRadarVisualizer: NearByRadarVisualizer? = null

    // map managers
    private var rideMapItemManager: RideMapItemManager? = null
    private var carMapItemManager: CarMapItemManager? = null
    /**
     * A configureMap pass creates only one of carMapItemManager and carMapItemClusterManager,
     * chosen by the cluster preference. The car methods call both through safe calls, so the one
     * that was not created is skipped.
     */
    private var carMapItemClusterManager: CarMapItemClusterManager? = null
    /**
     * Holds the parking items split off the advertising POIs. It is hidden while a parking is
     * selected and shown again on deselection.
     */
    private var mapItemClusterManager: MapItemClusterManager? = null
    private var cityMapItemManager: CityMapItemManager? = null
    private var advMapItemManager: AdvMapItemManager? = null
    private var businessAreaManager: BusinessAreaManager? = null

    // ViewModels
    private val businessZoneViewModel: BusinessZoneViewModel by sharedViewModel()
    private val vehicleViewModel: VehicleViewModel by sharedViewModel()
    private val advertisingViewModel: AdvertisingViewModel by sharedViewModel()
    private val carsharingViewModel: CarsharingViewModel by sharedViewModel()
    private val cityViewModel: CityViewModel by sharedViewModel()
    private val userLocationViewModel: UserLocationViewModel by sharedViewModel()
    private val geoService: GeoService by inject()

    // Special cases
    private var forceZoomOutPending = false
    /**
     * A new Timer is built on each start, because a cancelled java.util.Timer cannot schedule
     * tasks again.
     */
    private var infoWindowTimer: Timer? = null

    /**
     * Opens an 8-second window. During it, a "started" ride sends the camera to the nearest city
     * at zoom 13 instead of following the user. The flag is reset from a GlobalScope coroutine, so
     * the reset is not tied to the fragment's lifecycle.
     */
    @DelicateCoroutinesApi
    private fun forceZoomOutToCity() {
        forceZoomOutPending = true
        GlobalScope.launch(Dispatchers.Default) {
            delay(8 * DateUtils.SECOND_IN_MILLIS)
            forceZoomOutPending = false
        }
    }

    /**
     * Called after a car is deselected, so the city markers match the current zoom again once the
     * ride selection is gone.
     */
    private fun refreshCityMarkersByZoom() {
        if (ZoomInteractor.isZoomedOut(cameraManager?.cameraPosition)) {
            showCityMarkers()
        } else {
            hideCityMarkers()
        }
    }

    /**
     * Null when the ride manager does not exist yet or nothing is selected in it.
     */
    val selectedCar: Car?
        get() = rideMapItemManager?.getSelectedCar()

// region Lifecycle

    override fun configureMap() {
        // The base map setup has to run before any managers or listeners are attached to the map.
        super.configureMap()
        // With no map, nothing below runs: no managers, no observers, no radar.
        map?.let { map ->
            map.setPadding(0, 36.dpToPxInt(), 0, 0)

            // The null checks let configureMap run again without replacing managers that already
            // hold markers and selection state.
            if (rideMapItemManager == null) {
                rideMapItemManager = RideMapItemManager(requireContext(), map)
                rideMapItemManager?.addSelectionCallback(this)
            }

            // Setup cars clustering if enabled
            if (CarsharingPrefs(requireContext()).getNowMapCsClusterEnabled()) {
                if (carMapItemClusterManager == null) {
                    carMapItemClusterManager =
                            CarMapItemClusterManager(requireContext(), map, this)
                }
            } else {
                if (carMapItemManager == null) {
                    carMapItemManager = CarMapItemManager(requireContext(), map, this)
                }
            }

            if (advMapItemManager == null) {
                advMapItemManager = AdvMapItemManager(requireContext(), map, this)
            }

            if (businessAreaManager == null) {
                // The business area manager also listens to map clicks, so taps on zones reach it.
                businessAreaManager = BusinessAreaManager(requireContext(), map, this).also {
                    addMapClickListener(it)
                }
            }

            if (mapItemClusterManager == null) {
                // The parking clusters are drawn with the parking marker background instead of the
                // renderer's default.
                mapItemClusterManager =
                        MapItemClusterManager(requireContext(), map, this).apply {
                            setRenderer(
                                    MapItemClusterRenderer(
                                            requireContext(),
                                            map,
                                            this,
                                            backgroundId = R.drawable.marker_parking
                                    )
                            )
                        }
            }

            if (cityMapItemManager == null) {
                cityMapItemManager = CityMapItemManager(requireContext(), map, this)
            }

            // Only the managers that take part in clustering or viewport loading get camera-idle
            // callbacks. Every manager gets marker clicks, so a tapped marker reaches whichever
            // manager owns it.
            carMapItemClusterManager?.also {
                addCameraIdleListener(it)
                addMarkerClickListener(it)
            }
            carMapItemManager?.also { addMarkerClickListener(it) }
            mapItemClusterManager?.also {
                addCameraIdleListener(it)
                addMarkerClickListener(it)
            }
            cityMapItemManager?.also { addMarkerClickListener(it) }
            rideMapItemManager?.also { addMarkerClickListener(it) }
            advMapItemManager?.also {
                addMarkerClickListener(it)
                addCameraIdleListener(it)
                addCameraMoveListener(it)
                addMapClickListener(it)
            }

            // Observers are registered after all managers exist. Values they deliver would
            // otherwise hit null managers and be dropped by the safe calls.
            initObservers()
            // The radar is built last and registers its own camera-move listener.
            initNearByRadar(map)
        }
    }

// endregion

    @DelicateCoroutinesApi
    fun onInCarStarted() {
        // Order for entering the car: drop the free-car markers, switch the ride state, clear any
        // walking route, hide the car info window, then push the user's position as the ride
        // position, because the user is now in the car.
        clearCarMarkers()
        rideMapItemManager?.state = RideMapItemManager.RideState.IN_CAR
        resetRideRoute()
        rideMapItemManager?.hideCarInfoWindow()
        userLocationViewModel.locationData.value?.also { updateRideUserLocation(it) }
        // Polls the position every 45 s while driving. The forced zoom-out then keeps the camera
        // on the city for the first 8 s of the ride.
        startInfoWindowUpdateTimer()
        forceZoomOutToCity()
    }

    //region Car Markers
    fun updateCarMapItems(items: List<CarsharingMapItem>, function: () -> Unit) {
        // Both managers receive the same list, and the completion callback runs from whichever of
        // them exists.
        carMapItemClusterManager?.updateMapItems(items) { function() }
        carMapItemManager?.updateMapItems(items) { function() }
    }

    fun hideRideMarkers() = rideMapItemManager?.hideCarInfoWindow()

    fun clearCarMarkers() {
        // Batch mode on the plain manager and pause on the cluster manager both stop drawing free
        // cars without destroying the managers.
        carMapItemManager?.beginBatch()
        carMapItemClusterManager?.pause()
    }
    // endregion

    // region Advertising Markers

    fun clearAdvertisingMarkers() {
        advMapItemManager?.beginBatch()
    }

    fun hideAdvertisingMarkers() {
        // Clears with false, the same flag onCarDeselected uses for the car manager, while
        // onCarSelected passes true.
        advMapItemManager?.clear(false)
    }

    fun setAdvertisingMarkerLayout(layout: MarkerLayout?) {
        advMapItemManager?.markerLayout = layout
    }
    // endregion

    // region Business zone

    fun hideBusinessZones() {
        businessAreaManager?.hideRewardMarkers()
    }

    fun clearBusinessZones() {
        businessAreaManager?.clearZones()
    }

    fun moveCameraToBusinessZone(carPos: LatLng) {
        // Does nothing when the business area manager has no zone for the car's position.
        // Otherwise it animates to the zone bounds, widened by 1000 through GeoUtils.expandBounds.
        businessAreaManager?.getZoneBounds(carPos)?.let { zoneBounds ->
            cameraManager?.runWith {
                cameraManager?.moveToBounds(GeoUtils.expandBounds(zoneBounds, 1000), 0, animate = true)
            }
        }
    }

    // endregion

    // region Public methods

    fun onRideEnded(it: Carsharing) {
        // Moves the camera right away for the final status: "ended" or "cancelled" go to the
        // location and "paused" or "paid" fit the route.
        rideMapItemManager?.state = RideMapItemManager.RideState.END
        moveCameraForRideState(it.statusCompat, withDelay = false)
    }

    override fun onCarSelected(item: Car) {
        map?.also {
            // Rotation and compass are only enabled while a car is selected. onCarDeselected turns
            // them off and points the bearing back to north.
            it.uiSettings.isRotateGesturesEnabled = true
            it.uiSettings.isCompassEnabled = true
        }
        nearByRadarVisualizer?.disable()
        // The cluster manager is resumed and rendered, but the selected car is hidden from it, so
        // only the ride manager draws that car.
        carMapItemClusterManager?.apply {
            resume(true)
            setClusteringEnabled(true)
            setRenderingEnabled(true)
            hideItem(CarsharingMapItem(item))
        }
        carMapItemManager?.apply {
            clear(true)
            hideMarker(CarsharingMapItem(item))
        }

        // The route is drawn on the map only when a carsharing is active. Otherwise only the
        // duration and distance reach the info window. Beyond 30 km of straight-line distance
        // nothing is requested and the callback never runs.
        userLocationViewModel.locationData.value?.also {
            requestWalkingRoute(
                LatLng(it.latitude, it.longitude),
                item.spotMapLatLng,
                { r -> updateRideRoute(null, r.inSeconds, r.inMeters) },
                !carsharingViewModel.isNotActive()
            )
        }.runIfNull {
            // The runIfNull block receives the null produced when there is no user location. It
            // shows a zero route and moves the camera straight to the car's spot.
            updateRideRoute(null, 0, 0)
            forceCamera { moveCameraToLocation(position = item.spotMapLatLng) }
        }
    }

    override fun onCarDeselected(item: Car) {
        map?.also {
            it.uiSettings.isRotateGesturesEnabled = false
            it.uiSettings.isCompassEnabled = false
            // Keeps target, zoom and tilt, and sets the bearing to 0, undoing any rotation made
            // while the car was selected.
            resetCameraTilt(it)
        }
        nearByRadarVisualizer?.enable()
        carMapItemManager?.clear(false)
        // Clustering stays on but rendering is turned off, so free cars are no longer drawn after
        // deselection.
        carMapItemClusterManager?.apply {
            setClusteringEnabled(true)
            setRenderingEnabled(false)
            resume(false)
        }
        refreshCityMarkersByZoom()
        resetRideRoute()
    }

    fun onSearchStarted() {
        // Stops the polling timer and clears the business zones, because no ride is bound to the
        // map in search mode.
        rideMapItemManager?.state = RideMapItemManager.RideState.SEARCH
        stopInfoWindowUpdateTimer()
        businessZoneViewModel.clear()
    }

    fun onRideBooked(it: Carsharing) {
        clearCarMarkers()
        rideMapItemManager?.state = RideMapItemManager.RideState.BOOKED
        // The booked ride's position becomes the ride position. The position observer then moves
        // the car marker and runs the status branch.
        it.positionCompat.mapLatLng?.also { position ->
            carsharingViewModel.updatePosition(position)
        }
    }

    fun onRideParked(it: Carsharing) {
        clearCarMarkers()
        rideMapItemManager?.state = RideMapItemManager.RideState.PARKED
        // The car takes the spot of the ride's starting point before the ride manager redraws it,
        // so the parked marker uses that spot.
        it.car?.also { car ->
            car.spot = it.from?.spot
            rideMapItemManager?.updateCar(car)
        }
        rideMapItemManager?.hideCarInfoWindow()
        // Fetches the position once right away. The timer started next fetches it again
        // immediately and then every 45 s.
        carsharingViewModel.fetchPosition()
        startInfoWindowUpdateTimer()
    }

    fun onRideFinished(it: Carsharing) {
        rideMapItemManager?.state = RideMapItemManager.RideState.END
        moveCameraForRideState(it.statusCompat, false)
    }

    fun onCarsharingSelected(item: Carsharing) {
        // Loads the zones for the selected carsharing. The car's spot, when known, becomes the
        // ride position.
        businessZoneViewModel.getBusinessZone(item)
        item.car?.spotMapLatLng?.also {
            carsharingViewModel.updatePosition(it)
        }
    }

    override fun updateUserLocation(userLoc: Location) {
        super.updateUserLocation(userLoc)
        // The radar follows every location update, in addition to the base class handling.
        nearByRadarVisualizer?.setLocation(userLoc)
    }

    fun moveCameraToUserCity(done: ((LatLngBounds, CameraPosition) -> Unit)? = null): Boolean {
        // Returns false without moving the camera when the user location or the nearest city is
        // unknown.
        val userPosition = userLocationViewModel.locationData.value?.toLatLng() ?: return false
        val city = cityViewModel.findNearestCity(userPosition) ?: return false
        return moveCameraToBounds(
                LatLng(city.address?.latitude!!, city.address?.longitude!!),
                userPosition,
                done
        )
    }

    fun moveCameraToBounds(
            pos1: LatLng,
            pos2: LatLng,
            done: ((LatLngBounds, CameraPosition) -> Unit)?
    ): Boolean {
        val builder = LatLngBounds.Builder()
        builder.include(pos1)
        builder.include(pos2)
        val manager = cameraManager ?: return false
        // The camera fits both positions without animating. On finish, done receives the visible
        // bounds and the camera position, but only when visible bounds can be read. A cancelled
        // move calls nothing.
        manager.fitPositions(
                false,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        getVisibleBounds()?.let { bounds -> done?.invoke(bounds, manager.cameraPosition) }
                    }

                    override fun onCancel() {}
                },
                pos1,
                pos2
        )
        // True means a camera move was started, not that it finished.
        return true
    }

    fun setClickListener(mapItemClickListener: MapItemClusterManager.MapItemClickListener) {
        clickListener = mapItemClickListener
    }

    fun setRideMapSelectionEnabled(enabled: Boolean) {
        rideMapItemManager?.infoWindowsEnabled = enabled
    }

    fun moveCameraForRideState(state: String?, withDelay: Boolean = false) {
        // The camera is left alone while the business area animates, so a ride update cannot
        // interrupt that animation.
        if (businessAreaManager?.isAnimating() != true) {
            when (state) {
                "started" -> if (forceZoomOutPending) {
                    zoomOutCameraToCity()
                } else {
                    moveCameraToLocation(withDelay = withDelay)
                }
                "paused",
                "paid" -> moveCameraToRouteBounds(null, withDelay = withDelay)
                "ended",
                "cancelled" -> moveCameraToLocation(withDelay = withDelay)
                else -> refocusCamera(withDelay = withDelay)
            }
        }
    }

    //region Parking
    fun forceCamera(function: () -> Unit) {
        // Runs the given camera work inside cameraManager.runWith. Nothing runs when there is no
        // camera manager.
        cameraManager?.runWith {
            function.invoke()
        }
    }

    fun selectVehicleByPlate(plateNumber: String) {
        vehicleViewModel.removeVehicle(plateNumber)
    }
    // endregion

    private fun isUserInCityArea(): Boolean {
        val userPosition = userLocationViewModel.locationData.value?.toLatLng() ?: return false
        return cityViewModel.isInCityArea(userPosition)
    }

    /**
     * Centres on the city nearest the coordinates carried in the activity's extras.
     * Bundle.getDouble returns 0.0 for a missing key. If no city is found, the camera stays where
     * it is.
     */
    private fun moveCameraToIntentCity() {
        // Retrieve the data from the caller
        activity?.intent?.extras?.also { bundle ->
            cityViewModel.findNearestCity(
                    LatLng(
                            bundle.getDouble(
                                    MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT_LATITUDE
                            ),
                            bundle.getDouble(
                                    MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT_LONGITUDE
                            )
                    )
            )?.also { city ->
                city.address!!.let { address ->
                    moveCameraToLocation(
                            position = LatLng(address.latitude!!, address.longitude!!)
                    )
                }
            }
        }
    }

    private fun zoomOutCameraToCity() {
        // Needs both a user location and a nearest city with coordinates, otherwise nothing moves.
        // The zoom of 13 is the same as moveCameraToLocation's default.
        userLocationViewModel.locationData.value?.toLatLng()?.also { currentLoc ->
            cityViewModel.findNearestCity(currentLoc)?.also { city ->
                cameraManager?.runWith { manager ->
                    val latitude = city.address?.latitude
                    val longitude = city.address?.longitude
                    if (latitude != null && longitude != null) {
                        manager.animateToLocation(LatLng(latitude, longitude), 13f)
                    }
                }
            }
        }
    }

    /**
     * Without a position, only a zoom reaches moveToLocation and the camera manager picks the
     * target. With a position, the camera animates there. withDelay only wraps either call in
     * runWith.
     */
    fun moveCameraToLocation(
            withDelay: Boolean = false,
            zoom: Float = 13f,
            position: LatLng? = null
    ) {
        if (position == null) {
            if (withDelay) {
                cameraManager?.runWith {
                    cameraManager?.moveToLocation(zoomLevel = zoom)
                }
            } else {
                cameraManager?.moveToLocation(zoomLevel = zoom)
            }
        } else {
            if (withDelay) {
                cameraManager?.runWith {
                    cameraManager?.animateToLocation(position, zoomLevel = zoom)
                }
            } else {
                cameraManager?.animateToLocation(position, zoomLevel = zoom)
            }
        }
    }

    /**
     * Reapplies the camera manager's last camera action. It is used for ride states that have no
     * branch of their own.
     */
    private fun refocusCamera(withDelay: Boolean) {
        if (withDelay) {
            cameraManager?.runWith {
                cameraManager?.reapplyLast()
            }
        } else {
            cameraManager?.reapplyLast()
        }
    }

    // Keeps target, zoom and tilt, resets the bearing to north
    private fun resetCameraTilt(map: GoogleMap) {
        val position = map.cameraPosition
        map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                        CameraPosition(position.target, position.zoom, position.tilt, 0f)
                )
        )
    }

    /**
     * Six sources feed the map: active cities, filtered cars, advertising POIs, user location,
     * business zones and the ride position.
     */
    private fun initObservers() {
        observeLiveData(cityViewModel.getActiveCities(), ::observeCities)
        observeLiveData(vehicleViewModel.filteredCars, ::observeCars)
        observeLiveData(advertisingViewModel.POIs, ::observeAdvertising)
        observeLiveData(userLocationViewModel.locationData, ::observeUserLocation)
        observeLiveData(businessZoneViewModel.zones, ::observeBusinessZones)
        observeLiveData(carsharingViewModel.positionData, ::observeCarsharingPosition)
    }

    /**
     * A null list changes nothing, so markers that are already shown stay. POIs of type "parking"
     * become Parking items for the parking cluster manager, and every other POI becomes an
     * advertising marker.
     */
    private fun observeAdvertising(pois: List<AdvertisingPoi>?) {
        if (pois != null) {
            advMapItemManager?.updateMapItems(
                    pois.filter { it.type != "parking" }.map { AdvertisingMapItem(it) }
            )
            updateParkingMapItems(
                    pois.filter { it.type == "parking" }.map { poi ->
                        ParkingMapItem(
                                Parking(
                                        poi.id,
                                        poi.name,
                                        poi.address,
                                        poi.position.latitude,
                                        poi.position.longitude
                                )
                        )
                    }
            )
        }
    }

    /**
     * A null display removes every zone, so clearing the view model's zones also clears the map.
     */
    private fun observeBusinessZones(display: GetZonesUseCase.ZonesDisplay?) {
        display?.let { businessAreaManager?.setZones(it) }.runIfNull {
            businessAreaManager?.clearZones()
        }
    }

    /**
     * A null emission is skipped. The validation check queries the database once per emission, not
     * once per car.
     */
    private fun observeCars(cars: List<Car>?) {
        if (cars == null) return
        val driverValidated = hasValidatedDriver()
        val items = cars.map { car ->
            val item = CarsharingMapItem(car)
            // Battery level is removed from the marker of non electric cars unless the driver is validated
            if (car.fuel?.parseEngineType() != EngineType.ELECTRIC && !driverValidated) {
                // Changes the car's own marker slug before display. The regex drops "+battery:"
                // and the single character after it, so "suv+battery:7+x" becomes "suv+x".
                car.mapMarker?.slug = removeBatteryTag(car.mapMarker?.slug)
            }
            item
        }
        // The follow-up work runs only after the managers have taken the new items, and only when
        // no carsharing is active.
        updateCarMapItems(items) {
            if (isCarsharingNotActive()) {
                updateRideCarItems(items)
                // The plain nearest-car extra wins over the in-rent extra. The in-rent extra is
                // only looked at when the plain one is missing.
                if (activity?.intent?.hasExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING) == true) {
                    if (cars.isNotEmpty() &&
                            activity?.intent?.hasExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING) == true
                    ) {
                        // With no user location, selectNearestCar returns null and no car is
                        // selected. The extra is removed anyway on the next line, so the automatic
                        // selection is tried at most once.
                        selectNearestCar(cars)?.also { car ->
                            selectCarMapItem(CarsharingMapItem(car))
                            activity?.intent?.removeExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING)
                        }
                        requireActivity().intent?.removeExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING)
                    }
                } else if (activity?.intent?.hasExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT) == true &&
                        cars.isNotEmpty()
                ) {
                    // Same handling for the in-rent extra: the nearest car is selected if possible
                    // and the extra is removed either way. observeCities keeps re-centring on the
                    // intent city until this removal happens.
                    if (activity?.intent?.hasExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT) == true) {
                        selectNearestCar(cars)?.also { car ->
                            selectCarMapItem(CarsharingMapItem(car))
                            activity?.intent?.removeExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT)
                        }
                        requireActivity().intent?.removeExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT)
                    }
                }
            }
        }
    }

    /**
     * Each non-null ride position first moves the car marker, then the ride status decides what
     * else to update. Unknown statuses only move the marker.
     */
    private fun observeCarsharingPosition(position: LatLng?) {
        if (position != null) {
            updateRideDestination(position)
            val userPosition = userLocationViewModel.locationData.value?.toLatLng()
            when (carsharingViewModel.getCarsharingStatus()) {
                "started" -> {
                    // No status is passed here, so updateOnGoingInfoWindow takes its else branch:
                    // a zero route plus the seconds since the ride started. Example: a start
                    // 90,000 ms ago gives 90. A missing start time gives 0.
                    updateOnGoingInfoWindow(
                            userPosition,
                            position,
                            duration = TimeUnit.MILLISECONDS.toSeconds(
                                    Date().time - (carsharingViewModel.carsharingData.value!!.rideStartedAt?.time
                                            ?: Date().time)
                            ).toInt()
                    )
                    // While driving, the reward label of the zone under the car is published for
                    // display, and it can be null.
                    carsharingViewModel.zoneNameData.value = businessAreaManager?.findRewardLabel(position)
                }
                "paused" -> {
                    val duration = TimeUnit.MILLISECONDS.toSeconds(
                            Date().time - (carsharingViewModel.carsharingData.value!!.rideStartedAt?.time
                                    ?: Date().time)
                    )
                    // Passing "paused" makes updateOnGoingInfoWindow ask for a walking route from
                    // the user back to the car.
                    updateOnGoingInfoWindow(userPosition, position, carsharingViewModel.getCarsharingStatus(), duration.toInt())
                }
                "init" -> requestWalkingRoute(userPosition, position, ::showWalkingRoute, false)
                "paid" -> requestWalkingRoute(userPosition, position, ::showRideEtaRoute)
                else -> {}
            }
        }
    }

    /**
     * Sets every active city as a marker. While the in-rent extra is present, each emission
     * re-centres on the city named in the intent.
     */
    private fun observeCities(cities: List<City>?) {
        if (cities != null) {
            cityMapItemManager?.setItems(cities.map { CityMapItem(it) })
            if (activity?.intent?.hasExtra(MainActivity.EXTRA_SELECTION_NEAREST_CARSHARING_IN_RENT) == true) {
                moveCameraToIntentCity()
            }
        }
    }

    /**
     * A null location hides the heading visualizer. Every other update first goes through
     * updateUserLocation, which also moves the radar.
     */
    private fun observeUserLocation(location: Location?) {
        location?.also { userLocation ->
            updateUserLocation(userLocation)
            val carPosition = carsharingViewModel.positionData.value
            when (carsharingViewModel.getCarsharingStatus()) {
                "started" -> {
                    // While driving, the user's location is also the car's, so the camera follows
                    // it and it becomes the ride position.
                    moveCameraForRideState("started")
                    updateRideUserLocation(userLocation)
                }
                "paused" -> {
                    val duration = TimeUnit.MILLISECONDS.toSeconds(
                            Date().time - (carsharingViewModel.carsharingData.value!!.rideStartedAt?.time
                                    ?: Date().time)
                    )
                    // While paused, the car position comes from the view model and may be null. In
                    // that case the walking-route request does nothing.
                    updateOnGoingInfoWindow(
                            userLocation.toLatLng(),
                            carPosition,
                            carsharingViewModel.getCarsharingStatus(),
                            duration.toInt()
                    )
                }
                "init" -> requestWalkingRoute(userLocation.toLatLng(), carPosition, ::showWalkingRoute, false)
                "paid" -> requestWalkingRoute(userLocation.toLatLng(), carPosition, ::showRideEtaRoute)
                // A null status means no carsharing. The walking route then goes to the car
                // currently selected on the map, if there is one.
                null -> updatePedestrianRouteToVehicle(userLocation)
                else -> {}
            }
        }.runIfNull {
            headingVisualizer?.hide()
        }
    }

    /**
     * Cancelling first keeps at most one timer from this field running. The non-daemon timer
     * fetches right away and then every 45,000 ms until stopInfoWindowUpdateTimer or onStop
     * cancels it.
     */
    private fun startInfoWindowUpdateTimer() {
        infoWindowTimer?.cancel()
        val updatePeriod = TimeUnit.SECONDS.toMillis(45)
        infoWindowTimer = Timer("InfoWindow Update Timer", false).apply {
            scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    // The fetch is started from the timer thread on Dispatchers.Default.
                    GlobalScope.launch(Dispatchers.Default) {
                        carsharingViewModel.fetchPosition()
                    }
                }
            }, 0L, updatePeriod)
        }
    }

    private fun stopInfoWindowUpdateTimer() {
        infoWindowTimer?.cancel()
    }

    /**
     * Only "paused" with a known location asks for a walking route. Its callback writes the route
     * time and distance plus the elapsed seconds and fits the camera. Every other case writes a
     * zero route with the elapsed seconds as the fourth argument.
     */
    private fun updateOnGoingInfoWindow(
            location: LatLng?,
            destination: LatLng?,
            status: String? = null,
            duration: Int
    ) {
        when (status) {
            "paused" -> {
                location?.also {
                    requestWalkingRoute(location, destination, { route ->
                        updateRideRoute(location, route.inSeconds, route.inMeters, duration)
                        moveCameraToRouteBounds(route.bounds)
                    })
                }.runIfNull {
                    updateRideRoute(location, 0, 0, duration)
                }
            }
            else -> {
                updateRideRoute(location, 0, 0, duration)
            }
        }
    }

    private fun initNearByRadar(map: GoogleMap) {
        val json = Firebase.remoteConfig.getString("csRadarNearByRadiusAndMinutes")
        // Any parse exception gives null data. Null data or null fields fall back to a 450 m
        // radius and 5 minutes.
        val data: NearByRadarData? = try {
            makeGson().fromJson(json, NearByRadarData::class.java)
        } catch (e: Exception) {
            null
        }

        // The visualizer is registered as a camera-move listener so it reacts to camera movement.
        nearByRadarVisualizer = NearByRadarVisualizer(
                requireContext(),
                map,
                (data?.radiusInMeters ?: 450).toDouble(),
                data?.minutes ?: 5
        ).also { addCameraMoveListener(it) }
    }

    /**
     * Reads DriverInfo rows sorted by remote id in descending order and keeps those whose remote
     * id passes isObjectId. Only the first one left is checked for the "validated" status. With no
     * rows, the driver counts as not validated.
     */
    private fun hasValidatedDriver(): Boolean {
        val identities =
                Orm.get().selectFromDriverInfo().orderByMRemoteIdDesc().toList()
                        .filter { driverInfo ->
                            driverInfo.remoteId.isObjectId
                        }
        return if (identities.isNotEmpty()) {
            "validated" == (Model.load(identities[0]) as DriverInfo).toDataModel().status
        } else {
            false
        }
    }

    private fun updatePedestrianRouteToVehicle(location: Location?) {
        location ?: return
        val userPosition = location.toLatLng()
        // Nothing is requested without a selected car. The route is drawn only when a carsharing
        // is active.
        val carPosition = rideMapItemManager?.getSelectedCarPosition() ?: return
        requestWalkingRoute(
            userPosition,
            carPosition,
            ::showWalkingRoute,
            !carsharingViewModel.isNotActive()
        )
    }

    private fun isCarsharingNotActive(): Boolean = carsharingViewModel.isNotActive()

    private fun removeBatteryTag(slug: String?): String? =
            slug?.let { Regex("\\+battery:.").replace(it, "") }

    /**
     * Car and parking selections go through runWith. An advertising tap clears an inactive
     * carsharing, or turns off ride info windows during an active one. Every click is then
     * forwarded to the external listener, whatever its type.
     */
    override fun onMapItemClick(item: MapItem) {
        if (item is CarsharingMapItem) {
            cameraManager?.runWith { selectCarMapItem(item) }
        } else if (item is ParkingMapItem) {
            cameraManager?.runWith { rideMapItemManager?.onParkingSelected(item) }
        } else if (item is AdvertisingMapItem) {
            if (carsharingViewModel.isNotActive()) {
                carsharingViewModel.clearCarsharing()
            } else {
                setRideMapSelectionEnabled(false)
            }
        }
        clickListener?.onMapItemClick(item)
    }

    override fun onMapItemInfoWindowClick(item: MapItem) {
        clickListener?.onMapItemInfoWindowClick(item)
    }

    override fun onMapItemInfoWindowLongClick(item: AdvertisingMapItem) {
        AdvertisingInfoDialog.show(childFragmentManager, item, this)
    }

    /**
     * Polling starts again on return only in the two states that use it, parked and in car. onStop
     * cancels it in every state.
     */
    override fun onStart() {
        super.onStart()
        if (rideMapItemManager?.state == RideMapItemManager.RideState.PARKED ||
                rideMapItemManager?.state == RideMapItemManager.RideState.IN_CAR
        ) {
            startInfoWindowUpdateTimer()
        }
    }

    override fun onStop() {
        super.onStop()
        stopInfoWindowUpdateTimer()
    }

    /**
     * Cities without address coordinates are ignored. Others animate to zoom 13.
     */
    override fun onCitySelected(city: City) {
        cameraManager?.runWith { manager ->
            val latitude = city.address?.latitude
            val longitude = city.address?.longitude
            if (latitude != null && longitude != null) {
                manager.animateToLocation(LatLng(latitude, longitude), 13f)
            }
        }
    }

    /**
     * Hides the parking clusters so that only the selected parking stays visible.
     */
    override fun onParkingSelected(item: Parking) {
        mapItemClusterManager?.hideItems()

        val destination = LatLng(item.lat, item.lon)
        userLocationViewModel.locationData.value?.also {
            val origin: LatLng = LatLng(it.latitude, it.longitude)
            // The driving route and ETA are only estimated during an active ride. With a location
            // but no active ride, the parking selection causes nothing more here.
            if (carsharingViewModel.isRideActive()) {
                requestDrivingRoute(
                        origin,
                        destination,
                        ::showRideEtaRoute
                )
            }
        }.runIfNull {
            // Without a user location, the ETA is set to 0 and the camera goes to the parking.
            updateRideEta(0)
            forceCamera { moveCameraToLocation(position = destination) }
        }
    }

    /**
     * The parking clusters are shown again, with false passed to showItems.
     */
    override fun onParkingDeselected(item: Parking) {
        mapItemClusterManager?.showItems(false)
    }

    /**
     * The tooltip is shown when the ride is open or active.
     */
    override fun shouldShowTooltip(): Boolean =
            carsharingViewModel.isRideOpen() || carsharingViewModel.isRideActive()

    override fun onTooltipHidden() {
        moveToUserLocation()
    }

    /**
     * Runs after each camera stop. It asks again for the business zones of the current carsharing,
     * so zones follow the viewport during a ride.
     */
    override fun onCameraIdleWithBounds(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {
        carsharingViewModel.carsharingData.value?.also {
            businessZoneViewModel.getBusinessZone(it)
        }
    }

// region ----------------------------- UI Update Methods ----------------------------------------

    fun setSelectionActionCallback(callback: RideMapItemManager.SelectionActionCallback) {
        rideMapItemManager?.addSelectionCallback(callback)
    }

    private fun updateRideEta(duration: Long) = rideMapItemManager?.showCarDuration(duration)


    /**
     * Defaults give a zero route. markerPos defaults to -1 when no fourth value is given.
     */
    fun updateRideRoute(
            orgPoint: LatLng?,
            duration: Long = 0,
            distance: Long = 0,
            markerPos: Int = -1
    ) = rideMapItemManager?.showRoute(orgPoint, duration, distance, markerPos)

    fun updateRideDestination(toLatLng: LatLng) = rideMapItemManager?.moveCarMarker(toLatLng)

    fun updateRideCarItems(items: List<CarsharingMapItem>) = rideMapItemManager?.updateCarItems(items)

    fun updateParkingMapItems(items: List<ParkingMapItem>) = mapItemClusterManager?.updateMapItems(items)

    fun clearRideRoutes() = rideMapItemManager?.clearSelection()

    fun showRideInfoWindow() = rideMapItemManager?.showCarInfoWindowIfEnabled()

    fun restoreRideMarkers() = rideMapItemManager?.restoreMarkers()

    fun showRouteBetween(from: LatLng, to: LatLng) =
            rideMapItemManager?.drawRoute(from, to)

    fun clearRideRoute() = rideMapItemManager?.clearRoute()

    fun resetRideRoute() {
        clearRideRoute()
    }

    fun hasActiveRide() = rideMapItemManager?.hasCarSelection()

    fun showCityMarkers() = cityMapItemManager?.show()

    fun hideCityMarkers() = cityMapItemManager?.hide()

    fun showRideMarkers() {
        rideMapItemManager?.deselectParking()
    }
    
    fun drawRidePath(path: List<LatLng>) = rideMapItemManager?.drawRoutePoints(path)

    fun selectCarMapItem(item: CarsharingMapItem) = rideMapItemManager?.selectCarItem(item)

    /**
     * Returns null without a location or list, and also for an empty list, because the fold keeps
     * its null start. A smaller distance is required to win, so equal distances keep the earlier
     * car. Example: 300 m, 120 m, 120 m picks the second car.
     */
    private fun selectNearestCar(carList: List<Car>?): Car? {
        val location = userLocationViewModel.locationData.value
        if (location != null && carList != null) {
            return carList.fold(null as Car? to Double.MAX_VALUE) { acc, it ->
                val distance: Double =
                        SphericalUtil.computeDistanceBetween(
                                location.toLatLng(),
                                it.spotMapLatLng
                        )
                if (distance < acc.second) {
                    it to distance
                } else {
                    acc
                }
            }.first
        }
        return null
    }

    fun setMaxZoom(zoom: Float) = map?.setMaxZoomPreference(zoom)

// endregion

    // region Walking Route
    fun requestWalkingRoute(
            from: LatLng?,
            to: LatLng?,
            callback: ((DirectionsRoute) -> Unit)? = null,
            showOnMap: Boolean = true
    ) {
        // Both ends must be known and at most 30,000 m apart in a straight line. Otherwise the
        // request is dropped and the callback is not called.
        if (from != null && to != null && SphericalUtil.computeDistanceBetween(from, to) <= 30_000.0) {
            requestDirections(TravelMode.WALKING, from, to, callback, showOnMap)
        }
    }

    /**
     * Used for pre-ride walking routes: the info window gets time and distance, and the camera
     * fits the route.
     */
    private fun showWalkingRoute(route: DirectionsRoute) {
        updateRideRoute(null, route.inSeconds, route.inMeters)
        moveCameraToRouteBounds(route.bounds)
    }

    // endregion

    // region Route

    fun requestDrivingRoute(
            from: LatLng?,
            to: LatLng?,
            callback: ((DirectionsRoute) -> Unit)? = null
    ) {
        (from ?: return).also { origin ->
            (to ?: return).also { destination ->
                requestDirections(TravelMode.DRIVING, origin, destination, callback)
            }
        }
    }

    /**
     * Used for driving and after-payment routes: only the ETA is updated, and then the camera fits
     * the route.
     */
    private fun showRideEtaRoute(route: DirectionsRoute) {
        updateRideEta(route.inSeconds)
        moveCameraToRouteBounds(route.bounds)
    }

    private fun updateRideUserLocation(location: Location) {
        carsharingViewModel.updatePosition(location.toLatLng())
    }

    /**
     * Without explicit bounds, the ride manager's current route bounds are used. Bounds are
     * widened by 250 through GeoUtils.expandBounds before fitting.
     */
    private fun moveCameraToRouteBounds(
            routeBounds: LatLngBounds?,
            withDelay: Boolean = false
    ) {
        // If animating business zone, we don't wan't to change the zoom
        if (businessAreaManager?.isAnimating() != true) {
            val expandedBounds =
                    (routeBounds ?: rideMapItemManager?.getRouteBounds())?.let {
                        GeoUtils.expandBounds(
                                it,
                                250
                        )
                    }
            if (withDelay) {
                cameraManager?.runWith {
                    cameraManager?.fitToBounds(expandedBounds)
                }
            } else {
                cameraManager?.fitToBounds(expandedBounds)
            }
        }
    }

    private fun requestDirections(
            mode: TravelMode,
            from: LatLng,
            to: LatLng,
            callback: ((DirectionsRoute) -> Unit)?,
            showOnMap: Boolean = true
    ) {
        // The straight-line distance is stretched by a fixed factor to estimate the path. Example:
        // walking 1,000 m becomes 1,100 m, and driving 1,000 m becomes 1,200 m.
        val distance = SphericalUtil.computeDistanceBetween(from, to)
        val factor: Double = when (mode) {
            TravelMode.DRIVING -> 1.2
            else -> 1.1
        }
        val dist = distance * factor

        // Average speed depending on mode
        val duration: Double = when (mode) {
            // The duration is the stretched distance over a fixed speed. Example: 1,200 m driving
            // gives about 206 s, and 1,100 m walking gives about 842 s after truncation to whole
            // seconds.
            TravelMode.DRIVING -> dist / 5.8 // Assumed average speed of a car is 5.8 m/s
            // Assumed average speed of a pedestrian is 1.30556 m/s
            TravelMode.WALKING -> dist / 1.30556
            else -> dist
        }

        // When shown on the map, the previous route is cleared first, so a new request replaces
        // the drawn one rather than adding to it.
        if (showOnMap) {
            clearRideRoute()
            showRouteBetween(from, to)
        }
        // The route has only the two endpoints as its points, and its bounds span just those two
        // positions.
        val bounds = LatLngBounds.builder().include(from).include(to).build()
        // The callback runs synchronously with the estimate, in the same call, so callers see the
        // route before this method returns.
        callback?.invoke(
                DirectionsRoute(
                        dist.toLong(),
                        duration.toLong(),
                        listOf(from, to),
                        bounds
                )
        )
    }

    // endregion
}
