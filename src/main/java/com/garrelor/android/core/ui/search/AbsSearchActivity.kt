/*
 * Base screen for searching a list of parcelable items, with an optional button that locates the
 * device. onCreate binds the views, installs the adapter from createAdapter and runs an empty
 * query. Each later text change goes through filterElements, which normalizes the query and asks
 * the subclass's matches, and setElements then hands the result to the adapter. For location, a
 * button tap goes to fetchLastLocation and onLastLocation: a cached fix is passed straight to
 * onLocationReceived, otherwise a spinner shows while updates run until the first fix arrives or
 * location becomes unavailable. locationUpdatesActive pairs startLocationUpdates with
 * stopLocationUpdates.
 */
package com.garrelor.android.core.ui.search

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.MainThread
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.view.EmptyRecyclerView
import com.garrelor.designsystem.view.utils.Texts
import com.garrelor.designsystem.view.utils.Views
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.checkCoarseLocationPermission
import com.pelriria.android.core.common.checkLocationEnabled
import com.pelriria.android.core.ui.activity.InitializedActivity
import java.text.Normalizer
import java.util.Locale

abstract class AbsSearchActivity<E : Parcelable> : InitializedActivity() {

    /**
     * The lateinit views are assigned in onCreate, and reading them before that throws; the
     * nullable ones are always accessed with ?. so a layout may leave them out.
     */
    private lateinit var resultList: EmptyRecyclerView
    private lateinit var searchAdapter: SearchAdapter<*, *>
    lateinit var editQuery: AppCompatEditText
    private lateinit var clearButton: AppCompatImageView
    private lateinit var closeButton: ImageButton

    /**
     * Created lazily by the viewModels delegate and kept for this activity across configuration
     * changes.
     */
    protected val searchViewModel: SearchSpotViewModel by viewModels()
    private var historyText: TextView? = null
    private lateinit var emptyView: View
    private var imageView: AppCompatImageView? = null
    private lateinit var titleView: TextView
    private var messageView: TextView? = null
    private var geolocFab: FloatingActionButton? = null
    private var progressBar: ProgressBar? = null

    private var fusedClient: FusedLocationProviderClient? = null
    /**
     * Built in setupLocationCallback, which onCreate calls last; startLocationUpdates reads it, so
     * it must not run earlier.
     */
    private lateinit var locationRequest: LocationRequest
    private var locationCallback: LocationCallback? = null
    /**
     * True between a request and its removal; it makes repeated start or stop calls no-ops, so the
     * several stop paths are harmless.
     */
    private var locationUpdatesActive = false

    /**
     * Null until the first setElements, after which it holds whatever list was last passed there;
     * the next filter starts from it.
     */
    private var allElements: List<E>? = null

    private fun setupLocationCallback() {
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            // Interval in milliseconds, so updates are asked for about every 10 seconds.
            interval = 10000L
        }
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Stopping inside the loop is fine for a batch with several fixes, since later
                // stop calls return early once the flag is false; each non-null fix in the batch
                // still reaches onLocationReceived.
                for (location in locationResult.locations) {
                    // Do nothing on a null location
                    if (location == null) {
                        continue
                    }
                    Log.debug("location request ", "onLocationResult$location")
                    // Notify location received
                    onLocationReceived(location.latitude, location.longitude)
                    // Stop listening
                    stopLocationUpdates()
                }
            }
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                Log.debug("location request", " is location available " + locationAvailability.isLocationAvailable)

                // If we cannot gather data from this device, notify a failure
                if (!locationAvailability.isLocationAvailable) {
                    setLocating(false)
                    Toast.makeText(
                            this@AbsSearchActivity,
                            getText(R.string.search_place_where_error),
                            Toast.LENGTH_SHORT
                    ).show()
                    stopLocationUpdates()
                }
            }
        }
    }

    private fun stopLocationUpdates() {
        // Returns early when no client was ever created or no request is active, so onDestroy can
        // call it without checks.
        if (fusedClient == null || !locationUpdatesActive) {
            return
        }
        Log.debug("location request", "stop Location Updates")
        fusedClient!!.removeLocationUpdates(locationCallback!!)
        setLocating(false)
        locationUpdatesActive = false
    }

    @SuppressLint("MissingPermission")
    protected open fun fetchLastLocation() {
        // Get fused client
        fusedClient = LocationServices.getFusedLocationProviderClient(this)

        // Check client
        if (fusedClient == null) return

        // Fetch last location
        fusedClient!!
                .lastLocation
                ?.addOnSuccessListener { onLastLocation(it) }
                ?.addOnFailureListener { e -> Log.error("ERROR", "Error trying to get last GPS location", e) }
    }

    /**
     * A null location means the provider has no cached fix, so the code falls back to live updates
     * instead of giving up.
     */
    protected open fun onLastLocation(location: Location?) {
        // Log
        Log.debug("LOCATION ", "$location")

        // If location is here use it
        if (location != null) {
            onLocationReceived(location.latitude, location.longitude)
        } else {
            // Location is not available. Set searching and start listening for updates
            setLocating(true)

            // Start location updates.
            // Will use received updates to find location.
            startLocationUpdates()
        }
    }

    /**
     * Empty hook: subclasses receive both cached and live coordinates here.
     */
    protected open fun onLocationReceived(latitude: Double, longitude: Double) {}

    /**
     * Every search screen answers false to these four hooks from the base activity.
     */
    override fun isConnectivityNotificationEnabled(): Boolean {
        return false
    }

    override fun requiresAuthToken(): Boolean {
        return false
    }

    override fun requiresAccount(): Boolean {
        return false
    }

    override fun allowsUnauthenticated(): Boolean {
        return false
    }

    protected abstract fun allowsGeolocation(): Boolean

    /**
     * Subclasses may give another layout, but it must hold the ids bound in onCreate.
     */
    protected open fun layoutResource(): Int {
        return R.layout.activity_search
    }

    protected open fun setHeader(image: Int, title: CharSequence?, message: CharSequence?) {
        imageView?.setImageResource(image)
        titleView.setText(title)
        messageView?.setText(message)
    }

    @MainThread
    protected open fun setElements(elements: List<E>, withEmpty: Boolean) {
        allElements = elements
        if (withEmpty) {
            resultList.setEmptyView(emptyView)
        } else {
            resultList.setEmptyView(null)
        }
        searchAdapter.setItems(elements)
    }

    /**
     * Sets the status of the text history
     */
    protected open fun setHistoryVisible(visible: Boolean) {
        historyText?.visibility = if (visible) View.VISIBLE else View.GONE
    }


    open fun setLocating(isLocating: Boolean) {
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
        progressBar?.visibility = if (isLocating) View.VISIBLE else View.INVISIBLE
        // Resource 0 clears the button icon while locating, so only the spinner shows.
        geolocFab?.setImageResource(if (isLocating) 0 else R.drawable.ic_geolocalisation_white_24dp)
    }

    @SuppressLint("MissingPermission")
    protected open fun startLocationUpdates() {
        // Do nothing on already active
        if (locationUpdatesActive) {
            return
        }
        Log.debug("location request", "start Location Updates")
        // Start location updates
        fusedClient?.requestLocationUpdates(locationRequest, locationCallback!!, null)
        // Mark as active
        locationUpdatesActive = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResource())
        resultList = findViewById(R.id.search_result_list)
        editQuery = findViewById(R.id.edit_search_query)
        clearButton = findViewById(R.id.button_clear)
        closeButton = findViewById(R.id.button_close)
        historyText = findViewById(R.id.text_search_history)
        emptyView = findViewById(R.id.empty_view)
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        messageView = findViewById(R.id.message)
        geolocFab = findViewById(R.id.fab_geoloc)
        progressBar = findViewById(R.id.fabProgress)
        // Tints the spinner drawable white.
        progressBar?.indeterminateDrawable?.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_IN)
        Views.showKeyboardImplicit(editQuery)
        // Without geolocation the button is hidden; with it, a tap fetches the location only when
        // both the permission and location checks pass.
        if (allowsGeolocation()) {
            geolocFab?.setOnClickListener {
                if (checkCoarseLocationPermission() && checkLocationEnabled()) {
                    fetchLastLocation()
                }
            }
        } else {
            geolocFab?.visibility = View.GONE
        }
        // The hint is set only on a fresh start; on recreation the view keeps what it had.
        if (savedInstanceState == null) {
            editQuery.hint = intent.getStringExtra(HINT_KEY)
        }
        // Null text is skipped, so onQueryChanged only ever gets a non-null string.
        editQuery.addTextChangedListener(DebouncingTextChangedListener(lifecycle) { onQueryChanged(it ?: return@DebouncingTextChangedListener) })
        clearButton.setOnClickListener { editQuery.setText(null) }
        closeButton.setOnClickListener { finish() }
        resultList.layoutManager = LinearLayoutManager(this)
        resultList.adapter = createAdapter().also { searchAdapter = it }
        resultList.setEmptyView(emptyView)
        // On a fresh start allElements is still null here; onQueryChanged("") then runs
        // filterElements(null, "") and sets an empty list.
        searchAdapter.setItems(allElements)
        onQueryChanged("")
        setupLocationCallback()
    }

    /**
     * Removing the request before destruction keeps the callback from reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        stopLocationUpdates()
        super.onDestroy()
    }

    protected open fun onQueryChanged(query: String) {
        setElements(filterElements(allElements, query), true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is inspected, so a request for several permissions acts on
        // the first one alone.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The location is fetched only when coarse location is granted, which a fine grant
            // also gives.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                fetchLastLocation()
            }
        }
    }

    /**
     * A null list gives a new empty list; an empty or null query returns the same list instance
     * unfiltered; otherwise matches keeps elements in their original order.
     */
    protected fun filterElements(elements: List<E>?, query: String?): List<E> {
        if (elements == null) {
            return ArrayList()
        }
        if (TextUtils.isEmpty(query)) {
            return elements
        }
        val normalized = normalizeQuery(query)
        val result: MutableList<E> = ArrayList()
        for (element in elements) {
            if (matches(element, normalized)) {
                result.add(element)
            }
        }
        return result
    }

    /**
     * NFD splits accented letters into a base letter plus combining marks, the regex removes the
     * marks and the text is lowercased, so "Éclair" becomes "eclair".
     */
    protected fun normalizeQuery(query: String?): String {
        val input = Texts.nullToEmptyString(query)!!
        return Normalizer.normalize(input, Normalizer.Form.NFD)
                .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
                .lowercase(Locale.getDefault())
    }

    /**
     * Gets the query already normalized, so a subclass must compare it to element text prepared
     * the same way to match accent- and case-blind.
     */
    protected abstract fun matches(element: E, query: String): Boolean
    protected abstract fun createAdapter(): SearchAdapter<*, *>

    companion object {
        // Keys for intent extras; HINT_KEY is read in onCreate.
        const val TITLE_KEY = "title"
        const val HINT_KEY = "hint"
        const val RESULT_KEY = "result"
        const val IS_RIDE_KEY = "is_ride"
        const val UPDATE_DEPARTURE_KEY = "update_departure"

        // Request code: the one checkCoarseLocationPermission asks with
        const val LOCATION_PERMISSION_REQUEST_CODE = 0
    }
}
