/*
 * Shows reservation search results (rents, parkings or rides) as clustered pins on a map, with
 * subclasses supplying the Compose content and loading the data. onCreate copies the intent extras
 * into the SearchViewModel, sets the content, fixes the map center and then calls loadData. The
 * map callback in MapViewComposable builds the ClusterManager and adds any items that arrived
 * before the map was ready. Tapping a cluster narrows resultsLiveData to that cluster's
 * reservations, and the renderer colours it. Any change of spot, date or passengers finishes this
 * instance and starts a new one with the updated search state.
 */
package com.pelriria.android.rent.ui.rent

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.os.Handler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.search.SearchSpotViewModel
import com.garrelor.app.R
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.ride.RideDetailActivity
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.app.ui.search.AbsSearchResultsActivity
import com.pelriria.android.app.ui.search.DatePickerActivity
import com.pelriria.android.app.ui.search.SearchViewModel
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.utils.rememberMapViewWithLifecycle
import com.pelriria.android.app.ui.view.map.ClusterRenderer
import com.pelriria.android.app.ui.view.map.Item
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.ui.activity.InitializedActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import com.pelriria.android.map.ktx.bitmapDescriptor
import com.pelriria.android.rent.ui.park.ParkDetailActivity
import java.io.Serializable

abstract class AbsSearchResultsActivity2<E : Reservation> : InitializedActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Holds the search inputs (spots, dates, spotPicking) and two lists: reservations is every
     * result, resultsLiveData the subset on show; a size difference between them is how a cluster
     * selection is detected.
     */
    val viewModel: SearchViewModel by viewModels()

    /**
     * Null until the getMapAsync callback runs; every camera helper uses a safe call, so calls
     * before that do nothing.
     */
    protected var map: GoogleMap? = null

    /** Height covered at the bottom of the screen; the map keeps the rest visible. */
    var bottomInset: Int = 0

    private var locationClient: FusedLocationProviderClient? = null

    /**
     * Created in onCreate and nulled in onDestroy; showProgress and hideProgress dereference it
     * with !!, so they only work between those two calls.
     */
    private var progressCallback: FullscreenProgress.Callback? = null

    /**
     * Null until the map callback builds it; addItem calls made before then only fill markerItems,
     * which the callback adds in one batch.
     */
    protected var clusterManager: ClusterManager<Item>? = null

    /**
     * Set by initMapCenter during onCreate; any read before that throws, and addItem, showResults
     * and the map callback all read it.
     */
    private lateinit var mMapCenter: LatLng

    /**
     * Starts with the map center and gains points through includeInBounds; nothing resets it, so
     * the bounds only grow.
     */
    private var boundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()

    /**
     * Keyed by the reservation's own equals and hashCode; a repeated addItem is ignored and
     * removeItem finds the cluster item here.
     */
    private val markerItems: HashMap<E, Item> = HashMap()

    private var initialized = false

    /**
     * Set when addItem starts a bounds animation and cleared on finish or cancel, so items added
     * meanwhile start no overlapping animation.
     */
    private var cameraAnimating = false

    private var pendingCameraUpdate: CameraUpdate? = null

    private val markersEnabled = true

    /**
     * Set as the whole activity content in onCreate; map is only assigned if this content calls
     * MapViewComposable.
     */
    abstract val mapContent: @Composable () -> Unit

    /**
     * Read each time setClusterRenderer builds a new renderer.
     */
    protected abstract fun shouldShowLabels(): Boolean

    /**
     * Sent to the spot picker as the "is_ride" extra.
     */
    protected abstract fun isRideSearch(): Boolean

    /**
     * Called last in onCreate, after mMapCenter and progressCallback exist, so results can be
     * added and progress shown at once.
     */
    protected abstract fun loadData()

    /**
     * Padding is refreshed first so the animation's target accounts for the current bottom inset.
     */
    private fun animateCameraWithDuration(update: CameraUpdate, durationMs: Int) {
        updateMapPadding()
        map?.animateCamera(update, durationMs, null)
    }

    private fun animateCameraWithCallback(
        update: CameraUpdate,
        durationMs: Int,
        callback: GoogleMap.CancelableCallback
    ) {
        updateMapPadding()
        map?.animateCamera(update, durationMs, callback)
    }

    /**
     * Needs fromSpot set, since the !! throws otherwise. Stored coordinates win; if either is
     * missing the spot name is geocoded and the first match is used.
     */
    private fun initMapCenter() {
        if (viewModel.fromSpot.value!!.latitude != null && viewModel.fromSpot.value!!.longitude != null) {
            mMapCenter = LatLng(viewModel.fromSpot.value!!.latitude!!, viewModel.fromSpot.value!!.longitude!!)
            boundsBuilder.include(mMapCenter)
            return
        }
        // The geocoder uses the first system locale, not any locale the app sets for itself.
        val currentLocale = Resources.getSystem().configuration.locales[0]
        val geocoder = Geocoder(this, currentLocale)
        // Every failure ends here: with no name or no match, address is null, address!! throws and
        // the catch gives LatLng(0.0, 0.0), which is still added to the bounds.
        mMapCenter = try {
            val name = viewModel.fromSpot.value!!.name
            val fromLocationName = if (name != null) geocoder.getFromLocationName(name, 1) else null
            val address = if (fromLocationName != null && !fromLocationName.isEmpty()) fromLocationName[0] else null
            LatLng(address!!.latitude, address.longitude)
        } catch (e: Exception) {
            LatLng(0.0, 0.0)
        }
        boundsBuilder.include(mMapCenter)
    }

    /**
     * Sends one "Item" event when a result is opened. Amounts are divided by 100.0, so 1250
     * becomes 12.5. Types other than Rent, Parking and Ride get only the action type and booking
     * id.
     */
    private fun logReservationAnalytics(reservation: E) {
        val bundle = Bundle()
        bundle.putString("action_type", "touch")
        bundle.putString("booking_id", reservation.remoteId)
        if (reservation is Rent) {
            bundle.putString("booking_type", "rent")
            bundle.putString("fromAgency", reservation.from?.agency)
            bundle.putString("toAgency", reservation.to?.agency)
            // Rent events need car, detail.grandTotal.amount and price to be non-null; any missing
            // one throws.
            bundle.putString("brand", reservation.car!!.make + " " + reservation.car!!.carModel)
            bundle.putString("type", reservation.car!!.range)
            bundle.putDouble("price", reservation.detail!!.grandTotal!!.amount!! / 100.0)
            bundle.putString("currency", reservation.price!!.currency)
            // A null car box counts as not enabled, so the event reports "key".
            if (reservation.car!!.getCarBox()?.isEnabled == true) {
                bundle.putString("opening", "smartphone")
            } else {
                bundle.putString("opening", "key")
            }
        } else if (reservation is Parking) {
            bundle.putString("booking_type", "park")
            bundle.putDouble("price", reservation.detail!!.grandTotal!!.amount!! / 100.0)
            bundle.putString("currency", reservation.price!!.currency)
        } else if (reservation is Ride) {
            bundle.putString("booking_type", "ride")
            // The passenger count comes from the stored preference, not from the reservation.
            bundle.putInt("passengers_count", AppPreferencesV2.create(applicationContext).ridePassengers)
            bundle.putDouble("price", reservation.price!!.amount!! / 100.0)
            bundle.putString("currency", reservation.price!!.currency)
        }
        OldAnalytics.trackEvent("Item", bundle)
    }

    /**
     * returnSelectedSpot first sets the result and finishes this instance. A new instance of the
     * same concrete class is then started, and its onCreate reads these extras. spotPicking must
     * be non-null because of the !!.
     */
    private fun relaunchWithSearchState() {
        returnSelectedSpot()
        val intent = Intent(this, javaClass)
        intent.putExtra(FROM_SPOT_EXTRA, viewModel.fromSpot.value as Parcelable?)
        intent.putExtra(TO_SPOT_EXTRA, viewModel.toSpot.value as Parcelable?)
        intent.putExtra(FROM_DATE_LONG_EXTRA, viewModel.startDate.value as Serializable?)
        intent.putExtra(TO_DATE_LONG_EXTRA, viewModel.endDate.value as Serializable?)
        intent.putExtra(DIFFERENT_DROPOFF_EXTRA, viewModel.spotPicking.value!!)
        startActivityForResult(intent, AbsSearchFragment.updateDepartureRequestCode)
    }

    /**
     * The caller gets the current from spot under "update_departure" with RESULT_OK, and the
     * activity finishes.
     */
    private fun returnSelectedSpot() {
        val intent = Intent()
        intent.putExtra("update_departure", viewModel.fromSpot.value as Parcelable?)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Bottom padding is screen height minus bottomInset plus 15 px: a 2000 px screen with
     * bottomInset 600 gives 1400 + 15 = 1415.
     */
    private fun updateMapPadding() {
        val defaultDisplay = windowManager.defaultDisplay
        val point = Point()
        defaultDisplay.getSize(point)
        val i = point.y - bottomInset
        map?.setPadding(0, 0, 0, Math.round(i.toFloat()) + 15)
    }

    /**
     * build() needs at least one included point. initMapCenter adds the center in onCreate, so
     * this has one once onCreate has run. The padding is the navigation bar height plus three pin
     * heights, so pins at the edges stay inside the view.
     */
    protected open fun buildBoundsCameraUpdate(): CameraUpdate {
        val bounds = boundsBuilder.build()
        return CameraUpdateFactory.newLatLngBounds(
            bounds,
            ViewUtils.getNavigationBarHeight(this) + ContextCompat.getDrawable(this, R.drawable.map_pin_svg)!!.intrinsicHeight * 3
        )
    }

    /**
     * Jumps without animation, after the same padding refresh as the animate helpers.
     */
    protected fun moveCamera(cu: CameraUpdate) {
        updateMapPadding()
        map?.moveCamera(cu)
    }

    /**
     * Adds every reservation at once and extends the bounds with each. When the list is non-empty
     * it animates to the bounds for 2 s after a 50 ms delay and pins mMapCenter. Both
     * clusterManager and map must be ready (!!). Items added here skip markerItems, so removeItem
     * cannot remove them.
     */
    @Deprecated("")
    protected open fun showResults() {
        clusterManager!!.addItems(Item.fromReservations(viewModel.reservations.value))
        for (reservation in viewModel.reservations.value!!) {
            includeInBounds(reservation)
        }
        if (viewModel.reservations.value!!.size > 0) {
            Handler().postDelayed({
                animateCameraWithDuration(buildBoundsCameraUpdate(), 2000)
            }, 50L)
            map!!.addMarker(
                MarkerOptions().position(mMapCenter)
                    .icon(bitmapDescriptor(R.drawable.map_pin_svg))
            )
        }
    }

    /**
     * Unknown reservations are ignored; only items recorded by addItem can be removed.
     */
    protected open fun removeItem(item: E) {
        val clusterItem = markerItems[item]
        if (clusterItem != null) {
            clusterManager?.removeItem(clusterItem)
            markerItems.remove(item)
        }
    }

    /**
     * Does nothing before the ClusterManager exists. A new renderer is installed on each call, so
     * colours are worked out again after a selection changes.
     */
    protected fun setClusterRenderer() {
        val manager = clusterManager ?: return
        manager.setRenderer(object : ClusterRenderer(this, map, manager, shouldShowLabels()) {
            // Highlights the cluster holding the single selected reservation.
            override fun getClusterColor(cluster: Cluster<Item>): Int {
                // A cluster is checked only if the shown subset has the cluster's size and differs
                // from the full list. With 10 results and 3 selected, a cluster of 3 is checked;
                // with none selected both lists hold 10, so the default colour is used.
                if (viewModel.resultsLiveData.value!!.size == cluster.size &&
                    cluster.size != viewModel.reservations.value!!.size
                ) {
                    for (reservation in viewModel.resultsLiveData.value!!) {
                        if (reservation is Ride) {
                            // Only the cluster's first item is compared, by exact double equality:
                            // rides by the from spot, other reservations by the from address.
                            if (reservation.from!!.spot!!.latitude == cluster.items.iterator().next().position.latitude &&
                                reservation.from!!.spot!!.longitude == cluster.items.iterator().next().position.longitude
                            ) {
                                return resources.getColor(R.color.color_accent, null)
                            }
                            continue
                        }
                        if (reservation.from!!.address!!.latitude == cluster.items.iterator().next().position.latitude &&
                            reservation.from!!.address!!.longitude == cluster.items.iterator().next().position.longitude
                        ) {
                            return resources.getColor(R.color.color_accent, null)
                        }
                    }
                }
                return super.getClusterColor(cluster)
            }
        })
    }

    /**
     * Both callers check location permission before calling. When no last location is known the
     * camera stays where it is.
     */
    @SuppressLint("MissingPermission")
    protected fun showMyLocationFab() {
        viewModel.showMyLocationFab()
        locationClient?.lastLocation?.addOnSuccessListener(this) { location: Location? ->
            if (location != null) {
                animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)))
            }
        }
    }

    /**
     * The chosen dates come back in the datePickerRequestCode branch of onActivityResult.
     */
    protected fun openDatePicker() {
        val intent = Intent(this, DatePickerActivity::class.java)
        intent.putExtra("START_DATE_LONG_EXTRA", viewModel.startDate.value as Serializable?)
        intent.putExtra("END_DATE_LONG_EXTRA", viewModel.endDate.value as Serializable?)
        startActivityForResult(intent, AbsSearchFragment.datePickerRequestCode)
    }

    /**
     * Anything that is neither Rent nor Ride opens the parking detail. Analytics are logged before
     * the detail starts.
     */
    open fun openDetail(pElement: E) {
        val intent = Intent()
        val requestCode: Int
        if (pElement is Rent) {
            intent.setClass(this, RentDetailActivity::class.java)
            requestCode = RentDetailActivity.CONFIG_CODE
        } else if (pElement is Ride) {
            intent.setClass(this, RideDetailActivity::class.java)
            requestCode = RideDetailActivity.rideRequestCode
        } else {
            intent.setClass(this, ParkDetailActivity::class.java)
            requestCode = ParkDetailActivity.REQUEST_CODE_PARK_DETAIL
        }
        logReservationAnalytics(pElement)
        intent.putExtra("item", pElement)
        startActivityForResult(intent, requestCode)
    }

    /**
     * The from request code gets the start hint; any other code gets the end hint.
     */
    protected fun openSpotPicker(requestCode: Int) {
        val intent = Intent(this, SpotPickerActivity::class.java)
        intent.putExtra(
            "hint",
            getString(
                if (requestCode == AbsSearchFragment.spotFromRequestCode) R.string.search_date_action_start
                else R.string.search_date_action_end
            )
        )
        intent.putExtra("is_ride", isRideSearch())
        startActivityForResult(intent, requestCode)
    }

    /**
     * Each branch acts only on RESULT_OK with data; a cancelled picker leaves the search
     * unchanged. A spot that is present, or changed dates, trigger a relaunch, and so does a
     * passenger result, whose values are not read here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AbsSearchFragment.spotFromRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                val spot = data.getParcelableExtra<Spot>("result")
                if (spot != null) {
                    // When from and to share a spotId, to follows the new from: from A and to A,
                    // picking B gives B and B; from A and to C gives B and C.
                    if (viewModel.fromSpot.value!!.spotId == viewModel.toSpot.value!!.spotId) {
                        viewModel.setToSpot(spot)
                        SearchSpotViewModel.recordHistory(spot, "to")
                    }
                    SearchSpotViewModel.recordHistory(spot, "from")
                    viewModel.setFromSpot(spot)
                }
                relaunchWithSearchState()
            }
        } else if (requestCode == AbsSearchFragment.spotToRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                val spot = data.getParcelableExtra<Spot>("result")
                if (spot != null) {
                    SearchSpotViewModel.recordHistory(spot, "to")
                    viewModel.setToSpot(spot)
                }
                relaunchWithSearchState()
            }
        } else if (requestCode == AbsSearchFragment.datePickerRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // Absent extras become 0L and are stored both in the view model and in
                // preferences.
                val startDate = data.getLongExtra("START_DATE_LONG_EXTRA", 0L)
                val endDate = data.getLongExtra("END_DATE_LONG_EXTRA", 0L)
                viewModel.setStartDate(startDate)
                viewModel.setEndDate(endDate)
                AppPreferencesV2.create(this).setStartDate(startDate)
                AppPreferencesV2.create(this).setEndDate(endDate)
                relaunchWithSearchState()
            }
        } else if (requestCode == AbsSearchFragment.passengerRequestCode && resultCode == RESULT_OK && data != null) {
            relaunchWithSearchState()
        }
    }

    /**
     * returnSelectedSpot already finishes the activity; super still runs the default back
     * handling.
     */
    override fun onBackPressed() {
        returnSelectedSpot()
        super.onBackPressed()
    }

    /**
     * Order matters: extras reach the view model before initMapCenter reads fromSpot, and loadData
     * runs last. Absent date extras become 0L. Without a from spot, from the extra or already held
     * by the view model, initMapCenter throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationClient = LocationServices.getFusedLocationProviderClient(this)
        viewModel.setStartDate(intent.getLongExtra(FROM_DATE_LONG_EXTRA, 0L))
        viewModel.setEndDate(intent.getLongExtra(TO_DATE_LONG_EXTRA, 0L))
        if (intent.hasExtra(FROM_SPOT_EXTRA)) {
            viewModel.setFromSpot(intent.getParcelableExtra<Spot>(FROM_SPOT_EXTRA))
        }
        if (intent.hasExtra(TO_SPOT_EXTRA)) {
            viewModel.setToSpot(intent.getParcelableExtra<Spot>(TO_SPOT_EXTRA))
        }
        if (intent.hasExtra(DIFFERENT_DROPOFF_EXTRA)) {
            viewModel.setSpotPicking(intent.getBooleanExtra(DIFFERENT_DROPOFF_EXTRA, false))
        }
        setContent {
            mapContent()
        }
        // Cancelling the full-screen progress also cancels the view model's fetch.
        progressCallback = object : FullscreenProgress.Callback(this) {
            override fun onCancelled() {
                viewModel.cancelFetch()
                super.onCancelled()
            }
        }
        initMapCenter()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        progressCallback?.unregister()
        progressCallback = null
    }

    /**
     * Only extras present in the new intent replace view-model values, and the result is always a
     * relaunch rather than an in-place update.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (this.intent.hasExtra(FROM_DATE_LONG_EXTRA)) {
            viewModel.setStartDate(this.intent.getLongExtra(FROM_DATE_LONG_EXTRA, 0L))
        }
        if (this.intent.hasExtra(TO_DATE_LONG_EXTRA)) {
            viewModel.setEndDate(this.intent.getLongExtra(TO_DATE_LONG_EXTRA, 0L))
        }
        if (this.intent.hasExtra(FROM_SPOT_EXTRA)) {
            viewModel.setFromSpot(this.intent.getParcelableExtra<Spot>(FROM_SPOT_EXTRA))
        }
        if (this.intent.hasExtra(TO_SPOT_EXTRA)) {
            viewModel.setToSpot(this.intent.getParcelableExtra<Spot>(TO_SPOT_EXTRA))
        }
        if (this.intent.hasExtra(DIFFERENT_DROPOFF_EXTRA)) {
            viewModel.setSpotPicking(this.intent.getBooleanExtra(DIFFERENT_DROPOFF_EXTRA, false))
        }
        relaunchWithSearchState()
    }

    /**
     * Acts only on this class's request code. Fine location is checked again before enabling the
     * location layer, and nothing happens if the map is not ready yet.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
        ) {
            val googleMap = map
            if (googleMap != null) {
                googleMap.isMyLocationEnabled = true
                showMyLocationFab()
            }
        }
    }

    /**
     * The update block asks for the map, and all map setup happens in its callback.
     */
    @Composable
    fun MapViewComposable() {
        val mapView = rememberMapViewWithLifecycle(GoogleMapOptions())
        AndroidView(
            factory = { mapView },
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                view.getMapAsync { googleMap ->
                    map = googleMap
                    try {
                        // The style name comes from the "map_style" preference and is looked up as
                        // a raw resource; a name with no resource throws, and the catch loads the
                        // bundled default style.
                        val style = PreferenceManager.getDefaultSharedPreferences(this)
                            .getString("map_style", "colofulsilverstyle")
                        val identifier = resources.getIdentifier(style, "raw", packageName)
                        map!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, identifier))
                    } catch (e: Exception) {
                        map!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.colofulsilverstyle))
                    }
                    setMapLoaded(true)
                    map!!.uiSettings.isMapToolbarEnabled = false
                    map!!.uiSettings.isMyLocationButtonEnabled = false
                    map!!.uiSettings.isCompassEnabled = false
                    // Each time this callback runs, a new ClusterManager replaces the old one.
                    clusterManager = ClusterManager(this, map)
                    clusterManager?.setAlgorithm(NonHierarchicalDistanceBasedAlgorithm())
                    // Results listed before the map was ready (addItem found no map) get their markers now.
                    clusterManager?.addItems(markerItems.values)
                    // Every path returns false, so the click is not consumed.
                    clusterManager?.setOnClusterClickListener { cluster ->
                        if (cluster == null) {
                            return@setOnClusterClickListener false
                        }
                        val list = ArrayList<E>()
                        for (model in viewModel.reservations.value!!) {
                            // A tap while a selection is active restores the full list.
                            if (viewModel.resultsLiveData.value!!.size != viewModel.reservations.value!!.size &&
                                model.remoteId == cluster.items.iterator().next().remoteId
                            ) {
                                viewModel.resultsLiveData().setValue(viewModel.reservations.value!!)
                                setClusterRenderer()
                                return@setOnClusterClickListener false
                            }
                        }
                        // Keeps the reservations whose remoteId matches any item in the cluster,
                        // in the full list's order.
                        for (model in viewModel.reservations.value!!) {
                            for (item in cluster.items) {
                                if (model.remoteId == item.remoteId) {
                                    @Suppress("UNCHECKED_CAST")
                                    list.add(model as E)
                                    break
                                }
                            }
                        }
                        viewModel.resultsLiveData().setValue(list)
                        setClusterRenderer()
                        false
                    }
                    // The ClusterManager handles camera-idle and marker clicks, so pins regroup
                    // after zoom or pan.
                    setClusterRenderer()
                    map?.setOnCameraIdleListener(clusterManager)
                    map?.setOnMarkerClickListener(clusterManager)
                    // Both fine and coarse permissions are required here. Otherwise only fine
                    // location is requested, and the answer arrives in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                    ) {
                        map?.isMyLocationEnabled = true
                        showMyLocationFab()
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                            permissionRequestCode
                        )
                    }
                    // Starts at the search center at zoom 5; later addItem calls animate out to
                    // the bounds.
                    moveCamera(CameraUpdateFactory.newLatLngZoom(mMapCenter, 5f))
                    map?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    map?.setInfoWindowAdapter(null)
                }
            }
        )
    }

    /**
     * Repeats are ignored. addItem does not extend the bounds itself, so callers use
     * includeInBounds first if the animation should cover the new item.
     */
    protected open fun addItem(item: E) {
        if (markerItems.containsKey(item)) {
            return
        }
        val clusterItem = Item.fromReservation(item)
        clusterManager?.addItem(clusterItem)
        markerItems[item] = clusterItem
        // The animation only starts once the map exists and no earlier one is still running, and
        // it lasts 1.5 s.
        if (!cameraAnimating && map != null) {
            cameraAnimating = true
            val update = buildBoundsCameraUpdate()
            pendingCameraUpdate = update
            animateCameraWithCallback(update, 1500, object : GoogleMap.CancelableCallback {
                override fun onCancel() {
                    cameraAnimating = false
                }

                override fun onFinish() {
                    cameraAnimating = false
                }
            })
        }
        map?.addMarker(
            MarkerOptions().position(mMapCenter)
                .icon(bitmapDescriptor(R.drawable.map_pin_svg))
        )
    }

    /**
     * Rides add both their from and to spots; other reservations add only the from address.
     * Missing coordinates throw because of the !!.
     */
    protected fun includeInBounds(item: Reservation) {
        if (item is Ride) {
            boundsBuilder.include(LatLng(item.from!!.spot!!.latitude!!, item.from!!.spot!!.longitude!!))
            boundsBuilder.include(LatLng(item.to!!.spot!!.latitude!!, item.to!!.spot!!.longitude!!))
        } else {
            boundsBuilder.include(LatLng(item.from!!.address!!.latitude!!, item.from!!.address!!.longitude!!))
        }
    }

    /**
     * Uses the map's default animation duration after refreshing the padding.
     */
    protected fun animateCamera(cu: CameraUpdate) {
        updateMapPadding()
        map?.animateCamera(cu)
    }

    private fun setMapLoaded(loaded: Boolean) {}

    open fun hideProgress() {
        AbsDialog.dismissDialog(progressCallback!!)
    }

    /**
     * Regroups after items change; does nothing before the map is ready.
     */
    fun updateClusters() {
        clusterManager?.cluster()
    }

    /**
     * launchWhenResumed holds the dialog back until the activity is resumed. Dismissing it or
     * pressing the primary action finishes the activity.
     */
    protected fun setError(imageRes: Int, title: CharSequence, message: CharSequence) {
        lifecycleScope.launchWhenResumed {
            InfoDialogFragment.Builder()
                .setCancelable(false)
                .setTitle(title.toString())
                .setSubtitle(message.toString())
                .setIconResource(imageRes)
                .setDismissButtonVisible(true)
                .setDismissListener { finish() }
                .setPrimaryAction(getString(R.string.search_rent_results_action_validate)) { finish() }
                .setCancelable(false)
                .build()
                .show(supportFragmentManager, null)
        }
    }

    open fun showProgress(sequence: CharSequence?) {
        FullscreenProgress.builderCancelable(progressCallback!!, sequence, true).show()
    }

    override fun requiresAuthToken(): Boolean {
        return false
    }

    override fun requiresAccount(): Boolean {
        return false
    }

    override fun requiresConfig(): Boolean {
        return false
    }

    // Without config (remote) the locale step cannot run either; like SignInAsActivity, opt out.
    override fun allowsUnauthenticated(): Boolean {
        return false
    }

    companion object {
        /**
         * The keys written by relaunchWithSearchState and read by onCreate and onNewIntent; the
         * date picker uses its own literal keys.
         */
        const val DIFFERENT_DROPOFF_EXTRA = "DIFFERENT_DROPOFF_EXTRA"
        const val FROM_SPOT_EXTRA = "FROM_SPOT_EXTRA"
        const val FROM_DATE_LONG_EXTRA = "FROM_DATE_LONG_EXTRA"
        const val TO_SPOT_EXTRA = "TO_SPOT_EXTRA"
        const val TO_DATE_LONG_EXTRA = "TO_DATE_LONG_EXTRA"

        /**
         * Set once when the companion object is first used, and compared in
         * onRequestPermissionsResult.
         */
        val permissionRequestCode: Int = Uniques.nextId()
    }
}
