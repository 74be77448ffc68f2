package com.pelriria.android.app.ui.carsharing

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.garrelor.analytics.Analytics
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.home.favorites.FavoriteServiceView
import com.garrelor.android.features.carsharing.ICarsharing
import com.garrelor.android.features.carsharing.domain.model.Parking
import com.garrelor.android.features.carsharing.domain.model.mapper.carToMapLatLng
import com.garrelor.android.features.carsharing.ui.map.ConfigAwareMapFragmentCompose
import com.garrelor.domain.model.CreditCard
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.pelriria.android.app.analytics.events.CarsharingParkingSelectedEvent
import com.pelriria.android.app.databinding.CarsharingFragmentMapBinding
import com.pelriria.android.app.ui.carsharing.details.view.VehicleDetailsMotionView
import com.pelriria.android.app.ui.carsharing.map.manager.RideMapItemManager
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.app.ui.carsharing.map.model.CarsharingMapItem
import com.pelriria.android.app.ui.carsharing.viewmodel.AdvertisingViewModel
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.payment.PayViewModel
import com.pelriria.android.app.ui.utils.LocationController
import com.pelriria.android.core.common.isPreferenceEnabled
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.mapper.toDataModel
import com.pelriria.android.map.TCMapFragment
import com.pelriria.android.map.interaction.CameraMoveListenerComposite
import com.pelriria.android.map.interaction.MapClickListenerComposite
import com.pelriria.android.map.util.toLatLng
import com.pelriria.android.map.versiondeux.marker.clustering.model.MapItem
import com.pelriria.android.map.versiondeux.test.MapItemClusterManager
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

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
	private var carsharingService: ICarsharing? = null

	private var binding: CarsharingFragmentMapBinding? = null

	private val tag: String

	init {
		tag = CarsharingFragment::class.java.simpleName
	}

	private val carState = mutableStateOf<Car?>(null)

	// represents the state of the selected car
	private val status = mutableStateOf(VehicleDetailsMotionView.Status.INITIALIZING)

	private val advertisingViewModel by viewModel<AdvertisingViewModel>()
	private val payViewModel by sharedViewModel<PayViewModel>()

	private val refreshIntervalMillis = 1000L
	/**
	 * Work posted here runs on the UI thread.
	 */
	private val handler = Handler(Looper.getMainLooper())

	private lateinit var permissionLauncher : ActivityResultLauncher<Array<String>>

	private fun selectItem(carsharing : Carsharing?){

		// Nothing happens when the carsharing or its car is null. The car is given the spot of its
		// start point before it is wrapped, so the map item carries it.
		carsharing?.car?.let { car ->
			car.spot = carsharing.from?.spot

			// navigate to the car and select it
			getMapFragment2()?.forceCamera {
				getMapFragment2()?.selectCarMapItem(CarsharingMapItem(car))
			}
		}

	}

	private fun confirmBooking(it : Carsharing, card: CreditCard?) {
		// Options must be copied onto the carsharing before they are cleared, so they are used
		// once and not reused by a later booking.
		payViewModel.getCarsharingOptions().value?.let { options -> it.setOptions(options) }
		payViewModel.clearCarsharingOptions()
		// The initial car is restored only when the service returns true. With no ICarsharing
		// host, or a false result, the selection stays as it is.
		if (carsharingService?.isPaymentAllowed(it, card?.toDataModel()) == true) {
			restoreInitialCar()
		}
	}



	private fun initializeWithContext(){

		observeLiveData(this, getCarsharingsViewModel().getCurrentCarsharing(), initializeWithContext1(this))

		observeLiveData(this, getCarsharingsViewModel().getCarsharings(), initializeWithContext2(this))

		observeLiveData(this, getCarsharingViewModel().getRide(), initializeWithContext3(this))

		observeLiveData(this, getCarsharingViewModel().getCarsharing(), initializeWithContext4(this))

		observeLiveData(this, getCarsharingViewModel().getRideEvents(), initializeWithContext5(this))

		observeLiveData(this, getCarsharingViewModel().getErrors(), initializeWithContext6(this))

		observeLiveData(this, getCarsharingViewModel().getNotifications(), initializeWithContext7(this))

		observeLiveData(this, getBluetoothStateViewModel().getBluetoothState(), initializeWithContext8(this))

		observeLiveData(this, getMainViewModel().getEvents(), initializeWithContext9(this))

		observeLiveData(this, getCarsharingViewModel().getMessages(), initializeWithContext10(this))

		observeLiveData(this, getCarsharingViewModel().getLoading(), initializeWithContext11(this))

	}

	private fun setStatus2(newStatus: VehicleDetailsMotionView.Status) {
		status.value = newStatus
	}

	override fun firstCameraMove(location: Location) {
		if(getCityViewModel().shouldCenterOnCity(location.toLatLng())){
			// A missing map fragment counts as "did not move", so the default first move still
			// happens.
			val didMove = getMapFragment2()?.moveCameraToUserCity{
				bounds: LatLngBounds,
				cameraPosition,
				->
				this@CarsharingFragment.getZoomInteractor().onCameraIdleWithBounds(bounds, cameraPosition)
			} ?: false
			if(!didMove) super.firstCameraMove(location)
		} else{
			super.firstCameraMove(location)
		}

	}

	override fun onParkingSelected(selectedParking: Parking) {
		Analytics.track(CarsharingParkingSelectedEvent(selectedParking))
		updateParkingDetails(selectedParking)
		val position = LatLng(selectedParking.lat, selectedParking.lon)

		requestAddress(position){ result ->
			showSelectedParking(selectedParking.copy(address = result.getSimpleDisplayAddress, goTo = { selectLocation(position, result.getFullDisplayAddress) }))
		}
		showDetails()
	}

	/**
	 * Callbacks and listeners are attached before the observers start, so values delivered on
	 * subscription find the map already wired.
	 */
	override fun onMapReady(map: GoogleMap) {
		getMapFragment2()?.setAdvertisingMarkerLayout(getMapBinding().markerLayout)
		getMapFragment2()?.setSelectionActionCallback(this)
		getMapFragment2()?.setClickListener(this)
		getMapFragment()?.addCameraIdleListener(getZoomInteractor())
		getMapFragment()?.addCameraIdleListener(this)
		getMapFragment()?.addCameraMoveListener(this)
		getMapFragment()?.addMapClickListener(this)
		initializeWithContext()
		if(getCarsharingViewModel().getCarsharing().value == null) {
			getMapBinding().layoutActions.filterFab.y()
		}

	}

	override fun onEnteredCityZoomLevel(oldZoom: Float, newZoom: Float) {
		super.onEnteredCityZoomLevel(oldZoom, newZoom)
		// City markers come back only when no carsharing is selected. Advertising markers are
		// cleared at city zoom in every case.
		runIfNull(getCarsharingViewModel().getCarsharing().value) {
			getMapFragment2()?.showCityMarkers()
		}
		getMapFragment2()?.clearAdvertisingMarkers()
	}

	override fun onZoomedIn(oldZoom: Float, newZoom: Float) {
		super.onZoomedIn(oldZoom, newZoom)
		getMapFragment2()?.hideCityMarkers()
		getMapFragment2()?.hideAdvertisingMarkers()
		// The flag is true at city zoom or when unsupported. The last refresh argument is true
		// when there is no active ride, including when the map fragment is null.
		advertisingViewModel.updatePOIs(getPaddedViewport(), getZoomInteractor().isCityZoomLevel() || isNotSupported())

		getVehicleViewModel().refresh(
				getPrefsViewport(),
		if(getZoomInteractor().isCityZoomLevel() || isNotSupported())true else false,
			getMapFragment2()?.hasActiveRide()!=true,
		)
	}

	override fun onCameraIdleWithBounds(visibleBounds: LatLngBounds, cameraPosition: CameraPosition) {

		super.onCameraIdleWithBounds(visibleBounds, cameraPosition)

		advertisingViewModel.updatePOIs(getPaddedViewport(), getZoomInteractor().isCityZoomLevel() || isNotSupported())
		getVehicleViewModel().refresh(
			getPrefsViewport(),
		if(getZoomInteractor().isCityZoomLevel() || isNotSupported())true else false,
			getMapFragment2()?.hasActiveRide()!=true,
		)
	}

	/**
	 * When the preference is enabled, the carsharing is only refreshed. Otherwise cancelling needs
	 * both a remote id and a key, and a missing one makes this a no-op.
	 */
	override fun cancelRide() {
		context?.let { ctx ->
			if (ctx.isPreferenceEnabled()) {
				refreshCarsharing()
			} else {
				(getCarsharingViewModel().getCarsharing().value)?.let {
					it.remoteId?.let { remote ->
						it.key?.let { key ->
							cancelEautoService(ctx, remote, key)
						}
					}
				}
			}
		}
	}

	@Composable
	fun MapViewBinding(){
		// The binding must be assigned before any getMapBinding() call below, and the factory must
		// return the binding it inflated.
		AndroidViewBinding(factory = { layoutInflater, root, attach ->
			binding = CarsharingFragmentMapBinding.inflate(layoutInflater, root, attach)
			onMapAttached(getMapBinding().mapContainer.getFragment() as TCMapFragment)
			attachMapFragment()
			refreshFragment()
			setupMapBinding(getMapBinding())
			observeLiveData(this@CarsharingFragment, getVehicleViewModel().getAllCarsVisible(), onFlagChanged(this@CarsharingFragment))
			observeLiveData(this@CarsharingFragment, getVehicleViewModel().getLoadingLiveData(), onOtherFlagChanged(this@CarsharingFragment))
			getMapBinding()
		})
	}

	override fun onCarSelected(item: Car) {
		getVehicleViewModel().resetSelection()
		resetRide()
		// Car details are bound only while carsharing is active and no carsharing is current. The
		// address lookup below runs for every selected car.
		if (isCarsharingActive() && getCarsharingsViewModel().getCurrentCarsharing().value==null) {
			getCarsharingViewModel().getSelectedCar().value = item
			bindCar(getMapBinding().layoutActions, item)
			getCarsharingViewModel().selectCar(item)
			bindActions(getMapBinding().layoutActions, resolveVehicleStatus(true))
		}
		// update address...
		item.carToMapLatLng()?.let { position ->
			requestAddress(position){ action ->
				getDetailsViewItem()?.setNote(action.getSimpleDisplayAddress)
				getMapBinding().layoutActions.motionDetails.setAddress(action.getSimpleDisplayAddress, action.getFullDisplayAddress, position)
			}
		}
	}

	override fun onCarDeselected(item: Car) {
		// Deselecting drops the payment state and the discount, so they do not carry over to the
		// next car.
		clearDetails(null)
		payViewModel.getPaymentState().value = null
		getCarsharingViewModel().clearDiscount()
		getVehicleViewModel().refresh(
			getPrefsViewport(),
			getZoomInteractor().isCityZoomLevel() || isNotSupported(),
			getMapFragment2()?.hasActiveRide()!=true,
		)

	}

	/**
	 * For a carsharing item the let block ends in an if without else, so it yields Unit and the
	 * advertising branch never runs. Only items that are not CarsharingMapItem reach the elvis
	 * branch.
	 */
	override fun onMapItemInfoWindowClick(item: MapItem) {
		(item as? CarsharingMapItem)?.let { click ->
			if (click != null) {
				// No location is selected while the carsharing status is "started".
				if (getCarsharingViewModel().getStatus() != "started") {
					getCarsharingViewModel().getPosition().value?.let { pos ->
						requestAddress(pos){ action ->
							selectLocation(pos, action.getFullDisplayAddress)
						}
					}
				}
			}
		} ?: (item as? AdvertisingMapItem)?.let { advertising ->
			requestAddress(advertising.position){ action ->
				selectLocation(advertising.position, "${advertising.source.getName()} ${action.getFullDisplayAddress}")
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		when (requestCode) {
			PayActivity.getRequestCode() -> {
				// A returned promocode is applied as a FIXED discount, and only when a carsharing
				// is loaded.
				data?.getStringExtra("promocode")?.let { coupon ->
					(getCarsharingViewModel().getCarsharing().value)?.let { cs ->
						payViewModel.applyCoupon(cs, coupon, Discount.DiscountType.FIXED)
					}
				}
			}
			// Both outcomes for this request code send the "smartHomeRefreshRequest" fragment
			// result, whatever the result code. Only result 1113 records a discount failure, and
			// its "error" extra may be null.
			11123 -> {
				if (resultCode == 1113) {
					payViewModel.getDiscountFailures().value = Failure.GenericError(data?.getStringExtra("error"))
				}
				setFragmentResult("smartHomeRefreshRequest", bundleOf())
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)


		// The host activity supplies the carsharing service. Any other host leaves it null.
		if (context is ICarsharing){
			carsharingService = context
		}


	}
}
