/*
 * Base fragment for map screens that finds its embedded map child fragment, moves the camera once
 * to the first known user location, and passes camera-idle events to a zoom interactor. Location
 * updates are requested in onStart, and pending Rx work is disposed in onStop. Subclasses supply
 * the map container id and onMapReady, and may override the first-move and zoom hooks. Viewport
 * helpers pad the visible map bounds and can clip them to a limit from carsharing preferences.
 */
package com.garrelor.android.features.carsharing.ui.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.garrelor.android.features.carsharing.data.CarsharingPrefs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.map.TCMapFragment
import com.pelriria.android.map.getVisibleBounds
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.interaction.CameraIdleListenerComposite
import com.pelriria.android.map.interaction.ZoomInteractor
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.util.GeoUtils
import com.pelriria.android.map.util.Viewport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class ConfigAwareMapFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes),
    CameraIdleListenerComposite.IOnCameraIdleListener, ZoomInteractor.OnZoomLevelChangedListener {
    private val logTag = ConfigAwareMapFragment::class.java.simpleName
    /**
     * Amount both viewport helpers pass to GeoUtils.expandBounds.
     */
    private val boundsPadding = 1000

    private val geoService by inject<GeoService>()
    private var disposables = CompositeDisposable()
    protected val userLocationViewModel by sharedViewModel<UserLocationViewModel>()
    protected var zoomInteractor = ZoomInteractor(this)
    protected var mapFragment: TCMapFragment? = null
    /**
     * Holds only the latest reverse-geocode request, so a new request can cancel the one before
     * it.
     */
    private var addressDisposable: Disposable? = null
    /**
     * A plain field, so it resets to false whenever the fragment instance is recreated, and the
     * next location then moves the camera again.
     */
    private var firstMoveHandled = false

    @get:IdRes
    abstract val mapContainerId: Int

    override fun onStart() {
        super.onStart()
        userLocationViewModel.subscribeToLocationUpdates()
    }

    override fun onStop() {
        disposables.dispose()
        addressDisposable?.dispose()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMapFragment()

        // Each location emission reaches handleFirstMove, but only the first non-null one has an
        // effect.
        observeLiveData(userLocationViewModel.locationData) {
            handleFirstMove(it)
        }
    }

    // Only the first known location triggers the initial camera move
    private fun handleFirstMove(location: Location?) {
        if (location != null && !firstMoveHandled) {
            firstMoveHandled = true
            startFirstCameraMove(location)
        }
    }

    private fun initMapFragment() {
        // The nullable cast yields null when the container holds no fragment; a fragment of
        // another type would throw ClassCastException.
        mapFragment = childFragmentManager.findFragmentById(mapContainerId) as TCMapFragment?
        if (mapFragment?.map == null) {
            mapFragment?.getMapAsync { onMapReady(it) }
        }
    }

    abstract fun onMapReady(googleMap: GoogleMap)

    protected fun getPaddedViewport(): Viewport? {
        // Returns null when there is no map fragment or it reports no visible bounds.
        val bounds = mapFragment?.getVisibleBounds() ?: return null
        val deviceBounds = GeoUtils.expandBounds(bounds, boundsPadding)
        return Viewport(deviceBounds)
    }

    protected fun getPreferredViewport(): Viewport? {
        val bounds = mapFragment?.getVisibleBounds() ?: return null
        val deviceBounds = GeoUtils.expandBounds(bounds, boundsPadding)
        // Clips the padded bounds to the search limit stored in CarsharingPrefs.
        val fromConfigAndDevice = GeoUtils.limitBounds(
            deviceBounds,
            CarsharingPrefs(requireContext()).getVehicleSearchBoundLimit()
        )

        return Viewport(fromConfigAndDevice)
    }

    protected fun requestAddress(location: LatLng, onSuccess: (ReverseGeocodeResponse) -> Unit) {
        // Cancelling the earlier request stops a slower, older response from calling onSuccess
        // after a newer request has started.
        addressDisposable?.dispose()
        addressDisposable = geoService.reverseGeocodeLatLng(location)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onSuccess(response) },
                { error -> error?.let {Log.error(it) } }
            )
    }

    protected open fun onInitialCameraMove(
        bounds: LatLngBounds,
        cameraPosition: CameraPosition
    ) {
        // The default passes the bounds of the first camera move to the zoom interactor in the
        // same way as later idle events.
        zoomInteractor.onCameraIdleWithBounds(bounds, cameraPosition)
    }

    protected open fun startFirstCameraMove(location: Location) {
        mapFragment?.moveToLocationWithCallback(
            location,
            { bounds, cameraPosition -> onInitialCameraMove(bounds, cameraPosition) }
        )
    }

    protected fun refreshUserLocation() {
        userLocationViewModel.fetchLastLocation()
    }

    override fun onCameraIdleWithBounds(
        visibleBounds: LatLngBounds,
        cameraPosition: CameraPosition
    ) {
        // zoomInteractor was created with this fragment as its listener, so the zoom callbacks
        // below are the hooks it can call back into.
        zoomInteractor.onCameraIdleWithBounds(visibleBounds, cameraPosition)
    }

    /**
     * Empty defaults so subclasses override only the zoom direction they need.
     */
    override fun onZoomedOut(zoom: Float, threshold: Float) {}
    override fun onZoomedIn(zoom: Float, threshold: Float) {}
}
