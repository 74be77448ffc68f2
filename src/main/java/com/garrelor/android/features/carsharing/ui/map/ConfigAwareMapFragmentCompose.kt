/*
 * Hosts a map child fragment, centres its camera once on the first known user location, and passes
 * camera-idle events on to a zoom interactor. Subclasses supply the container id and handle map
 * readiness, and must call attachMapFragment to bind the child fragment. Location updates start in
 * onStart and are observed from onViewCreated, where a flag limits the automatic camera move to
 * one. The viewport helpers pad the visible bounds, optionally clamped by a stored limit, and
 * requestAddress keeps at most one reverse-geocode subscription alive.
 */
package com.garrelor.android.features.carsharing.ui.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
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

abstract class ConfigAwareMapFragmentCompose : Fragment(),
    CameraIdleListenerComposite.IOnCameraIdleListener,
    ZoomInteractor.OnZoomLevelChangedListener {

    private val tag = ConfigAwareMapFragmentCompose::class.java.simpleName
    /**
     * Passed as the expansion amount to GeoUtils.expandBounds in both viewport helpers.
     */
    private val boundsPadding = 1_000

    // Dependency Injection with Koin
    private val geoService: GeoService by inject()

    // Disposables (RxJava)
    private var disposables = CompositeDisposable()
    /**
     * Kept apart from disposables so a new address request can cancel only the previous one.
     */
    private var addressDisposable: Disposable? = null

    // ViewModels
    protected val userLocationViewModel: UserLocationViewModel by sharedViewModel()
    protected var zoomInteractor = ZoomInteractor(this)

    // Map components
    protected var mapFragment: TCMapFragment? = null
    /**
     * Not reset in this class, so the automatic camera move happens at most once per fragment
     * instance.
     */
    private var firstMoveHandled = false

    // Abstract method
    @IdRes abstract fun getMapContainerId(): Int

    // Gets padded viewport based on current Google Map view
    protected fun getPaddedViewport(): Viewport? {
        // Yields null when no map fragment is attached or it has no visible bounds.
        return mapFragment?.getVisibleBounds()?.let { bounds ->
            val padded = GeoUtils.expandBounds(bounds, boundsPadding)
            Viewport(padded)
        }
    }

    // Gets padded viewport based on current Google Map view, limited by the carsharing prefs
    protected fun getPrefsViewport(): Viewport? {
        return mapFragment?.getVisibleBounds()?.let { bounds ->
            val padded = GeoUtils.expandBounds(bounds, boundsPadding)
            // Padding is applied first and the prefs limit second, so the limit caps the already
            // padded area.
            val limited = GeoUtils.limitBounds(padded, CarsharingPrefs(requireContext()).getVehicleSearchBoundLimit())
            Viewport(limited)
        }
    }

    fun attachMapFragment() {
        mapFragment = (childFragmentManager.findFragmentById(getMapContainerId()) as TCMapFragment?)
        // onMapReady is requested only while the map is still null; if it is already set, or no
        // fragment is found under the id, nothing is called here.
        if (mapFragment?.map == null) {
            mapFragment?.getMapAsync {
                onMapReady(it)
            }
        }
    }

    abstract fun onMapReady(map: GoogleMap)

    /**
     * The default forwards the first camera result to the zoom interactor as if the camera had
     * gone idle, so overrides that skip super lose that update.
     */
    protected open fun onFirstCameraMove(cameraBounds: LatLngBounds, cameraPosition: CameraPosition) {
        zoomInteractor.onCameraIdleWithBounds(cameraBounds, cameraPosition)

    }

    // Request Address
    // - Args: LatLng location
    // - Returns: ReverseGeocodeResponse to onSuccess
    protected fun requestAddress(location: LatLng, onSuccess: (ReverseGeocodeResponse) -> Unit) {
        // Disposing first stops an older, slower lookup from calling onSuccess after a newer
        // request.
        addressDisposable?.dispose()
        // The lookup runs on the io scheduler and the callback on the main thread; on error the
        // failure is only logged and onSuccess is not called.
        addressDisposable = geoService.reverseGeocodeLatLng(location)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess (it) },
                { e -> e?.let { Log.error(it) } }
            )
    }

    // Life Cycle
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
        // Each emission of locationData, tied to this fragment's lifecycle, is routed to
        // handleFirstMove.
        observeLiveData(userLocationViewModel.locationData, this::handleFirstMove)
    }


    private fun handleFirstMove(location: Location?) {
        location?.let {
            // A null location leaves the flag unset, so a later non-null location still triggers
            // the move.
            if (!firstMoveHandled) {
                firstMoveHandled = true
                moveCameraToLocation(it)
            }
        }
    }

    protected open fun moveCameraToLocation(location: Location) {
        // Does nothing while mapFragment is null; otherwise the callback receives the bounds and
        // position after the move.
        mapFragment?.moveToLocationWithCallback(location) { cameraBounds, cameraPosition ->
            onFirstCameraMove(cameraBounds, cameraPosition)
        }
    }

    protected fun refreshUserLocation() {
        // The fetched location arrives through locationData, but it only moves the camera if no
        // first move has happened yet.
        userLocationViewModel.fetchLastLocation()
    }

    /**
     * Empty defaults; subclasses override them to react when the zoom crosses a threshold.
     */
    override fun onZoomedOut(zoom: Float, threshold: Float) {}

    override fun onZoomedIn(zoom: Float, threshold: Float) {}

    override fun onCameraIdleWithBounds(cameraBounds: LatLngBounds, cameraPosition: CameraPosition) {
        zoomInteractor.onCameraIdleWithBounds(cameraBounds, cameraPosition)
    }
}
