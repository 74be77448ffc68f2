package com.pelriria.android.app.ui.carsharing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.material.ExperimentalMaterialApi
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.ktx.setVisible
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.domain.managers.MelrivioFailure
import com.garrelor.android.features.carsharing.domain.model.mapper.toMapLatLng
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.ui.carsharing.CarsharingError
import com.garrelor.android.features.carsharing.ui.carsharing.VuboxStatus
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.garrelor.kotlin.functional.Failure
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.MergeCarsharingMapActionsBinding
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.util.toLatLng
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import java.util.concurrent.TimeUnit
import kotlin.math.min

@ExperimentalMaterialApi
class CarsharingFragment : ConfigAwareMapFragmentCompose(),
    CameraMoveListenerComposite.IOnCameraMoveListener,
    RideMapItemManager.SelectionActionCallback,
    VehicleDetailsMotionView.TimerListener,
    MapClickListenerComposite.IOnMapClickListener,
    MapItemClusterManager.MapItemClickListener,
    VisibilityListener,
    FavoriteServiceView,
    VehicleDetailsMotionView.BatteryLevelListener,
    LocationController {

    private val advertisingViewModel: AdvertisingViewModel by activityViewModels()
    private val favoriteServiceViewModel: FavoriteServiceViewModel by viewModels { defaultViewModelProviderFactory }
    private val payViewModel: PayViewModel by viewModels { defaultViewModelProviderFactory }
    private val vehicleViewModel: VehicleViewModel by activityViewModels()

    private var detailsListener: DetailsViewListener? = null

    private val containerId: Int = R.id.container

    private var progressDialog = CarsharingProgressDialog.showAlways()
    /**
     * Fallback delay for sleeping-car retries, 30000 ms.
     */
    private val refreshIntervalMillis = TimeUnit.SECONDS.toMillis(30)
    private var retryRunnable: Runnable? = null
    /**
     * Runs on the main looper because the retry touches views and the progress dialog.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Values that are null are stored as null strings. The price is added only while the fragment
     * is attached to a context.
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
                carsharing.formatPriceLabel(it)?.replace(" ", "")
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
     * A null carsharing is ignored. After a carsharing is selected, the list selection is cleared.
     */
    private fun onCarsharingChanged(carsharing: Carsharing?) {
        if (carsharing != null) {
            carsharingViewModel.carsharingData.value = carsharing
            selectCarsharing(carsharing)
            carsharingsViewModel.selectedData.value = null
        }
    }

    private fun applyRideStatus(
        binding: MergeCarsharingMapActionsBinding,
        status: VehicleDetailsMotionView.Status,
        price: Price?
    ) {
        // Detail
        binding.motionDetails.setStatus(status, price)

        detailsItem?.setPrice(price)

        // Fit map
        status2 = status
        when (status) {
            VehicleDetailsMotionView.Status.PARKED,
            VehicleDetailsMotionView.Status.BOOKED,
            VehicleDetailsMotionView.Status.BOOKED_TO_RIDING,
            VehicleDetailsMotionView.Status.PARKED_TO_RIDING -> {
                updateBackFab(binding, expand = true, showBattery = true)
                binding.callFab.hide()

                // Padding needs the measured height. If the view is not laid out yet, a one-shot
                // listener applies the padding after the next layout.
                val view = binding.motionDetails
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setMapPadding(
                        0,
                        containerId,
                        0,
                        binding.motionDetails.height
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
                            // The listener removes itself so the padding is applied once and later
                            // layouts do not keep adding it.
                            v.removeOnLayoutChangeListener(this)
                            mapFragment?.setMapPadding(
                                0,
                                containerId,
                                0,
                                binding.motionDetails.height
                            )
                        }
                    })
                }
            }
            VehicleDetailsMotionView.Status.RIDING,
            VehicleDetailsMotionView.Status.RIDING_TO_PARKED -> {
                updateBackFab(binding, expand = true, showBattery = true)
                binding.callFab.hide()

                // While riding, the bottom padding follows only the vehicle heading rather than
                // the whole details view.
                val view = binding.motionDetails.vehicleHeading
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setMapPadding(
                        0,
                        containerId,
                        0,
                        binding.motionDetails.vehicleHeading.height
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
                            mapFragment?.setMapPadding(
                                0,
                                containerId,
                                0,
                                binding.motionDetails.vehicleHeading.height
                            )
                        }
                    })
                }
            }
            VehicleDetailsMotionView.Status.INITIALIZING -> {
                updateBackFab(binding, expand = true, showBattery = false)

                val view = binding.motionDetails
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setMapPadding(
                        0,
                        containerId,
                        0,
                        binding.motionDetails.height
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
                            mapFragment?.setMapPadding(
                                0,
                                containerId,
                                0,
                                binding.motionDetails.height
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
                binding.callFab.hide()

                val view = binding.motionDetails
                if (
                    view.let {
                        ViewCompat.isLaidOut(it) && !it.isLayoutRequested
                    }
                ) {
                    mapFragment?.setMapPadding(
                        0,
                        containerId,
                        0,
                        binding.motionDetails.height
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
                            mapFragment?.setMapPadding(
                                0,
                                containerId,
                                0,
                                binding.motionDetails.height
                            )
                        }
                    })
                }
            }
            else -> {
                // Statuses not listed above hide the details and reset the bottom map padding to
                // 0.
                hideDetails(binding)
                mapFragment?.apply {
                    setMapPadding(
                        0,
                        containerId,
                        0,
                        0
                    )
                }
            }
        }
    }

    /**
     * Schedules one more try of a start or resume that failed on a sleeping car. Any retry still
     * pending is dropped first, so only one runnable is ever queued on the handler.
     */
    private fun retryActionWithDelay(action: CarsharingActionsUseCase.Action?) {
        retryRunnable?.let { handler.removeCallbacks(it) }

        // The remote value is in seconds. Zero or a negative value falls back to
        // refreshIntervalMillis. For example, 5 gives 5000 ms and 0 gives 30000 ms.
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

                // If the result is zero or negative (no limit, or the limit already passed), the
                // action starts at once below instead of being posted.
                min(it, minimumDelay)
            }
            .takeIf { it > 0L }
            ?: run {
                carsharingViewModel.startAction(action)
                return
            }

        progressDialog.setProgressSubText(R.string.unicorn_carsharing_starttrip_http_bePatient_title)
        retryRunnable = Runnable {
            performAction(action)
        }
        handler.postDelayed(retryRunnable!!, delay)
    }

    /**
     * A null carsharing clears the map selection. If the progress dialog is showing, the loaded
     * callback runs only after the dialog completes and closes. Otherwise the status is dispatched
     * right away.
     */
    private fun observeJourney(carsharing: Carsharing?) {
        if (carsharing != null) {
            if (vehicleViewModel.currentCar != null) {
                // Marked free-floating only while the vehicle view model has a current car.
                carsharing.car?.isFreeFloating = true
            }
            showDetailsIfNeeded(binding.layoutActions, carsharing)
            if (progressDialog.isAdded) {
                progressDialog
                    .progressDialogFor(carsharing.statusCompat)
                    .completeAndClose { onCarsharingLoaded(carsharing) }
            } else {
                dispatchJourneyStatus(carsharing)
            }
        } else {
            clearMapSelection()
        }
    }

    /**
     * A sleeping car on START or RESUME gets exactly one delayed retry while attempts is at most
     * 1. That path returns early, so the dialog stays open and no failure or error state is shown.
     * Any other case falls through to the shared handling.
     */
    private fun handleError(e: CarsharingError?) {
        e?.run {
            if (failure is CarsharingFailure.SleepingCarError) {
                if (action == CarsharingActionsUseCase.Action.START || action == CarsharingActionsUseCase.Action.RESUME) {
                    if (action.attempts <= 1) {
                        retryActionWithDelay(action)
                        return
                    }
                }
            } else if (failure is CarsharingFailure.BlacklistedError) {
                carsharingViewModel.clearCarsharing()
            } else if (failure is CarsharingFailure.InitFailedError) {
                // The vehicle is reselected by plate before the carsharing is cleared, because the
                // plate is read from the carsharing being dropped.
                carsharing?.car?.plateNumber?.let {
                    mapFragment2?.selectVehicleByPlate(it)
                }
                carsharingViewModel.clearCarsharing()
            }
            progressDialog.dismissDialog()
            showFailure(carsharing, failure, action)

            // Only a network connection failure is marked non-transient. Any failure type not
            // listed here counts as transient.
            setErrorState(
                statusCompat = carsharing?.statusCompat,
                transientError = when (failure) {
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
     * The ride route and items are cleared after the details are reset and expanded, and the ride
     * markers are shown again.
     */
    private fun clearRideItemsAndDetails() {
        mapFragment2?.showRideMarkers()
        setParking(null)
        binding.layoutActions.parkingDetails.reset()
        binding.layoutActions.run {
            motionDetails.setVisible()
        }
        detailsListener?.onExpandChanged(true)
        mapFragment2?.resetRideItems()
        mapFragment2?.clearRideRoute()
    }

    private fun updateDetailsForCar(
        binding: MergeCarsharingMapActionsBinding,
        car: Car?
    ) {
        // The details item is rebuilt only when the car differs from the one already shown. The
        // details are shown in either case.
        if (!binding.motionDetails.isCurrentCar(car))
            bindDetailsItem(binding.motionDetails.createDetailsItem(car))
        showDetails()
    }

    /**
     * A null status, or any status not listed here, does nothing.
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
     * The flag is cleared after the reset so that the same success is not handled twice.
     */
    private fun onUnlockSuccessChanged(success: Boolean?) {
        if (success == true) {
            mainViewModel.reset()
            carsharingViewModel.clearUnlockSuccess()
        }
    }

    private fun showDetailsIfNeeded(
        binding: MergeCarsharingMapActionsBinding,
        carsharing: Carsharing
    ) {
        bindDetailsItem(binding.motionDetails.bindCarsharing(carsharing))
        binding.motionDetails.setOnPriceClickListener { refreshCarsharing(carsharing) }
        binding.motionDetails.setOnBabySeatClickListener { showBabySeatDialog() }
        showDetails()
    }

    /**
     * The distance is in meters. It is null when either the user location or the carsharing
     * position is unknown.
     */
    private fun getDistanceToCarsharing(): Double? {
        val location = userLocationViewModel.location.value
        val carsharing = carsharingViewModel.carsharingData.value
        if (location == null) {
            return null
        }
        if (carsharing?.positionCompat != null) {
            return SphericalUtil.computeDistanceBetween(
                location.toLatLng(),
                carsharing.positionCompat.toMapLatLng()!!
            )
        }
        return null
    }

    /**
     * A box status is applied only while the details sheet is not hidden and a ride is active.
     */
    private fun onVuboxStatusChanged(status: VuboxStatus?) {
        if (status != null) {
            if (binding.layoutActions.motionDetails.bottomSheetBehaviorState != BottomSheetBehavior.STATE_HIDDEN &&
                hasActiveRide()
            ) {
                updateConnection(carsharingViewModel.connectionStatusData.value, status)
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
                    failure is MelrivioFailure.OutOfZoneError -> showOutOfZone(carsharing)
            failure is CarsharingFailure.NoLongerAvailableError -> showAvailabilityError()
            failure is MelrivioFailure.BleNotActivated ||
                    failure is MelrivioFailure.BleNotAvailable ||
                    failure is MelrivioFailure.BleMissingPermission -> showBluetoothOffError()
            failure is MelrivioFailure.ConnectionFailed -> showConnectionFailedError(action)
            failure is CarsharingFailure.DoorOpenError -> showDoorsNotClosedError(action)
            failure is MelrivioFailure.DoorsOrWindowsOpenError -> showDoorsNotClosedError(action)
            failure is MelrivioFailure.ApcOnError ||
                    failure is MelrivioFailure.IgnitionOnError ||
                    failure is CarsharingFailure.CarTooFarError -> showCarTooFarError { onLockRequested() }
            failure is CarsharingFailure.EngineOnError -> showUnknownError(
                action,
                listOf(getString(R.string.unicorn_carsharing_sharenow_engine_on))
            )
            failure is CarsharingFailure.KeyMustBeTakenError -> showUnknownError(
                action,
                listOf(getString(R.string.unicorn_carsharing_sharenow_key_must_be_taken))
            )
            failure is CarsharingFailure.DriverHasReservationError -> showUnknownError(
                null,
                listOf(getString(R.string.unicorn_carsharing_sharenow_driver_has_reservation))
            )
            failure is CarsharingFailure.DriverStatusInvalidError -> showUnknownError(
                null,
                listOf(getString(R.string.unicorn_carsharing_sharenow_driver_status_invalid))
            )
            failure is CarsharingFailure.IgnitionOnError -> showIgnitionOnError(action)
            failure is MelrivioFailure.KeyMissingError ||
                    failure is CarsharingFailure.KeyMissingError ||
                    failure is MelrivioFailure.CardMissingError -> showKeyMissingError(action)
            else -> {
                val message = getString(R.string.action_retry)
                when {
                    // Any action except INIT and CONNECT gets the generic error dialog. Criteria
                    // are passed only for CarCriteriaNotMetError and are null otherwise.
                    action != null && action != CarsharingActionsUseCase.Action.INIT && action != CarsharingActionsUseCase.Action.CONNECT -> {
                        showUnknownError(
                            action,
                            (failure as? CarsharingFailure.CarCriteriaNotMetError)?.criteria
                        )
                    }
                    // A JobError shows nothing. Every remaining case shows a retry snackbar, but
                    // only while the fragment has a view.
                    failure is Failure.JobError -> Unit
                    else -> view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
                }
            }
        }
    }
}
