/*
 * Shows search results of one reservation type on a map, with the result list in a draggable
 * bottom sheet; subclasses supply the adapter, the content setup and the ride or parking flags.
 * onCreate copies the search criteria from the launching intent into SearchViewModel, binds the
 * header buttons and the sheet, and asks for the map asynchronously. Markers are kept in
 * itemsByReservation, so results listed before the ClusterManager exists still reach the map once
 * it does. Any change of spot or date, from a picker or a new intent, finishes this screen with a
 * result and starts the same class again with the updated extras. Sheet state decides the map
 * padding, the header colour and whether map taps collapse the sheet.
 */
package com.pelriria.android.app.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.PaintDrawable
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.core.ui.search.SearchAdapter
import com.garrelor.android.core.ui.search.SearchSpotViewModel
import com.garrelor.android.core.ui.view.EmptyRecyclerView
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.app.ui.ride.RideDetailActivity
import com.pelriria.android.app.ui.ride.RideSearchResultsActivity
import com.pelriria.android.app.ui.view.map.ClusterRenderer
import com.pelriria.android.app.ui.view.map.Item
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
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
import com.pelriria.android.rent.ui.rent.RentDetailActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Generic over the reservation type E shown in the list. Subclasses must implement setupContent,
 * createAdapter, isRide and isParking, and createAdapter must not return null because onCreate
 * asserts it.
 */
abstract class AbsSearchResultsActivity<E : Reservation> : InitializedActivity(),
    ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Holds the criteria (spots, dates, drop-off flag) and the results; resultsLiveData is the
     * full result list used to restore the list after cluster filtering, and reservations gives
     * the total shown after the slash in the count text.
     */
    protected val viewModel: SearchViewModel by viewModels()

    private lateinit var mapFragment: SupportMapFragment
    protected lateinit var searchAdapter: SearchAdapter<E, *>

    protected lateinit var passengersButton: Button
    /**
     * Set by initMapCenter during onCreate, before the map callback reads it for the first camera
     * move and the pin marker; other classes can read it but not set it.
     */
    lateinit var mapCenter: LatLng
        private set
    protected lateinit var header: LinearLayout
    protected lateinit var resultList: EmptyRecyclerView
    protected lateinit var emptyView: View
    protected lateinit var floatingActionButton: FloatingActionButton
    protected var clusterManager: ClusterManager<Item>? = null
    /**
     * Collects every point the camera should frame. initMapCenter includes mapCenter on both of
     * its paths, so the builder already holds a point before buildBoundsCameraUpdate calls build.
     */
    protected var mapBoundsBuilder: LatLngBounds.Builder = LatLngBounds.Builder()
    protected var progressCallback: FullscreenProgress.Callback? = null

    private var mapReady = false
    protected var googleMap: GoogleMap? = null
    /**
     * While true, the next animateCameraWithCallback pads the map for the half-expanded ratio
     * instead of the full visible height; it is cleared only once bottomSheetBehavior exists.
     */
    var initialSheetPending = true

    private lateinit var bottomSheet: LinearLayoutCompat
    private lateinit var bottomSheetPeek: LinearLayoutCompat
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The 36dp peek height in pixels; countTextView returns to this height in the normal state,
     * and the sheet is shifted up by it when collapsed.
     */
    private var bottomSheetPeekHeight: Int = 0
    private lateinit var countTextView: TextView
    private lateinit var iconUp: ImageView
    private lateinit var fromSpotButton: Button
    private lateinit var toSpotButton: Button
    private lateinit var fromToDateButton: Button
    private lateinit var closeButton: ImageButton

    private var pendingCameraUpdate: CameraUpdate? = null
    /**
     * Guards addMarker so only one bounds animation runs at a time; it is reset on both finish and
     * cancel, so a cancelled animation does not block later ones.
     */
    private var cameraAnimating = false

    private val differentDropoff = true

    private lateinit var retryButton: Button
    private lateinit var imageView: ImageView
    private lateinit var titleView: TextView
    private lateinit var messageView: TextView
    /**
     * Maps each listed reservation to its cluster item, relying on E's equals and hashCode;
     * addMarker uses it to skip duplicates and initMap adds all its values once the manager
     * exists.
     */
    private val itemsByReservation = HashMap<E, Item>()
    private var spaceItemDecoration: SpaceItemDecoration? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private lateinit var myLocationFab: FloatingActionButton

    /**
     * Called last in onCreate, after every lateinit view and the adapter have been bound.
     */
    protected abstract fun setupContent()

    /**
     * Called once in onCreate; a null return throws there because of the non-null assertion.
     */
    protected abstract fun createAdapter(): SearchAdapter<E, *>?

    protected abstract fun isRide(): Boolean

    /**
     * Chooses the parking or rent count string in the cluster click handler and is passed to
     * ClusterRenderer.
     */
    protected abstract fun isParking(): Boolean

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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_result)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Both sizes are density-independent values turned into pixels for this display; the 18dp
        // spacing becomes the gap between list items.
        bottomSheetPeekHeight = Views.dpToPx(this, 36)
        val itemSpacing = Views.dpToPx(this, 18)
        spaceItemDecoration = SpaceItemDecoration(itemSpacing)
        // When the user cancels the fullscreen progress, the pending fetch is cancelled before the
        // base callback handles the cancel; onDestroy unregisters this callback.
        progressCallback = object : FullscreenProgress.Callback(this) {
            override fun onCancelled() {
                viewModel.cancelFetch()
                super.onCancelled()
            }
        }
        // Missing date extras become 0L, which the date button below treats as no date.
        viewModel.setStartDate(intent.getLongExtra(FROM_DATE_LONG_EXTRA_KEY, 0L))
        viewModel.setEndDate(intent.getLongExtra(TO_DATE_LONG_EXTRA_KEY, 0L))
        if (intent.hasExtra(FROM_SPOT_EXTRA_KEY)) {
            viewModel.setFromSpot(intent.getParcelableExtra<Spot>(FROM_SPOT_EXTRA_KEY))
        }
        if (intent.hasExtra(TO_SPOT_EXTRA_KEY)) {
            viewModel.setToSpot(intent.getParcelableExtra<Spot>(TO_SPOT_EXTRA_KEY))
        }
        // The drop-off flag is set only when the extra is present; otherwise the view model keeps
        // its own value.
        if (intent.hasExtra("DIFFERENT_DROPOFF_EXTRA")) {
            viewModel.setSpotPicking(intent.getBooleanExtra("DIFFERENT_DROPOFF_EXTRA", false))
        }
        // The layout must contain a SupportMapFragment with id map, or the non-null assertion
        // throws.
        mapFragment = (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!
        countTextView = findViewById(R.id.countTextView)
        iconUp = findViewById(R.id.iconUp)
        header = findViewById(R.id.header)
        myLocationFab = findViewById(R.id.myLocationFab)
        // Pads the header below the status bar inset and returns the insets unchanged, so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(header) { v, insets ->
            v.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            insets
        }
        ViewCompat.setElevation(header, 20f)
        // mapCenter is set here, ahead of initMap, whose map callback moves the camera to it.
        initMapCenter()
        initMap()
        resultList = findViewById(R.id.search_result_list)
        emptyView = findViewById(R.id.empty_view)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.emptyTitle)
        messageView = findViewById(R.id.emptyMessage)
        floatingActionButton = findViewById(R.id.fab_filter)
        bottomSheet = findViewById(R.id.bottom_sheet)
        bottomSheetPeek = findViewById(R.id.bottom_sheet_peek)
        setupFilterFab()

        fromSpotButton = findViewById(R.id.button_from_spot)
        // A missing departure spot leaves the button text null.
        fromSpotButton.text = viewModel.fromSpot.value?.name
        fromSpotButton.setOnClickListener { openSpotPicker(AbsSearchFragment.spotFromRequestCode) }

        toSpotButton = findViewById(R.id.button_to_spot)
        // The destination button is shown only when the destination has a name that differs from
        // the departure's name; for example departure and destination both named the same station
        // hide it, so only one spot button appears.
        if (viewModel.toSpot.value?.name != null &&
            viewModel.toSpot.value?.name != viewModel.fromSpot.value?.name
        ) {
            toSpotButton.visibility = View.VISIBLE
            toSpotButton.text = viewModel.toSpot.value?.name
            toSpotButton.setOnClickListener { openSpotPicker(AbsSearchFragment.spotToRequestCode) }
        } else {
            toSpotButton.visibility = View.GONE
        }

        fromToDateButton = findViewById(R.id.button_from_to_date)
        // Times are rendered in UTC, so the stored millis show the same wall time on every device
        // time zone.
        val format: DateFormat = SimpleDateFormat("d MMM HH:mm", Locale.getDefault())
        format.timeZone = TimeZone.getTimeZone("UTC")
        // A positive end date shows start and end joined by " > "; only a positive start shows
        // that single date; with both zero the button shows the booking-now string. The assertions
        // rely on the view model holding non-null dates, which the setters above provide.
        if (viewModel.endDate.value!! > 0L) {
            val startText = format.format(Date(viewModel.startDate.value!!))
            fromToDateButton.text = startText + " > " + format.format(Date(viewModel.endDate.value!!))
        } else if (viewModel.startDate.value!! > 0L) {
            fromToDateButton.text = format.format(Date(viewModel.startDate.value!!))
        } else {
            fromToDateButton.text = getString(R.string.transfer_booking_now)
        }
        fromToDateButton.setOnClickListener { openDatePicker() }

        closeButton = findViewById(R.id.button_close)
        // Closing returns RESULT_OK with the departure spot, while retry just finishes without
        // setting a result.
        closeButton.setOnClickListener { finishWithResult() }
        passengersButton = findViewById(R.id.button_passengers)
        retryButton = findViewById(R.id.retry_button)
        retryButton.setOnClickListener { finish() }

        resultList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // setHasStableIds must be called before the adapter is attached, because RecyclerView
        // throws if it changes once the adapter has observers.
        searchAdapter = createAdapter()!!
        searchAdapter.setHasStableIds(true)
        resultList.adapter = searchAdapter
        resultList.addItemDecoration(spaceItemDecoration!!)
        // Keeps the list at least one screen tall even when it holds few results.
        resultList.minimumHeight = Views.getScreenSize(this).y

        val screen = Point()
        windowManager.defaultDisplay.getSize(screen)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Puts the sheet in the half-expanded state and resets the peek, before the callback below
        // is registered.
        collapseSheet()
        bottomSheetBehavior?.let { behavior ->
            behavior.isFitToContents = false
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                // Set when the sheet reached the expanded state, so that the next collapse goes to half-expanded
                var wasExpanded = false
                var lastState = BottomSheetBehavior.STATE_HALF_EXPANDED

                // Past the threshold the sheet is pinned to the top and padded below the header.
                // Example: a 2000px screen with a 200px header gives (2000 - 200) / 2000 = 0.9, so
                // a slide offset above 0.9 pins it. Every slide step also re-animates the camera
                // to the result bounds with padding for the sheet's current position.
                override fun onSlide(sheet: View, slideOffset: Float) {
                    val screenHeight = Views.getScreenSize(sheet.context).y
                    if (slideOffset > (screenHeight - header.measuredHeight) * 1.0f /
                        Views.getScreenSize(sheet.context).y * 1.0f
                    ) {
                        sheet.y = 0f
                        bottomSheet.setPadding(
                            bottomSheet.paddingLeft,
                            header.measuredHeight,
                            bottomSheet.paddingRight,
                            0,
                        )
                    }
                    animateCameraWithPadding(buildBoundsCameraUpdate())
                }

                // Only dragging, half-expanded, expanded and collapsed are handled; settling and
                // hidden change nothing.
                override fun onStateChanged(sheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // Dragging drops the peek click handler and returns the peek to its
                            // normal height and position.
                            bottomSheetPeek.setOnClickListener(null)
                            adjustSheetPeek()
                        }
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            wasExpanded = false
                            // In half-expanded and expanded, tapping the map or panning it by
                            // gesture collapses the sheet; see setMapListeners.
                            setMapListeners(true)
                            header.setBackgroundColor(resources.getColor(android.R.color.transparent, null))
                            bottomSheet.setPadding(bottomSheet.paddingLeft, 0, bottomSheet.paddingRight, 0)
                            lastState = BottomSheetBehavior.STATE_HALF_EXPANDED
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            wasExpanded = true
                            setMapListeners(true)
                            bottomSheet.setPadding(
                                bottomSheet.paddingLeft,
                                header.measuredHeight,
                                bottomSheet.paddingRight,
                                0,
                            )
                            header.setBackgroundColor(resources.getColor(android.R.color.white, null))
                            if (!mapReady) {
                                mapReady = true
                            }
                            lastState = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // A collapse that follows the expanded state is redirected to
                            // half-expanded and returns early, so a drag down from full height
                            // stops halfway and the collapsed styling is never applied.
                            if (wasExpanded) {
                                wasExpanded = false
                                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                                return
                            }
                            // Collapsed: map listeners are removed so map taps no longer change
                            // the sheet; the count text grows to 100dp, the sheet shifts up by the
                            // peek height, the peek gets a 16dp rounded background, and tapping it
                            // calls collapseSheet, which brings back the half-expanded state.
                            setMapListeners(false)
                            header.setBackgroundColor(resources.getColor(android.R.color.transparent, null))
                            TransitionManager.beginDelayedTransition(bottomSheet)
                            bottomSheet.setPadding(
                                bottomSheet.paddingLeft,
                                0,
                                bottomSheet.paddingRight,
                                bottomSheet.paddingBottom,
                            )
                            countTextView.layoutParams.height = Views.dpToPx(sheet.context, 100)
                            iconUp.visibility = View.VISIBLE
                            bottomSheet.translationY = -bottomSheetPeekHeight.toFloat()
                            val drawable = PaintDrawable(resources.getColor(R.color.main_gradient_start, null))
                            drawable.setCornerRadius(Views.dpToPx(sheet.context, 16).toFloat())
                            bottomSheetPeek.background = drawable
                            bottomSheetPeek.setOnClickListener { collapseSheet() }
                            countTextView.requestLayout()
                            lastState = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            })
        }
        emptyView.visibility = View.GONE
        // Matching the filter button's Z keeps the empty view drawn at the same level as that
        // button.
        emptyView.elevation = ViewCompat.getZ(floatingActionButton)
        setupContent()
    }

    /**
     * After this, showProgress and hideProgress would throw on their non-null assertions, because
     * the callback is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        val callback: AbsDialog.Callback? = progressCallback
        callback?.unregister()
        progressCallback = null
    }

    /**
     * Unlike onCreate, each criterion is replaced only when its extra is present, so absent extras
     * keep the current values; the merged criteria are then used to relaunch the screen.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        setIntent(newIntent)
        if (intent.hasExtra(FROM_DATE_LONG_EXTRA_KEY)) {
            viewModel.setStartDate(intent.getLongExtra(FROM_DATE_LONG_EXTRA_KEY, 0L))
        }
        if (intent.hasExtra(TO_DATE_LONG_EXTRA_KEY)) {
            viewModel.setEndDate(intent.getLongExtra(TO_DATE_LONG_EXTRA_KEY, 0L))
        }
        if (intent.hasExtra(FROM_SPOT_EXTRA_KEY)) {
            viewModel.setFromSpot(intent.getParcelableExtra<Spot>(FROM_SPOT_EXTRA_KEY))
        }
        if (intent.hasExtra(TO_SPOT_EXTRA_KEY)) {
            viewModel.setToSpot(intent.getParcelableExtra<Spot>(TO_SPOT_EXTRA_KEY))
        }
        if (intent.hasExtra("DIFFERENT_DROPOFF_EXTRA")) {
            viewModel.setSpotPicking(intent.getBooleanExtra("DIFFERENT_DROPOFF_EXTRA", false))
        }
        returnSearchResult()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Picking a departure while departure and destination share a spotId (including both being
        // null) also makes the pick the destination and records it in the "to" history. Example: a
        // search from A to A, picking B as departure, becomes from B to B.
        if (requestCode == AbsSearchFragment.spotFromRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val spot = data.getParcelableExtra<Spot>("result")
                if (spot != null) {
                    if (viewModel.fromSpot.value?.spotId == viewModel.toSpot.value?.spotId) {
                        viewModel.setToSpot(spot)
                        SearchSpotViewModel.recordHistory(spot, "to")
                    }
                    SearchSpotViewModel.recordHistory(spot, "from")
                    viewModel.setFromSpot(spot)
                }
                // Any OK result with data relaunches, even when the spot extra is missing.
                returnSearchResult()
            }
        } else if (requestCode == AbsSearchFragment.spotToRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val spot = data.getParcelableExtra<Spot>("result")
                if (spot != null) {
                    SearchSpotViewModel.recordHistory(spot, "to")
                    viewModel.setToSpot(spot)
                }
                returnSearchResult()
            }
        } else if (requestCode == AbsSearchFragment.datePickerRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Missing date extras become 0L; both dates are stored in the view model and in
                // AppPreferencesV2, so later searches start from them.
                val startDate = data.getLongExtra("START_DATE_LONG_EXTRA", 0L)
                val endDate = data.getLongExtra("END_DATE_LONG_EXTRA", 0L)
                viewModel.setStartDate(startDate)
                viewModel.setEndDate(endDate)
                AppPreferencesV2.create(this).setStartDate(startDate)
                AppPreferencesV2.create(this).setEndDate(endDate)
                returnSearchResult()
            }
        } else if (requestCode == AbsSearchFragment.refreshRequestCode &&
            resultCode == Activity.RESULT_OK && data != null
        ) {
            returnSearchResult()
        }
    }

    override fun onBackPressed() {
        // The result is set before the base back handling finishes the activity.
        finishWithResult()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to this screen's request code, with the first result granted and fine
        // location checked again; if the map does not exist yet, nothing happens here and initMap
        // checks the permissions itself.
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") ==
            PackageManager.PERMISSION_GRANTED
        ) {
            if (googleMap != null) {
                googleMap?.isMyLocationEnabled = true
                enableMyLocation()
            }
        }
    }

    // Uses the departure spot coordinates, or geocodes its name when they are missing
    private fun initMapCenter() {
        // With both coordinates present they are used directly and no geocoding runs.
        if (viewModel.fromSpot.value?.latitude != null && viewModel.fromSpot.value?.longitude != null) {
            mapCenter = LatLng(viewModel.fromSpot.value?.latitude!!, viewModel.fromSpot.value?.longitude!!)
            mapBoundsBuilder.include(mapCenter)
            return
        }
        // The geocoder uses the first system locale and asks for one match. No name, no match or a
        // geocoder exception all end in the catch, through the assertion on address, and give
        // LatLng(0.0, 0.0).
        val locale = Resources.getSystem().configuration.locales.get(0)
        val geocoder = Geocoder(this, locale)
        mapCenter = try {
            val name = viewModel.fromSpot.value?.name
            val addresses = if (name != null) geocoder.getFromLocationName(name, 1) else null
            val address = if (!addresses.isNullOrEmpty()) addresses[0] else null
            LatLng(address!!.latitude, address.longitude)
        } catch (e: Exception) {
            LatLng(0.0, 0.0)
        }
        mapBoundsBuilder.include(mapCenter)
    }

    /**
     * Everything inside the callback runs only once the map is available, so googleMap and
     * clusterManager stay null until then.
     */
    private fun initMap() {
        val mapFragment = (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)!!
        mapFragment.getMapAsync { map ->
            if (map == null) {
                return@getMapAsync
            }
            googleMap = map
            try {
                // The "map_style" preference names a raw resource. An unknown name makes
                // getIdentifier return 0, and loading that throws, so the bundled
                // colofulsilverstyle is used instead.
                val style = PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("map_style", "colofulsilverstyle")
                val identifier = resources.getIdentifier(style, "raw", packageName)
                googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, identifier))
            } catch (e: Exception) {
                googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.colofulsilverstyle))
            }
            setMapListeners(true)
            // Posting to the header waits until it has been measured; the map is then padded below
            // the header and above the sheet's peek plus the list's bottom padding.
            header.post {
                googleMap?.setPadding(
                    0,
                    header.measuredHeight,
                    0,
                    bottomSheetBehavior!!.peekHeight + resultList.paddingBottom,
                )
            }
            googleMap?.uiSettings?.isMapToolbarEnabled = false
            googleMap?.uiSettings?.isMyLocationButtonEnabled = false
            val manager = ClusterManager<Item>(this, googleMap)
            clusterManager = manager
            manager.setAlgorithm(NonHierarchicalDistanceBasedAlgorithm<Item>())
            // Clicking a cluster either restores the full list or filters it to that cluster.
            // Example: with 10 results, clicking a cluster of 3 shows those 3 and "3/" before the
            // total; clicking the same cluster again finds the list shorter than the results and
            // its first item listed, so all 10 return. Only the cluster's first item is compared
            // during the restore check.
            clusterManager?.setOnClusterClickListener { cluster ->
                if (cluster == null) {
                    return@setOnClusterClickListener false
                }
                collapseSheet()
                val selected = ArrayList<E>()
                for (model in searchAdapter.getItems()) {
                    // A click on the cluster of an already filtered list restores the full list
                    if (searchAdapter.getItems().size != viewModel.resultsLiveData.value!!.size &&
                        model.remoteId == cluster.items.iterator().next().remoteId
                    ) {
                        searchAdapter.setItems(viewModel.resultsLiveData.value as List<E>?)
                        if (isParking()) {
                            countTextView.text = "${viewModel.resultsLiveData.value!!.size}/" +
                                getString(R.string.search_park_number, "${viewModel.reservations.value!!.size}")
                        } else {
                            countTextView.text = "${viewModel.resultsLiveData.value!!.size}/" +
                                getString(R.string.search_rent_number, "${viewModel.reservations.value!!.size}")
                        }
                        updateClusterRenderer()
                        return@setOnClusterClickListener false
                    }
                }
                // Selected items keep the order of resultsLiveData, and each result is added at
                // most once because of the break.
                for (model in viewModel.resultsLiveData.value!!) {
                    for (item in cluster.items) {
                        if (model.remoteId == item.remoteId) {
                            selected.add(model as E)
                            break
                        }
                    }
                }
                if (isParking()) {
                    countTextView.text = "${selected.size}/" +
                        getString(R.string.search_park_number, "${viewModel.reservations.value!!.size}")
                } else {
                    countTextView.text = "${selected.size}/" +
                        getString(R.string.search_rent_number, "${viewModel.reservations.value!!.size}")
                }
                searchAdapter.setItems(selected)
                updateClusterRenderer()
                // Returning false leaves the click unconsumed by this listener.
                false
            }
            // Camera idle and marker click events are routed to the manager, which reclusters when
            // the camera stops and passes clicks to the cluster listener above.
            updateClusterRenderer()
            // Results listed before the map was ready (addMarker found no manager) get their markers now.
            manager.addItems(itemsByReservation.values)
            googleMap?.setOnCameraIdleListener(clusterManager)
            googleMap?.setOnMarkerClickListener(clusterManager)
            // Enabling needs both fine and coarse location, while the request asks only for fine;
            // the answer arrives in onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") ==
                PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.isMyLocationEnabled = true
                enableMyLocation()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf("android.permission.ACCESS_FINE_LOCATION"),
                    permissionRequestCode,
                )
            }
            // The first view is mapCenter at zoom 5, padded for the half-expanded sheet.
            moveCameraWithPadding(CameraUpdateFactory.newLatLngZoom(mapCenter, 5f))
            googleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
            googleMap?.setInfoWindowAdapter(null)
        }
    }

    @Deprecated("")
    protected open fun displayResults() {
        clusterManager!!.addItems(Item.fromReservations(viewModel.reservations.value))
        for (reservation in viewModel.reservations.value!!) {
            includeInMapBounds(reservation)
        }
        if (viewModel.reservations.value!!.size > 0) {
            Handler().postDelayed({ animateCameraWithDuration(buildBoundsCameraUpdate(), 2000) }, 50L)
            googleMap?.addMarker(
                MarkerOptions().position(mapCenter).icon(bitmapDescriptor(R.drawable.map_pin_svg)),
            )
        }
    }

    /**
     * Unknown reservations are ignored; a known one is removed from both the manager and the map.
     */
    protected open fun removeMarker(item: E) {
        val marker = itemsByReservation[item]
        if (marker != null) {
            clusterManager?.removeItem(marker)
            itemsByReservation.remove(item)
        }
    }

    /**
     * Only fills the empty view's image, title and message; its visibility is left unchanged.
     */
    protected fun showEmptyMessage(icon: Int, title: CharSequence, message: CharSequence) {
        imageView.setImageResource(icon)
        titleView.text = title
        messageView.text = message
    }

    /**
     * Before the map is ready clusterManager is null, so the item is only stored in
     * itemsByReservation, and initMap adds it later. The camera animates to the current bounds
     * over 1.5 seconds only when the map exists and no earlier animation is running; this method
     * does not widen the bounds itself, which is includeInMapBounds' job.
     */
    protected open fun addMarker(item: E) {
        if (itemsByReservation.containsKey(item)) {
            return
        }
        val marker = Item.fromReservation(item)
        clusterManager?.addItem(marker)
        itemsByReservation[item] = marker
        if (!cameraAnimating && googleMap != null) {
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
        googleMap?.addMarker(
            MarkerOptions().position(mapCenter).icon(bitmapDescriptor(R.drawable.map_pin_svg)),
        )
    }

    /**
     * Rides add both the departure and arrival spot coordinates; every other reservation adds only
     * its departure address. Any missing coordinate throws through the assertions.
     */
    protected fun includeInMapBounds(item: Reservation) {
        if (item is Ride) {
            mapBoundsBuilder.include(LatLng(item.from!!.spot!!.latitude!!, item.from!!.spot!!.longitude!!))
            mapBoundsBuilder.include(LatLng(item.to!!.spot!!.latitude!!, item.to!!.spot!!.longitude!!))
        } else {
            mapBoundsBuilder.include(
                LatLng(item.from!!.address!!.latitude!!, item.from!!.address!!.longitude!!),
            )
        }
    }

    /**
     * Padding is the navigation bar height plus three pin heights on each side. Example: a 48px
     * bar and a 60px pin give 48 + 180 = 228px.
     */
    protected open fun buildBoundsCameraUpdate(): CameraUpdate {
        val bounds = mapBoundsBuilder.build()
        val padding = ViewUtils.getNavigationBarHeight(this)
        val pin = ContextCompat.getDrawable(this, R.drawable.map_pin_svg)!!
        return CameraUpdateFactory.newLatLngBounds(bounds, padding + pin.intrinsicHeight * 3)
    }

    private fun setupFilterFab() {
        // Moves the filter button up by the navigation bar height and lets the result list take
        // the system window inset as a margin.
        ViewUtils.translateVerticallyByNavigationBar(floatingActionButton)
        resultList.addSystemWindowInsetToMargin(false, true)
    }

    /**
     * Only the manager's items are cleared; itemsByReservation keeps its entries, so addMarker
     * still treats those reservations as already present.
     */
    fun clearMarkers() {
        clusterManager?.clearItems()
    }

    /**
     * Restores the normal peek, then moves the sheet to half-expanded rather than to the collapsed
     * state.
     */
    open fun collapseSheet() {
        adjustSheetPeek()
        bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Acts only when the count text is not at peek height, which is the case after the collapsed
     * styling. It then restores the 36dp height, removes the upward shift and the rounded corners,
     * hides the up icon, and animates the change through a delayed transition.
     */
    private fun adjustSheetPeek() {
        val layoutParams = countTextView.layoutParams

        if (layoutParams.height != bottomSheetPeekHeight) {
            TransitionManager.beginDelayedTransition(bottomSheet)
            layoutParams.height = bottomSheetPeekHeight
            bottomSheet.translationY = 0f

            val drawable = PaintDrawable(
                resources.getColor(R.color.main_gradient_start, null),
            )
            bottomSheetPeek.apply {
                background = drawable
            }
            iconUp.visibility = View.GONE
            countTextView.requestLayout()
        }
    }

    private fun setMapListeners(set: Boolean) {
        // Does nothing until the map exists.
        val map = googleMap ?: return

        if (set) {
            map.setOnMapClickListener {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            // Only gesture-driven camera moves collapse the sheet, so the camera animations
            // started by this class leave it alone.
            map.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        } else {
            map.setOnMapClickListener(null)
            map.setOnCameraMoveStartedListener(null)
        }
    }

    /**
     * A fresh renderer replaces the old one on each call; getClusterColor reads the adapter list
     * when clusters are drawn.
     */
    private fun updateClusterRenderer() {
        val manager = clusterManager ?: return

        manager.renderer =
            object : ClusterRenderer(
                this@AbsSearchResultsActivity, googleMap, manager, isParking(),
            ) {
                // Highlights the cluster of the selected reservation when the list shows a single cluster
                override fun getClusterColor(cluster: Cluster<Item>): Int {
                    // The highlight applies only when the list is filtered to exactly as many
                    // items as the cluster holds. A listed item whose departure coordinates
                    // exactly equal the position of the cluster's first item gets the accent
                    // colour. Example: 10 results, list filtered to 3, and a cluster of 3 at that
                    // departure is drawn in the accent colour.
                    if (searchAdapter.getItemsList().size == cluster.size &&
                        cluster.size != viewModel.resultsLiveData.value!!.size
                    ) {
                        for (appointment in searchAdapter.getItemsList()) {
                            if (appointment is Ride) {
                                if (appointment.from!!.spot!!.latitude
                                    == cluster.items.iterator().next().position.latitude &&
                                    appointment.from!!.spot!!.longitude
                                    == cluster.items.iterator().next().position.longitude
                                ) {
                                    return resources.getColor(R.color.color_accent, null)
                                }
                            } else {
                                if (appointment.from!!.address!!.latitude
                                    == cluster.items.iterator().next().position.latitude &&
                                    appointment.from!!.address!!.longitude
                                    == cluster.items.iterator().next().position.longitude
                                ) {
                                    return resources.getColor(R.color.color_accent, null)
                                }
                            }
                        }
                    }

                    return super.getClusterColor(cluster)
                }
            }
    }

    private fun openDatePicker() {
        val datePickerDialog = Intent(this, DatePickerActivity::class.java)
        datePickerDialog.putExtra("START_DATE_LONG_EXTRA", viewModel.startDate.value!!)
        datePickerDialog.putExtra("END_DATE_LONG_EXTRA", viewModel.endDate.value!!)
        // The ride screen asks for 5-minute steps, a 30-minute start offset and single-date
        // picking; the chosen dates come back in onActivityResult under datePickerRequestCode.
        if (this is RideSearchResultsActivity) {
            datePickerDialog.putExtra("DATE_PICKER_MINUTE_INTERVAL_EXTRA", 5)
            datePickerDialog.putExtra("DATE_PICKER_MINUTE_START_OFFSET_EXTRA", 30)
            datePickerDialog.putExtra("single", true)
        }
        startActivityForResult(datePickerDialog, AbsSearchFragment.datePickerRequestCode)
    }

    private fun openSpotPicker(requestCode: Int) {
        val spotPickerDialog = Intent(this, SpotPickerActivity::class.java)
        spotPickerDialog.putExtra(
            "hint",
            when (requestCode) {
                AbsSearchFragment.spotFromRequestCode -> R.string.search_date_action_start
                else -> R.string.search_date_action_end
            }.let { getString(it) },
        )
        spotPickerDialog.putExtra("is_ride", isRide())
        startActivityForResult(spotPickerDialog, requestCode)
    }

    // Restarts this screen with the current search criteria
    private fun returnSearchResult() {
        // The current screen is finished with a result first, then a new instance of the runtime
        // subclass is started with every criterion. spotPicking must hold a value, or the Boolean
        // cast throws.
        finishWithResult()
        val searchDialog = Intent(this, javaClass)
        searchDialog.putExtra(FROM_SPOT_EXTRA_KEY, viewModel.fromSpot.value as Parcelable?)
        searchDialog.putExtra(TO_SPOT_EXTRA_KEY, viewModel.toSpot.value as Parcelable?)
        searchDialog.putExtra(FROM_DATE_LONG_EXTRA_KEY, viewModel.startDate.value)
        searchDialog.putExtra(TO_DATE_LONG_EXTRA_KEY, viewModel.endDate.value)
        searchDialog.putExtra("DIFFERENT_DROPOFF_EXTRA", viewModel.spotPicking.value as Boolean)
        startActivityForResult(searchDialog, AbsSearchFragment.relaunchRequestCode)
    }

    private fun finishWithResult() {
        // Every exit through here reports RESULT_OK, with the departure spot under
        // "update_departure".
        val intent = Intent()
        intent.putExtra("update_departure", viewModel.fromSpot.value as Parcelable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
        }
    }

    private fun moveCameraWithPadding(update: CameraUpdate) {
        val behavior = bottomSheetBehavior
        if (behavior != null) {
            // Skipped entirely until bottomSheetBehavior exists; otherwise pads for the
            // half-expanded ratio before moving.
            setMapPadding(behavior.halfExpandedRatio)
            googleMap?.moveCamera(update)
        }
    }

    private fun animateCameraWithPadding(update: CameraUpdate) {
        // Pads for the whole visible height below the sheet's top before animating.
        setMapPadding()
        googleMap?.animateCamera(update)
    }

    private fun animateCameraWithDuration(update: CameraUpdate, duration: Int) {
        setMapPadding()
        googleMap?.animateCamera(update, duration, null)
    }

    private fun animateCameraWithCallback(
        update: CameraUpdate,
        duration: Int,
        callback: GoogleMap.CancelableCallback?,
    ) {
        // The first call pads for the half-expanded ratio, and the flag clears only if the
        // behavior exists; later calls use the full visible height.
        if (initialSheetPending) {
            val behavior = bottomSheetBehavior
            if (behavior != null) {
                setMapPadding(behavior.halfExpandedRatio)
                initialSheetPending = false
            }
        } else {
            setMapPadding()
        }

        googleMap?.animateCamera(update, duration, callback)
    }

    // Keeps the visible part of the map above the bottom sheet
    private fun setMapPadding(ratio: Float = 1f) {
        val mapOffset = intArrayOf(0, 0)
        bottomSheet.getLocationOnScreen(mapOffset)

        val display = windowManager.defaultDisplay
        val screen = Point()
        display.getSize(screen)

        val visibleHeight = screen.y - mapOffset[1]

        googleMap?.setPadding(0, 0, 0, Math.round(visibleHeight * ratio))
    }

    open fun showProgress(message: CharSequence?) {
        // The sheet is hidden while the progress is shown; cancelling it cancels the fetch through
        // progressCallback.
        bottomSheet.visibility = View.GONE
        FullscreenProgress
            .builderCancelable(progressCallback!!, message, true)
            .show()
    }

    open fun hideProgress() {
        // Shows the sheet again and removes the progress dialog registered with progressCallback.
        bottomSheet.visibility = View.VISIBLE
        AbsDialog.removeDialog(progressCallback!!)
    }

    open fun openDetail(pElement: E) {
        val intent = Intent()
        val code: Int

        // Rents and rides have their own detail screens; any other reservation opens the park
        // detail screen. The item travels under "item", and the analytics event is sent before
        // launch.
        if (pElement is Rent) {
            intent.setClass(this, RentDetailActivity::class.java)
            code = 11114
        } else if (pElement is Ride) {
            intent.setClass(this, RideDetailActivity::class.java)
            code = 11115
        } else {
            intent.setClass(this, ParkDetailActivity::class.java)
            code = 11113
        }

        trackBookingOpen(pElement)

        intent.putExtra("item", pElement)
        startActivityForResult(intent, code)
    }

    /**
     * Sends an "Item" event with the booking id and type-specific fields; assertions throw when a
     * needed field is missing.
     */
    private fun trackBookingOpen(reservation: E) {
        val bundle = Bundle()

        bundle.putString("action_type", "touch")
        bundle.putString("booking_id", reservation.remoteId)

        if (reservation is Rent) {
            bundle.putString("booking_type", "rent")
            bundle.putString("fromAgency", reservation.from?.agency)
            bundle.putString("toAgency", reservation.to?.agency)
            bundle.putString("brand", reservation.car!!.make + " " + reservation.car!!.carModel)
            bundle.putString("type", reservation.car!!.range)
            // Amounts are divided by 100.0. Example: 12345 becomes 123.45. Rents and parkings use
            // the detail grand total, rides use the price amount.
            bundle.putDouble("price", reservation.detail!!.grandTotal!!.amount!! / 100.0)
            bundle.putString("currency", reservation.price!!.currency)
            // The opening field is "smartphone" only when the car box exists and is enabled;
            // otherwise it is "key".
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
            bundle.putInt(
                "passengers_count",
                AppPreferencesV2.create(applicationContext).ridePassengers,
            )
            bundle.putDouble("price", reservation.price!!.amount!! / 100.0)
            bundle.putString("currency", reservation.price!!.currency)
        }

        OldAnalytics.trackEvent("Item", bundle)
    }

    /**
     * Both callers check location permission first: initMap checks fine and coarse,
     * onRequestPermissionsResult checks fine. Each tap on the button reads the last known location
     * and pans to it; when no location is cached, nothing happens.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        myLocationFab.show()
        myLocationFab.setOnClickListener {
            fusedLocationClient?.lastLocation?.addOnSuccessListener(this) { location: Location? ->
                if (location != null) {
                    animateCameraWithPadding(
                        CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude)),
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These keys are read in onCreate and onNewIntent and written by returnSearchResult when
         * the screen relaunches itself.
         */
        const val FROM_SPOT_EXTRA_KEY = "FROM_SPOT_EXTRA"

        const val TO_SPOT_EXTRA_KEY = "TO_SPOT_EXTRA"

        const val FROM_DATE_LONG_EXTRA_KEY = "FROM_DATE_LONG_EXTRA"

        const val TO_DATE_LONG_EXTRA_KEY = "TO_DATE_LONG_EXTRA"

        /**
         * Assigned once, when the companion object is initialised, and readable from outside
         * through request.
         */
        private val permissionRequestCode = Uniques.nextId()

        val request: Int
            get() = permissionRequestCode
    }
}
