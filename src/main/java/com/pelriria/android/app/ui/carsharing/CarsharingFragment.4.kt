package com.pelriria.android.app.ui.carsharing

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.viewModels
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.ICarsharing
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingViewModel
import com.garrelor.android.features.carsharing.ui.carsharing.EndChecklistFragment
import com.garrelor.android.features.carsharing.ui.carsharing.cancellation.CancelConfirmationFragment
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.domain.model.CreditCard
import com.google.android.gms.maps.model.LatLng
import com.pelriria.android.app.databinding.CarsharingFragmentMapBinding
import com.pelriria.android.app.databinding.MergeCarsharingMapActionsBinding
import com.pelriria.android.app.ui.carsharing.details.DetailsViewItem
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.filter.CarSharingFilters
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.payment.AddOptionsFragment
import com.pelriria.android.app.ui.tutorial.TutorialFragment
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.AddDriverInfoActivity
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.isLoggedIn
import com.pelriria.android.core.common.isNotNullOrEmpty
import com.pelriria.android.core.data.model.DriverInfo
import com.pelriria.android.core.data.model.common.TaxCodeHelper
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
class CarsharingFragment :
    ConfigAwareMapFragmentCompose(),
    CameraMoveListenerComposite.IOnCameraMoveListener,
    RideMapItemManager.SelectionActionCallback,
    VehicleDetailsMotionView.TimerListener,
    MapClickListenerComposite.IOnMapClickListener,
    MapItemClusterManager.MapItemClickListener<CarsharingAvailabilityMapItem>,
    VisibilityListener,
    FavoriteServiceView,
    VehicleDetailsMotionView.BatteryLevelListener,
    LocationController {

    private lateinit var coroutineScope: CoroutineScope
    private var binding: CarsharingFragmentMapBinding? = null

    private val carsharingViewModel by viewModels<CarsharingViewModel>()
    private val carsharingsViewModel by viewModels<CarsharingsViewModel>()
    private val payViewModel by viewModels<PayViewModel>()
    private val vehicleViewModel by viewModels<VehicleViewModel>()

    private val detailsItemState = mutableStateOf<DetailsViewItem?>(null)
    private val carState = mutableStateOf<Parking?>(null)

    private var progressDialog: CarsharingProgressDialog = CarsharingProgressDialog()
    private var detailsListener: DetailsViewListener? = null
    private val pushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts without a vehicle id are ignored.
            intent?.getStringExtra(CarsharingActionsService.ARG_VEHICLE_ID)?.let { updateVehicle(id = it) }
        }
    }
    private var carsharingService: ICarsharing? = null
    private val cancelConfirmationFragment = CancelConfirmationFragment()

    private val loadingState = mutableStateOf(false)
    private val addDriverInfoLauncher: ActivityResultLauncher<Intent> = registerAddDriverInfoLauncher()

    private fun loadDriverInfo(): DriverInfo? {
        // Most recent driver info that has been synced with the server
        val identities = Orm.get().selectFromDriverInfo().orderByMRemoteIdDesc().toList()
            .filter { it.remoteId.isNotNullOrEmpty() }
        // After the descending sort, index 0 is the synced entry with the highest remote id. An
        // empty list yields null.
        if (identities.isNotEmpty()) {
            return Model.load(identities[0]).toDataModel()
        }
        return null
    }

    private fun getDetailsItem(): DetailsViewItem? = detailsItemState.value

    private fun onChecklistButtonClick(dialog: EndChecklistFragment) {
        // Analytics are logged only with an active carsharing. The dialog is dismissed and the
        // ride ending continues either way.
        carsharingViewModel.carsharing.value?.let { carsharing ->
            val bundle = Bundle()
            bundle.putString("action_ref", "button")
            bundle.putString("action_type", "touch")
            addCarsharingParams(bundle, carsharing)
            OldAnalytics.trackEvent("check_list", bundle)
        }
        dialog.dismiss()
        continueEndRide()
    }

    private fun onSecondaryActionClick(status: VehicleDetailsMotionView.Status): Boolean {
        when (status) {
            VehicleDetailsMotionView.Status.RIDING -> onRidingSecondaryAction()
            VehicleDetailsMotionView.Status.PARKED -> onParkedSecondaryAction()
            VehicleDetailsMotionView.Status.LOGGED_IN -> carsharingsViewModel.reload()
            VehicleDetailsMotionView.Status.BOOKED -> onBookedSecondaryAction()
            else -> Unit
        }
        // Consumes the click for every status, including those that do nothing.
        return true
    }

    private fun isBusy(): Boolean = loadingState.value

    private fun onMainActionClick(status: VehicleDetailsMotionView.Status) {
        when (status) {
            VehicleDetailsMotionView.Status.RIDING -> {
                // The analytics event needs an active carsharing, but the lock is sent regardless.
                if (carsharingViewModel.carsharing.value != null) {
                    val bundle = Bundle()
                    bundle.putString("action_ref", "button")
                    bundle.putString("action_type", "touch")
                    OldAnalytics.trackEvent("end_ride", bundle)
                }
                // The location may be null and is passed on as is.
                lockVehicle(locationViewModel.location.value)
            }
            VehicleDetailsMotionView.Status.PARKED -> {
                // The event needs an active carsharing, but the unlock is sent regardless.
                if (carsharingViewModel.carsharing.value != null) {
                    val bundle = Bundle()
                    bundle.putString("action_ref", "button")
                    bundle.putString("action_type", "touch")
                    OldAnalytics.trackEvent("unlock", bundle)
                }
                unlockVehicle2()
            }
            VehicleDetailsMotionView.Status.BOOKED -> {
                // The same dialog instance is reused for every cancellation request.
                cancelConfirmationFragment.show(parentFragmentManager, null)
            }
            VehicleDetailsMotionView.Status.LOGGED_OUT -> {
                // The selection is cleared right after starting login, so the details do not stay
                // on a vehicle.
                carsharingService?.login()
                carsharingViewModel.clearSelection()
            }
            else -> Unit
        }
    }

    private fun getParking(): Parking? = carState.value

    private fun onMainActionLongClick(status: VehicleDetailsMotionView.Status): Boolean {
        when (status) {
            VehicleDetailsMotionView.Status.RIDING -> onRidingLongAction(locationViewModel.location.value)
            VehicleDetailsMotionView.Status.PARKED -> onParkedLongAction()
            else -> Unit
        }
        // Consumes the long click even when the status has no long action.
        return true
    }

    private fun onTutorialClick() {
        OldAnalytics.trackEvent("cs_tutorial_opened")
        activity?.let {
            TutorialFragment.show(it, it.supportFragmentManager, { }, "carsharing_tutorial")
        }
    }

    private fun resolveVehicleStatus(loading: Boolean): VehicleDetailsMotionView.Status {
        return when {
            // Checked before loading, so a logged-out user never sees INITIALIZING.
            !isLoggedIn() -> VehicleDetailsMotionView.Status.LOGGED_OUT
            loading ->
                VehicleDetailsMotionView.Status.INITIALIZING
            else -> {
                val driverInfo = loadDriverInfo()
                val customer = carsharingViewModel.carsharing.value?.customer
                // Fills a missing tax code from the synced driver info before the approval check
                // below reads the carsharing again. An existing tax code is never overwritten.
                if (customer?.taxCode == null) {
                    customer?.taxCode = driverInfo?.taxCode
                }
                // Approval needs both a "validated" customer status and a complete tax code. When
                // approved, LOGGED_IN wins over every driver-check state below.
                val isApproved = customer?.status == "validated" && TaxCodeHelper.isComplete(
                    carsharingViewModel.carsharing.value,
                )
                val hasDocument = driverInfo?.status != null && !DriverInfo.isIncomplete(driverInfo) &&
                        !customer?.phoneNumber.isNullOrEmpty()
                vehicleViewModel.setDriverValidated(isApproved)
                // Order matters: missing documents outrank a refused driver info, which outranks
                // an expired licence. Only then does the customer status decide, and an unknown
                // status falls back to LOGGED_IN.
                when {
                    isApproved -> VehicleDetailsMotionView.Status.LOGGED_IN
                    !hasDocument ->
                        VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE
                    driverInfo?.status == "refused" ->
                        VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
                    driverInfo?.isLicenseExpired() == true -> VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED
                    else ->
                        when (carsharingViewModel.carsharing.value?.customer?.status) {
                            "pending" -> VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING
                            "refused" -> VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED
                            else -> VehicleDetailsMotionView.Status.LOGGED_IN
                        }
                }
            }
        }
    }

    private fun startUnlock() {
        // Only this unlock path arms the dialog timeout. unlockVehicle2 and lockVehicle do not.
        progressDialog.reset().setStatus(
            GenericProgressDialog.Status.LOADING, CarsharingProgressDialog.RideStatus.UNLOCK,
        ).startTimeout()
        carsharingViewModel.open()
    }

    private fun showFilters() {
        activity?.let {
            CarSharingFilters().show(it.supportFragmentManager, null)
        }
    }

    private fun reloadIfNeeded(id: String?) {
        // Reopens automatically only for the current vehicle, and only if it is not already open.
        // This avoids repeating an open already done.
        if (carsharingViewModel.isCurrentVehicle(id) && !carsharingViewModel.isVehicleOpened(id)) {
            carsharingViewModel.open(automatic = true)
        }
    }

    private fun lockVehicle(location: Location?) {
        progressDialog.reset().setStatus(
            GenericProgressDialog.Status.LOADING, CarsharingProgressDialog.RideStatus.LOCK,
        )
        carsharingViewModel.lock(location)
    }

    private fun openMapApp(latLng: LatLng, label: String) {
        val intent = Intent("android.intent.action.VIEW")
        // For example, 48.85, 2.35 and label "Car" give "geo:48.85,2.35?q=Car".
        intent.data = Uri.parse("geo:" + latLng.latitude + "," + latLng.longitude + "?q=" + label)
        // Starts nothing when no installed app handles the geo URI, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun handleBackPress() {
        // An open parking is closed first. A selection is cleared only in the pre-booking statuses
        // listed. RIDING, PARKED and BOOKED fall through to the normal back handling.
        if (getParking() != null) {
            closeParking()
        } else if (getDetailsItem() != null && listOf(
                VehicleDetailsMotionView.Status.INITIALIZING,
                VehicleDetailsMotionView.Status.LOGGED_OUT,
                VehicleDetailsMotionView.Status.LOGGED_IN,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_INCOMPLETE,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_PENDING,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_REFUSED,
                VehicleDetailsMotionView.Status.DRIVER_CHECK_LICENSE_EXPIRED,
            ).contains(getStatusState())
        ) {
            carsharingViewModel.clearSelection()
        } else {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareOpen() {
        // A restricted, unauthorized open stops here and never reaches unlock.
        if (carsharingViewModel.isOpenRestricted() && !carsharingViewModel.isOpenAuthorized()) {
            showOpenRestrictedDialog()
            return
        }
        if (isCarTooFar()) {
            // When the car is too far, unlock runs only through the error's callback.
            showCarTooFarError { startUnlock() }
            return
        }
        startUnlock()
    }

    private fun recenterMap() {
        carsharingViewModel.carsharing.value?.let { carsharing ->
            getMapFragment()?.focusOnStatus(carsharing.statusCompat, true)
        }.runIfNull {
            locationViewModel.location.value?.let {
                // With no ride, the map centers on the user at zoom 14.5. Without a known
                // location, onLocationUnavailable handles it.
                getMapFragment()?.centerOnUser(true, 14.5f)
            }.runIfNull {
                onLocationUnavailable()
            }
        }
    }

    private fun handleReserveWithOptions(card: CreditCard) {
        carsharingViewModel.carsharing.value?.let { carsharing ->
            // Let the user pick extra options first when the reservation holds options other than fees
            if (carsharing.options.any { it.type != "fee" } && payViewModel.canAddOptions(carsharing)) {
                // The status is read when the options flow calls back, not when it opens, so it
                // reflects any change made meanwhile.
                AddOptionsFragment.show(childFragmentManager, carsharing) {
                    handleStatusAction(getStatusState(), card)
                }
            } else {
                handleStatusAction(getStatusState(), card)
            }
        }
    }

    private fun unlockVehicle2() {
        progressDialog.reset().setStatus(
            GenericProgressDialog.Status.LOADING, CarsharingProgressDialog.RideStatus.UNLOCK,
        )
        carsharingViewModel.unlock()
    }

    private fun hideDetails(binding: MergeCarsharingMapActionsBinding) {
        binding.vDetails.reset()
        binding.vDetails.hide()
        // collapse() suspends, so it runs in coroutineScope, which must be initialized before
        // details are hidden.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
        binding.vSearch.show()
        getMapFragment()?.clearSelection()
        getMapFragment()?.showAllItems()
        binding.vLocationFab.show()
        binding.vFilterFab.show()
        // The filter FAB replaces the back FAB once no vehicle is selected.
        showInsteadOf(binding.vFilterFab, binding.vBackFab)
        updateActionsVisibility(binding, false, false)
    }

    private fun initClickListeners(binding: CarsharingFragmentMapBinding) {
        // The cast throws if the host activity is not an AppCompatActivity.
        progressDialog.attach(requireActivity() as AppCompatActivity)
        binding.fabsContainer.applyWindowInsets(true)
        with(binding.vCheckBox) {
            setOnClickListener { view -> onCheckBoxClicked(this, view) }
        }
        binding.vInfo.setOnClickListener { view -> onInfoClicked(view) }
    }

    private fun openAddDriverInfo() {
        val intent = Intent(context, AddDriverInfoActivity::class.java)
        // Opens driver info outside the sign-up flow, so the result comes back through
        // addDriverInfoLauncher.
        intent.putExtra("extra.key.isSignupFlow", false)
        addDriverInfoLauncher.launch(intent)
    }
}
