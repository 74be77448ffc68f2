package com.pelriria.android.app.ui.carsharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.services.model.getCarsharingService
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.features.carsharing.ICarsharing
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingsViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.ConnectionStatus
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.designsystem.view.utils.ViewUtils
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.databinding.CarsharingFragmentMapBinding
import com.pelriria.android.app.ui.carsharing.details.BabySeatDisclaimerDialogFragment
import com.pelriria.android.app.ui.carsharing.details.DetailsViewItem
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.BOOKED
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.LOGGED_IN
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.LOGGED_OUT
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView.Status.PARKED
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.carsharing.viewmodel.AdvertisingViewModel
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.common.hasBluetoothPermissions
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.ui.bluetooth.BluetoothStateViewModel
import com.pelriria.android.map.projection
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
class CarsharingFragment : ConfigAwareMapFragmentCompose(),
    VehicleDetailsMotionView.TimerListener,
    CameraMoveListenerComposite.IOnCameraMoveListener,
    LocationController,
    MapClickListenerComposite.IOnMapClickListener,
    RideMapItemManager.SelectionActionCallback,
    MapItemClusterManager.MapItemClickListener,
    VisibilityListener,
    FavoriteServiceView,
    VehicleDetailsMotionView.BatteryLevelListener {
    /* ****************************************************************************************
    *
    *   PROPERTIES
    *
    * **************************************************************************************** */
    private var binding: CarsharingFragmentMapBinding? = null
    private val TAG2 = CarsharingFragment::class.java.simpleName
    private var carsharingService: ICarsharing? = null
    private val detailsItemState = mutableStateOf<DetailsViewItem?>(null)
    private val carState = mutableStateOf<Carsharing?>(null)
    /**
     * Scoped to the parent fragment so the cards are shared with it; requireParentFragment throws
     * if this fragment is not nested.
     */
    private val payViewModel by viewModels<PayViewModel>(ownerProducer = { requireParentFragment() })
    private val advertisingViewModel by viewModels<AdvertisingViewModel>()
    private val carsharingViewModel by viewModels<CarsharingViewModel>()
    private val bluetoothStateViewModel by viewModels<BluetoothStateViewModel>()
    private val carsharingsViewModel by viewModels<CarsharingsViewModel>()
    private val vehicleViewModel by viewModels<VehicleViewModel>()
    private val cityViewModel by viewModels<CityViewModel>()
    private lateinit var coroutineScope: CoroutineScope
    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // The scope is assigned only once the composition runs, so showDetails must not be
                // called before then or the lateinit access throws.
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
                // Inactive only when the status is one of the pre-booking states above and there
                // is no parking; a parking keeps the sheet active whatever the status.
                val isInactiveState = inactiveStates.contains(status) && parking == null
                val commandActiveStates = listOf(
                    BOOKED,
                    PARKED,
                )
                // Engine commands are enabled only for BOOKED and PARKED, and this is re-evaluated
                // on every recomposition.
                updateEngineState(commandActiveStates.contains(status))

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
            // Tied to the fragment's own lifecycle rather than the view's, so the composition
            // lives until the fragment is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@CarsharingFragment))
        }
    }

    override fun onDestroy() {
        // Drops the dialog's completion listener before the fragment goes away.
        progressDialog.clearCompleteListener()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, getMapBinding throws until a binding is set again.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        carsharingService = null
    }

    override fun onMapClick(latLng: LatLng?) {
        // A null position is ignored; otherwise ride selection is re-enabled.
        if (latLng == null) return
        mapFragment2?.setRideMapSelectionEnabled(true)
        // Routes are kept while a carsharing is active.
        if (!isCarsharingActive) {
            mapFragment2?.clearRideRoutes()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Only the 813 request is handled here; services start only if the Bluetooth
            // permissions are now held, otherwise nothing happens. context is null once detached.
            813 -> {
                val context = context
                if (context != null && hasBluetoothPermissions(context)) {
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
        payViewModel.fetchCards()

        // Reset to initial if needed
        if (status in listOf(LOGGED_IN, LOGGED_OUT)) {
            val depositStatus = carsharingViewModel.carsharingLiveData.value?.deposit?.status
            if (depositStatus !in listOf("authorized", "skipped")) {
                restoreInitialCar()
            }
        } else {
            restoreInitialCar()
        }

        // Replays the camera-idle handling with the current bounds, but only when the map, its
        // camera position and its visible region are all available.
        mapFragment?.let { fragment ->
            fragment.map?.cameraPosition?.let { cameraPos ->
                fragment.projection?.visibleRegion?.latLngBounds?.let { bounds ->
                    onCameraIdleWithBounds(bounds, cameraPos)
                }
            }
        }

        // Skipped when there is no binding, so this never runs outside the view's lifetime.
        if (binding != null) {
            onServiceChecked(getCarsharingService())
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop; the two must stay paired, since
        // unregistering a receiver that is not registered throws.
        requireActivity().registerReceiver(
            pushReceiver,
            IntentFilter("PELRIRIA_BROADCAST_NOTIFICATION")
        )
        // No fetch while LOGGED_IN; every other status reloads on each start.
        if (status != LOGGED_IN) {
            carsharingViewModel.fetchCarsharing()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pending vehicle work is cancelled whenever the fragment stops being visible.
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

    private val isCarsharingActive: Boolean
        get() = carsharingViewModel.hasActiveCarsharing()

    private fun onConnectionStatusChanged(status: ConnectionStatus?) {
        // A null status leaves the dialog unchanged.
        if (status != null) {
            progressDialog.showConnectionStatus(status)
        }
    }

    private fun setCarsharingFavorite(favorite: Boolean) {
        onFavoriteServiceChanged(this, getCarsharingService(), favorite)
    }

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

    private fun showBabySeatDisclaimer() {
        BabySeatDisclaimerDialogFragment().also {
            it.show(parentFragmentManager, null)
        }
    }

    /**
     * Throws if called when binding is null, e.g. after onDestroyView.
     */
    private fun getMapBinding(): CarsharingFragmentMapBinding = binding!!

    private fun reloadCarsharingIfNeeded() {
        // Refetches only while a ride is active; otherwise nothing is requested.
        if (hasActiveRide()) {
            carsharingViewModel.fetchCarsharing()
        }
    }
}
