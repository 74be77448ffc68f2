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
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.bluetooth.BluetoothState
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.location.ktx.checkLocationPermission
import com.pelriria.android.map.location.ktx.registerForPermissionsResult
import com.pelriria.android.map.location.ktx.registerForSettingsResult
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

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

    private var carsharingService: ICarsharing? = null

    private var detailsListener: DetailsViewListener? = null

    /**
     * Bottom scrolling state for car details
     */
    private lateinit var bottomSheetScaffoldState: BottomSheetScaffoldState

    private lateinit var coroutineScope: CoroutineScope

    private var refreshRunnable: Runnable? = null

    private var _binding: CarsharingFragmentMapBinding? = null

    /**
     * The tag is the runtime class's simple name, so a subclass gets its own name.
     */
    private val tag: String = this.javaClass.getSimpleName()

    /**
     * A null value means no item is shown in the details view.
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

    private val loadingState: MutableState<Boolean> = mutableStateOf<Boolean>(false)

    private val payViewModel: MapPayViewModel by sharedViewModel<MapPayViewModel>()
    private val advertisingViewModel: AdvertisingViewModel by sharedViewModel()
    private val carsharingViewModel: CarsharingViewModel by sharedViewModel<CarsharingViewModel>()
    private val mainViewModel: MainViewModel by sharedViewModel()

    private val checkFavService: CheckBox by lazy { binding.checkFavService }

    private val userLocationViewModel: UserLocationViewModel by sharedViewModel<UserLocationViewModel>()

    private val bluetoothStateViewModel: BluetoothStateViewModel by sharedViewModel()

    private val payViewModel2: PaySubscriptionViewModel by sharedViewModel()

    private val vehicleViewModel: VehicleStateViewModel by sharedViewModel<VehicleStateViewModel>()

    private val cityViewModel: CityViewModel by sharedViewModel<CityViewModel>()

    /**
     * Progress dialog for rides
     */
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()

    /**
     * This is 36 dp converted to pixels once, when the fragment is built. At a density of 2.0 that
     * is 72 px.
     */
    private val containerId: Int = 36.dpToPxInt()

    /**
     * This starts true and becomes false only when payment options are shown.
     */
    private var bookingInProgress: Boolean = true

    /**
     * Push notification handler instance.
     */
    private val pushReceiver: PushNotificationService.PushReceiver =
        object : PushNotificationService.PushReceiver() {
            override fun handleIntent(intent: Intent?) {
                val state = intent?.getStringExtra("NOTIFICATION_TYPE")
                var message: String? = null
                // The message stays null when the intent has no remote id, and onMessageReceived
                // then gets null.
                if (intent != null && intent.hasExtra("key.remote_id")) {
                    message = intent.getStringExtra("key.remote_id")
                }

                // React on various push notifications
                state?.run {
                    // Only the driver-info type is matched by prefix; the rest need an exact
                    // match. The first matching branch wins, and a null or unknown type does
                    // nothing.
                    when {
                        startsWith("user-driver-info-status") -> {
                            hideDetailsFragment()
                        }

                        this == "carsharing-customer-status-ended" -> {
                            reloadCarsharingFragment()
                        }

                        this == "carsharing-customer-status-cancelled" -> {
                            reloadCarsharingFragment()
                        }

                        this == "carsharing-customer-status-started" -> {
                            onMessageReceived(message)
                        }

                        this == "carsharing-customer-status-resumed" -> {
                            onRefreshRequested()
                        }

                        this == "carsharing-customer-status-paused" -> {
                            // This passes the last known user location, which may still be null.
                            onCarsharingLocationUpdated(userLocationViewModel.location.value)
                        }
                    }
                }
            }
        }

    /**
     * One confirmation fragment is kept per CarsharingFragment instance, and its callback is set
     * at construction.
     */
    private val cancelConfirmationFragment: CancelConfirmationFragment =
        CancelConfirmationFragment()
            .apply {
                setConfirmationCallback(object : CancelConfirmationFragment.ConfirmationCallback {
                    override fun onCancelBooking(reason: String?) {
                        // The ride id is read when the user confirms, not when this fragment is
                        // built. With no current ride, a null id is passed to cancel.
                        cancelBooking(carsharingViewModel.carsharing.value?.id, reason)
                    }
                })
            }

    /**
     * 20 * 1000 ms gives a 20-second refresh period.
     */
    private val refreshIntervalMillis: Long = 20 * 1000L

    private val handler: Handler = Handler()

    private val launcherLocationPermission: ActivityResultLauncher<Array<String>> =
        registerForPermissionsResult {
            checkLocationPermission(
                fromResult = true,
                onGranted = { onLocationPermissionGranted() },
                onDenied = { onLocationPermissionDenied() }
            )
        }

    private val launcherAppSettings: ActivityResultLauncher<Intent> =
        registerForSettingsResult { _, _ ->
            checkLocationPermission(
                25,
                fromResult = true,
                onGranted = { onLocationPermissionGranted() },
                onDenied = { onLocationPermissionDenied() }
            )
        }

    /**
     * This is registered as a property initialiser so that it exists before the fragment is
     * created. Activity result launchers must be registered before the STARTED state.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    /**
     * Calls the customer service agent of the current ride, or falls back to the details listener.
     */
    private fun callSupport() {
        // The fallback to openSupport runs when the ride, its agent or the agent's phone number is
        // missing.
        carsharingViewModel.carsharing.value?.customerServiceAgent?.phoneNumber?.let {
            Intents.dialPhone(requireContext(), it)
        }.runIfNull {
            detailsListener?.openSupport()
        }
    }

    private fun cancelBooking(id: String?, reason: String?) {
        // The loading state is shown before the cancel request starts, so it is visible while the
        // request runs.
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.CANCEL
            )
        carsharingViewModel.cancel(id, reason)
        // This sends an empty bundle under this key, which asks listeners to refresh the smart
        // home.
        setFragmentResult("smartHomeRefreshRequest", bundleOf())
    }

    /**
     * Sets the item shown in the details view.
     */
    private fun setDetailsItem(viewItem: DetailsViewItem?) {
        detailsItemState.value = viewItem
    }

    /**
     * Collapses the details bottom sheet.
     */
    private fun minifyDetails() {
        // The sheet is collapsed only while isBusy() is true. collapse() suspends, so it runs in
        // coroutineScope, which must be initialised before this is called.
        if (isBusy()) {
            coroutineScope.launch {
                bottomSheetScaffoldState.bottomSheetState.collapse()
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    private fun showPaymentOptions() {
        val carsharing = carsharingViewModel.carsharing.value
        if (carsharing != null) {
            // This is cleared only when a ride exists and payment options are about to be shown.
            bookingInProgress = false

            PaymentOptionsFragment.Companion.show(getChildFragmentManager(), carsharing)
        }
    }

    private fun setParking(parking: Parking?) {
        carState.value = parking
    }

    private fun observeBleState(state: BluetoothState?) {
        // A null state is ignored. Only StateOn starts the BLE connection, and only after the
        // Bluetooth permission check passes.
        if (state !== null) {
            when (state) {
                BluetoothState.StateOn -> checkBluetoothPermission(813) {
                    carsharingViewModel.startBleConnection()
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
        val status: VehicleDetailsMotionView.Status
        // Without a connected BLE link, the status comes from the ride itself, or the default when
        // there is no ride. Once connected, the Vubox status takes over.
        if (connectionStatus != ConnectionStatus.CONNECTED) {
            status =
                carsharingViewModel.carsharing.value?.let { mapStatus(it) } ?: defaultStatus()
        } else {
            when (vuboxStatus) {
                VuboxStatus.CAR_BOOKED -> status = VehicleDetailsMotionView.Status.BOOKED
                // Engine on and engine off both count as riding.
                VuboxStatus.RIDE_STARTED, VuboxStatus.ENGINE_ON, VuboxStatus.ENGINE_OFF -> status =
                    VehicleDetailsMotionView.Status.RIDING

                VuboxStatus.STOP_OVER -> status = VehicleDetailsMotionView.Status.PARKED
                else -> status =
                    carsharingViewModel.carsharing.value?.let { mapStatus(it) } ?: defaultStatus()
            }
        }

        updateViewsForStatus(binding.layoutActions, status)
    }

    /**
     * Updates the ride actions for the given ride state and refreshes the ride if asked
     */
    private fun updateActionsForState(state: String?, triggerRefresh: Boolean) {
        // Ended, cancelled, null and unknown states all hide the ride actions through NONE.
        val newStatus: VehicleDetailsMotionView.Status = when (state) {
            "started" -> VehicleDetailsMotionView.Status.RIDING
            "paused" -> VehicleDetailsMotionView.Status.PARKED
            "paid" -> VehicleDetailsMotionView.Status.BOOKED
            "ended" -> VehicleDetailsMotionView.Status.NONE
            "cancelled" -> VehicleDetailsMotionView.Status.NONE
            else -> VehicleDetailsMotionView.Status.NONE
        }

        updateViewsForStatus(binding.layoutActions, newStatus)
        // The progress dialog is dismissed before the refresh, and only when a refresh is asked
        // for.
        if (triggerRefresh) {
            progressDialog.dismissProgress()
            carsharingViewModel.refresh()
        }
    }

    private fun setFilterVisible(visible: Boolean) {
        if (visible) {
            binding.layoutActions.filterButton.setInvisible()
        } else {
            binding.layoutActions.filterButton.setVisible()
        }
    }

    /**
     * Shows the first cached journey, or clears the current one when there is none
     */
    private fun observeCacheJourneys(journeys: List<Carsharing>?) {
        // Only the first cached journey is used. It is stored in the view model before it is
        // selected.
        journeys?.firstOrNull()?.let { carsharing ->
            carsharingViewModel.carsharing.value = carsharing
            selectCarsharing(carsharing)
        }.runIfNull {
            // A null or empty journey list clears the ride, but only when one is set. This avoids
            // clearing twice.
            if (carsharingViewModel.carsharing.value != null) {
                carsharingViewModel.clearCarsharing()
            }
        }
    }

    private fun setCounter(visible: Boolean) {
        if (visible) {
            binding.layoutActions.filterButton.setCount(0)
        } else {
            binding.layoutActions.filterButton.setCount(1)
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

    private fun setBookingCompleted(completed: Boolean?) {
        // A null or false value leaves everything unchanged.
        if (completed == true) {
            carsharingViewModel.refresh()
            mainViewModel.refresh()
        }
    }

    /**
     * Shows the validated state of the progress dialog for the given ride state
     */
    private fun rideProgressStatus(view: CarsharingProgressDialog, state: String?): CarsharingProgressDialog {
        // An unknown or null state passes a null ride status along with the validated status.
        val rideStatus: CarsharingProgressDialog.RideStatus? = when (state) {
            "started" -> CarsharingProgressDialog.RideStatus.UNLOCK
            "paused" -> CarsharingProgressDialog.RideStatus.LOCK
            "ended" -> CarsharingProgressDialog.RideStatus.END
            "cancelled" -> CarsharingProgressDialog.RideStatus.CANCEL
            else -> null
        }
        return view.showProgressStatus(GenericProgressDialog.Status.VALIDATED, rideStatus)
    }

}
