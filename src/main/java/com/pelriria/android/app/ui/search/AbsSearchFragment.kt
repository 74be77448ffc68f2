/*
 * Provides the shared base for search screens. It hosts a Compose search form bound to
 * activity-scoped view models, launches date, spot and passenger picker activities, and applies
 * their results. Location works in two stages: fetchLastLocation asks the fused provider for the
 * last known fix, and only when that fix is null does it fall back to periodic updates through the
 * callback from setupLocationCallback. Each location reaches searchSpots, whose observed result
 * fills the departure or return spot according to the auto-fetch flag kept in SearchSpotViewModel.
 * The progress callback exists only between onStart and onStop.
 */
package com.pelriria.android.app.ui.search

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.garrelor.android.core.ui.search.SearchSpotViewModel
import com.garrelor.android.core.ui.services.model.F2MService
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.domain.model.ServiceType
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenProgress
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.checkLocationEnabled
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog
import com.pelriria.android.rent.ui.rent.composable.RPRSearchComposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Subclasses supply the preference keys, texts, mode flags and the date, search and favorite
 * hooks; everything else, including picker routing and location lookup, is handled here.
 */
abstract class AbsSearchFragment : Fragment(), FavoriteServiceView {

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of the same activity and outlives this fragment's view.
     */
    private val spotViewModel: SearchSpotViewModel by activityViewModels()
    protected val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Assigned in onStart and nulled in onStop, so showProgressMessage and hideProgress throw if
     * called outside that window.
     */
    private var progressCallback: FullscreenProgress.Callback? = null

    /**
     * Created in fetchLastLocation and replaced on each call; while it is null,
     * stopLocationUpdates does nothing.
     */
    private var locationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Keeps updates from being requested twice; it turns true even when the request or callback is
     * missing and nothing was registered.
     */
    private var locationUpdatesActive: Boolean = false
    /**
     * Created in onCreateView, then passed to the composable and to bindCheckBox in onViewCreated,
     * so those steps depend on onCreateView running first.
     */
    override lateinit var checkBox: CheckBox

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the location permission answer.
         */
        const val PERMISSION_REQUEST_CODE = 99

        /**
         * onActivityResult compares the request code with each of these values in turn, and the
         * first equal value decides how the result is applied.
         */
        val datePickerRequestCode = Uniques.nextId()

        val passengerRequestCode = Uniques.nextId()

        val spotFromRequestCode = Uniques.nextId()

        val spotToRequestCode = Uniques.nextId()

        val updateDepartureRequestCode = Uniques.nextId()

        val refreshRequestCode = Uniques.nextId()

        val relaunchRequestCode = Uniques.nextId()

        /**
         * Builds one analytics bundle for a started search. Car sharing stores its places and end
         * time under GPS keys and adds brand and model; other options use their own name in the
         * event.
         */
        fun trackSearchStarted(
            spotFrom: Spot?,
            startDate: Long?,
            spotTo: Spot?,
            endDate: Long?,
            option: String,
            passenger: Int,
            bookingId: String?,
            distanceToVehicle: Double?,
            brand: String = "",
            model: String = ""
        ) {
            val isCarSharing = "carsharing" == option
            // Dates go out in UTC with no zone suffix, e.g. startDate 0 is written as
            // "1970-01-01T00:00:00".
            val sdfDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            sdfDate.timeZone = TimeZone.getTimeZone("UTC")

            // A null start date is recorded as the literal "now".
            val sdStr = if (startDate != null) sdfDate.format(Date(startDate)) else "now"
            val bundle = Bundle().apply {
                putString("action_ref", "button")
                putString("action_type", "touch")
                putString("booking_type", option)
                bookingId?.let { putString("booking_id", it) }
                // A passenger count of 0 is left out of the bundle rather than sent as zero.
                if (passenger != 0) putInt("passengers_count", passenger)

                spotFrom?.let {
                    putString("start_place", "${it.latitude},${it.longitude}")
                }

                spotTo?.let {
                    // For car sharing, the destination coordinates are sent as the user's GPS
                    // position, with latitude and longitude under separate keys.
                    if(isCarSharing){
                        putString("user_gps_latitude", "${it.latitude}")
                        putString("user_gps_longitude", "${it.longitude}")
                    }else{
                        putString("return_place", "${it.latitude},${it.longitude}")
                    }
                }
                putString("start_date", sdStr)
                endDate?.let {
                    val endDateStr = sdfDate.format(Date(it))
                    // Car sharing sends the raw millisecond value as the GPS timestamp; other
                    // options send the formatted UTC string as the return date.
                    if(isCarSharing){
                        putLong("user_gps_timestamp", it)
                    }else{
                        putString("return_date", endDateStr)
                    }
                }
                distanceToVehicle?.let {
                    putDouble("distance_to_vehicle", it)
                }
            }
            // Event name example: option "rent" produces "rent_search_started"; option
            // "carsharing" always produces "cs_search_started".
            if (!isCarSharing) {
                OldAnalytics.trackEvent("${option}_search_started", bundle)
            } else {
                bundle.putString("brand", brand)
                bundle.putString("model", model)
                OldAnalytics.trackEvent("cs_search_started", bundle)
            }
        }
    }

    /**
     * Passes the current dates only when they are set. Ride mode also asks for 5-minute steps and
     * a 30-minute start offset. The chosen dates come back through onActivityResult under
     * datePickerRequestCode.
     */
    private fun openDatePicker() {
        val intent = Intent(activity, DatePickerActivity::class.java)

        searchViewModel.startDate.value?.let { intent.putExtra("START_DATE_LONG_EXTRA", it) }
        searchViewModel.endDate.value?.let { intent.putExtra("END_DATE_LONG_EXTRA", it) }

        if (isRideMode) {
            intent.putExtra("DATE_PICKER_MINUTE_INTERVAL_EXTRA", 5)
            intent.putExtra("DATE_PICKER_MINUTE_START_OFFSET_EXTRA", 30)
        }

        startActivityForResult(intent, datePickerRequestCode)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Only the first call after a stop registers; later calls return until stopLocationUpdates
        // clears the flag.
        if (!locationUpdatesActive) {
            Log.debug("location request", "start Location Updates")
            // Both objects come from setupLocationCallback in onViewCreated. locationClient is
            // expected to be set because the only caller is fetchLastLocation's success listener.
            if (locationRequest != null && locationCallback != null) {
                this.locationClient!!.requestLocationUpdates(
                        locationRequest!!,
                        locationCallback!!,
                        null
                )
            }

            locationUpdatesActive = true
        }
    }

    /**
     * The request code both routes the result and picks the hint: the departure code gets
     * returnHint, and any other code gets the fixed to-place string.
     */
    private fun openSpotPicker(requestCode: Int) {
        val intent = Intent(activity, SpotPickerActivity::class.java)

        val hint = if (requestCode == spotFromRequestCode) {
            returnHint
        } else {
            getString(R.string.search_rent_toPlace_hint)
        }

        intent.putExtra("hint", hint)
        intent.putExtra("is_ride", isRideMode)
        // Clears any message currently shown on the form before leaving for the picker.
        searchViewModel.hidePicker()
        startActivityForResult(intent, requestCode)
    }

    private fun stopLocationUpdates() {
        // Does nothing unless a client exists and updates were marked active; the flag is reset
        // even if no callback was registered.
        if (locationClient != null && locationUpdatesActive) {
            Log.debug("location request", "stop Location Updates")
            if (locationCallback != null) {
                this.locationClient!!.removeLocationUpdates(locationCallback!!)
            }

            locationUpdatesActive = false
        }
    }

    /**
     * Does nothing while no start date is set. Outside ride mode, the start must not be earlier
     * than the current epoch millis plus the default zone offset. For example, in a UTC+2 zone the
     * offset is 7,200,000 ms, so a start less than two hours after the epoch-based now shows the
     * invalid-date message instead of searching.
     */
    private fun checkStartDateAndProceed() {
        val startDate = searchViewModel.startDate.value
        if (startDate != null) {
            if (!isRideMode && startDate < System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())) {
                searchViewModel.showPicker(R.string.unicorn_rent_search_invalid_start_date_time)
            } else {
                onSearchRequested()
            }
        }
    }

    /**
     * Only ride mode gets a brand list; the other modes pass null to fetchSpotsNear.
     */
    private fun buildBrandFilter(): List<String>? {
        val brandList = ArrayList<String>()
        brandList.add("gm")
        brandList.add("tc")

        return if (isRideMode) brandList else null
    }

    @SuppressLint("MissingPermission")
    private fun fetchLastLocation() {
        this.locationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        this.locationClient?.let {
            it.lastLocation.let { task ->
                task.addOnSuccessListener { location: Location? ->
                    Log.debug("LOCATION ", "" + location)
                    if (location != null) {
                        searchSpots(spotViewModel.isAutoFetch, location.latitude, location.longitude)
                    } else {
                        this.startLocationUpdates()
                    }
                }
                task.addOnFailureListener { e -> logLocationError(e) }
            }
        }
    }

    private fun logLocationError(e: Exception?) {
        Log.debug("ERROR", "Error trying to get last GPS location")
        if (e != null) {
            Log.error(e)
        }
    }

    /**
     * Requests a fix every 5000 ms at balanced power accuracy. The callback reacts to both lost
     * availability and incoming results.
     */
    private fun setupLocationCallback() {
        locationRequest = LocationRequest.create()
        if (locationRequest != null) {
            locationRequest!!.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
        }
        if (locationRequest != null) {
            locationRequest!!.setInterval(5000L)
        }

        locationCallback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // Losing availability ends the updates and shows the place error on the form
                // instead of waiting for a fix.
                if (!locationAvailability.isLocationAvailable) {
                    stopLocationUpdates()
                    searchViewModel.showPicker(R.string.search_place_where_error)
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                // The loop does not break, so a batch holding several locations starts one search
                // per non-null location. The first one already stops the updates.
                for (location in locationResult.getLocations()) {
                    if (location != null) {
                        Log.debug("location request ", "onLocationResult$location")
                        searchSpots(spotViewModel.isAutoFetch, location.latitude, location.longitude)
                        stopLocationUpdates()
                    }
                }
            }
        }
    }

    /**
     * Returns whether fine location is granted right now. When it is not, it stores isAutoFetch
     * for use after the user answers and asks for the permission. It returns false, so the caller
     * stops and onRequestPermissionsResult resumes the flow.
     */
    open fun ensureLocationPermission(isAutoFetch: Boolean): Boolean {
        val permissionGranted = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (!permissionGranted) {
            spotViewModel.isAutoFetch = isAutoFetch
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_REQUEST_CODE)
        }
        return permissionGranted
    }

    fun getServiceType(): ServiceType {
        // Ride mode wins over park mode when a subclass sets both; rent is the fallback.
        return when {
            isRideMode -> ServiceType.RIDE
            isParkMode -> ServiceType.PARK
            else -> ServiceType.RENT
        }
    }

    open fun onLocationSearchRequested(isAutoFetch: Boolean) {
        // Continues only if permission is already granted and checkLocationEnabled reports true;
        // otherwise the permission request or that check handles the user.
        if (ensureLocationPermission(isAutoFetch) && requireContext().checkLocationEnabled()) {
            spotViewModel.isAutoFetch = isAutoFetch
            this.fetchLastLocation()
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    open fun showProgressMessage(msg: CharSequence?) {
        // Throws if called before onStart or after onStop, because progressCallback is null
        // outside that window.
        FullscreenProgress.builder(progressCallback!!, msg).show()
    }

    open fun hideProgress() {
        AbsDialog.dismissDialog(progressCallback!!)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results are ignored for every code except updateDepartureRequestCode, whose else
        // branch reloads the stored search.
        if (requestCode == datePickerRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                searchViewModel.hidePicker()
                // A missing extra reads as 0, which becomes null for the end date. For example, a
                // picker that returns only a start yields onDatesChanged(start, null).
                val startDate = data.getLongExtra("START_DATE_LONG_EXTRA", 0L)
                searchViewModel.setStartDate(startDate)

                var endDate: Long? = data.getLongExtra("END_DATE_LONG_EXTRA", 0L)

                if (endDate == 0L) {
                    endDate = null
                }

                searchViewModel.setEndDate(endDate)
                onDatesChanged(startDate, endDate)
            }
        } else if (requestCode == spotFromRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                applyDepartureSpot(data.getParcelableExtra<Spot>("result"), true)
            }
        } else if (requestCode == spotToRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                applyReturnSpot(data.getParcelableExtra<Spot>("result"), true)
            }
        } else if (requestCode == passengerRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Falls back to one passenger when the extra is missing.
                searchViewModel.setPassengers(data.getIntExtra("result", 1))
            }
        } else if (requestCode == updateDepartureRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Applies the updated departure, then restores the saved start and end dates only
                // if the saved start is later than now plus the zone offset. The saved passenger
                // count is applied in every case.
                val updateDeparture = data.getParcelableExtra<Spot>("update_departure")
                applyDepartureSpot(updateDeparture, true)
                val startDate = AppPreferencesV2.create(requireActivity()).startDate
                if (startDate != null) {
                    if(startDate > System.currentTimeMillis() + TimeZone.getDefault().getOffset(System.currentTimeMillis())) {
                        searchViewModel.setStartDate(startDate)
                        searchViewModel.setEndDate(AppPreferencesV2.create(requireActivity()).endDate)
                    }
                }
                searchViewModel.setPassengers(AppPreferencesV2.create(requireActivity()).ridePassengers)
            }else {
                // Any other outcome reloads the spots and dates from the stored keys through
                // initialize.
                searchViewModel.initialize(requireContext(), departureKey, returnKey)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The checkbox and service type are set before composition because the composable reads
        // both when it is built.
        checkBox = FavoriteServiceView.createCheckBox(requireContext())
        searchViewModel.setServiceType(getServiceType())
        val view = ComposeView(requireContext()).apply {
            setContent {
                Free2MoveTheme {
                    RPRSearchComposable(
                        modifier = Modifier.fillMaxWidth(),
                        viewModel = searchViewModel,
                        searchSpotViewModel = spotViewModel,
                        onValidateClick = { checkStartDateAndProceed() },
                        onFabClick = { navigateBack() },
                        onFavClick = { onFavoriteToggled(it) },
                        onStartDateClick = { openDatePicker() },
                        onEndDateClick = { openDatePicker() },
                        onLocationClick = { openSpotPicker(it) },
                        onMyLocationClick = { onLocationSearchRequested(it) },
                        onPassengerClick = { openPassengerPicker() },
                        checkFav = checkBox,
                        checkFavChecked = getIsFavoriteChecked(),
                        title = titleText,
                        loadingTitle = returnHint,
                        searchPlaceholder = departureHint,
                        serviceType = getServiceType()
                    )
                }
            }
        }
        return view
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // After a grant, the flow goes straight to fetchLastLocation and uses the isAutoFetch
        // stored by ensureLocationPermission; a denial or empty result does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                this.fetchLastLocation()
            }
        }
    }

    /**
     * Only non-null values are written, so a null date or spot leaves the previously stored value
     * in place. Overrides must call super to keep this persistence.
     */
    @CallSuper
    protected open fun saveSearchState(
        departure: Spot?,
        startDate: Long?,
        returnSpot: Spot?,
        endDate: Long?
    ) {
        if (startDate != null) {
            AppPreferencesV2.create(requireActivity()).startDate = startDate
        }
        if (endDate != null) {
            AppPreferencesV2.create(requireActivity()).endDate = endDate
        }
        departure?.let {
            saveSpotToPreferences(it, departureKey)
        }

        returnSpot?.let {
            saveSpotToPreferences(it, returnKey)
        }
    }

    private fun saveSpotToPreferences(spot: Spot, spotKey: String) {
        // Skipped silently when the fragment is not attached to an activity.
        activity?.let {
            AppPreferencesV2.create(it).saveSpot(spot, spotKey)
        }
    }

    /**
     * With history true, the spot is recorded under this screen's return key before the view model
     * gets it.
     */
    private fun applyReturnSpot(spot: Spot?, history: Boolean) {
        if (history) {
            SearchSpotViewModel.recordHistory(spot, this.returnKey)
        }

        searchViewModel.setToSpot(spot)
    }

    private fun applyDepartureSpot(spot: Spot?, history: Boolean) {
        if (history) {
            SearchSpotViewModel.recordHistory(spot, this.departureKey)
        }

        searchViewModel.setFromSpot(spot)
    }

    private fun openPassengerPicker() {
        val intent = Intent(activity, PassengerPickerActivity::class.java)
        startActivityForResult(intent, passengerRequestCode)
    }

    /**
     * Observes the spot lookup for the view's lifetime. When fetchSpotsNear returns null, nothing
     * is observed and the form stays unchanged.
     */
    protected open fun searchSpots(toSpot: Boolean, lat: Double, lng: Double) {
        val id: String? = null
        val lang = Locale.getDefault().language
        val idSearch = spotViewModel.fetchSpotsNear(lat, lng, id, lang, buildBrandFilter())
        idSearch?.observe(viewLifecycleOwner) { pSpots ->
            val searchOutput = pSpots.toString()
            Log.debug("SEARCH", searchOutput)
            // LOADING hides any message and shows the loader. SUCCESS fills a spot from the first
            // result. Any other status stops the loader and shows the place error.
            when (pSpots.status) {
                Resource.Status.LOADING -> {
                    searchViewModel.hidePicker()
                    searchViewModel.setLoading(true)
                }

                Resource.Status.SUCCESS -> {
                    searchViewModel.setLoading(false)
                    searchViewModel.hidePicker()

                    // The stored auto-fetch flag, not the toSpot argument, chooses the target.
                    // True fills the departure and also records it under "from"; false fills the
                    // return and records it under "to".
                    if (spotViewModel.isAutoFetch) {
                        applyDepartureSpot(pSpots.data!![0], true)
                        SearchSpotViewModel.recordHistory(pSpots.data!![0], "from")
                    } else {
                        applyReturnSpot(pSpots.data!![0], true)
                        SearchSpotViewModel.recordHistory(pSpots.data!![0], "to")
                    }
                }

                else -> {
                    searchViewModel.setLoading(false)
                    searchViewModel.showPicker(R.string.search_place_where_error)
                }
            }

        }
    }

    open val returnSpot: Spot?
        get() = searchViewModel.toSpot.value

    open val departureSpot: Spot?
        get() = searchViewModel.fromSpot.value

    /**
     * Both date getters report 0 when the view model holds no date.
     */
    open val endDateMillis: Long
        get() = searchViewModel.endDate.value ?: 0

    open val startDateMillis: Long
        get() = searchViewModel.startDate.value ?: 0

    /**
     * Passed to bindCheckBox in onViewCreated to tie the favorite checkbox to this service.
     */
    abstract val service: F2MService

    /**
     * Preference keys used to save, record and reload the departure and return spots.
     */
    protected abstract val departureKey: String

    protected abstract val returnKey: String

    /**
     * Defaults to false; no code in this class reads it.
     */
    protected open val isSharingEnabled: Boolean
        get() = false

    protected open val isParkMode: Boolean
        get() = false

    protected open val isRideMode: Boolean
        get() = false

    /**
     * Supplies the checkbox's initial checked state to the composable.
     */
    protected abstract fun getIsFavoriteChecked(): Boolean

    /**
     * Called when the favorite control in the form changes.
     */
    abstract fun onFavoriteToggled(isChecked: Boolean)

    /**
     * Shown as the form title; the two hints below set the search placeholder and loading title,
     * and the departure spot picker also uses the return hint.
     */
    protected abstract val titleText: CharSequence?

    protected abstract val departureHint: CharSequence?

    protected abstract val returnHint: CharSequence?

    protected abstract val progressTitle: String?

    override val viewModel: FavoriteServiceViewModel by viewModel()

    /**
     * Runs before the view model loads the stored search, so subclass setup happens first.
     */
    protected abstract fun initViews()

    /**
     * Called after the date picker result is stored, with a null end date when the picker returned
     * none.
     */
    protected abstract fun onDatesChanged(from: Long?, to: Long?)

    /**
     * Called only after checkStartDateAndProceed accepts the start date.
     */
    protected abstract fun onSearchRequested()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Loads the stored spots and dates before any automatic search below reads them.
        searchViewModel.initialize(requireContext(), departureKey, returnKey)

        // Back presses go up the navigation stack; the callback is tied to the view lifecycle, so
        // it is removed along with the view.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        arguments?.let {
            // Opening from the last-search widget tries the search at once with the dates just
            // loaded.
            if (it.getBoolean("fromLastSearchWiget", false)) {
                checkStartDateAndProceed()
            }
        }
        bindCheckBox(service, checkBox)
        // Must run before any location flow so that startLocationUpdates finds a request and
        // callback to register.
        setupLocationCallback()
    }

    override fun onStart() {
        super.onStart()

        // The hosting activity must be a DialogActivity; otherwise the cast or the null check
        // throws here. The progress key is the subclass's progressTitle.
        progressCallback =
            object : FullscreenProgress.Callback((activity as DialogActivity?)!!) {
                override fun getKey(): String? {
                    return progressTitle
                }
            }
    }

    override fun onStop() {
        super.onStop()

        // Unregisters and drops the callback, so progress calls made after stop throw.
        progressCallback!!.unregister()
        progressCallback = null
    }

}
