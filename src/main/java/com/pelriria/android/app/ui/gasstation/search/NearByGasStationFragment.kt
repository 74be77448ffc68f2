/*
 * Shows nearby gas stations on a map and lets the user pick a search location, select a station,
 * open directions to it or start refuelling. Raw stations from the shared GasStationViewModel go
 * to NearByGasStationViewModel, which emits the displayable list, the selected station and the
 * current search location that this fragment renders. A search location comes either from the
 * map's initial camera move or from a spot chosen in SpotPickerActivity, and each new one starts a
 * station search and an address lookup. Back presses clear the selection first and only then
 * finish the activity.
 */
package com.pelriria.android.app.ui.gasstation.search

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.navArgs
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.services.model.getRefillService
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragment
import com.garrelor.android.navigation.ktx.navigate
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.RefillRefuelingStartedEvent
import com.pelriria.android.app.databinding.FragmentNearbyGasstationBinding
import com.pelriria.android.app.ui.gasstation.GasStationViewModel
import com.pelriria.android.app.ui.gasstation.search.map.GasStationMapFragment
import com.pelriria.android.app.ui.search.SpotPickerActivity
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.GasStation
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.location.ktx.askLocationPermissions
import com.pelriria.android.map.location.ktx.handlePermissionsResult
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.registerStartActivityForResult
import com.pelriria.android.map.location.ktx.launchLocationPermissions
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the map host, the screen's view callbacks and a camera listener, so map events and UI
 * clicks both end in calls to the two shared view models.
 */
class NearByGasStationFragment
    : ConfigAwareMapFragment(R.layout.fragment_nearby_gasstation),
    NearByGasStationView,
    CameraMoveListenerComposite.IOnCameraMoveListener,
    LocationController {
    companion object {
        /**
         * Computed once per process and matched in onActivityResult to recognise the spot picker's
         * result.
         */
        private val spotPickerRequestCode = Uniques.nextId()
        /**
         * Lets showNoResultError find a dialog that is already showing, so at most one is shown
         * under this tag.
         */
        private const val emptyResultTag = "tag.dialog.empty_result"
    }

    override val mapContainerId = R.id.map
    override val viewModel: FavoriteServiceViewModel by viewModel()
    // Obtained with sharedViewModel, so selection and location state live at activity scope rather
    // than with this fragment.
    override val nearByViewModel: NearByGasStationViewModel by sharedViewModel()
    private val navArgs by navArgs<NearByGasStationFragmentArgs>()
    private val binding by viewBinding(FragmentNearbyGasstationBinding::bind)
    // Activity-scoped as well, so the station chosen here through selectStation is still held by
    // this view model after navigating to the pumps screen.
    private val gasStationViewModel: GasStationViewModel by sharedViewModel()
    override val checkBox get() = binding.checkFavService
    // A getter rather than a stored value, so the later-declared permissionLauncher is read only
    // when accessed, after construction.
    override val locationPermissionLauncher get() = permissionLauncher

    // The settings screen's result is ignored; on return the permission state is re-checked,
    // moving to the user's location if granted or showing the required-location dialog again
    // otherwise.
    override val settingsLauncher: ActivityResultLauncher<Intent> =
        registerStartActivityForResult { _, _ ->
            // Check again for permissions approval.
            handlePermissionsResult(
                requestCode = 25,
                wasRequested = true,
                nextStep = ::onLocationApproved,
                onRationale = {
                    OldAnalytics.trackEvent("approval_localisation_ko")
                    showRequiredLocationDialog(
                        onDismiss = ::showLocationError,
                    )
                },
            )
        }

    // If no installed app can handle the geo intent, nothing happens and no error is shown.
    private fun openNavigation(
        latLng: LatLng,
        address: String,
    ) {
        // Builds a geo URI centred on the station with a search query. For example, 48.85, 2.35
        // gives "geo:48.85,2.35?q=" followed by the encoded "Total, <name>".
        val gmmIntentUri = Uri.parse("geo:${latLng.latitude},${latLng.longitude}?q=${Uri.encode(address)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Attempt to start an activity that can handle the Intent
        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            requireActivity().startActivity(mapIntent)
        }
    }

    // Tracks the approval and moves the map to the user's position; does nothing to the map if no
    // map fragment is attached.
    private fun onLocationApproved() {
        OldAnalytics.trackEvent("approval_localisation_ok")
        mapFragment?.moveToUserLocation()
    }

    // Created as a property initializer, so the launcher exists from construction; a denial leads
    // to the same rationale dialog as the settings path.
    private val permissionLauncher = registerMultiplePermissionsLauncher { permissions ->
        handlePermissionsResult(
            wasRequested = true,
            nextStep = ::onLocationApproved,
            onRationale = {
                OldAnalytics.trackEvent("approval_localisation_ko")
                showRequiredLocationDialog(
                    onDismiss = ::showLocationError,
                )
            },
        )
    }
    // Enabled from the start so every back press goes through onBackClicked instead of the default
    // pop.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackClicked()
        }
    }

    // Passes the raw list through unchanged, null included, and leaves the filtering to the
    // near-by view model.
    private fun handleStations(stations: List<GasStation>?) {
        nearByViewModel.onStationsLoaded(stations)
    }

    // A null list is ignored, leaving whatever stations are already shown in place.
    private fun handleValidStations(stations: List<UIGasStation>?) {
        stations?.let {
            setStations(binding, it)
        }
    }

    // Each new location triggers both a station search and a reverse address lookup; the address
    // label updates whenever the lookup answers.
    private fun handleNearByLocation(nearByLocation: NearByLocation?) {
        nearByLocation?.let {
            gasStationViewModel.searchStations(it.latLng)
            requestAddress(it.latLng) { response ->
                setAddress(binding, response.getSimpleDisplayAddress)
            }
        }
    }

    // A non-null station opens the detail sheet and rebinds both click handlers to that station; a
    // null selection hides the sheet.
    private fun handleSelectedStation(station: UIGasStation?) {
        station?.let {
            showStationDetails(binding, it)
            // The handler given to setOnPhoneClick opens navigation to the station's position
            // under the query "Total, <name>".
            setOnPhoneClick(binding) {
                // Open in maps.
                OldAnalytics.trackEvent("rent_gazstation_gotothestation")
                openNavigation(it.position, "Total, ${it.name}")
            }
            // Start refueling
            setOnDirectionsClick(binding) {
                // The station is selected on the shared view model before navigating, so the pumps
                // screen can read it.
                gasStationViewModel.selectStation(it.id)
                startRefueling()
            }
        }.runIfNull {
            hideDetailSheet(binding)
        }
    }

    // Each source feeds the next: loaded stations go into the near-by view model, whose stations,
    // selection and location are then rendered.
    private fun initObservers() {
        observeLiveData(gasStationViewModel.getStations(), ::handleStations)
        observeLiveData(nearByViewModel.stations, ::handleValidStations)
        observeLiveData(nearByViewModel.selectedStation, ::handleSelectedStation)
        observeLiveData(nearByViewModel.nearByLocation, ::handleNearByLocation)
    }

    // Sends the event to both analytics APIs, then navigates to the pumps screen.
    private fun startRefueling() {
        OldAnalytics.trackEvent("rent_gazstation_refueling_started")
        Analytics.track(RefillRefuelingStartedEvent())
        navigate(R.id.action_nearByGasStationFragment_to_pumpsFragment)
    }

    // A spot is used only when both latitude and longitude are present; it becomes the search
    // location with reason PICKER.
    private fun onSpotPicked(spot: Spot) {
        spot.latitude?.let { latitude ->
            spot.longitude?.let { longitude ->
                nearByViewModel.setNearByLocation(
                    location = LatLng(latitude, longitude),
                    reason = NearByLocation.Reason.PICKER,
                )
            }
        }
    }

    private fun showNoResultError() {
        // The tag check keeps repeated empty results from stacking dialogs; the primary action
        // reopens the spot picker and then dismisses the dialog.
        if (parentFragmentManager.findFragmentByTag(emptyResultTag) == null) {
            InfoDialogFragment.Builder()
                .setTitle(getString(R.string.unicorn_total_search_noresult_title))
                .setSubtitle(getString(R.string.unicorn_total_search_noresult_text))
                .setIconResource(R.drawable.ic_radar_white)
                .setPrimaryAction(getString(R.string.unicorn_total_search_noresult_button)) {
                    onAddressClicked()
                    it.dismiss()
                }
                .build()
                .show(parentFragmentManager, emptyResultTag)
        }
    }

    override fun onMove(cameraPosition: CameraPosition) {
    }

    override fun onMoveStarted(
        reason: Int,
        cameraPosition: CameraPosition,
    ) {
        // The search is cancelled only when the current location was set by a gesture; the Google
        // Maps move reason argument is not consulted.
        if (nearByViewModel.hasLocationReason(NearByLocation.Reason.GESTURE)) {
            gasStationViewModel.cancelSearch()
        }
    }

    override fun onCameraMoveCanceled() {
    }

    override fun onBackClicked() {
        // The first back press with a station selected only deselects it; the next one finishes
        // the hosting activity.
        if (nearByViewModel.hasSelectedStation()) {
            nearByViewModel.selectStationById(null)
        } else {
            this.activity?.finish()
        }
    }

    override fun onFavoriteCheckedChanged(isChecked: Boolean) {
        toggleFavoriteFragment(this, getRefillService(), isChecked)
    }

    // Registers the camera callbacks, then pads the map's bottom by the height the bottom sheet
    // covers, e.g. root height 2000 and sheet top 1400 give 600 px.
    override fun onMapReady(googleMap: GoogleMap) {
        mapFragment?.addCameraMoveListener(this)
        mapFragment?.addCameraIdleListener(this)
        binding.root.also { root ->
            if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
                mapFragment?.setPadding(
                    bottom = binding.root.height - binding.bottomSheet.top,
                )
            } else {
                // If the root has not been laid out yet, its measured sizes are not valid, so the
                // padding waits for the first layout pass.
                root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removed first so the padding is applied once rather than on every later
                        // layout.
                        view.removeOnLayoutChangeListener(this)
                        mapFragment?.setPadding(
                            bottom = binding.root.height - binding.bottomSheet.top,
                        )
                    }
                })
            }
        }
    }

    override fun onInitialCameraMove(bounds: LatLngBounds, cameraPosition: CameraPosition) {
        super.onInitialCameraMove(bounds, cameraPosition)
        // The centre of the initial visible bounds becomes the first search location.
        nearByViewModel.onLocationChanged(bounds.center)
    }

    override fun onAddressClicked() {
        // With no context (fragment detached) nothing is launched.
        context?.apply {
            val intent = Intent(this, SpotPickerActivity::class.java).apply {
                putExtra("hint", getString(R.string.unicorn_total_search_hint))
                putExtra("title", getString(R.string.unicorn_total_search_title))
                putExtra("type", "ALL")
            }
            startActivityForResult(intent, spotPickerRequestCode)
        }
    }

    override fun onLocateClicked() {
        askLocationPermissions(
                onGranted = {
                    mapFragment?.moveToUserLocation()
                },
                onDenied = {
                    requestFragmentLocationPermissions(
                            onDismiss = ::showLocationError,
                    )
                },
                requestPermissions = locationPermissionLauncher::launchLocationPermissions,
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        when (requestCode) {
            spotPickerRequestCode -> {
                // A result without a "result" Spot extra, such as a cancel with no data, is
                // ignored.
                data?.getParcelableExtra<Spot>("result")?.apply {
                    onSpotPicked(this)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showLocationError() {
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, and the favourite checkbox is rebound so its state is
        // refreshed on return to this screen.
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        bindCheckBox(getRefillService())
    }

    override fun onStop() {
        // Cancels any running search before stopping so its results do not arrive while the
        // fragment is stopped.
        gasStationViewModel.cancelSearch()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        backPressedCallback.isEnabled = true
        setupViews()
        initObservers()
        // initView runs after the observers are set and is skipped when the map fragment is
        // missing or not a GasStationMapFragment.
        initView(
            binding,
            mapFragment as? GasStationMapFragment ?: return,
            navArgs
        )
    }

    private fun setupViews() {
    }
}
