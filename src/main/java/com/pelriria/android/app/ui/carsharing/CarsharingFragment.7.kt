package com.pelriria.android.app.ui.carsharing

import android.content.Intent
import android.location.Location
import android.view.View
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceViewModel
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.ui.carsharing.VehicleViewModel
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.model.CameraPosition
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.CarsharingFragmentMapBinding
import com.pelriria.android.app.ui.MainViewModel
import com.pelriria.android.app.ui.carsharing.details.DetailsViewItem
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.map.CarsharingMapFragment
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.utils.launchReservationSummaryFromFragment
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import java.util.Date
import kotlinx.coroutines.CoroutineScope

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
    private val tag = CarsharingFragment::class.java.simpleName

    /**
     * View models and the checkbox are held as Lazy and read only through their getters, so each
     * is resolved on first access.
     */
    private lateinit var mainViewModel        : Lazy<MainViewModel>
    private lateinit var vehicleViewModel     : Lazy<VehicleViewModel>
    private lateinit var payViewModel: Lazy<PayViewModel>
    private lateinit var favoriteCheckBox: Lazy<CheckBox>
    private lateinit var favoriteServiceViewModel: Lazy<FavoriteServiceViewModel>

    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var settingsLauncher     : ActivityResultLauncher<Intent>
    private lateinit var addDriverInfoLauncher: ActivityResultLauncher<Intent>

    private var binding: CarsharingFragmentMapBinding? = null

    private var detailsListener: DetailsViewListener? = null

    private lateinit var bottomSheetState: BottomSheetScaffoldState

    private lateinit var sheetScope: CoroutineScope

    private val detailsItemState: MutableState<DetailsViewItem?> = mutableStateOf(null)

    var bookingInProgress = false

    private lateinit var progressDialog: CarsharingProgressDialog

    private val sheetPeekHeight: Int

    override fun onMove(cameraPosition: CameraPosition) {
        // Every camera move cancels pending vehicle work, so a continuous drag keeps cancelling
        // until the camera settles.
        getVehicleViewModel().cancelPending()
    }

    override fun onMoveStarted(reason: Int, cameraPosition: CameraPosition) {
        // Only user gestures count as a camera move start, so programmatic camera changes such as
        // recentering never reach onCameraMoveStarted.
        if (reason == REASON_GESTURE) {
            onCameraMoveStarted()
        }
    }

    override fun onCameraMoveCanceled() {
    }

    override fun onParkingDeselected(item: Parking) {
        // Deselecting clears the selection entirely rather than falling back to another parking.
        selectParking(null)
    }

    override fun onMapItemClicked(item: MapItem) {
    }

    private fun getMainViewModel(): MainViewModel {
        return mainViewModel.value
    }

    private fun getPayViewModel(): PayViewModel {
        return payViewModel.value
    }

    // Falls back to 15 minutes when the carsharing has no departure limit
    private fun secondsUntilDeparture(carsharing: Carsharing): Long {
        val departureLimit = carsharing.departureLimit
        // With a limit five minutes ahead, (now + 300000 ms - now) / 1000 gives 300; a limit
        // already passed gives a negative count.
        return if (departureLimit != null) {
            (departureLimit.time - Date().time) / 1000
        } else {
            900L
        }
    }

    private fun showInvoiceDialog(invoice: Invoice, reservation: Reservation) {
        launchReservationSummaryFromFragment(this, invoice, reservation, true)
    }

    private fun onUserLocationUpdated(location: Location) {
        // Forces a refresh so a new location always reloads results instead of reusing cached
        // ones.
        getCarsharingViewModel().updateUserLocation(location, forceRefresh = true)
    }

    private fun reloadCarsharings() {
        // Forces a reload even when carsharings were already loaded.
        getCarsharingViewModel().loadCarsharings(forceRefresh = true)
    }

    private fun hasRideInProgress(): Boolean {
        return getCarsharingViewModel().isRideInProgress()
    }

    private fun isPriceAboveLimit(): Boolean {
        // A missing price is treated as within the limit, and the comparison is strict, so exactly
        // 100.0 is not above it.
        val amount = getPriceAmount() ?: return false
        return amount > 100.0
    }

    private fun isPaymentScreenEnabled(isKes: Boolean): Boolean {
        // Non-KES bookings always show the payment screen.
        if (!isKes) return true
        // Only KES bookings consult remote config, and only the exact value 2 disables the payment
        // screen; a missing key reads as 0 and leaves it enabled.
        return Firebase.remoteConfig.getLong("csPaymentScreenMode") != 2L
    }

    private fun getVehicleViewModel(): VehicleViewModel {
        return vehicleViewModel.value
    }

    override fun getBatteryLevel(): Int? {
        // Passes through whatever minBatteryLevel currently holds, including null.
        return getVehicleViewModel().minBatteryLevel.value
    }

    override fun getCheckBox(): CheckBox {
        return favoriteCheckBox.value
    }

    override fun getViewModel(): FavoriteServiceViewModel {
        return favoriteServiceViewModel.value
    }

    override fun getLocationPermissionLauncher(): ActivityResultLauncher<Array<String>> {
        return permissionLauncher
    }

    override fun getSettingsLauncher(): ActivityResultLauncher<Intent> {
        return settingsLauncher
    }

    private fun getCarsharingMapFragment(): CarsharingMapFragment {
        // Throws ClassCastException if the hosted map fragment is not a CarsharingMapFragment.
        return getMapFragment() as CarsharingMapFragment
    }

    private fun onResumeRide() {
        recenterMap()
    }

    override fun getMapContainerId(): Int {
        return R.id.map
    }

    override fun onVisibilityChanged() {
        // Visibility changes while carsharing is inactive trigger no refresh.
        if (isCarsharingActive()) {
            getCarsharingsViewModel().refresh()
        }
    }

    fun setDetailsViewListener(listener: DetailsViewListener?) {
        detailsListener = listener
    }

    companion object {
        private fun onCheckBoxClicked(fragment: CarsharingFragment, box: CheckBox, v: View ) {
            fragment.let{
                it.refreshService(box.isChecked)
            }
        }

        private fun onTutorialClicked(fragment: CarsharingFragment, v: View) {
            fragment.openTutorial()
        }

        // The result of this launcher is ignored
        private fun onActivityResult2(result: ActivityResult) {
        }
    }
}
