/*
 * Base for map screens. On view creation it finds the child TCMapFragment by mapContainerId and,
 * only if that fragment has no GoogleMap yet, requests one asynchronously and passes it to
 * onMapLoaded. It also observes user location from a shared view model and moves the camera once,
 * on the first non-null fix. Location updates start in onStart, and onStop disposes the Rx
 * subscriptions. Camera updates and idle events go to a ZoomInteractor, which calls back into the
 * empty zoom hooks that subclasses may override.
 */
package com.garrelor.carsharing.ui.map

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.garrelor.carsharing.data.CarsharingPrefs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.core.common.observe
import com.pelriria.android.map.TCMapFragment
import com.pelriria.android.map.visibleBounds
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.geocode.util.logger.Logger
import com.pelriria.android.map.interaction.CameraIdleListenerComposite
import com.pelriria.android.map.interaction.ZoomInteractor
import com.pelriria.android.map.location.UserLocationViewModel
import com.pelriria.android.map.util.GeoUtils
import com.pelriria.android.map.util.Viewport
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Use this inside your map fragments to relieve user location retrieval
 */
abstract class ConfigAwareMapFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes),
    ZoomInteractor.OnZoomLevelChangedListener, CameraIdleListenerComposite.IOnCameraIdleListener {

    private val TAG = ConfigAwareMapFragment::class.java.simpleName
    /**
     * Passed as the size argument to GeoUtils.ensureMinimumSize in both viewport getters.
     */
    private val boundsPadding = 1000

    protected val userLocationViewModel: UserLocationViewModel by sharedViewModel()

    private val geoService: GeoService by inject()
    /**
     * Holds only the latest reverse-geocode subscription, so a newer request cancels delivery of
     * an older one.
     */
    private var geocodeDisposable: Disposable? = null

    // we only move the camera to the user location once.
    private var firstMoveHandled = false

    /**
     * Built with this fragment as listener, so zoom changes reported by the interactor arrive at
     * onZoomLevelIncreased and onZoomLevelDecreased below.
     */
    protected var zoomInteractor = ZoomInteractor(onZoomLevelChangedListener = this)

    protected var mapFragment: TCMapFragment? = null

    @get:IdRes
    abstract val mapContainerId: Int

    private var disposables = CompositeDisposable()

    abstract fun onMapLoaded(map: GoogleMap)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initMapFragment()

        // Every emission reaches handleFirstMove, and the firstMoveHandled flag limits the camera
        // move to one.
        observe(userLocationViewModel.userLocation, ::handleFirstMove)
    }

    @ExperimentalCoroutinesApi
    override fun onStart() {
        super.onStart()

        userLocationViewModel.startLocationUpdates()
    }

    override fun onStop() {
        disposables.dispose()
        // Disposing here means a pending geocode's onSuccess never runs while the fragment is
        // stopped.
        geocodeDisposable?.dispose()
        super.onStop()
    }

    private fun handleFirstMove(location: Location?) {
        // A null fix doesn't use up the one-time move. For emissions null, A, B, only A moves the
        // camera.
        if (location != null && !firstMoveHandled) {
            firstMoveHandled = true
            firstCameraMove(location)
        }
    }

    private fun initMapFragment() {
        // The nullable cast yields null when no fragment has that id, and every later
        // mapFragment?. call then does nothing. A fragment of another type makes the cast throw.
        mapFragment = childFragmentManager.findFragmentById(mapContainerId) as TCMapFragment?

        if (mapFragment?.googleMap == null) {
            // If the map is already available, onMapLoaded is not called from here.
            mapFragment?.let { mapFragment ->
                mapFragment.getMapAsync { googleMap ->
                    onMapLoaded(googleMap)
                }
            }
        }
    }

    /**
     * The default moves the camera to the fix and passes the resulting bounds and position to
     * handleCameraUpdate.
     */
    protected open fun firstCameraMove(location: Location) {
        mapFragment?.moveCameraTo(location) { bounds, cameraPosition ->
            handleCameraUpdate(bounds, cameraPosition)
        }
    }

    /**
     * Returns the Viewport of the currently shown map, its bounds adjusted by [boundsPadding]
     * @return null if the map is currently not loaded, a valid Viewport otherwise
     */
    protected fun getVisibleViewport(): Viewport? {
        // Returns null when either the map fragment or its visible bounds are missing.
        val bounds = mapFragment?.visibleBounds() ?: return null
        val modifiedBounds = GeoUtils.ensureMinimumSize(bounds, boundsPadding)
        return Viewport(modifiedBounds)
    }

    protected fun getVisibleViewportWithPrefs(): Viewport? {
        val bounds = mapFragment?.visibleBounds() ?: return null
        val modifiedBounds = GeoUtils.ensureMinimumSize(bounds, boundsPadding)
        // Same adjustment as getVisibleViewport, then constrained to the limit read from
        // CarsharingPrefs. requireContext throws if the fragment is not attached.
        val reducedBounds = GeoUtils.constrain(modifiedBounds, CarsharingPrefs(this.requireContext()).viewportLimit())
        return Viewport(reducedBounds)
    }

    protected fun refreshUserLocation() {
        userLocationViewModel.requestLocation()
    }

    protected open fun handleCameraUpdate(bounds: LatLngBounds, cameraPosition: CameraPosition) {
        // An override that skips super leaves the ZoomInteractor without bounds updates.
        zoomInteractor.updateZoom(bounds, cameraPosition)
    }

    protected fun reverseGeocode(location: LatLng, onSuccess: (ReverseGeocodeResponse) -> Unit) {
        geocodeDisposable?.dispose()
        // The request runs on the io scheduler and results arrive on the main thread. On error the
        // failure is only logged and onSuccess is not called.
        geocodeDisposable =
            geoService.reverseGeocode(location)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSuccess(it) },
                    { Logger.logError(it) }
                )
    }

    /**
     * Empty hooks for subclasses that react to zoom changes.
     */
    override fun onZoomLevelIncreased(appliedZoom: Float, lastLevel: Float) {
    }

    override fun onZoomLevelDecreased(appliedZoom: Float, lastLevel: Float) {
    }

    override fun onCameraIdle(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {
        // Only the interactor is notified, and the bounds and position are not used here.
        zoomInteractor.onCameraIdle()
    }
}
