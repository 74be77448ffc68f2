package com.pelriria.android.app.ui.carsharing

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.mutableStateOf
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.android.core.ui.loader.GenericProgressDialog
import com.garrelor.android.features.carsharing.core.exception.CarsharingFailure
import com.garrelor.android.features.carsharing.core.exception.localizeCriteria
import com.garrelor.android.features.carsharing.domain.usecase.CarsharingActionsUseCase
import com.garrelor.android.features.carsharing.ui.carsharing.cancellation.CancelConfirmationFragment
import com.garrelor.android.features.carsharing.ui.cities.CityViewModel
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.CarsharingBookingCompletedEvent
import com.pelriria.android.app.analytics.events.CarsharingReservationCancelledEvent
import com.pelriria.android.app.analytics.events.CarsharingSearchStartedEvent
import com.pelriria.android.app.analytics.events.CarsharingSearchStartedNoDepositEvent
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.carsharing.rating.RatingActivity
import com.pelriria.android.app.ui.coupons.SelectCouponActivity
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.common.checkBluetoothPermission
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager

/**
 * Map screen for one carsharing ride, from booking through unlock, lock and end to rating. It
 * turns view model results into progress and error dialogs and sends the matching analytics
 * events.
 */
@ExperimentalMaterialApi
class CarsharingFragment : ConfigAwareMapFragmentCompose(), CameraMoveListenerComposite.IOnCameraMoveListener, RideMapItemManager.SelectionActionCallback,
    VehicleDetailsMotionView.TimerListener, MapClickListenerComposite.IOnMapClickListener,
    MapItemClusterManager.MapItemClickListener, VisibilityListener,
    FavoriteServiceView, VehicleDetailsMotionView.BatteryLevelListener, LocationController {

    /**
     * Compose state, so UI reading the current ride recomposes when it changes. Null means no
     * ride.
     */
    private val carState = mutableStateOf<Carsharing?>(null)

    private val status = mutableStateOf(VehicleDetailsMotionView.Status.INITIALIZING)

    /**
     * One dialog instance is reused across unlock, lock, end and cancel; each action only changes
     * the status it shows.
     */
    private var progressDialog = CarsharingProgressDialog()

    private var bookingInProgress = false

    private val cancelConfirmationFragment = CancelConfirmationFragment()

    private fun showRideEndProgress() {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.END
            )
            .setProgressSubText(R.string.unicorn_carsharing_cmd_http_bePatient_title)
        // Unlike confirmEndRide, this end call does not pass true.
        carsharingViewModel.end()
    }

    private fun openCouponSelection() {
        val carsharing = carsharingViewModel.getCarsharingData().value
        carsharing?.let {
            // The flag comes from whether the payment screen is enabled for this deposit setting.
            // With no carsharing data it keeps its previous value, which restoreInitialCar reads
            // later.
            bookingInProgress = isPaymentScreenEnabled(it.hasDeposit())
        }
        val intent = Intent(requireContext(), SelectCouponActivity::class.java).apply {
            // With "addOnly" the coupon screen only adds a coupon; the result returns under
            // PayActivity.ACTIVITY_INSERT_COUPON.
            putExtra("addOnly", true)
        }
        startActivityForResult(intent, PayActivity.ACTIVITY_INSERT_COUPON)
    }

    private fun handleActionProgress(action: CarsharingActionsUseCase.Action) {
        when (action) {
            // START and RESUME both show the UNLOCK status, since both unlock the car.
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
        carsharingViewModel.handleAction(action = action)
    }

    private fun showBlacklistedDialog() {
        InfoDialogFragment.create(
            title = getString(R.string.unicorn_carsharing_customer_blacklisted),
            subtitle = null,
            res = R.drawable.ic_warning
        ).show(parentFragmentManager, null)
    }

    private fun confirmEndRide() {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.END
            )
            .setProgressSubText(R.string.unicorn_carsharing_cmd_http_bePatient_title)
        // Passing true here is what separates a confirmed end from the plain end() in
        // showRideEndProgress.
        carsharingViewModel.end(true)
    }

    /**
     * Re-initializes the selected car only when the view model status starts with "init" and a
     * booking was flagged in progress. The flag is then always set to true, so the first call
     * never re-initializes but any later call can.
     */
    private fun restoreInitialCar() {
        if (carsharingViewModel.getCarsharingStatus()
                .startsWith("init") && bookingInProgress
        ) {
            // Nothing is re-initialized when the map has no selected car.
            mapFragment2?.selectedCar?.let { car -> carsharingViewModel.initialize(car) }
        }
        bookingInProgress = true
    }

    private fun showBluetoothOffError() {
        Bundle().apply {
            // Each error dialog logs an "error" event with its own error_type: bluetooth,
            // availability, distance or door.
            putString("error_type", "bluetooth")
        }.also { bundle ->
            OldAnalytics.trackEvent("error", bundle)
        }
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_bluetooth_off))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_bluetooth_off))
            .setIconResource(R.drawable.ic_bluetooth_off)
            .setPrimaryAction(text = getString(R.string.unicorn_carsharing_error_button_bluetooth_off)) { dialog ->
                checkBluetoothPermission(813) {
                    startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                }
                // The dialog is dismissed whatever the permission outcome.
                dialog.dismiss()
            }.build()
            .show(parentFragmentManager, null)
    }

    private fun unlockVehicle() {
        progressDialog.showIfNotShown()
            .showProgressStatus(
                GenericProgressDialog.Status.LOADING,
                CarsharingProgressDialog.RideStatus.UNLOCK
            )
            .startAdviceAnimation()
        // The advice animation runs while the unlock is in progress.
        carsharingViewModel.startUnlock(true)
    }

    private fun onReservationCancelled(carsharing: Carsharing) {
        val context = requireContext()
        // The return intent is set before the ride is cleared and the map is told it ended.
        setReturnIntent(context)
        carsharingViewModel.clearCarsharing()
        mapFragment2?.onRideEnded(carsharing)
        Analytics.track(
            CarsharingReservationCancelledEvent(
                carsharing,
                getContext()?.let { carsharing.formatPriceLabel(it) }?.replace(" ", ""),
                carsharing.statusReason,
                carsharing.statusReasonComment
            )
        )
        binding.layoutActions.motionDetails.resetEstimatedPrice()
    }

    private fun showAvailabilityError() {
        Bundle().apply {
            putString("error_type", "availability")
        }.also { bundle ->
            OldAnalytics.trackEvent("error", bundle)
        }
        InfoDialogFragment.showNoLongerAvailableError(requireContext(), parentFragmentManager)
    }

    /**
     * Shows the LOCK progress before lockCar is called with the given location.
     */
    private fun sendLocationToLock(location: Location) {
        progressDialog.showIfNotShown().showProgressStatus(
            GenericProgressDialog.Status.LOADING,
            CarsharingProgressDialog.RideStatus.LOCK
        )
        carsharingViewModel.lockCar(location, true)
    }

    /**
     * The estimated price is reset before anything else so the next ride starts from a blank
     * estimate.
     */
    private fun onBookingCompleted(carsharing: Carsharing) {
        binding.layoutActions.motionDetails.resetEstimatedPrice()
        val context = requireContext()
        setReturnIntent(context)

        Bundle().apply {
            putString("action_type", "on_success")
            addCarsharingData(carsharing)
        }.also { bundle ->
            OldAnalytics.trackEvent("lock", bundle)
        }
        Analytics.track(
            CarsharingBookingCompletedEvent(
                carsharing,
                getContext()?.let { carsharing.formatPriceLabel(it) }?.replace(" ", "")
            )
        )
        // The ride is cleared from the view model before the map and local ride state are told it
        // finished.
        carsharingViewModel.clearCarsharing()
        mapFragment2?.onRideFinished(carsharing)
        clearRideState()
        // Starts the rating screen with the finished ride, then finishes the host activity.
        // Without an attached activity neither step happens.
        activity?.let {
            val intent = Intent(it, RatingActivity::class.java)
            intent.putExtra(RatingActivity.carsharingKey(), carsharing)
            startActivity(intent)
            it.finish()
        }
    }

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
                text = getString(R.string.unicorn_carsharing_error_button_too_far),
                action = { dialog ->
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
        carsharingViewModel.unlockCar(withLoad = true)
    }

    private fun initJourney(carsharing: Carsharing) {
        mapFragment2?.onCarsharingSelected(carsharing)
        binding.layoutActions.callFab.setOnClickListener {
            // Falls back to an empty dialer when call returns null.
            Intents.call(requireContext(), carsharing.customerServiceAgent?.phoneNumber)
                .runIfNull { startActivity(Intent(Intent.ACTION_DIAL)) }
        }
        updateVehiclePrice(
            binding.layoutActions,
            getVehicleStatus(),
            if (!payViewModel.needsDeposit(carsharing)) carsharing.ride?.userCredits else null
        )
        // The discount input and search analytics run only when no package was chosen. The flag is
        // reset right after, so it suppresses them for this one journey only.
        if (!carsharingViewModel.packageSelected) {
            // the city is the one whose fleet matches the car's fleet
            payViewModel.showDiscountCodeInput(null, "carsharing", cityId = CityViewModel.cities().find {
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
                    // Latitude and longitude stay null until a user location is known.
                    latitude = userLocationViewModel.location.value?.latitude
                    longitude = userLocationViewModel.location.value?.longitude
                },
                userLocationViewModel.location.value?.time,
                "carsharing",
                0,
                carsharing.remoteId,
                currentPrice(),
                carsharing.car?.make ?: "",
                carsharing.car?.carModel ?: ""
            )
        }
        carsharingViewModel.packageSelected = false
    }

    private fun showConnectionFailedError(action: CarsharingActionsUseCase.Action) {
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_connectionFailed))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_connectionFailed))
            .setIconResource(R.drawable.ic_big_illustrations_bluetoothtoofar)
            .setPrimaryAction(
                text = getString(R.string.unicorn_carsharing_error_button_retry),
                action = { dialog ->
                    onCarsharingAction(action)
                    dialog.dismiss()
                }
            ).build()
            .show(parentFragmentManager, null)
    }

    private fun showUnknownError(
        action: CarsharingActionsUseCase.Action?,
        criteria: List<String>
    ) {
        InfoDialogFragment.Builder()
            .setTitle(getString(R.string.unicorn_carsharing_error_title_default_unknown))
            .setSubtitle(getString(R.string.unicorn_carsharing_error_text_default_unknown))
            .setReasons(CarsharingFailure.CarCriteriaNotMetError(criteria).localizeCriteria(context))
            .setIconResource(R.drawable.ic_warning)
            .apply {
                // A retry button exists only when an action is known. The retry sends the forced
                // variant of that action.
                action?.let { retryAction ->
                    setPrimaryAction(
                        text = getString(R.string.unicorn_carsharing_error_button_retry),
                        action = {
                            onCarsharingAction(retryAction.forced())
                            it.dismiss()
                        }
                    )
                }
            }
            .build()
            .show(parentFragmentManager, null)
    }

    /**
     * Restarts the map search before clearing the local selection.
     */
    private fun clearMapSelection() {
        mapFragment2?.onSearchStarted()
        clearSelectionState(null)
    }

    private fun showDoorsNotClosedError(action: CarsharingActionsUseCase.Action) {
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
                text = getString(R.string.unicorn_carsharing_error_button_doors_not_closed),
                action = { dialog ->
                    onCarsharingAction(action)
                    dialog.dismiss()
                }
            ).build()
            .show(parentFragmentManager, null)
    }
}
