/*
 * Runs the carsharing map screen: a Compose bottom sheet over a map, where the user picks a car or
 * parking, books it, unlocks, locks and ends a ride, and reacts to pushes and errors. onCreateView
 * sets Compose content that builds the sheet and, through MapViewBinding, inflates the map layout.
 * onMapReady then registers the map listeners and, in initializeWithContext, the observers that
 * feed ride, connection, box and error updates into the handlers below. Compose states
 * (detailsItemState, carState, status, loadingState) are shared by these handlers and the sheet,
 * so writing one redraws the sheet. Ride state strings go through dispatchJourneyStatus to one
 * handler per state, while user commands show progressDialog first and then call
 * CarsharingViewModel. The push receiver is registered in onStart and unregistered in onStop.
 */
package com.pelriria.android.app.ui.carsharing

import android.content.Intent
import android.os.Handler
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.ktx.setInvisible
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ICarsharing
import com.garrelor.android.features.carsharing.core.extension.dpToPxInt
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.ui.carsharing.ConnectionStatus
import com.garrelor.android.features.carsharing.ui.carsharing.EndChecklistFragment
import com.garrelor.android.features.carsharing.ui.carsharing.VuboxStatus
import com.garrelor.android.features.carsharing.ui.carsharing.cancellation.CancelConfirmationFragment
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.databinding.CarsharingFragmentMapBinding
import com.pelriria.android.app.service.PushNotificationService
import com.pelriria.android.app.ui.carsharing.details.DetailsViewItem
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.payment.PaymentOptionsFragment
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.common.checkBluetoothPermission
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.CarsharingRide
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.bluetooth.BluetoothState
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.location.ktx.askLocationPermissions
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.registerStartActivityForResult
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioFailure
import com.garrelor.android.features.carsharing.domain.model.mapper.mapLatLng
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingError
import com.garrelor.kotlin.functional.Failure
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.MergeCarsharingMapActionsBinding
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.map.util.toLatLng
import java.util.concurrent.TimeUnit
import kotlin.math.min
import android.bluetooth.BluetoothAdapter
import android.location.Location
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.features.carsharing.core.exception.localizeCriteria
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.pelriria.android.app.analytics.events.CarsharingBookingCompletedEvent
import com.pelriria.android.app.analytics.events.CarsharingReservationCancelledEvent
import com.pelriria.android.app.analytics.events.CarsharingSearchStartedEvent
import com.pelriria.android.app.analytics.events.CarsharingSearchStartedNoDepositEvent
import com.pelriria.android.app.ui.carsharing.rating.RatingActivity
import com.pelriria.android.app.ui.coupons.SelectCouponActivity
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.core.data.model.Spot
import android.content.BroadcastReceiver
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.domain.model.CreditCard
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.ui.carsharing.filter.CarSharingFilters
import com.pelriria.android.app.ui.payment.AddOptionsFragment
import com.pelriria.android.app.ui.tutorial.TutorialFragment
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity
import com.pelriria.android.app.ui.user.subscriptions.SubscriptionViewModel
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.isFragmentLoggedIn
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.common.TaxCodeHelper
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.garrelor.android.features.carsharing.domain.model.mapper.spotMapLatLng
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.app.analytics.events.CarsharingParkingSelectedEvent
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.carsharing.viewmodel.AdvertisingViewModel
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.core.common.isPreferenceEnabled
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.map.TCMapFragment
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garrelor.android.core.ui.services.model.getCarsharingService
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.ui.carsharing.details.BabySeatDisclaimerDialogFragment
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.BOOKED
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.LOGGED_IN
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.LOGGED_OUT
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.PARKED
import com.pelriria.android.core.common.hasBluetoothPermissions
import com.pelriria.android.core.ui.bluetooth.BluetoothStateViewModel
import com.pelriria.android.map.getVisibleBounds
import androidx.activity.result.ActivityResult
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.app.ui.carsharing.map.CarsharingMapFragment
import com.pelriria.android.app.ui.utils.launchReservationSummaryFromFragment
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation
import java.util.Date
import android.app.Activity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.FabPosition
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garrelor.android.features.carsharing.ui.dialog.OutOfZoneFragment
import com.pelriria.android.app.ui.carsharing.details.CarsharingDetailCardWithCarImage
import com.pelriria.android.app.ui.carsharing.details.CarsharingDetailsFABs
import com.pelriria.android.app.ui.carsharing.details.ParkingDetailCard

/**
 * Carsharing fragment class. It shows the carsharing map, the ride actions
 * and the vehicle details.
 */
@ExperimentalMaterialApi
class CarsharingFragment :
    ConfigAwareMapFragmentCompose(),
    CameraMoveListenerComposite.IOnCameraMoveListener,
    RideMapItemManager.SelectionActionCallback,
    VehicleDetailsMotionView.TimerListener,
    MapClickListenerComposite.IOnMapClickListener,
    MapItemClusterManager.MapItemClickListener,
    VisibilityListener,
    FavoriteServiceView,
    VehicleDetailsMotionView.BatteryLevelListener,
    LocationController {
    /**
     * Set in onAttach only when the host context implements ICarsharing, and cleared in onDetach.
     * While it is null, the LOGGED_OUT progress call is skipped, and confirmBooking's
     * isPaymentAllowed check is not true, so restoreInitialCar is not run.
     */
    private var carsharingService: ICarsharing? = null

    /**
     * Supplied from outside through setDetailsViewListener; clearRideItemsAndDetails tells it
     * onExpandChanged(true) when the ride items are cleared.
     */
    private var detailsListener: DetailsViewListener? = null

    /**
     * Bottom scrolling state for car details
     */
    private lateinit var bottomSheetScaffoldState: BottomSheetScaffoldState

    /**
     * Assigned on each composition in onCreateView from rememberCoroutineScope and used to launch
     * the sheet expand and collapse animations; calling showDetails or hideDetails before the
     * first composition throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    private var refreshRunnable: Runnable? = null

    /**
     * Assigned by the AndroidViewBinding factory in MapViewBinding and set back to null in
     * onDestroyView; read through the binding getter, which throws while it is null.
     */
    private var _binding: CarsharingFragmentMapBinding? = null

    private val tag: String = this.javaClass.getSimpleName()

    /**
     * Item behind the car or ride details card; read by the FABs, the sheet card and
     * sheetPeekHeight. Null means no card, so the sheet has a peek height of 0 unless a parking is
     * selected.
     */
    private val detailsItemState: MutableState<DetailsViewItem?> = mutableStateOf<DetailsViewItem?>(
        null
    )

    /**
     * Currently selected parking
     */
    private val carState: MutableState<Parking?> =
        mutableStateOf<Parking?>(null)

    /**
     * Status state of the details view
     */
    private val status: MutableState<VehicleDetailsMotionView.Status> =
        mutableStateOf<VehicleDetailsMotionView.Status>(VehicleDetailsMotionView.Status.INITIALIZING)

    /**
     * Mirrors carsharingsViewModel.progressState, with null read as false, through the observer in
     * initializeWithContext; isBusy reads it.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf<Boolean>(false)

    /**
     * View models obtained with sharedViewModel are scoped to the host activity through Koin, so
     * other fragments of the same activity see the same ride, payment and vehicle state.
     */
    private val payViewModel: PayViewModel by sharedViewModel<PayViewModel>()

    private val advertisingViewModel: AdvertisingViewModel by sharedViewModel()

    private val carsharingViewModel: CarsharingViewModel by sharedViewModel<CarsharingViewModel>()

    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Lazy, so the first read needs the binding to exist; it is also the checkBox that the
     * FavoriteServiceView side of this fragment works with.
     */
    private val checkFavService: CheckBox by lazy { binding.checkFavService }


    private val bluetoothStateViewModel: BluetoothStateViewModel by sharedViewModel()

    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()

    private val vehicleViewModel: VehicleViewModel by sharedViewModel<VehicleViewModel>()

    private val cityViewModel: CityViewModel by sharedViewModel<CityViewModel>()

    /**
     * Progress dialog for rides
     */
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()

    /**
     * 36 dp converted to pixels once. applyRideStatus uses it as the top map padding for every
     * status.
     */
    private val containerId: Int = 36.dpToPxInt()

    /**
     * Starts true. showPaymentOptions sets it false, and restoreInitialCar reads it and then sets
     * it back to true, so the first restoreInitialCar call after the payment options sheet does
     * not re-initialize the selected car.
     */
    private var bookingInProgress: Boolean = true

    /**
     * Push notification handler instance.
     */
    private val pushReceiver: PushNotificationService.PushReceiver =
        object : PushNotificationService.PushReceiver() {
            // Reads the notification type and the ride's remote id from the broadcast; with no
            // type, or with a type not listed below, nothing happens.
            override fun handleIntent(intent: Intent?) {
                val state = intent?.getStringExtra("NOTIFICATION_TYPE")
                var message: String? = null
                if (intent != null && intent.hasExtra("key.remote_id")) {
                    message = intent.getStringExtra("key.remote_id")
                }

                // React on various push notifications
                state?.run {
                    when {
                        // A prefix match, so every driver-info status type collapses and clears
                        // the details.
                        startsWith("user-driver-info-status") -> {
                            hideDetails(binding.layoutActions)
                        }

                        // An ended ride is fetched again only while a ride is active, so pushes
                        // about rides the screen no longer shows are ignored.
                        this == "carsharing-customer-status-ended" -> {
                            reloadCarsharingIfNeeded()
                        }

                        // Handled the same way as the ended case: fetched only while a ride is
                        // active.
                        this == "carsharing-customer-status-cancelled" -> {
                            reloadCarsharingIfNeeded()
                        }

                        this == "carsharing-customer-status-started" -> {
                            // The remote id from the push decides, in reloadIfNeeded, whether the
                            // ride is opened.
                            reloadIfNeeded(message)
                        }

                        this == "carsharing-customer-status-resumed" -> {
                            // Unlike the ended and cancelled cases, a resumed ride is fetched
                            // whether or not a ride is active.
                            carsharingViewModel.fetch()
                        }

                        this == "carsharing-customer-status-paused" -> {
                            // The parked car is where the user last was; nothing is updated while
                            // the user location is still unknown.
                            userLocationViewModel.locationData.value?.let { carsharingViewModel.updatePosition(it.toLatLng()) }
                        }
                    }
                }
            }
        }

    /**
     * One confirmation fragment per fragment instance, shown from onMainActionClick for a BOOKED
     * ride; confirming cancels the current ride with the reason chosen in the survey.
     */
    private val cancelConfirmationFragment: CancelConfirmationFragment =
        CancelConfirmationFragment()
            .apply {
                setOnConfirmationListener { reason, _ ->
                        cancelBooking(carsharingViewModel.carsharingData.value?.remoteId, reason)
                        // The survey leaves its closing to this listener.
                        dismiss()
                }
            }

    /**
     * 20 000 ms. retryActionWithDelay falls back to this when the remote config delay is not
     * positive.
     */
    private val refreshIntervalMillis: Long = 20 * 1000L

    /**
     * Runs retryRunnable on the main thread; onDestroy removes its pending callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Registered when the fragment is constructed, because activity result launchers must be
     * registered before the fragment is created. After the permission prompt it checks again:
     * granted refreshes the user location, denied shows the required-location dialog. It is
     * exposed as locationPermissionLauncher.
     */
    private val launcherLocationPermission: ActivityResultLauncher<Array<String>> =
        registerMultiplePermissionsLauncher {
            askLocationPermissions(
                onGranted = { refreshUserLocation() },
                onDenied = { showRequiredLocationDialog() }
            )
        }

    /**
     * Same check as launcherLocationPermission, run on return from the app settings screen
     * whatever its result; exposed as settingsLauncher.
     */
    private val launcherAppSettings: ActivityResultLauncher<Intent> =
        registerStartActivityForResult { _, _ ->
            askLocationPermissions(
                onGranted = { refreshUserLocation() },
                onDenied = { showRequiredLocationDialog() }
            )
        }

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            ignoreActivityResult(result)
        }

    /**
     * Calls the customer service agent of the current ride, or falls back to the details listener.
     */
    private fun callSupport() {
        // Without a ride, an agent or an agent's phone number, dialPhone is given none and shows
        // its missing-phone message.
        carsharingViewModel.carsharingData.value?.customerServiceAgent?.phoneNumber?.let {
            Intents.dialPhone(requireContext(), it)
        }.runIfNull {
            Intents.dialPhone(requireContext(), null)
        }
    }

    /**
     * Shows the CANCEL progress, requests the cancellation of the current ride with the given
     * reason, then sends an empty "smartHomeRefreshRequest" fragment result right after making the
     * request, without waiting for its outcome.
     */
    private fun cancelBooking(id: String?, reason: String?) {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.CANCEL
            )
        carsharingViewModel.cancel(reason)
        setFragmentResult("smartHomeRefreshRequest", bundleOf())
    }

    /**
     * Sets the item shown in the details view.
     */
    private fun setDetailsItem(viewItem: DetailsViewItem?) {
        // Writes only the Compose state. The detailsItem field, which holds price and text, is
        // left as it was; bindDetailsItem updates both.
        detailsItemState.value = viewItem
    }

    /**
     * Collapses the details bottom sheet.
     */
    private fun minifyDetails() {
        if (isBusy()) {
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.collapse()
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * Does nothing without a current ride; for a ride, clearing bookingInProgress keeps the next
     * restoreInitialCar from re-initializing the car.
     */
    private fun showPaymentOptions() {
        val carsharing = carsharingViewModel.carsharingData.value
        if (carsharing != null) {
            bookingInProgress = false

            PaymentOptionsFragment.Companion.show(getChildFragmentManager(), carsharing)
        }
    }

    private fun setParking(parking: Parking?) {
        carState.value = parking
    }

    /**
     * Only Bluetooth turning on has an effect: after the permission check it connects to the car.
     * Request code 813 is the code onRequestPermissionsResult handles by starting the box library
     * and connecting.
     */
    private fun observeBleState(state: BluetoothState?) {
        if (state !== null) {
            when (state) {
                BluetoothState.StateOn -> checkBluetoothPermission(813) {
                    carsharingViewModel.connect()
                }
                else -> {}
            }
        }
    }

    /**
     * Updates the ride actions for the BLE connection and Vubox status
     */
    private fun updateStatus(
        connectionStatus: ConnectionStatus?,
        vuboxStatus: VuboxStatus
    ) {
        // The box status from BLE takes precedence over the server state only while the connection
        // is CONNECTED. For example, ENGINE_ON gives RIDING even if the server still says paused.
        // Otherwise, and for box statuses not listed below, the ride state is mapped by mapStatus,
        // or NONE without a ride.
        val status: VehicleDetailsMotionView.Status
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            status =
                carsharingViewModel.carsharingData.value?.let { mapStatus(it) } ?: defaultStatus()
        } else {
            when (vuboxStatus) {
                VuboxStatus.CAR_BOOKED -> status = VehicleDetailsMotionView.Status.BOOKED
                VuboxStatus.RIDE_STARTED, VuboxStatus.ENGINE_ON, VuboxStatus.ENGINE_OFF -> status =
                    VehicleDetailsMotionView.Status.RIDING

                VuboxStatus.STOP_OVER -> status = VehicleDetailsMotionView.Status.PARKED
                else -> status =
                    carsharingViewModel.carsharingData.value?.let { mapStatus(it) } ?: defaultStatus()
            }
        }

        // Reuses the price held by detailsItem, through updateViewsForStatus.
        updateViewsForStatus(binding.layoutActions, status)
    }

    /**
     * Updates the ride actions for the given ride state and refreshes the ride if asked
     */
    private fun updateActionsForState(state: String?, triggerRefresh: Boolean) {
        // "ended", "cancelled", unknown and null states all give NONE, and applyRideStatus then
        // hides the details and removes the bottom map padding.
        val newStatus: VehicleDetailsMotionView.Status = when (state) {
            "started" -> VehicleDetailsMotionView.Status.RIDING
            "paused" -> VehicleDetailsMotionView.Status.PARKED
            "paid" -> VehicleDetailsMotionView.Status.BOOKED
            "ended" -> VehicleDetailsMotionView.Status.NONE
            "cancelled" -> VehicleDetailsMotionView.Status.NONE
            else -> VehicleDetailsMotionView.Status.NONE
        }

        updateViewsForStatus(binding.layoutActions, newStatus)
        // A refresh first closes the progress dialog, so the fetched ride is not shown through its
        // completion animation in observeJourney.
        if (triggerRefresh) {
            progressDialog.dismissSafely()
            carsharingViewModel.fetch()
        }
    }

    private fun setFilterVisible(visible: Boolean) {
        if (visible) {
            binding.layoutActions.vFilterFab.setInvisible()
        } else {
            binding.layoutActions.vFilterFab.setVisible()
        }
    }

    /**
     * Shows the first cached journey, or clears the current one when there is none
     */
    private fun observeCacheJourneys(journeys: List<Carsharing>?) {
        // The first cached journey becomes the current ride. Writing carsharingData also triggers
        // observeJourney through its observer. With an empty or null list the ride is cleared only
        // if one is set, so an already empty state is not cleared again.
        journeys?.firstOrNull()?.let { carsharing ->
            carsharingViewModel.carsharingData.value = carsharing
            selectItem(carsharing)
        }.runIfNull {
            if (carsharingViewModel.carsharingData.value != null) {
                carsharingViewModel.clearCarsharing()
            }
        }
    }

    private fun setCounter(visible: Boolean) {
        if (visible) {
            binding.layoutActions.vFilterFab.setCount(0)
        } else {
            binding.layoutActions.vFilterFab.setCount(1)
        }
    }

    /**
     * Dismiss potentially open dialogs
     */
    private fun dismissDialogs() {
        (parentFragmentManager.findFragmentByTag("TAG_CS_STARTED_DIALOG") as? CarsharingStartedDialogFragment)
            ?.dismissAllowingStateLoss()
        (parentFragmentManager.findFragmentByTag("TAG_END_CHECKLIST") as? EndChecklistFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * A completed stop refetches both the current ride and the list of rides in progress; false or
     * null does nothing.
     */
    private fun setBookingCompleted(completed: Boolean?) {
        if (completed == true) {
            carsharingViewModel.fetch()
            carsharingsViewModel.fetchInProgress()
        }
    }

    /**
     * Shows the validated state of the progress dialog for the given ride state
     */
    private fun rideProgressStatus(view: CarsharingProgressDialog, state: String?): CarsharingProgressDialog {
        // "init" and "paid" have no ride status, so the dialog is shown validated with a null ride
        // status.
        val rideStatus: CarsharingProgressDialog.RideStatus? = when (state) {
            "started" -> CarsharingProgressDialog.RideStatus.UNLOCK
            "paused" -> CarsharingProgressDialog.RideStatus.LOCK
            "ended" -> CarsharingProgressDialog.RideStatus.END
            "cancelled" -> CarsharingProgressDialog.RideStatus.CANCEL
            else -> null
        }
        return view.showProgressStatus(GenericProgressDialog.Status.VALIDATED, rideStatus)
    }

    private val favoriteServiceViewModel: FavoriteServiceViewModel by sharedViewModel<FavoriteServiceViewModel>()

    private var retryRunnable: Runnable? = null

    /**
     * Fills an analytics bundle in place and returns the same bundle. Missing car or spot values
     * are stored as null strings. The price key is written only while a context is attached, with
     * all spaces removed: for example "12,50 €" becomes "12,50€".
     */
    private fun fillBookingArguments(bundle: Bundle, carsharing: Carsharing): Bundle {
        bundle.putString(
            "booking_type",
            "carsharing"
        )
        bundle.putString(
            "brand",
            carsharing.car?.make
        )
        bundle.putString(
            "platenumber",
            carsharing.car?.plateNumber
        )
        bundle.putString(
            "address",
            carsharing.from?.spot?.name
        )
        context?.let {
            bundle.putString(
                "price",
                formatPriceLabel(carsharing, it)?.replace(" ", "")
            )
        }

        bundle.putString(
            "currency",
            carsharing.detail?.minuteOne?.currency
        )
        bundle.putString("booking_id", carsharing.remoteId)

        return bundle
    }

    /**
     * A deep-linked ride becomes the current ride and is selected on the map. The deep link is
     * then cleared so it is applied only once; onCarSelected skips car initialization while a deep
     * link is still set.
     */
    private fun onCarsharingChanged(carsharing: Carsharing?) {
        if (carsharing != null) {
            carsharingViewModel.carsharingData.value = carsharing
            selectItem(carsharing)
            carsharingsViewModel.deeplink.value = null
        }
    }

    /**
     * Sets the details view, stores the price on detailsItem, records appliedStatus for
     * handleBackPress and pushes the status into Compose. It then pads the map so content is not
     * hidden under the details: top padding containerId, bottom padding the height of the details
     * view.
     */
    private fun applyRideStatus(
        binding: MergeCarsharingMapActionsBinding,
        status: VehicleDetailsMotionView.Status,
        price: Price?
    ) {
        // Detail
        binding.vMotionDetails.setStatus(status, price)

        // Kept on the item so later updateViewsForStatus calls, which pass detailsItem?.price,
        // show the same price.
        detailsItem?.price = price

        // Fit map
        appliedStatus = status
        setStatusState(status)
        // Each status group that keeps the details open also hides the call FAB (except
        // INITIALIZING) and measures the bottom padding from a laid-out view.
        when (status) {
            VehicleDetailsMotionView.Status.PARKED,
            VehicleDetailsMotionView.Status.BOOKED,
            VehicleDetailsMotionView.Status.BOOKED_TO_RIDING,
            VehicleDetailsMotionView.Status.PARKED_TO_RIDING -> {
                updateBackFab(binding, expand = true, showBattery = true)
                binding.vCallFab.hide()

                val view = binding.vMotionDetails
                // A view that is not laid out, or has a layout pending, has no reliable height
                // yet, so the padding is set on its next layout pass instead.
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setPadding(
                        0,
                        containerId,
                        0,
                        binding.vMotionDetails.height
                    )
                } else {
                    // A one-shot listener: it removes itself before padding, so later layout
                    // changes of the details do not keep changing the map padding.
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            mapFragment?.setPadding(
                                0,
                                containerId,
                                0,
                                binding.vMotionDetails.height
                            )
                        }
                    })
                }
            }
            VehicleDetailsMotionView.Status.RIDING,
            VehicleDetailsMotionView.Status.RIDING_TO_PARKED -> {
                updateBackFab(binding, expand = true, showBattery = true)
                binding.vCallFab.hide()

                // While riding, only the vehicle heading stays over the map, so the padding uses
                // the heading's height instead of the whole details view.
                val view = binding.vMotionDetails.vehicleHeading
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setPadding(
                        0,
                        containerId,
                        0,
                        binding.vMotionDetails.vehicleHeading.height
                    )
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            mapFragment?.setPadding(
                                0,
                                containerId,
                                0,
                                binding.vMotionDetails.vehicleHeading.height
                            )
                        }
                    })
                }
            }
            // INITIALIZING leaves the call FAB as it is, and the vehicle image is hidden since no
            // battery level is shown yet.
            VehicleDetailsMotionView.Status.INITIALIZING -> {
                updateBackFab(binding, expand = true, showBattery = false)

                val view = binding.vMotionDetails
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setPadding(
                        0,
                        containerId,
                        0,
                        binding.vMotionDetails.height
                    )
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            mapFragment?.setPadding(
                                0,
                                containerId,
                                0,
                                binding.vMotionDetails.height
                            )
                        }
                    })
                }
            }
            VehicleDetailsMotionView.Status.LOGGED_IN,
            VehicleDetailsMotionView.Status.LOGGED_OUT,
            VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE,
            VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED,
            VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED,
            VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING -> {
                updateBackFab(binding, expand = true, showBattery = false)
                binding.vCallFab.hide()

                val view = binding.vMotionDetails
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setPadding(
                        0,
                        containerId,
                        0,
                        binding.vMotionDetails.height
                    )
                } else {
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            mapFragment?.setPadding(
                                0,
                                containerId,
                                0,
                                binding.vMotionDetails.height
                            )
                        }
                    })
                }
            }
            else -> {
                // NONE and any other status close the details, and the map keeps only its top
                // padding.
                hideDetails(binding)
                mapFragment?.apply {
                    setPadding(
                        0,
                        containerId,
                        0,
                        0
                    )
                }
            }
        }
    }

    private fun retryActionWithDelay(action: CarsharingActionsUseCase.Action?) {
        // Cancels any retry that is already queued, so at most one delayed retry is pending.
        retryRunnable?.let { handler.removeCallbacks(it) }

        // Worked example: a remote config value of 5 gives 5000 ms, and 0 or a negative value
        // gives the 20 000 ms fallback. With a ride whose departure limit is 3 s away, min gives
        // 3000 ms; with no ride loaded the configured delay is kept.
        val delay = Firebase.remoteConfig.getLong("csRetryHttpCmdDelayInSeconds")
            .let {
                when {
                    it > 0L -> TimeUnit.SECONDS.toMillis(it)
                    else -> refreshIntervalMillis
                }
            }
            .let {
                // A carsharing without departure limit leaves no time to wait
                val minimumDelay = carsharingViewModel.carsharingData.value
                    ?.let { carsharing ->
                        (carsharing.departureLimit?.time ?: System.currentTimeMillis()) - System.currentTimeMillis()
                    }
                    ?: it

                // The wait never goes past the ride's departure limit.
                min(it, minimumDelay)
            }
            .takeIf { it > 0L }
            ?: run {
                action?.let { carsharingViewModel.tripAction(it) }
                return
            }

        // Tells the user the command is being retried while the delay runs.
        progressDialog.setProgressSubText(R.string.unicorn_carsharing_starttrip_http_bePatient_title)
        retryRunnable = Runnable {
            action?.let { carsharingViewModel.tripAction(it) }
        }
        handler.postDelayed(retryRunnable!!, delay)
    }

    /**
     * For a ride, updates the details and then dispatches on its state. If the progress dialog is
     * showing, the dispatch waits until the dialog's validated animation has completed; without a
     * ride, the map selection and details card are cleared.
     */
    private fun observeJourney(carsharing: Carsharing?) {
        if (carsharing != null) {
            // The ride's car is marked free-floating only when the view model also holds a
            // selected car.
            if (carsharingViewModel.carData.value != null) {
                // Marked free-floating only while the view model has a current car.
                carsharing.car?.isFreeFloating = true
            }
            showDetailsIfNeeded(binding.layoutActions, carsharing)
            if (progressDialog.isAdded) {
                rideProgressStatus(progressDialog, carsharing.statusCompat)
                    .completeAndClose { dispatchJourneyStatus(carsharing) }
            } else {
                dispatchJourneyStatus(carsharing)
            }
        } else {
            clearMapSelection()
        }
    }

    private fun handleError(e: CarsharingError?) {
        // A null error does nothing.
        e?.run {
            // A sleeping car during START or RESUME is retried once after a delay. The early
            // return skips dismissing the dialog and showing the failure, so the progress stays
            // visible. From the second attempt on, the error goes through the normal path below.
            if (failure is CarsharingFailure.SleepingCarError) {
                if (action == CarsharingActionsUseCase.Action.START || action == CarsharingActionsUseCase.Action.RESUME) {
                    if (action.attempts <= 1) {
                        retryActionWithDelay(action)
                        return
                    }
                }
            } else if (failure is CarsharingFailure.BlacklistedError) {
                // A blacklisted customer loses the current ride before the blacklist dialog is
                // shown.
                carsharingViewModel.clearCarsharing()
            } else if (failure is CarsharingFailure.InitFailedError) {
                // The plate is read before clearing the ride, so the failed car is selected again
                // on the map once the ride is gone.
                carsharing?.car?.plateNumber?.let {
                    carsharingMapFragmentOrNull?.selectVehicleByPlate(it)
                }
                carsharingViewModel.clearCarsharing()
            }
            // The dialog is closed before the failure is shown, so the error dialog is not covered
            // by it.
            progressDialog.dismissSafely()
            showFailure(carsharing, failure, action)

            // The actions are reset to the ride's last known state. A refetch is triggered for
            // invalid status, unknown action, and several box errors (already running,
            // authentication, not ready, box not initialized), and for any failure type not
            // listed. A lost network connection never triggers one.
            updateActionsForState(
                state = carsharing?.statusCompat,
                triggerRefresh = when (failure) {
                    is CarsharingFailure -> when (failure) {
                        is CarsharingFailure.StatusInvalidError -> true
                        is CarsharingFailure.UnknownActionError -> true
                        else -> false
                    }
                    is MelrivioFailure -> when (failure) {
                        is MelrivioFailure.AlreadyRunningActionError -> true
                        is MelrivioFailure.AuthenticationError -> true
                        is MelrivioFailure.NotReadyToCommunicateError -> true
                        is MelrivioFailure.BoxNotInitError -> true
                        else -> false
                    }
                    is Failure.NetworkConnection -> false
                    else -> true
                }
            )
        }
    }

    /**
     * Returns the map and details to a no-ride state. The route is reset and then cleared, the
     * details view is shown again and the listener is told it is expanded.
     */
    private fun clearRideItemsAndDetails() {
        carsharingMapFragmentOrNull?.showRideMarkers()
        setParking(null)
        binding.layoutActions.vDetailsParking.clearItem()
        binding.layoutActions.run {
            vMotionDetails.setVisible()
        }
        detailsListener?.onExpandChanged(true)
        carsharingMapFragmentOrNull?.resetRideRoute()
        carsharingMapFragmentOrNull?.clearRideRoute()
    }

    /**
     * Rebinds the details only when a different car is selected, so selecting the same car again
     * keeps its item (price, note); the sheet is expanded in both cases.
     */
    private fun updateDetailsForCar(
        binding: MergeCarsharingMapActionsBinding,
        car: Car
    ) {
        if (!binding.vMotionDetails.isCurrentCar(car))
            bindDetailsItem(binding.vMotionDetails.createDetailsItem(car))
        showDetails()
    }

    /**
     * A null or unrecognized state does nothing; each known state has its own handler.
     */
    private fun dispatchJourneyStatus(carsharing: Carsharing) {
        carsharing.statusCompat?.let { status ->
            when (status) {
                "init" -> initJourney(carsharing)
                "started" -> onJourneyOngoing(carsharing)
                "paused" -> onJourneyPaused(carsharing)
                "ended" -> onBookingCompleted(carsharing)
                "paid" -> onJourneyPaid(carsharing)
                "cancelled" -> onReservationCancelled(carsharing)
            }
        }
    }

    /**
     * Clears the success flag after hiding the progress, so the same success value is not handled
     * again.
     */
    private fun onUnlockSuccessChanged(success: Boolean?) {
        if (success == true) {
            mainViewModel.hideProgress()
            carsharingViewModel.clearUnlockSuccess()
        }
    }

    /**
     * Binds the ride to the details view, makes the price tap refetch the ride and the baby seat
     * tap show the disclaimer, then expands the sheet.
     */
    private fun showDetailsIfNeeded(
        binding: MergeCarsharingMapActionsBinding,
        carsharing: Carsharing
    ) {
        bindDetailsItem(binding.vMotionDetails.bindCarsharing(carsharing))
        binding.vMotionDetails.setOnPriceClickListener { carsharingViewModel.fetch() }
        binding.vMotionDetails.setOnBabySeatClickListener { showBabySeatDisclaimer() }
        showDetails()
    }

    /**
     * Straight-line distance in meters between the user and the ride's position. It is null when
     * either the user location or the ride position is unknown.
     */
    private fun getDistanceToCarsharing(): Double? {
        val location = userLocationViewModel.locationData.value
        val carsharing = carsharingViewModel.carsharingData.value
        if (location == null) {
            return null
        }
        if (carsharing?.positionCompat != null) {
            return SphericalUtil.computeDistanceBetween(
                location.toLatLng(),
                carsharing.positionCompat.mapLatLng!!
            )
        }
        return null
    }

    /**
     * Box status changes are applied only while the details sheet is not hidden and a ride is
     * active; otherwise they are dropped, not queued.
     */
    private fun onVuboxStatusChanged(status: VuboxStatus?) {
        if (status != null) {
            if (binding.layoutActions.vMotionDetails.bottomSheetBehaviorState != BottomSheetBehavior.STATE_HIDDEN &&
                carsharingViewModel.isRideActive()
            ) {
                updateStatus(carsharingViewModel.connectionStatusData.value, status)
            }
        }
    }

    private fun showFailure(
        carsharing: Carsharing?,
        failure: Failure?,
        action: CarsharingActionsUseCase.Action?
    ) {
        // Branches are tried in order and the first match wins. Check the order before moving a
        // type, since some types are listed under both CarsharingFailure and MelrivioFailure.
        when {
            failure is CarsharingFailure.BlacklistedError -> showBlacklistedDialog()
            failure is CarsharingFailure.OutOfZoneError ||
                    failure is MelrivioFailure.OutOfZoneError -> OutOfZoneFragment.show(parentFragmentManager)
            failure is CarsharingFailure.NoLongerAvailableError -> showAvailabilityError()
            failure is MelrivioFailure.BleNotActivated ||
                    failure is MelrivioFailure.BleNotAvailable ||
                    failure is MelrivioFailure.BleMissingPermission -> showBluetoothOffError()
            failure is MelrivioFailure.ConnectionFailed -> showConnectionFailedError(action)
            failure is CarsharingFailure.DoorOpenError -> showDoorsNotClosedError(action)
            failure is MelrivioFailure.DoorsOrWindowsOpenError -> showDoorsNotClosedError(action)
            failure is MelrivioFailure.ApcOnError ||
                    failure is MelrivioFailure.IgnitionOnError ||
                    failure is CarsharingFailure.CarTooFarError -> showCarTooFarError { lockVehicle(userLocationViewModel.locationData.value) }
            failure is CarsharingFailure.EngineOnError -> showUnknownError(
                action,
                listOf(getString(R.string.unicorn_carsharing_sharenow_engine_on))
            )
            failure is CarsharingFailure.KeyMustBeTakenError -> showUnknownError(
                action,
                listOf(getString(R.string.unicorn_carsharing_sharenow_key_must_be_taken))
            )
            // Driver-level errors pass no action, so their dialog has no retry button.
            failure is CarsharingFailure.DriverHasReservationError -> showUnknownError(
                null,
                listOf(getString(R.string.unicorn_carsharing_sharenow_driver_has_reservation))
            )
            failure is CarsharingFailure.DriverStatusInvalidError -> showUnknownError(
                null,
                listOf(getString(R.string.unicorn_carsharing_sharenow_driver_status_invalid))
            )
            failure is CarsharingFailure.IgnitionOnError -> showUnknownError(
                action,
                listOf(getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_ignition))
            )
            failure is MelrivioFailure.KeyMissingError ||
                    failure is CarsharingFailure.KeyMissingError ||
                    failure is MelrivioFailure.CardMissingError -> showUnknownError(
                action,
                listOf(getString(R.string.unicorn_carsharing_sharenow_criteria_not_met_carkey))
            )
            else -> {
                val message = getString(R.string.action_retry)
                when {
                    // For any other failure during a ride command other than INIT or CONNECT, the
                    // generic dialog offers a retry and, for criteria-not-met failures, lists the
                    // criteria. A job error without such an action is silent; everything else gets
                    // a snackbar when the view exists.
                    action != null && action != CarsharingActionsUseCase.Action.INIT && action != CarsharingActionsUseCase.Action.CONNECT -> {
                        showUnknownError(
                            action,
                            (failure as? CarsharingFailure.CarCriteriaNotMetError)?.criteria
                        )
                    }
                    failure is Failure.JobError -> Unit
                    else -> view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
                }
            }
        }
    }

    private fun showRideEndProgress() {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.END
            )
            .setProgressSubText(R.string.unicorn_carsharing_cmd_http_bePatient_title)
        carsharingViewModel.end()
    }

    private fun openCouponSelection() {
        val carsharing = carsharingViewModel.carsharingData.value
        carsharing?.let {
            bookingInProgress = isPaymentScreenEnabled(it.hasDeposit())
        }
        val intent = Intent(requireContext(), SelectCouponActivity::class.java).apply {
            // With "addOnly" the coupon screen only adds a coupon; the result returns under
            // PayActivity.getRequestCode().
            putExtra("addOnly", true)
        }
        startActivityForResult(intent, PayActivity.getRequestCode())
    }

    private fun handleActionProgress(action: CarsharingActionsUseCase.Action) {
        // Shows the progress that matches the action and then runs it; actions not listed, such as
        // INIT or CONNECT, return without running anything. The retry buttons of the error dialogs
        // call this.
        when (action) {
            CarsharingActionsUseCase.Action.START ->
                progressDialog.showIfNotShown().showProgressStatus(
                    GenericProgressDialog.Status.LOADING,
                    CarsharingProgressDialog.RideStatus.UNLOCK
                )
            CarsharingActionsUseCase.Action.PAUSE ->
                progressDialog.showIfNotShown().showProgressStatus(
                    GenericProgressDialog.Status.LOADING,
                    CarsharingProgressDialog.RideStatus.LOCK
                )
            CarsharingActionsUseCase.Action.RESUME ->
                progressDialog.showIfNotShown().showProgressStatus(
                    GenericProgressDialog.Status.LOADING,
                    CarsharingProgressDialog.RideStatus.UNLOCK
                )
            CarsharingActionsUseCase.Action.END ->
                progressDialog.showIfNotShown().showProgressStatus(
                    GenericProgressDialog.Status.LOADING,
                    CarsharingProgressDialog.RideStatus.END
                ).setProgressSubText(R.string.unicorn_carsharing_cmd_http_bePatient_title)
            CarsharingActionsUseCase.Action.CANCEL ->
                progressDialog.showIfNotShown().showProgressStatus(
                    GenericProgressDialog.Status.LOADING,
                    CarsharingProgressDialog.RideStatus.CANCEL
                )
            else -> return
        }
        carsharingViewModel.tripAction(action = action)
    }

    /**
     * A plain info dialog with a title and no action, for a blacklisted customer.
     */
    private fun showBlacklistedDialog() {
        InfoDialogFragment.create(
            title = getString(R.string.unicorn_carsharing_customer_blacklisted),
            subtitle = null,
            icon = R.drawable.ic_warning
        ).show(parentFragmentManager, null)
    }

    /**
     * Reached from the end checklist button; it passes true to end, unlike a plain end call.
     */
    private fun confirmEndRide() {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.END
            )
            .setProgressSubText(R.string.unicorn_carsharing_cmd_http_bePatient_title)
        carsharingViewModel.end(true)
    }

    /**
     * Re-initializes the selected map car only while the ride is still in an "init" state and no
     * payment screen has cleared bookingInProgress. The flag is always reset to true afterwards.
     */
    private fun restoreInitialCar() {
        if (carsharingViewModel.getCarsharingStatus()
                ?.startsWith("init") == true && bookingInProgress
        ) {
            carsharingMapFragmentOrNull?.selectedCar?.let { car -> carsharingViewModel.initialize(car) }
        }
        bookingInProgress = true
    }

    /**
     * Logs a Bluetooth error event and shows a dialog; its button asks to enable Bluetooth after
     * the permission check, then closes the dialog.
     */
    private fun showBluetoothOffError() {
        Bundle().apply {
            putString("error_type", "bluetooth")
        }.also { bundle ->
            OldAnalytics.trackEvent("error", bundle)
        }
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_bluetooth_off))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_bluetooth_off))
            .setIconResource(R.drawable.ic_bluetooth_off)
            .setPrimaryAction(label = getString(R.string.unicorn_carsharing_error_button_bluetooth_off)) { dialog ->
                checkBluetoothPermission(813) {
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
                dialog.dismiss()
            }.build()
            .show(parentFragmentManager, null)
    }

    /**
     * Long-press unlock of a parked car: the ride is opened with true and the dialog plays its
     * advice animation, unlike unlockVehicleUnforced.
     */
    private fun unlockVehicle() {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.UNLOCK
            )
            .startAdviceAnimation()
        carsharingViewModel.open(true)
    }

    /**
     * Marks the host activity result OK, drops the ride, tells the map, tracks the cancellation
     * with the ride's price, reason and comment, and resets the estimated price.
     */
    private fun onReservationCancelled(carsharing: Carsharing) {
        val context = requireContext()
        setReturnIntent(context)
        carsharingViewModel.clearCarsharing()
        carsharingMapFragmentOrNull?.onRideEnded(carsharing)
        Analytics.track(
            CarsharingReservationCancelledEvent(
                carsharing,
                getContext()?.let { formatPriceLabel(carsharing, it) }?.replace(" ", ""),
                carsharing.statusReason,
                carsharing.statusReasonComment
            )
        )
        binding.layoutActions.vMotionDetails.resetEstimatedPrice()
    }

    /**
     * Logs an availability error event and shows the no-longer-available dialog.
     */
    private fun showAvailabilityError() {
        Bundle().apply {
            putString("error_type", "availability")
        }.also { bundle ->
            OldAnalytics.trackEvent("error", bundle)
        }
        InfoDialogFragment.showNoLongerAvailableError(requireContext(), parentFragmentManager)
    }

    /**
     * Shows the LOCK progress before the ride is paused (car locked) at the given location.
     */
    private fun sendLocationToLock(location: Location) {
        // Long-press lock: passes true to pauseWithLocation, unlike lockVehicle.
        progressDialog.showIfNotShown().showProgressStatus(
            GenericProgressDialog.Status.LOADING,
            CarsharingProgressDialog.RideStatus.LOCK
        )
        carsharingViewModel.pauseWithLocation(location, true)
    }

    private fun onBookingCompleted(carsharing: Carsharing) {
        binding.layoutActions.vMotionDetails.resetEstimatedPrice()
        val context = requireContext()
        setReturnIntent(context)

        // The analytics events read the ride before it is cleared below.
        Bundle().apply {
            putString("action_type", "on_success")
            fillBookingArguments(this, carsharing)
        }.also { bundle ->
            OldAnalytics.trackEvent("lock", bundle)
        }
        Analytics.track(
            CarsharingBookingCompletedEvent(
                carsharing,
                getContext()?.let { formatPriceLabel(carsharing, it) }?.replace(" ", "")
            )
        )
        carsharingViewModel.clearCarsharing()
        carsharingMapFragmentOrNull?.onRideFinished(carsharing)
        clearRideItemsAndDetails()
        // Without an attached activity the rating screen is not shown; otherwise the rating screen
        // starts with the ended ride and the host activity finishes.
        activity?.let {
            val intent = Intent(it, RatingActivity::class.java)
            intent.putExtra(RatingActivity.getCarSharingKey(), carsharing)
            startActivity(intent)
            it.finish()
        }
    }

    /**
     * Logs a distance error; the dialog's button closes it first and then runs the callback, which
     * is either the lock or the unlock retry.
     */
    private fun showCarTooFarError(callback: () -> Unit) {
        Bundle().apply {
            putString("error_type", "distance")
        }.also { bundle ->
            OldAnalytics.trackEvent("error", bundle)
        }
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_car_too_far_only))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_car_too_far))
            .setIconResource(R.drawable.ic_big_illustrations_bluetoothtoofar)
            .setPrimaryAction(
                label = getString(R.string.unicorn_carsharing_error_button_too_far),
                listener = { dialog ->
                    dialog.dismiss()
                    callback()
                }
            ).build()
            .show(parentFragmentManager, null)
    }

    private fun requestUnlock() {
        progressDialog.showIfNotShown().showProgressStatus(
            GenericProgressDialog.Status.LOADING,
            CarsharingProgressDialog.RideStatus.UNLOCK
        )
        carsharingViewModel.open()
    }

    /**
     * Sets up a booking in its "init" state: shows it on the map and makes the call FAB dial the
     * agent, or open an empty dialer when there is none.
     */
    private fun initJourney(carsharing: Carsharing) {
        carsharingMapFragmentOrNull?.onCarsharingSelected(carsharing)
        binding.layoutActions.vCallFab.setOnClickListener {
            carsharing.customerServiceAgent?.phoneNumber?.let { Intents.dialPhone(requireContext(), it) }
                .runIfNull { startActivity(Intent(Intent.ACTION_DIAL)) }
        }
        // The status comes from the driver checks, not the ride. The user credits are shown as the
        // price only when no deposit is needed.
        applyRideStatus(
            binding.layoutActions,
            resolveVehicleStatus(false),
            if (!payViewModel.needsDeposit(carsharing)) carsharing.ride?.userCredits else null
        )
        // Unless a package was chosen, the discount code input is offered and the search is
        // tracked. The city id is the remote id of the first active city whose fleet id matches
        // the car's, or null when none matches.
        if (!carsharingViewModel.packageSelected) {
            // the city is the one whose fleet matches the car's fleet
            payViewModel.showDiscountCodeInput(null, "carsharing", cityId = cityViewModel.getActiveCities().value.orEmpty().find {
                it.operatingSystem?.params?.fleetId == carsharing.car?.operatingSystem?.params?.fleetId
            }?.remoteId) { code, discountType, price ->
                payViewModel.applyCarsharingDiscountCode(carsharing, code, discountType, price)
            }
            Analytics.track(CarsharingSearchStartedEvent(carsharing))
            if (payViewModel.needsDeposit(carsharing)) {
                Analytics.track(CarsharingSearchStartedNoDepositEvent())
            }
            AbsSearchFragment.trackSearchStarted(
                carsharing.from?.spot,
                carsharing.created?.time,
                Spot().apply {
                    latitude = userLocationViewModel.locationData.value?.latitude
                    longitude = userLocationViewModel.locationData.value?.longitude
                },
                userLocationViewModel.locationData.value?.time,
                "carsharing",
                0,
                carsharing.remoteId,
                getDistanceToCarsharing(),
                carsharing.car?.make ?: "",
                carsharing.car?.carModel ?: ""
            )
        }
        // Reset so the next initialized booking offers the discount input again.
        carsharingViewModel.packageSelected = false
    }

    /**
     * The retry button reruns the failed action through handleActionProgress, with its progress
     * dialog.
     */
    private fun showConnectionFailedError(action: CarsharingActionsUseCase.Action?) {
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_connectionFailed))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_connectionFailed))
            .setIconResource(R.drawable.ic_big_illustrations_bluetoothtoofar)
            .setPrimaryAction(
                label = getString(R.string.unicorn_carsharing_error_button_retry),
                listener = { dialog ->
                    action?.let { handleActionProgress(it) }
                    dialog.dismiss()
                }
            ).build()
            .show(parentFragmentManager, null)
    }

    /**
     * The dialog's reasons come from the given criteria, localized. With an action, the retry
     * button runs its forced variant; with a null action there is no button.
     */
    private fun showUnknownError(
        action: CarsharingActionsUseCase.Action?,
        criteria: List<String>?
    ) {
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_default_unknown))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_default_unknown))
            .setReasons(CarsharingFailure.CarCriteriaNotMetError(criteria).localizeCriteria(context))
            .setIconResource(R.drawable.ic_warning)
            .apply {
                action?.let { retryAction ->
                    setPrimaryAction(
                        label = getString(R.string.unicorn_carsharing_error_button_retry),
                        listener = {
                            handleActionProgress(retryAction.forced())
                            it.dismiss()
                        }
                    )
                }
            }
            .build()
            .show(parentFragmentManager, null)
    }

    /**
     * Returns the map to search mode and removes the details card.
     */
    private fun clearMapSelection() {
        carsharingMapFragmentOrNull?.onSearchStarted()
        setDetailsItem(null)
    }

    /**
     * A restricted-area info dialog with a single OK button.
     */
    private fun showOpenRestrictedDialog() {
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_information_page_restricted_area_title))
            .setSubtitle(getString(R.string.unicorn_carsharing_information_page_restricted_area_text))
            .setIconResource(R.drawable.carsharing_ic_information_restrictedarea)
            .setPrimaryAction(
                label = getString(R.string.general_ok),
                listener = { dialog -> dialog.dismiss() }
            ).build()
            .show(parentFragmentManager, null)
    }

    /**
     * Logs a door error; the retry reruns the same action unforced.
     */
    private fun showDoorsNotClosedError(action: CarsharingActionsUseCase.Action?) {
        Bundle().apply {
            putString("error_type", "door")
        }.also { bundle ->
            OldAnalytics.trackEvent("error", bundle)
        }
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_doors_not_closed))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_doors_not_closed))
            .setIconResource(R.drawable.ic_warning)
            .setPrimaryAction(
                label = getString(R.string.unicorn_carsharing_error_button_doors_not_closed),
                listener = { dialog ->
                    action?.let { handleActionProgress(it) }
                    dialog.dismiss()
                }
            ).build()
            .show(parentFragmentManager, null)
    }

    /**
     * Throws while no view binding is set (before MapViewBinding inflates it, after onDestroyView).
     */
    private val binding: CarsharingFragmentMapBinding
        get() = _binding!!

    /**
     * Created lazily with an activity owner supplier, so it is resolved on first use and shared
     * with the host activity.
     */
    private val carsharingsViewModel by lazy { CarsharingsViewModelProvider(this, null, { requireActivity() }, null, null)() as CarsharingsViewModel }

    /**
     * Registered at construction; the result code is ignored, and the status is refreshed only
     * while the view binding still exists.
     */
    private val addDriverInfoLauncher: ActivityResultLauncher<Intent> = registerStartActivityForResult { _, _ ->
        // Back from the driver info screen, the driver checks are resolved again
        _binding?.let { updateViewsForStatus(it.layoutActions, resolveVehicleStatus(false)) }
    }

    private fun loadDriverInfo(): DriverInfo? {
        // Most recent driver info that has been synced with the server
        val identities = Orm.get().selectFromDriverInfo().orderByMRemoteIdDesc().toList()
            .filter { !it.remoteId.isNullOrEmpty() }
        // Records without a remote id are skipped; the first record of the descending order is
        // loaded, and null is returned when none remain.
        if (identities.isNotEmpty()) {
            return Model.load(identities[0]).toDataModel()
        }
        return null
    }

    private fun getDetailsItem(): DetailsViewItem? = detailsItemState.value

    /**
     * Tracks the checklist tap for the current ride (skipped without one), closes the checklist
     * and ends the ride.
     */
    private fun onChecklistButtonClick(dialog: EndChecklistFragment) {
        carsharingViewModel.carsharingData.value?.let { carsharing ->
            val bundle = Bundle()
            bundle.putString("action_ref", "button")
            bundle.putString("action_type", "touch")
            fillBookingArguments(bundle, carsharing)
            OldAnalytics.trackEvent("check_list", bundle)
        }
        dialog.dismiss()
        confirmEndRide()
    }

    /**
     * RIDING and PARKED go through the end checklist; LOGGED_IN reserves with the selected card;
     * BOOKED tries to unlock. It always reports the click as handled.
     */
    private fun onSecondaryActionClick(status: VehicleDetailsMotionView.Status): Boolean {
        when (status) {
            VehicleDetailsMotionView.Status.RIDING -> showEndChecklist()
            VehicleDetailsMotionView.Status.PARKED -> showEndChecklist()
            VehicleDetailsMotionView.Status.LOGGED_IN -> handleReserveWithOptions(payViewModel.selectedCardFlow.value)
            VehicleDetailsMotionView.Status.BOOKED -> prepareOpen()
            else -> Unit
        }
        return true
    }

    private fun isBusy(): Boolean = loadingState.value

    /**
     * RIDING locks at the current location, PARKED unlocks unforced, BOOKED asks for cancellation
     * and LOGGED_OUT drops the selected car; the analytics events are tracked only while a ride is
     * set.
     */
    private fun onMainActionClick(status: VehicleDetailsMotionView.Status) {
        when (status) {
            VehicleDetailsMotionView.Status.RIDING -> {
                if (carsharingViewModel.carsharingData.value != null) {
                    val bundle = Bundle()
                    bundle.putString("action_ref", "button")
                    bundle.putString("action_type", "touch")
                    OldAnalytics.trackEvent("end_ride", bundle)
                }
                lockVehicle(userLocationViewModel.locationData.value)
            }
            VehicleDetailsMotionView.Status.PARKED -> {
                if (carsharingViewModel.carsharingData.value != null) {
                    val bundle = Bundle()
                    bundle.putString("action_ref", "button")
                    bundle.putString("action_type", "touch")
                    OldAnalytics.trackEvent("unlock", bundle)
                }
                unlockVehicleUnforced()
            }
            VehicleDetailsMotionView.Status.BOOKED -> {
                cancelConfirmationFragment.show(parentFragmentManager, null)
            }
            VehicleDetailsMotionView.Status.LOGGED_OUT -> {
                carsharingService?.showProgress()
                carsharingViewModel.clearCar()
            }
            else -> Unit
        }
    }

    /**
     * The parking selected on the map, or null.
     */
    private fun getParking(): Parking? = carState.value

    /**
     * RIDING locks only when the user location is known; PARKED unlocks with force. Other statuses
     * do nothing, and the long click is always consumed.
     */
    private fun onMainActionLongClick(status: VehicleDetailsMotionView.Status): Boolean {
        when (status) {
            VehicleDetailsMotionView.Status.RIDING -> userLocationViewModel.locationData.value?.let { sendLocationToLock(it) }
            VehicleDetailsMotionView.Status.PARKED -> unlockVehicle()
            else -> Unit
        }
        return true
    }

    /**
     * Tracks the tutorial opening and shows it on the activity's fragment manager.
     */
    private fun onTutorialClick() {
        OldAnalytics.trackEvent("cs_tutorial_opened")
        activity?.let {
            TutorialFragment.show(it, it.supportFragmentManager, { }, "carsharing_tutorial")
        }
    }

    /**
     * Checks apply in order: logged out, then loading, then the driver checks.
     */
    private fun resolveVehicleStatus(loading: Boolean): VehicleDetailsMotionView.Status {
        return when {
            !isFragmentLoggedIn() -> VehicleDetailsMotionView.Status.LOGGED_OUT
            loading ->
                VehicleDetailsMotionView.Status.INITIALIZING
            else -> {
                val driverInfo = loadDriverInfo()
                val customer = carsharingViewModel.carsharingData.value?.customer
                // The customer's missing tax code is filled from the local driver info, on the
                // ride's own customer object, before TaxCodeHelper checks it.
                if (customer?.taxCode == null) {
                    customer?.taxCode = driverInfo?.taxCode
                }
                // Example: a customer with status "validated" and a complete tax code gives
                // LOGGED_IN. With no ride, the customer is null, isApproved is false, and a null
                // customer phone makes hasDocument false, giving DRIVER_CHECK_INCOMPLETE.
                val isApproved = customer?.status == "validated" && TaxCodeHelper.isComplete(
                    carsharingViewModel.carsharingData.value,
                )
                val hasDocument = driverInfo?.status != null && !DriverInfo.isIncomplete(driverInfo) &&
                        !customer?.phoneNumber.isNullOrEmpty()
                // The vehicle view model is told the approval result every time this runs without
                // loading, whatever status is returned.
                vehicleViewModel.setDriverValidated(isApproved)
                when {
                    isApproved -> VehicleDetailsMotionView.Status.LOGGED_IN
                    !hasDocument ->
                        VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE
                    driverInfo?.status == "refused" ->
                        VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
                    // After the local checks, the customer status from the server decides between
                    // pending, refused and logged in.
                    driverInfo?.isLicenseExpired() == true -> VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED
                    else ->
                        when (carsharingViewModel.carsharingData.value?.customer?.status) {
                            "pending" -> VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING
                            "refused" -> VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
                            else -> VehicleDetailsMotionView.Status.LOGGED_IN
                        }
                }
            }
        }
    }

    private fun startUnlock() {
        // Only this unlock path arms the dialog timeout. unlockVehicleUnforced and lockVehicle do not.
        progressDialog.showIfNotShown().showProgressStatus(
            GenericProgressDialog.Status.LOADING, CarsharingProgressDialog.RideStatus.UNLOCK,
        ).startTimeout()
        carsharingViewModel.open()
    }

    /**
     * Shows the filters sheet on the activity's fragment manager; nothing happens while detached.
     */
    private fun showFilters() {
        activity?.let {
            CarSharingFilters().show(it.supportFragmentManager, null)
        }
    }

    /**
     * Reopens a ride from a push only when that ride is open but not yet active, so a ride already
     * running is not opened again.
     */
    private fun reloadIfNeeded(id: String?) {
        if (carsharingViewModel.isRideOpen(id) && !carsharingViewModel.isRideActive(id)) {
            carsharingViewModel.open(fromPush = true)
        }
    }

    /**
     * Plain lock from the main button: the location may be null, and the pause is not forced.
     */
    private fun lockVehicle(location: Location?) {
        progressDialog.showIfNotShown().showProgressStatus(
            GenericProgressDialog.Status.LOADING, CarsharingProgressDialog.RideStatus.LOCK,
        )
        carsharingViewModel.pauseWithLocation(location)
    }

    /**
     * Builds a geo URI with the label as the query, for example "geo:45.0,7.5?q=Main%20St", and
     * starts it only if some app can handle it; otherwise nothing happens.
     */
    private fun openMapApp(latLng: LatLng, label: String) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + Uri.encode(label))
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun handleBackPress() {
        // Back first closes the parking card. A card shown in a pre-booking status then drops the
        // selected car, and only otherwise is the back press passed to the activity.
        if (getParking() != null) {
            setParking(null)
        } else if (getDetailsItem() != null && listOf(
                VehicleDetailsMotionView.Status.INITIALIZING,
                VehicleDetailsMotionView.Status.LOGGED_OUT,
                VehicleDetailsMotionView.Status.LOGGED_IN,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED,
            ).contains(appliedStatus)
        ) {
            carsharingViewModel.clearCar()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * A restricted ride without authorization gets the restricted-area dialog. A car out of
     * Bluetooth reach gets the too-far dialog, whose button still unlocks. Otherwise the ride is
     * unlocked at once.
     */
    private fun prepareOpen() {
        if (carsharingViewModel.isOpenRestricted() && !carsharingViewModel.isOpenAuthorized()) {
            showOpenRestrictedDialog()
            return
        }
        if (isCarTooFar()) {
            showCarTooFarError { startUnlock() }
            return
        }
        startUnlock()
    }

    /**
     * The car is out of reach when its ride opens over Bluetooth but the box is not connected (the
     * too-far error shows the Bluetooth-too-far picture).
     */
    private fun isCarTooFar(): Boolean =
        carsharingViewModel.isBluetoothConnectionAvailable() &&
            carsharingViewModel.connectionStatusData.value != ConnectionStatus.CONNECTED

    /**
     * With a ride, the camera follows the ride's state.
     */
    private fun recenterMap() {
        carsharingViewModel.carsharingData.value?.let { carsharing ->
            carsharingMapFragmentOrNull?.moveCameraForRideState(carsharing.statusCompat, true)
        }.runIfNull {
            userLocationViewModel.locationData.value?.let {
                // With no ride, the map centers on the user at zoom 14.5. Without a known
                // location, requestFragmentLocationPermissions is called.
                mapFragment?.moveToUserLocation()
            }.runIfNull {
                requestFragmentLocationPermissions()
            }
        }
    }

    /**
     * Reserves the current ride with the given card, which may be null; nothing happens without a
     * ride.
     */
    private fun handleReserveWithOptions(card: CreditCard?) {
        carsharingViewModel.carsharingData.value?.let { carsharing ->
            // Let the user pick extra options first when the reservation holds options other than fees
            if (carsharing.options.any { it.type != "fee" } && payViewModel.carsharingOptions.value.isNullOrEmpty()) {
                AddOptionsFragment.show(childFragmentManager, carsharing) {
                    confirmBooking(carsharing, card)
                }
            } else {
                confirmBooking(carsharing, card)
            }
        }
    }

    /**
     * Plain unlock from the main button of a parked ride, without the timeout or advice animation.
     */
    private fun unlockVehicleUnforced() {
        progressDialog.showIfNotShown().showProgressStatus(
            GenericProgressDialog.Status.LOADING, CarsharingProgressDialog.RideStatus.UNLOCK,
        )
        carsharingViewModel.open()
    }

    /**
     * Returns the actions to the no-selection layout: details cleared and collapsed, routes
     * removed, ride markers back, location and filter FABs shown, and the back and call FABs
     * hidden.
     */
    private fun hideDetails(binding: MergeCarsharingMapActionsBinding) {
        binding.vMotionDetails.clearDetailsItem()
        binding.vMotionDetails.collapseDetails()
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        carsharingMapFragmentOrNull?.clearRideRoutes()
        carsharingMapFragmentOrNull?.showRideMarkers()
        binding.vMyLocationFab.show()
        binding.vFilterFab.show()
        showInsteadOf(binding.vFilterFab, binding.vBackFab)
        updateActionsVisibility(binding, false, false)
    }

    /**
     * Binds the progress dialog to the host activity and applies window insets to the FAB
     * container; the favorite and tutorial clicks go through the companion helpers.
     */
    private fun initClickListeners(binding: CarsharingFragmentMapBinding) {
        progressDialog.withActivity(requireActivity() as AppCompatActivity)
        binding.fabsContainer.applyWindowInsets(true)
        with(binding.checkFavService) {
            setOnClickListener { view -> onCheckBoxClicked(this@CarsharingFragment, this, view) }
        }
        binding.tutorialButton.setOnClickListener { view -> onTutorialClicked(this, view) }
    }

    private fun openAddDriverInfo() {
        val intent = Intent(context, AddDriverInfoActivity::class.java)
        intent.putExtra("extra.key.isSignupFlow", false)
        addDriverInfoLauncher.launch(intent)
    }

	private lateinit var permissionLauncher : ActivityResultLauncher<Array<String>>

	/**
	 * The ride's departure spot is set on its car, and once the camera has been forced the car is
	 * selected on the map; a ride without a car does nothing.
	 */
	private fun selectItem(carsharing : Carsharing?){

		carsharing?.car?.let { car ->
			car.spot = carsharing.from?.spot

			// navigate to the car and select it
			carsharingMapFragmentOrNull?.forceCamera {
				carsharingMapFragmentOrNull?.selectCarMapItem(CarsharingMapItem(car))
			}
		}

	}

	/**
	 * Moves the options chosen in PayViewModel onto the ride and clears them there. Only when the
	 * host allows payment for the ride and card does the selected car get re-initialized through
	 * restoreInitialCar.
	 */
	private fun confirmBooking(it : Carsharing, card: CreditCard?) {
		payViewModel.carsharingOptions.value?.let { options -> it.options = options }
		payViewModel.clearCarsharingOptions()
		if (carsharingService?.isPaymentAllowed(it, card?.toDataModel()) == true) {
			restoreInitialCar()
		}
	}

	/**
	 * Called from onMapReady, so the ride, error and Bluetooth observers start only after the map
	 * is ready and the map fragment can take selections.
	 */
	private fun initializeWithContext(){

		observeLiveData(carsharingsViewModel.deeplink, ::onCarsharingChanged)

		observeLiveData(carsharingsViewModel.journeys, ::observeCacheJourneys)

		observeLiveData(carsharingViewModel.connectionStatusData, ::onConnectionStatusChanged)

		observeLiveData(carsharingViewModel.carsharingData, ::observeJourney)

		observeLiveData(carsharingViewModel.vuboxStatusData, ::onVuboxStatusChanged)

		observeLiveData(carsharingViewModel.errorEvent, ::handleError)

		observeLiveData(carsharingViewModel.unlockSuccess, ::onUnlockSuccessChanged)

		observeLiveData(bluetoothStateViewModel.bleState, ::observeBleState)

		observeLiveData(carsharingViewModel.stoppedView, ::setBookingCompleted)

		// A null progress value counts as not loading.
		observeLiveData(carsharingsViewModel.progressState) { setLoading(it == true) }

	}

	private fun setStatusState(newStatus: VehicleDetailsMotionView.Status) {
		status.value = newStatus
	}

	override fun moveCameraToLocation(location: Location) {
		// Inside a city area, the camera moves to the city and its idle bounds go to the zoom
		// interactor. It falls back to the default move when there is no map fragment or the city
		// move did not happen.
		if(cityViewModel.isInCityArea(location.toLatLng())){
			val didMove = carsharingMapFragmentOrNull?.moveCameraToUserCity{
				bounds: LatLngBounds,
				cameraPosition,
				->
				this@CarsharingFragment.zoomInteractor.onCameraIdleWithBounds(bounds, cameraPosition)
			} ?: false
			if(!didMove) super.moveCameraToLocation(location)
		} else{
			super.moveCameraToLocation(location)
		}

	}

	/**
	 * Shows the parking at once without an address; once the address lookup returns, it replaces
	 * it with a copy holding the short address and a goTo that opens the map app at the full
	 * address.
	 */
	override fun onParkingSelected(selectedParking: Parking) {
		Analytics.track(CarsharingParkingSelectedEvent(selectedParking))
		setParking(selectedParking)
		val position = LatLng(selectedParking.lat, selectedParking.lon)

		requestAddress(position){ result ->
			setParking(selectedParking.copy(address = result.getSimpleDisplayAddress, goTo = { openMapApp(position, result.getFullDisplayAddress) }))
		}
		showDetails()
	}

	/**
	 * Wires the map fragment's ad markers, selection and click callbacks, and the camera and click
	 * listeners, before starting the observers. The filter FAB is shown only when there is no
	 * ride.
	 */
	override fun onMapReady(map: GoogleMap) {
		carsharingMapFragmentOrNull?.setAdvertisingMarkerLayout(getMapBinding().markerContainer)
		carsharingMapFragmentOrNull?.setSelectionActionCallback(this)
		carsharingMapFragmentOrNull?.setClickListener(this)
		mapFragment?.addCameraIdleListener(zoomInteractor)
		mapFragment?.addCameraIdleListener(this)
		mapFragment?.addCameraMoveListener(this)
		mapFragment?.addMapClickListener(this)
		initializeWithContext()
		if(carsharingViewModel.carsharingData.value == null) {
			getMapBinding().layoutActions.vFilterFab.show()
		}

	}

	/**
	 * City markers come back only without a ride, and advertising markers are removed.
	 */
	override fun onZoomedOut(zoom: Float, threshold: Float) {
		super.onZoomedOut(zoom, threshold)
		carsharingViewModel.carsharingData.value.runIfNull {
			carsharingMapFragmentOrNull?.showCityMarkers()
		}
		carsharingMapFragmentOrNull?.clearAdvertisingMarkers()
	}

	/**
	 * Hides city and advertising markers, then reloads the advertising points and vehicles for the
	 * new viewport.
	 */
	override fun onZoomedIn(zoom: Float, threshold: Float) {
		super.onZoomedIn(zoom, threshold)
		carsharingMapFragmentOrNull?.hideCityMarkers()
		carsharingMapFragmentOrNull?.hideAdvertisingMarkers()
		advertisingViewModel.updatePOIs(getPaddedViewport(), zoomInteractor.isZoomedOut || isNotSupported)

		// Since isNotSupported is always false, the second argument equals
		// zoomInteractor.isZoomedOut. The third is true unless the map fragment reports an active
		// ride, and also true when there is no map fragment.
		vehicleViewModel.refresh(
				getPrefsViewport(),
		if(zoomInteractor.isZoomedOut || isNotSupported)true else false,
			carsharingMapFragmentOrNull?.hasActiveRide()!=true,
		)
	}

	/**
	 * Each camera stop reloads the advertising points and vehicles for the visible viewport, with
	 * the same arguments as onZoomedIn.
	 */
	override fun onCameraIdleWithBounds(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {

		super.onCameraIdleWithBounds(visibleBounds, cameraPosition)

		advertisingViewModel.updatePOIs(getPaddedViewport(), zoomInteractor.isZoomedOut || isNotSupported)
		vehicleViewModel.refresh(
			getPrefsViewport(),
		if(zoomInteractor.isZoomedOut || isNotSupported)true else false,
			carsharingMapFragmentOrNull?.hasActiveRide()!=true,
		)
	}

	private fun cancelRide() {
		context?.let { ctx ->
			if (ctx.isPreferenceEnabled()) {
				carsharingViewModel.fetch()
			} else {
				(carsharingViewModel.carsharingData.value)?.let {
					it.remoteId?.let { remote ->
						it.key?.let { key ->
							cancelBooking(remote, null)
						}
					}
				}
			}
		}
	}

	@Composable
	fun MapViewBinding(){
		// The binding must be assigned before any getMapBinding() call below, and the factory must
		// return the binding it inflated. The container is not attached yet, so getFragment() may
		// not find the map; attachMapFragment() finds it in the child fragment manager.
		AndroidViewBinding(factory = { layoutInflater, root, attach ->
			_binding = CarsharingFragmentMapBinding.inflate(layoutInflater, root, attach)
			mapFragment = getMapBinding().map.getFragment() as TCMapFragment?
			attachMapFragment()
			carsharingViewModel.fetch()
			initClickListeners(getMapBinding())
			observeLiveData(vehicleViewModel.allCarsVisible) { if (it != null) setCounter(it) }
			observeLiveData(vehicleViewModel.loadingLiveData) { if (it != null) setFilterVisible(it) }
			getMapBinding()
		})
	}

	/**
	 * Stops pending vehicle loads and clears any ride items before the new car is shown.
	 */
	override fun onCarSelected(item: Car) {
		vehicleViewModel.cancelPending()
		clearRideItemsAndDetails()
		// Car details are bound and the car initialized only while no ride is active and no deep
		// linked carsharing is current. The address lookup below runs for every selected car.
		if (!isCarsharingActive && carsharingsViewModel.deeplink.value==null) {
			carsharingViewModel.carData.value = item
			updateDetailsForCar(getMapBinding().layoutActions, item)
			carsharingViewModel.initialize(item)
			// resolveVehicleStatus(true) gives INITIALIZING for a logged-in user and LOGGED_OUT
			// otherwise, until the car's booking arrives.
			updateViewsForStatus(getMapBinding().layoutActions, resolveVehicleStatus(true))
		}
		// update address...
		item.spotMapLatLng?.let { position ->
			requestAddress(position){ action ->
				getDetailsItem()?.note = action.getSimpleDisplayAddress
				// The details item's note and the details view's address are filled when the
				// lookup returns.
				getMapBinding().layoutActions.vMotionDetails.setAddress(action.getSimpleDisplayAddress, action.getFullDisplayAddress, position)
			}
		}
	}

	/**
	 * Removes the details card and resets the payment state and discount, then reloads the
	 * vehicles for the current viewport.
	 */
	override fun onCarDeselected(item: Car) {
		setDetailsItem(null)
		payViewModel.payLiveData.value = PayViewModel.PayState.None
		payViewModel.clearDiscount()
		vehicleViewModel.refresh(
			getPrefsViewport(),
			zoomInteractor.isZoomedOut || isNotSupported,
			carsharingMapFragmentOrNull?.hasActiveRide()!=true,
		)

	}

	/**
	 * For a car item, the map app opens at the ride position unless the ride has started. For an
	 * advertising item, it opens at the ad's position, labelled with its title and address.
	 */
	override fun onMapItemInfoWindowClick(item: MapItem) {
		(item as? CarsharingMapItem)?.let { click ->
			if (click != null) {
				if (carsharingViewModel.getCarsharingStatus() != "started") {
					carsharingViewModel.positionData.value?.let { pos ->
						requestAddress(pos){ action ->
							openMapApp(pos, action.getFullDisplayAddress)
						}
					}
				}
			}
		} ?: (item as? AdvertisingMapItem)?.let { advertising ->
			requestAddress(advertising.position){ action ->
				openMapApp(advertising.position, "${advertising.getTitle()} ${action.getFullDisplayAddress}")
			}
		}
	}

	/**
	 * A result from the PayActivity request code applies the returned promo code to the current
	 * ride as a fixed discount; without a code or a ride nothing is applied.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			PayActivity.getRequestCode() -> {
				data?.getStringExtra("promocode")?.let { coupon ->
					(carsharingViewModel.carsharingData.value)?.let { cs ->
						payViewModel.applyCarsharingDiscountCode(cs, coupon, Discount.DiscountType.FIXED)
					}
				}
			}
			// Both outcomes for this request code send the "smartHomeRefreshRequest" fragment
			// result, whatever the result code. Only PayActivity.RESULT_CODE_FAILED records a
			// discount failure, and its "error" extra may be null.
			11123 -> {
				if (resultCode == PayActivity.RESULT_CODE_FAILED) {
					payViewModel.discountFailures.value = Failure.GenericError(data?.getStringExtra("error"))
				}
				setFragmentResult("smartHomeRefreshRequest", bundleOf())
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)


		// A host that does not implement ICarsharing leaves carsharingService null.
		if (context is ICarsharing){
			carsharingService = context
		}


	}

    private val TAG2 = CarsharingFragment::class.java.simpleName

    /**
     * The Compose content redraws whenever the states it reads change, such as status and
     * carState. The composition is disposed with the fragment's own lifecycle, not the view's.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                coroutineScope = rememberCoroutineScope()

                val progressStatusState by vehicleViewModel.loadingLiveData.observeAsState()
                val showAllCars by vehicleViewModel.allCarsVisible.observeAsState()
                val inactiveStates = listOf(
                    LOGGED_OUT,
                    LOGGED_IN,
                    DRIVER_CHECK_INCOMPLETE,
                    DRIVER_CHECK_PENDING,
                    DRIVER_CHECK_LICENSE_EXPIRED,
                    DRIVER_CHECK_REFUSED,
                )
                // True for pre-booking statuses while no parking is selected; it becomes
                // detailsEnabled, which decides whether the filter FAB is shown.
                val isInactiveState = inactiveStates.contains(status.value) && carState.value == null
                val commandActiveStates = listOf(
                    BOOKED,
                    PARKED,
                )
                // Runs on every composition; updateEngineState connects only on entering BOOKED or
                // PARKED.
                updateEngineState(commandActiveStates.contains(status.value))

                Free2MoveTheme {
                    composeBottomSheetContent(
                        isInactiveState,
                        this,
                        progressStatusState,
                        showAllCars,
                    )
                }
            }
            consumeWindowInsets = false
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@CarsharingFragment))
        }
    }

    override fun onDestroy() {
        // Drops the dialog's completion listener and any pending retry before the fragment goes
        // away.
        retryRunnable?.let { handler.removeCallbacks(it) }
        retryRunnable = null
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    /**
     * After this, binding and getMapBinding throw until the map layout is inflated again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        carsharingService = null
    }

    /**
     * A tap on the map makes ride items selectable again; routes are cleared only while no ride is
     * active.
     */
    override fun onMapClick(latLng: LatLng?) {
        if (latLng == null) return
        carsharingMapFragmentOrNull?.setRideMapSelectionEnabled(true)
        if (!isCarsharingActive) {
            carsharingMapFragmentOrNull?.clearRideRoutes()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // 813 is the code passed by checkBluetoothPermission in this fragment. Once the
            // permission is held, the box library is started and the car connected; other codes go
            // to the default handling.
            813 -> {
                val context = context
                if (context != null && context.hasBluetoothPermissions) {
                    carsharingViewModel.startMelrivio()
                    carsharingViewModel.connect()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        // Reloads the saved cards each time the screen returns.
        payViewModel.fetchCards()

        // Reset to initial if needed
        if (status.value in listOf(LOGGED_IN, LOGGED_OUT)) {
            val depositStatus = carsharingViewModel.carsharingData.value?.deposit?.status
            if (depositStatus !in listOf("authorized", "skipped")) {
                restoreInitialCar()
            }
        } else {
            restoreInitialCar()
        }

        // Replays a camera-idle with the current bounds, so vehicles and ads are reloaded for the
        // visible map on return.
        mapFragment?.let { fragment ->
            fragment.map?.cameraPosition?.let { cameraPos ->
                fragment.getVisibleBounds()?.let { bounds ->
                    onCameraIdleWithBounds(bounds, cameraPos)
                }
            }
        }

        // The favorite checkbox is bound only once the map layout exists.
        if (_binding != null) {
            bindCheckBox(getCarsharingService())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered as not exported, so only broadcasts from inside the app reach the push
        // receiver; onStop unregisters it.
        ContextCompat.registerReceiver(
            requireActivity(),
            pushReceiver,
            IntentFilter("PELRIRIA_BROADCAST_NOTIFICATION"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Refetches the ride on start unless the status is LOGGED_IN.
        if (status.value != LOGGED_IN) {
            carsharingViewModel.fetch()
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancels vehicle loads and unregisters the receiver registered in onStart, so pushes are
        // handled only while started.
        vehicleViewModel.cancelPending()
        requireActivity().unregisterReceiver(pushReceiver)
    }

    /* ****************************************************************************************
    *
    *   FUNCTIONS
    *
    * **************************************************************************************** */

    private val isNotSupported: Boolean
        get() = false

    // Details item of the car shown in the details view
    private var detailsItem: DetailsViewItem? = null

    // Last status applied to the details view
    private var appliedStatus: VehicleDetailsMotionView.Status = VehicleDetailsMotionView.Status.NONE

    /**
     * Keeps the detailsItem field and the Compose state on the same item.
     */
    private fun bindDetailsItem(item: DetailsViewItem?) {
        detailsItem = item
        setDetailsItem(item)
    }

    // Details view status for the ride's state, as updateActionsForState maps it
    private fun mapStatus(carsharing: Carsharing): VehicleDetailsMotionView.Status =
        when (carsharing.statusCompat) {
            "started" -> VehicleDetailsMotionView.Status.RIDING
            "paused" -> VehicleDetailsMotionView.Status.PARKED
            "paid" -> VehicleDetailsMotionView.Status.BOOKED
            else -> VehicleDetailsMotionView.Status.NONE
        }

    // Status when there is no ride
    private fun defaultStatus(): VehicleDetailsMotionView.Status = VehicleDetailsMotionView.Status.NONE

    // Applies the status to the details view, keeping the price the details item holds
    private fun updateViewsForStatus(
        binding: MergeCarsharingMapActionsBinding,
        status: VehicleDetailsMotionView.Status
    ) {
        // Used wherever a status changes without a new price, so the price last stored on
        // detailsItem stays.
        applyRideStatus(binding, status, detailsItem?.price)
    }

    private val isCarsharingActive: Boolean
        get() = carsharingViewModel.isRideActive()

    /**
     * Each connection status is forwarded to the progress dialog; null is ignored.
     */
    private fun onConnectionStatusChanged(status: ConnectionStatus?) {
        if (status != null) {
            progressDialog.showConnectionStatus(status)
        }
    }

    private fun setCarsharingFavorite(favorite: Boolean) {
        toggleFavorite(requireContext(), this, getCarsharingService(), favorite)
    }

    /**
     * Expands the sheet through the remembered scope; it needs coroutineScope and the sheet state,
     * which the first composition sets.
     */
    private fun showDetails() {
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.expand()
        }
    }

    private fun setDetailsText(text: String?) {
        if (text != null) {
            detailsItem?.secondaryText = text
        }
    }

    /**
     * A new disclaimer dialog on each tap.
     */
    private fun showBabySeatDisclaimer() {
        BabySeatDisclaimerDialogFragment().also {
            it.show(parentFragmentManager, null)
        }
    }

    /**
     * Same as binding, so it also throws while no map layout is inflated.
     */
    private fun getMapBinding(): CarsharingFragmentMapBinding = binding

    /**
     * Refetches only while a ride is active.
     */
    private fun reloadCarsharingIfNeeded() {
        if (carsharingViewModel.isRideActive()) {
            carsharingViewModel.fetch()
        }
    }


    /**
     * The FavoriteServiceView and LocationController overrides below hand out this fragment's
     * launchers, checkbox and favorite view model.
     */
    override val settingsLauncher     : ActivityResultLauncher<Intent> get() = launcherAppSettings

    private lateinit var bottomSheetState: BottomSheetScaffoldState

    private lateinit var sheetScope: CoroutineScope

    /**
     * Peek height of the details sheet in dp: the sheet peeks only while a parking or a details
     * item is shown.
     */
    private val sheetPeekHeight: Int
        get() = if (carState.value != null || detailsItemState.value != null) 160 else 0

    /**
     * The map under a bottom sheet. The sheet shows the selected parking, or else the details card
     * of the selected car or ride with its actions; the map buttons float above it.
     */
    @Composable
    private fun composeBottomSheetContent(
        detailsEnabled: Boolean,
        composeView: ComposeView,
        progress: Boolean?,
        showAllCars: Boolean?,
    ) {
        // The scaffold state is stored in the field on each composition, so showDetails and
        // hideDetails always animate the current sheet.
        bottomSheetScaffoldState = rememberBottomSheetScaffoldState()
        val scrollState = rememberScrollState()
        // Either 0 or 1, never a fraction: expanded counts as 1, and any other state, mid-drag
        // included, as 0.
        val sheetProgress = if (bottomSheetScaffoldState.bottomSheetState.isExpanded) 1f else 0f
        BottomSheetScaffold(
            scaffoldState = bottomSheetScaffoldState,
            sheetPeekHeight = sheetPeekHeight.dp,
            sheetElevation = 0.dp,
            sheetBackgroundColor = Color.Transparent,
            floatingActionButtonPosition = FabPosition.Center,
            floatingActionButton = {
                CarsharingDetailsFABs(
                    item = detailsItemState.value,
                    parking = carState.value,
                    detailStatus = status.value,
                    onBackClick = { handleBackPress() },
                    onFilterClick = { showFilters() },
                    onCallClick = { callSupport() },
                    onMyLocationClick = { recenterMap() },
                    showFilter = !detailsEnabled,
                    progress = sheetProgress,
                )
            },
            sheetContent = {
                val parking = carState.value
                if (parking != null) {
                    // A selected parking replaces the car card entirely.
                    ParkingDetailCard(parking = parking)
                } else {
                    CarsharingDetailCardWithCarImage(
                        scrollState = scrollState,
                        progress = sheetProgress,
                        item = detailsItemState.value,
                        status = status.value,
                        onBabySeatClick = { showBabySeatDisclaimer() },
                        // The card's button (book, unlock, end) runs the secondary action; its hollow
                        // button (log in, cancel, pause, resume) the main one.
                        onPrimaryClick = { onSecondaryActionClick(status.value) },
                        onSecondaryClick = { onMainActionClick(status.value) },
                        onPriceClick = { carsharingViewModel.fetch() },
                        onPricingOptionsClick = { showPaymentOptions() },
                    )
                }
            },
            content = { MapViewBinding() },
        )
    }

    // Whether BLE commands to the car's box are possible (booked or parked)
    private var engineCommandsEnabled = false

    /**
     * BLE commands to the car's box are possible only while it is booked or parked. On entering
     * those states the box connection is started, when the Bluetooth permission is already held;
     * later recompositions in the same state do not start it again.
     */
    private fun updateEngineState(enabled: Boolean) {
        // Example: the first BOOKED composition connects, a second BOOKED composition does not,
        // RIDING resets the flag, and a later PARKED connects again. Without the Bluetooth
        // permission nothing connects, but the flag is still updated.
        if (enabled && !engineCommandsEnabled && requireContext().hasBluetoothPermissions) {
            carsharingViewModel.connect()
        }
        engineCommandsEnabled = enabled
    }

    /**
     * The back FAB takes the filter FAB's place, expanded or not; the vehicle image beside the
     * details shows the battery only when asked.
     */
    private fun updateBackFab(binding: MergeCarsharingMapActionsBinding, expand: Boolean, showBattery: Boolean) {
        // The back FAB takes the filter FAB's place; showBattery decides whether the vehicle image
        // is shown.
        showInsteadOf(binding.vBackFab, binding.vFilterFab)
        binding.vBackFab.setExpanded(expand)
        if (showBattery) binding.vVehicleImage.setVisible() else binding.vVehicleImage.setInvisible()
    }

    private fun showInsteadOf(shown: View, hidden: View) {
        shown.setVisible()
        hidden.setInvisible()
    }

    /**
     * Shows or hides the call and back FABs.
     */
    private fun updateActionsVisibility(binding: MergeCarsharingMapActionsBinding, showCall: Boolean, showBack: Boolean) {
        if (showCall) binding.vCallFab.show() else binding.vCallFab.hide()
        if (showBack) binding.vBackFab.show() else binding.vBackFab.hide()
    }

    /**
     * Switches the map to the in-car view and the actions to RIDING.
     */
    private fun onJourneyOngoing(carsharing: Carsharing) {
        carsharingMapFragmentOrNull?.onInCarStarted()
        updateActionsForState(carsharing.statusCompat, false)
        // The start-of-ride dialog (state check, damage photos, checklist) until the ride has shown it.
        if (carsharing.ride?.isStartInformationShown != true && !CarsharingStartedDialogFragment.isShowing(parentFragmentManager)) {
            CarsharingStartedDialogFragment.show(parentFragmentManager, carsharing) {
                // The ride is marked as shown once the dialog's callback runs, creating a
                // placeholder ride when it has none, so later dispatches of this ride do not show
                // the dialog again.
                carsharing.ride = (carsharing.ride ?: CarsharingRide(remoteId = null)).apply { isStartInformationShown = true }
            }
        }
    }

    /**
     * Shows the parked ride on the map and the PARKED actions.
     */
    private fun onJourneyPaused(carsharing: Carsharing) {
        carsharingMapFragmentOrNull?.onRideParked(carsharing)
        updateActionsForState(carsharing.statusCompat, false)
    }

    /**
     * Shows the booked ride on the map and the BOOKED actions.
     */
    private fun onJourneyPaid(carsharing: Carsharing) {
        carsharingMapFragmentOrNull?.onRideBooked(carsharing)
        updateActionsForState(carsharing.statusCompat, false)
    }

    /**
     * Tells the host activity that the ride ended, for a caller that started it for a result.
     */
    private fun setReturnIntent(context: Context) {
        // The result intent only points at the host activity's own class and carries no extras.
        activity?.setResult(Activity.RESULT_OK, Intent(context, requireActivity().javaClass))
    }

    /**
     * Ending a ride goes through the end checklist first; its button continues in
     * onChecklistButtonClick.
     */
    private fun showEndChecklist() {
        // Without a current ride nothing opens. The tag matches the one dismissDialogs looks for.
        carsharingViewModel.carsharingData.value?.let { carsharing ->
            val dialog = EndChecklistFragment.newInstance(carsharing)
            dialog.setClickListener { onChecklistButtonClick(dialog) }
            dialog.show(parentFragmentManager, "TAG_END_CHECKLIST")
        }
    }

    /**
     * Any camera movement cancels pending vehicle loads; the next camera idle reloads them.
     */
    override fun onMove(cameraPosition: CameraPosition) {
        vehicleViewModel.cancelPending()
    }

    /**
     * Only moves made by the user's gestures collapse the details.
     */
    override fun onMoveStarted(reason: Int, cameraPosition: CameraPosition) {
        if (reason == REASON_GESTURE) {
            minifyDetails()
        }
    }

    override fun onCameraMoveCanceled() {
    }

    /**
     * Deselecting a parking closes its card and returns the sheet to the car or ride card.
     */
    override fun onParkingDeselected(item: Parking) {
        setParking(null)
    }

    override fun onMapItemClick(item: MapItem) {
    }

    // Falls back to 15 minutes when the carsharing has no departure limit
    private fun secondsUntilDeparture(carsharing: Carsharing): Long {
        val departureLimit = carsharing.departureLimit
        // Example: a limit 90 s ahead gives 90, and one that passed 10 s ago gives -10; without a
        // limit the result is 900.
        return if (departureLimit != null) {
            (departureLimit.time - Date().time) / 1000
        } else {
            900L
        }
    }

    /**
     * On each tick of the details timer, a booking whose departure limit has passed is fetched
     * again, so its new state (cancelled by the server) shows.
     */
    override fun onTimerTick() {
        carsharingViewModel.carsharingData.value?.let {
            // A ride still inside its limit is left as it is; a ride at or past it is refetched on
            // every tick.
            if (secondsUntilDeparture(it) <= 0) carsharingViewModel.fetch()
        }
    }

    private fun showInvoiceDialog(invoice: Invoice, reservation: Reservation) {
        launchReservationSummaryFromFragment(invoice, reservation, true)
    }

    private fun onUserLocationUpdated(location: Location) {
        // The map moves the user marker to the new location.
        mapFragment?.updateUserLocation(location)
    }

    private fun reloadCarsharings() {
        // Fetches the rides in progress from the server even when they were already loaded; the
        // local ones are read when the fetch fails.
        carsharingsViewModel.fetchInProgress()
    }

    private fun hasRideInProgress(): Boolean {
        return carsharingViewModel.isRideActive()
    }

    private fun isPriceAboveLimit(): Boolean {
        val amount = detailsItem?.price?.amount ?: return false
        return amount > 100.0
    }

    /**
     * Without the deposit flag the payment screen is always enabled; with it, it is enabled unless
     * the remote config mode equals 2.
     */
    private fun isPaymentScreenEnabled(isKes: Boolean): Boolean {
        if (!isKes) return true
        return Firebase.remoteConfig.getLong("csPaymentScreenMode") != 2L
    }

    override fun getBatteryLevel(): Int? {
        // Passes through whatever batteryMinLevel currently holds, including null.
        return vehicleViewModel.batteryMinLevel.value
    }

    override val checkBox: CheckBox
        get() = checkFavService

    override val viewModel: FavoriteServiceViewModel
        get() = favoriteServiceViewModel

    override val locationPermissionLauncher: ActivityResultLauncher<Array<String>>
        get() = launcherLocationPermission

    private fun getCarsharingMapFragment(): CarsharingMapFragment {
        return mapFragment as CarsharingMapFragment
    }

    /**
     * The hosted map fragment as a CarsharingMapFragment; null before it is attached.
     */
    private val carsharingMapFragmentOrNull: CarsharingMapFragment?
        get() = mapFragment as? CarsharingMapFragment

    private fun onResumeRide() {
        recenterMap()
    }

    /**
     * The map is hosted in the R.id.map container of the inflated layout.
     */
    override fun getMapContainerId(): Int {
        return R.id.map
    }

    /**
     * On a visibility change, the rides in progress are refetched, but only while a ride is
     * active.
     */
    override fun onVisibilityChanged() {
        if (isCarsharingActive) {
            carsharingsViewModel.fetchInProgress()
        }
    }

    /**
     * The listener may be null, which stops the expand notifications.
     */
    fun setDetailsViewListener(listener: DetailsViewListener?) {
        detailsListener = listener
    }

    companion object {
        private fun onCheckBoxClicked(fragment: CarsharingFragment, box: CheckBox, v: View ) {
            fragment.let{
                // The favorite follows the box's checked state after the click, through the
                // fragment's view lifecycle owner.
                it.toggleFavorite(it.requireContext(), it.viewLifecycleOwner, getCarsharingService(), box.isChecked)
            }
        }

        private fun onTutorialClicked(fragment: CarsharingFragment, v: View) {
            // Forwards the tutorial button to the fragment, which tracks it and opens the
            // tutorial.
            fragment.onTutorialClick()
        }

        // The result of this launcher is ignored
        private fun ignoreActivityResult(result: ActivityResult) {
        }
    }
}
