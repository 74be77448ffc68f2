/*
 * Shows one booking card (the first of the view model's filtered reservations) and reacts to the
 * card's listener callbacks with dialogs, child fragments in actions_container, activities and
 * booking status updates. Data comes from bookingViewModel, reloaded on each resume and on
 * pull-to-refresh, and filtered before a card is bound. Bluetooth key results arrive as local
 * broadcasts. Each one writes a per-booking sync state into the view model, and the whole state
 * map is then passed to applySyncStates. Both receivers are registered in onCreateView and
 * unregistered in onDestroyView. keyListener and progressDialog are set in onAttach, and the
 * unlock, data-request and loading callbacks rely on them.
 */
package com.pelriria.android.app.ui.home

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrelor.analytics.Analytics
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Uniques
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.android.core.ui.loader.GenericProgress
import com.garrelor.android.core.ui.loader.hideProgress
import com.garrelor.android.core.ui.loader.showStatus
import com.garrelor.android.features.carsharing.ui.views.dialog.CarsharingProgressDialog
import com.pelriria.android.app.R
import com.pelriria.android.app.analytics.events.BookingCompletedEvent
import com.pelriria.android.app.analytics.events.BookingStartedEvent
import com.pelriria.android.app.analytics.events.OldDetailsReservationViewEvent
import com.pelriria.android.app.analytics.events.RideSearchStartedEvent
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.MainActivity
import com.pelriria.android.app.ui.bookings.ActionsFragment
import com.pelriria.android.app.ui.bookings.AgencyInformationsFragment
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.app.ui.bookings.BookingsDialogFragment
import com.pelriria.android.app.ui.bookings.DepositInfoFragment
import com.pelriria.android.app.ui.bookings.LastCheckBtaFragment
import com.pelriria.android.app.ui.bookings.LastCheckFragment
import com.pelriria.android.app.ui.bookings.MissingTermsFragment
import com.pelriria.android.app.ui.bookings.NotationFragment
import com.pelriria.android.app.ui.bookings.PapersFragment
import com.pelriria.android.app.ui.bookings.QRCodeFragment
import com.pelriria.android.app.ui.bookings.VehicleCheckWarningFragment
import com.pelriria.android.app.ui.carsharing.past.CarsharingRideDetailActivity
import com.pelriria.android.app.ui.gasstation.RefillActivity
import com.pelriria.android.app.ui.home.adapter.viewholders.BluetoothSyncState
import com.pelriria.android.app.ui.home.adapter.viewholders.PastViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.ReservationsViewHolder
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.payment.PayActivity
import com.pelriria.android.app.ui.postbooking.PostbookingActivity
import com.pelriria.android.app.ui.ride.ModalMapFragment
import com.pelriria.android.app.ui.ride.RideSearchResultsActivity
import com.pelriria.android.app.ui.ride.RideSummaryActivity
import com.pelriria.android.app.ui.search.AbsSearchFragment
import com.pelriria.android.app.ui.user.auth.login.SignInUpActivity
import com.pelriria.android.app.ui.utils.NotificationController
import com.pelriria.android.app.ui.view.ParkingView
import com.pelriria.android.app.ui.view.RentView
import com.pelriria.android.app.ui.view.ReservationView
import com.pelriria.android.app.ui.view.RideView
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import com.pelriria.android.core.Keys
import com.pelriria.android.core.common.CarState
import com.pelriria.android.core.common.applyWindowInsets
import com.pelriria.android.core.common.observeLiveData
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.Resource
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.ui.Intents
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.check.CheckActivity
import com.pelriria.android.core.ui.service.ICarBoxService
import com.pelriria.android.core.ui.service.InversService
import com.pelriria.android.map.location.ktx.handleNotificationPermissionResult
import com.pelriria.android.map.location.ktx.hasNotificationPermission
import com.pelriria.android.map.location.ktx.launchNotificationPermission
import com.pelriria.android.map.location.ktx.registerMultiplePermissionsLauncher
import com.pelriria.android.map.location.ktx.askNotificationPermissions
import com.pelriria.android.rent.ui.park.ParkDetailActivity
import com.pelriria.android.rent.ui.park.ParkSummaryActivity
import com.pelriria.android.rent.ui.rent.RentSummaryActivity

/**
 * One instance is the card's listener, the key-sync state source and the notification-permission
 * controller. Every callback below comes through these interfaces.
 */
class HomeReservationsFragment :
	BookingsDialogFragment(),
	ReservationListener,
	PastViewHolder.PastClickListener,
	ISyncState,
	NotificationController {

	companion object {
		/**
		 * CHECK and RENT_SUMMARY are the request codes that onActivityResult matches against.
		 */
		val CHECK = Uniques.nextId()
		val PAY = Uniques.nextId()
		val RENT_SUMMARY = Uniques.nextId()

		fun newInstance(): HomeReservationsFragment {
			return HomeReservationsFragment()
		}

		/**
		 * Lives in the companion, so every instance shares it. onRetry's
		 * removeCallbacksAndMessages(null) therefore also drops a timer posted by another
		 * instance.
		 */
		val mainHandler = Handler()
	}

	/**
	 * Taken from the host context in onAttach, which throws if the host does not implement the
	 * interface. While it is null, unlock and data-request commands are silently not sent.
	 */
	private var keyListener: KeyServiceFragmentListener? = null
	/**
	 * Assigned in onAttach. onLoadingChanged and onDismissed throw
	 * UninitializedPropertyAccessException if they run before that.
	 */
	private lateinit var progressDialog: GenericProgress.Callback
	/**
	 * The single card held in listContainer. showReservation replaces it when the booking type
	 * changes, and onRideOpened drops it.
	 */
	private var reservationView: ReservationView<Reservation>? = null
	private var swipeLayout: SwipeRefreshLayout? = null
	private var listContainer: LinearLayoutCompat? = null
	/**
	 * Becomes true when the user accepts the enable dialog or a STATE_ON broadcast arrives. Every
	 * loadReservations call resets it to false.
	 */
	private var bluetoothOn = false
	/**
	 * Holds the "Refresh" argument as read in onCreateView. loadReservations later removes that
	 * argument from the bundle.
	 */
	private var refreshArg: Boolean? = false
	private var carsharingProgressDialog = CarsharingProgressDialog()

	private var isSyncEnabled: Boolean = false

	/**
	 * Keyed by booking remote id, the same id the receivers read from the "rent_id" extra.
	 * setupViews seeds it from bookingViewModel.syncStates.
	 */
	private var syncStates: Map<String, BluetoothSyncState> = emptyMap()

	/**
	 * Replaces the whole map. Entries are not merged.
	 */
	override fun setSyncStates(syncStates: Map<String, BluetoothSyncState>) {
		this.syncStates = syncStates
	}

	override fun getSyncStates(): Map<String, BluetoothSyncState> = syncStates

	override fun setSyncEnabled(isEnabled: Boolean) {
		isSyncEnabled = isEnabled
	}

	/**
	 * Reads the shared ISyncState.isEnabled flag, not this instance's isSyncEnabled field.
	 */
	override fun isSyncing(): Boolean = ISyncState.isEnabled

	// A key being fetched counts as valid; one whose fetch failed (held back from automatic retry) as enabled.
	override fun isKeyEnabled(key: String): Boolean = isPendingId(key)

	override fun isKeyValid(key: String): Boolean = isSyncedId(key)

	/**
	 * After this, isKeyValid(key) is true, which lets updateSyncState accept states for the key
	 * and makes onRentCancelled skip it.
	 */
	override fun onKeyPressed(key: String) {
		addSyncedId(key)
	}

	/**
	 * Removes the key from both shared sets, so the key is afterwards neither valid nor enabled.
	 */
	override fun onKeyReleased(key: String) {
		ISyncState.syncedIds.remove(key)
		ISyncState.pendingIds.remove(key)
	}

	/**
	 * Registered as a property initializer so the launcher exists before the fragment is created.
	 * The result map is ignored, and permission is re-read from the context instead.
	 */
	override val notificationPermissionLauncher: ActivityResultLauncher<Array<String>> =
		registerMultiplePermissionsLauncher { _: Map<String, Boolean> ->
			handleNotificationPermissionResult(26) {
				onNotificationPermissionResult(requireContext().hasNotificationPermission())
			}
		}

	/**
	 * Positive button of the onListEmpty dialog. bluetoothOn is set at once, before the adapter's
	 * STATE_ON broadcast triggers reloadReservations.
	 */
	private fun enableBluetooth(dialog: DialogInterface, id: Int) {
		bluetoothOn = true
		BluetoothAdapter.getDefaultAdapter().enable()
	}

	/**
	 * Confirm button of onReservationFinished. It closes an open actions sheet, tracks completion
	 * in both analytics systems, then moves the booking to its next status.
	 */
	private fun onRentEndConfirmed(rent: Reservation, dialog: DialogInterface, id: Int) {
		// The lookup uses childFragmentManager, where the actions sheet is added.
		val fragment = childFragmentManager.findFragmentByTag("ActionsFragment")
		if (fragment != null) {
			childFragmentManager.beginTransaction().remove(fragment).commit()
		}
		Analytics.track(BookingCompletedEvent())
		OldAnalytics.trackEvent(
			"booking_completed",
			bundleOf(
				"action_type" to "on_success",
				"booking_type" to "rent",
				"booking_id" to rent.remoteId
			)
		)

		@Suppress("MoveVariableDeclarationIntoWhen")
		val to = rent.to
		when {
			to?.getCheck() == true -> bookingViewModel.updateBookingStatus(rent.remoteId, "welcome_back")
			else -> bookingViewModel.updateBookingStatus(rent.remoteId, "last_check")
		}
	}

	private fun onCancelRentEnd(dialog: DialogInterface, id: Int) {}

	/**
	 * context is null once detached, and then nothing is dialled.
	 */
	private fun callSupport(dialog: DialogInterface, id: Int) {
		val context = context
		context?.let { Intents.dialPhone(it, getString(R.string.phone)) }
	}

	/**
	 * Posted by onRetry. refresh only rebinds the current card and does not fetch anything.
	 */
	private fun onRefreshTimer() {
		Log.debug("TIMER", "refresh")
		refresh()
	}

	/**
	 * Full load. It resets bluetoothOn, picks a fetch policy, observes the result, optionally asks
	 * for notification permission, then clears the one-shot arguments.
	 */
	private fun loadReservations() {
		bluetoothOn = false
		applySyncFlags(bookingViewModel.isBluetoothEnabled(), bluetoothOn)
		// getBoolean defaults to true, so FORCE is used unless "Force" is explicitly false. Null
		// arguments also give FORCE, because null != false. The argument is removed at the end, so
		// only the first load can use DISALLOW.
		val policy = if (arguments?.getBoolean("Force", true) != false) {
			FetchPolicy.FORCE
		} else {
			FetchPolicy.DISALLOW
		}

		val carCategorie = arguments?.getParcelable<ModelHolder>(MainActivity.EXTRA_MODEL_HOLDER)
		// The model holder argument scopes the query. If getReservationsLiveData returns null,
		// nothing is observed and the spinner state is left unchanged.
		bookingViewModel.getReservationsLiveData(policy, false, carCategorie)
			?.observe(viewLifecycleOwner) { onResourceChanged(it) }

		// The prompt appears only when the caller asked for it and permission is not yet granted.
		if (arguments?.getBoolean(MainActivity.EXTRA_ASK_NOTIFICATION_PERMISSION, false) == true &&
			!requireActivity().hasNotificationPermission()
		) {
			askNotificationPermission()
		}
		// Removes these arguments so that later calls from onResume or swipe do not repeat the
		// forced policy or the permission prompt.
		arguments?.apply {
			remove("Refresh")
			remove("Force")
			remove(MainActivity.EXTRA_ASK_NOTIFICATION_PERMISSION)
		}
	}

	/**
	 * A null resource falls into the else branch, which only stops the spinner.
	 */
	private fun onResourceChanged(resource: Resource<ArrayList<Reservation>>?) {
		when (resource?.status) {
			Resource.Status.LOADING -> {
				swipeLayout?.isRefreshing = true
			}

			// message carries a count. A null message stores -1, and a non-numeric message makes
			// toInt throw NumberFormatException.
			Resource.Status.COUNT_PAST -> bookingViewModel.pendingCount = resource?.message?.toInt() ?: -1
			// Null data is stored as an empty list. If filtering leaves no bookings, the existing
			// card stays as it was and is not cleared.
			Resource.Status.SUCCESS, Resource.Status.NORESULTS -> {
				bookingViewModel.setReservations(resource?.data ?: ArrayList())
				bookingViewModel.filterReservations()
				val inProgressReservations = bookingViewModel.filteredReservations
				if (inProgressReservations.isNotEmpty()) {
					showReservation(inProgressReservations[0])
				}
				if (bookingViewModel.isRentMissingFromList()) {
					Toast.makeText(
						activity,
						getString(R.string.msg_data_load_fail),
						Toast.LENGTH_LONG
					)
						.show()
				}
				swipeLayout ?: return
				swipeLayout?.isRefreshing = false
			}

			// Stops the spinner and stores bookingViewModel.fetchReservations() as the list.
			// Nothing is refiltered or rebound on this path.
			Resource.Status.ERROR, Resource.Status.CANCELED, Resource.Status.NONETWORK -> {
				swipeLayout?.isRefreshing = false
				bookingViewModel.setReservations(bookingViewModel.fetchReservations())
			}

			else -> {
				swipeLayout ?: return
				swipeLayout?.isRefreshing = false
			}
		}
	}

	/**
	 * Registered with the system in onCreateView. Only the final STATE_ON and STATE_OFF values
	 * act. Intermediate states and a missing EXTRA_STATE (-1) are ignored.
	 */
	private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent?) {
			intent ?: return
			when (intent.action) {
				BluetoothAdapter.ACTION_STATE_CHANGED -> {
					val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
					when (state) {
						BluetoothAdapter.STATE_ON -> {
							bluetoothOn = true
							bookingViewModel.setBluetoothOverride(true)
							reloadReservations()
						}
						BluetoothAdapter.STATE_OFF -> {
							// Turning Bluetooth off resets every booking's sync state to
							// LAUNCH_SYNC before the card is rebound.
							bookingViewModel.setBluetoothOverride(false)
							bookingViewModel.updateAllSyncStates(BluetoothSyncState.LAUNCH_SYNC)
							reloadReservations()
						}
					}
				}
			}
		}
	}

	/**
	 * Local broadcast results from the key service. Intents without rent_id, or flagged
	 * debug_result, are dropped before any state changes.
	 */
	private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent?) {
			intent ?: return
			val action = intent.action ?: return
			try {
				val rentId = intent.getStringExtra("rent_id")
				val command = intent.getStringExtra("command")
				val isDebug = intent.getBooleanExtra("debug_result", false)
				val data = intent.getByteArrayExtra("car_info_values")
				val syncData = intent.getParcelableExtra<CarState>("RESULT_SYNC_DATA")
				val state = intent.getStringExtra("mib_lib_state")

				@Suppress("RedundantIf")
				if (rentId == null) {
					return
				} else if (isDebug) {
					return
				}
				Log.debug("Mika", "HomeReservation received: $rentId :$command")

				// Actions are compared against resource strings and Keys constants in order. An
				// action that matches none of them does nothing.
				when {
					// No command means a key sync succeeded. UNLOCK marks the booking unlocked and
					// DATA_REQUEST marks it UNLOCKED_EDL, and both store the reported mileage and
					// fuel. Any other command is only logged.
					action == getString(R.string.action_key_command_success) -> {
						if (command == null) {
							markSyncSucceeded(rentId)
						} else if (command == "UNLOCK") {
							onUnlockSucceeded(rentId)
							syncData?.let {
								bookingViewModel.saveCarState(rentId, it.mileage.toLong(), it.fuel.toLong(), context)
							}
						} else if (command == "DATA_REQUEST") {
							bookingViewModel.setSyncState(rentId, BluetoothSyncState.UNLOCKED_EDL)
							applySyncStates(bookingViewModel.syncStates)
							syncData?.let {
								bookingViewModel.saveCarState(rentId, it.mileage.toLong(), it.fuel.toLong(), context)
							}
						}
						// Logging runs after the state updates. If no loaded booking has this id,
						// or it is not a Rent, the cast throws and the catch below logs it, while
						// the updates above still hold.
						bookingViewModel.logBluetoothEvent(
							bookingViewModel.getReservations()
								.find { it.remoteId == rentId } as Rent,
							command,
							null
						)
					}

					// No command means a key sync failed, and the reason picks the state. A failed
					// UNLOCK or DATA_REQUEST both go to onUnlockFailed.
					action == getString(R.string.action_key_command_failure) -> {
						if (command == null) {
							when (intent.getStringExtra("reason")) {
								"FAILURE_USER_TA_INITIALIZING" -> updateSyncState(
									rentId,
									"USER_TA_INIT_FAIL",
									-1
								)
								"DEVICE_HAS_NO_AUTHENTICATION" -> {
									showScreenLockDialog()
									markNoAuthentication(rentId)
								}
								else -> markSyncFailed(rentId)
							}
						} else if (command == "UNLOCK") {
							onUnlockFailed(rentId)
						} else if (command == "DATA_REQUEST") {
							onUnlockFailed(rentId)
						}
						bookingViewModel.logBluetoothEvent(
							bookingViewModel.getReservations()
								.find { it.remoteId == rentId } as Rent,
							command,
							intent.getStringExtra("reason")
						)
					}

					// A null state extra is ignored. A missing progress extra passes -1, so the
					// named state is used instead of TA_INSTALLING.
					action == Keys.MIB_LIB_STATE_KEY -> {
						state?.let { updateSyncState(rentId, it, intent.getIntExtra("progress", -1)) }
					}

					action == Keys.MIB_VEHICLE_STATE_KEY -> {
						syncData?.let {
							bookingViewModel.saveCarState(rentId, it.mileage.toLong(), it.fuel.toLong(), context)
						}
					}

					// Raw car info bytes are handed to the view model for decoding. No sync state
					// changes here.
					action == Keys.CAR_INFO1_VALUES_KEY -> data?.let { bookingViewModel.saveCarStateFromBytes(rentId, it, context) }
				}
			} catch (e: RuntimeException) {
				Log.error(e)
			}
		}
	}

	/**
	 * This helper and the two below follow the same order: write one key's state, then push the
	 * full map so the card reflects it.
	 */
	private fun markNoAuthentication(key: String) {
		bookingViewModel.setSyncState(
			key,
			BluetoothSyncState.DEVICE_HAS_NO_AUTHENTICATION
		)
		applySyncStates(bookingViewModel.syncStates)
	}

	private fun markSyncFailed(key: String) {
		bookingViewModel.setSyncState(key, BluetoothSyncState.SYNC_FAILED)
		applySyncStates(bookingViewModel.syncStates)
	}

	private fun markSyncSucceeded(key: String) {
		bookingViewModel.setSyncState(key, BluetoothSyncState.SYNC_SUCCEEDED)
		applySyncStates(bookingViewModel.syncStates)
	}

	/**
	 * Hides the progress shown by onRentPrinted before the failure state is shown.
	 */
	private fun onUnlockFailed(key: String) {
		Log.debug("Mika", "showUnlockFailed")
		onDismissed()
		bookingViewModel.setSyncState(key, BluetoothSyncState.UNLOCK_FAILED)
		applySyncStates(bookingViewModel.syncStates)
	}

	/**
	 * Hides the unlock progress and marks the booking unlocked. A fullscreen confirmation appears
	 * only when the stored booking status is on_site.
	 */
	private fun onUnlockSucceeded(key: String) {
		Log.debug("Mika", "showUnlockSucceeded")
		onDismissed()
		bookingViewModel.setSyncState(key, BluetoothSyncState.UNLOCKED)
		if (bookingViewModel.loadBookingStatus(key) == "on_site") {
			try {
				FullscreenValidation.builderWithMessages(
					object : FullscreenValidation.Callback(requireActivity() as DialogActivity) {},
					getString(R.string.booking_vehicle_unlock_part1),
					getText(R.string.booking_vehicle_unlock_part2_xml)
				).show()
			} catch (e: IllegalArgumentException) {
				// Ignore
			}
		}
		applySyncStates(bookingViewModel.syncStates)
	}

	/**
	 * Example: the card is a RentView and a Ride arrives. The card is removed, then
	 * item_home_reservation_ride is inflated and bound.
	 */
	private fun showReservation(reservation: Reservation) {
		if ((reservationView is RentView && reservation !is Rent) || (reservationView is RideView && reservation !is Ride) || (reservationView is ParkingView && reservation !is Parking)) {
			listContainer?.removeView(reservationView)
			reservationView = null
		}
		if (reservationView == null) {
			val res = when (reservation) {
				is Rent -> R.layout.item_home_reservation_rent
				is Ride -> R.layout.item_home_reservation_ride
				is Parking -> R.layout.item_home_reservation_park
				else -> R.layout.item_home_reservation_cs
			}

			@Suppress("UNCHECKED_CAST")
			reservationView =
				LayoutInflater.from(context).inflate(res, null) as ReservationView<Reservation>?
			reservationView?.attachListener(this)
			// Only rent cards receive the virtual-key listener.
			if (reservation is Rent) {
				(reservationView as RentView).bindVkListener(this)
			}
			listContainer?.addView(reservationView!!)
		}
		// The card gets both Bluetooth flags and this booking's sync state on every call,
		// including when an existing card is reused.
		reservationView?.bindReservation(
			reservation,
			bookingViewModel.isBluetoothEnabled(),
			bluetoothOn,
			resolveSyncState(reservation)
		)
	}

	override fun onReservationBound(
		viewHolder: ReservationsViewHolder<*>,
		reservation: Reservation
	) {
	}

	private val activityFragmentManager: FragmentManager?
		get() = activity?.supportFragmentManager

	/**
	 * The top inset goes through the shared helper, and the bottom inset goes to applyPadding
	 * through the listener.
	 */
	private fun applyWindowInsets() {
		view?.findViewById<View?>(R.id.layoutBase)?.run {
			applyWindowInsets(top = true)
			ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> applyPadding(this, insets) }
		}
	}

	/**
	 * Precedence is (valid key && known state name) || name == USER_TA_INIT_FAIL. Example:
	 * progress 40 with a known name sets TA_INSTALLING and writes 40 onto that constant, which is
	 * one shared object. Progress -1 uses valueOf(stateName).
	 */
	private fun updateSyncState(key: String, stateName: String, progress: Int) {
		if (isKeyValid(key) && BluetoothSyncState.values().map { it.name }
				.contains(stateName) || stateName == "USER_TA_INIT_FAIL") {
			bookingViewModel.setSyncState(
				key,
				if (progress > -1) BluetoothSyncState.TA_INSTALLING.apply { this.progress = progress } else BluetoothSyncState.valueOf(
					stateName
				)
			)
			applySyncStates(bookingViewModel.syncStates)
			// For a booking with the virtual key enabled in preferences, the card is also rebound
			// and the key leaves the pending set.
			if (AppPreferencesV2.getInstance(requireActivity()).isVkEnabled(key)) {
				refresh()
				ISyncState.pendingIds.remove(key)
			}
		}
	}

	private fun isLoggedIn(): Boolean {
		// Any stored account counts as logged in.
		return Accounts.getAccount(requireContext()) != null
	}

	/**
	 * Passes a granted callback, null, a builder for the rationale dialog and a launcher trigger.
	 * askNotificationPermissions decides which one runs.
	 */
	private fun askNotificationPermission() {
		val launcher = notificationPermissionLauncher
		askNotificationPermissions(
			{ onNotificationPermissionGranted() },
			null,
			{ onConfirm: () -> Unit -> showFragmentNotificationDialog(onConfirm) },
			{ launcher.launchNotificationPermission() }
		)
	}

	private fun onNotificationPermissionGranted() {}

	private fun onNotificationPermissionResult(granted: Boolean) {}

	/**
	 * Back press pops the nav stack to main_dest instead of only dismissing the dialog, so it
	 * matches the fabBack button.
	 */
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		return object : Dialog(requireContext(), theme) {
			override fun onBackPressed() {
				findNavController().popBackStack(R.id.main_dest, false)
			}
		}
	}

	/**
	 * Only the bottom padding changes, to the system window inset. The insets are returned
	 * unconsumed, so children still receive them.
	 */
	private fun applyPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
		view.setPadding(
			view.paddingLeft, view.paddingTop, view.paddingRight, insets.systemWindowInsetBottom
		)
		return insets
	}

	/**
	 * The reservation must be a Rent, or the cast throws. The check receives the rent's customer,
	 * and CheckActivity's result returns under CHECK.
	 */
	private fun startCheck(check: Check, reservation: Reservation) {
		val intent = Intent(context, CheckActivity::class.java)
		check.customer = UserIdentity.from((reservation as Rent).customer)
		intent.putExtra("currency", reservation.currency)
		intent.putExtra("model", check as Parcelable)
		startActivityForResult(intent, CHECK)
	}

	/**
	 * Matching ignores case. Example: the name "Rent" becomes "rent" and maps to the rent service
	 * title. A null holder or an unknown name gives the generic connected title.
	 */
	private fun getServiceTitle(category: ModelHolder?): String {
		return getString(
			when (category?.name?.lowercase()) {
				"ride" -> R.string.unicorn_smarthome_service_ride
				"rent" -> R.string.unicorn_smarthome_service_rent
				"park" -> R.string.unicorn_smarthome_service_park
				else -> R.string.bookings_title_connected
			}
		)
	}

	private fun setupViews(view: View) {
		carsharingProgressDialog.withActivity(requireActivity() as AppCompatActivity)
		listContainer = view.findViewById(R.id.layoutList)
		swipeLayout = view
			.findViewById<SwipeRefreshLayout?>(R.id.swipeContainer)
			?.apply {
				// Pull-to-refresh runs the full fetch, not reloadReservations.
				setOnRefreshListener { loadReservations() }
				setColorSchemeResources(R.color.color_accent)
			}
		view.findViewById<TextView?>(R.id.tvTitle)?.apply {
			text = getServiceTitle(arguments?.getParcelable(MainActivity.EXTRA_MODEL_HOLDER))
		}
		// Seeds the local flag and map from the view model before any card is bound.
		isSyncEnabled = bookingViewModel.isBluetoothEnabled()
		syncStates = bookingViewModel.syncStates
		// With no model holder argument, cached filtered bookings are shown at once. With one, the
		// card waits for loadReservations' result.
		if (arguments?.get(MainActivity.EXTRA_MODEL_HOLDER) == null) {
			if (bookingViewModel.filteredReservations.isNotEmpty()) {
				showReservation(bookingViewModel.filteredReservations[0])
			}
		}
	}

	/**
	 * Refilters already-loaded data without fetching. Unlike loadReservations, it keeps
	 * bluetoothOn and filters by the model holder's reservationId.
	 */
	private fun reloadReservations() {
		applySyncFlags(bookingViewModel.isBluetoothEnabled(), bluetoothOn)
		// A null model holder passes a null id to filterReservations, which then keeps every reservation.
		bookingViewModel.filterReservations(
			(arguments?.getParcelable<ModelHolder>(MainActivity.EXTRA_MODEL_HOLDER))?.reservationId
		)
		if (bookingViewModel.filteredReservations.isNotEmpty()) {
			showReservation(bookingViewModel.filteredReservations[0])
		}
	}

	/**
	 * "out" sends car_edl_out with is_locked true, and "in" sends car_edl_in with false. Any other
	 * string sends nothing.
	 */
	private fun trackEdl(position: String) {
		val bundle = Bundle()
		bundle.putString("action_ref", "button")
		bundle.putString("action_type", "touch")
		bundle.putString("booking_type", "rent")
		when (position) {
			"out" -> {
				bundle.putBoolean("is_locked", true)
				OldAnalytics.trackEvent("car_edl_out", bundle)
			}
			"in" -> {
				bundle.putBoolean("is_locked", false)
				OldAnalytics.trackEvent("car_edl_in", bundle)
			}
		}
	}

	private fun trackBeginAnalytics() {
		val bundle = Bundle()
		bundle.putString("action_ref", "button")
		bundle.putString("action_type", "touch")
		bundle.putString("booking_type", "rent")
		bundle.putBoolean("is_connected", false)
		bundle.putBoolean("bluetooth", false)
		OldAnalytics.trackEvent("car_begin", bundle)
	}

	/**
	 * Same status choice as onRentEndConfirmed, with a different analytics event, and no actions
	 * sheet is removed.
	 */
	private fun onRentHereConfirmed(rent: Reservation, dialog: DialogInterface, id: Int) {
		val bundle = Bundle()
		bundle.putString("action_ref", "button")
		bundle.putString("action_type", "touch")
		bundle.putString("booking_type", "rent")
		bundle.putBoolean("is_locked", true)
		OldAnalytics.trackEvent("car_here_out", bundle)

		@Suppress("MoveVariableDeclarationIntoWhen")
		val to = rent.to
		when {
			to?.getCheck() == true -> bookingViewModel.updateBookingStatus(rent.remoteId, "welcome_back")
			else -> bookingViewModel.updateBookingStatus(rent.remoteId, "last_check")
		}
	}

	/**
	 * true selects the end-ride texts and false the unlock texts. onRentPrinted calls this with
	 * false.
	 */
	override fun onLoadingChanged(isLoading: Boolean) {
		progressDialog.showStatus(
			GenericProgress.Status.LOADING,
			if (isLoading) R.string.unicorn_carsharing_endRide_inProgress else R.string.unicorn_carsharing_ride_progress_unlock,
			if (isLoading) R.string.unicorn_carsharing_cmd_http_bePatient_title else R.string.unicorn_carsharing_starttrip_http_bePatient_title
		)
	}

	/**
	 * Like the other handlers that open a sheet, this adds the fragment on the back stack instead
	 * of replacing it. Repeated calls stack sheets, and back pops them one at a time.
	 */
	override fun onReservationAction(reservation: Reservation, appointmentType: Int) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				QRCodeFragment.newInstance(reservation, appointmentType),
				"QRCodeFragment"
			)
			.commit()
	}

	/**
	 * Releasing the key first means the reload sees it as neither valid nor pending.
	 */
	override fun onRemoteIdSelected(remoteId: String) {
		onKeyReleased(remoteId)
		loadReservations()
	}

	fun showScreenLockDialog() {
		val dlgAlert = AlertDialog.Builder(context, R.style.App_DialogTheme)
		dlgAlert.setTitle(R.string.screen_lock_required_title)
		dlgAlert.setMessage(R.string.screen_lock_required_message)
		dlgAlert.setPositiveButton(R.string.general_ok, ::openScreenLockSettings)
		dlgAlert.setNegativeButton(R.string.booking_rent_inProgress_popup_cancel, ::onCancelScreenLock)
		dlgAlert.show()
	}

	private fun openScreenLockSettings(dialog: DialogInterface, id: Int) {
		// Opens the system screen for setting a new device lock, which key operations need when
		// the reason is DEVICE_HAS_NO_AUTHENTICATION.
		startActivity(Intent("android.app.action.SET_NEW_PASSWORD"))
	}

	private fun onCancelScreenLock(dialog: DialogInterface, id: Int) {}

	override fun onRefreshRequested() {
		startActivity(Intent(context, RefillActivity::class.java))
	}

	/**
	 * Logged-in users go to PayActivity. Others go to sign-in with the Rent model name.
	 * onReservationDetailsClicked and onReservationDeleted do the same.
	 */
	override fun onReservationCancelled(rent: Reservation) {
		if (isLoggedIn()) {
			val intent = Intent(context, PayActivity::class.java)
			intent.putExtra("extra_reservation", rent)
			startActivityForResult(intent, PAY)
		} else {
			val intent = Intent(context, SignInUpActivity::class.java)
			intent.putExtra("model_holder_name", "Rent")
			startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
		}
	}

	override fun onRentCancelled(rent: Rent) {
		// Only acts when the booking has no valid key yet. It registers the key, asks the host for
		// it, and restarts sync from NO_SYNC after clearing the keys held back from automatic retry.
		if (!isKeyValid(rent.remoteId)) {
			addSyncedId(rent.remoteId)
			// Forwarded to keyListener only while attached.
			onRentChanged(rent)
			ISyncState.pendingIds.clear()
			bookingViewModel.setSyncState(rent.remoteId, BluetoothSyncState.NO_SYNC)
			applySyncStates(bookingViewModel.syncStates)
		}
	}

	override fun onEmptyAction() {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				DepositInfoFragment.create(),
				"DepositInfoFragment"
			)
			.commit()
	}

	override fun onReservationUpdated(reservation: Reservation) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				MissingTermsFragment.newInstance(reservation),
				"MissingTermsFragment"
			)
			.commit()
	}

	/**
	 * The null negative listener just dismisses the dialog. Only the positive button enables
	 * Bluetooth.
	 */
	override fun onListEmpty() {
		val dlgAlert = AlertDialog.Builder(context, R.style.App_DialogTheme)
		dlgAlert.setTitle(R.string.booking_automaticRenting_bluetooth_popup_title)
		dlgAlert.setMessage(R.string.booking_automaticRenting_bluetooth_popup_message_android)
		dlgAlert.setPositiveButton(
			R.string.booking_automaticRenting_bluetooth_popup_button_go_android,
			::enableBluetooth
		)
		dlgAlert.setNegativeButton(
			R.string.booking_automaticRenting_bluetooth_popup_button_cancel,
			null
		)
		dlgAlert.show()
	}

	/**
	 * Sends the data-request command through the host. Nothing is sent while keyListener is null.
	 */
	override fun onRentOpened(rent: Rent) {
		Log.debug("Mika", "REQUEST VEHICLE DATA")
		keyListener?.onKeyReceived(rent, InversService.dataRequestCommand)
	}

	override fun onReservationShared(reservation: Reservation) {
		val intent = Intent(activity, ParkSummaryActivity::class.java)
		intent.putExtra("item", reservation)
		startActivity(intent)
	}

	override fun onReservationClicked(reservation: Reservation) {
		val dlgAlert = AlertDialog.Builder(context, R.style.App_DialogTheme)
		dlgAlert.setTitle(R.string.booking_rent_inProgress_popup_title)
		dlgAlert.setMessage(R.string.booking_rent_inProgress_popup_message)
		dlgAlert.setPositiveButton(R.string.booking_rent_inProgress_popup_yes) { dialog, id ->
			onRentHereConfirmed(reservation, dialog, id)
		}
		dlgAlert.setNegativeButton(R.string.booking_rent_inProgress_popup_cancel) { dialog, id -> onRentHereCancel(dialog, id) }
		dlgAlert.show()
	}

	private fun onRentHereCancel(dialog: DialogInterface, id: Int) {

	}

	override fun onReservationDetailsClicked(reservation: Reservation) {
		if (isLoggedIn()) {
			val intent = Intent(context, PayActivity::class.java)
			intent.putExtra("extra_reservation", reservation)
			startActivityForResult(intent, PAY)
		} else {
			val intent = Intent(context, SignInUpActivity::class.java)
			intent.putExtra("model_holder_name", "Rent")
			startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
		}
	}

	/**
	 * Only the remote id travels to the upsell screen.
	 */
	override fun onReservationForwarded(reservation: Reservation, listener: ReservationListener) {
		findNavController().navigate(
			R.id.action_bookings_dest_to_upsellRentFragment,
			bundleOf("remoteId" to reservation.remoteId)
		)
	}

	override fun onReservationSelected(reservation: Reservation) {
		startActivity(
			Intent(context, ParkDetailActivity::class.java)
				.putExtra("item", reservation)
		)
	}

	/**
	 * Rebinds the existing card with its own booking and the current flags and sync state. Without
	 * a card it does nothing.
	 */
	override fun refresh() {
		val rentViews = reservationView
		rentViews?.bindReservation(
			rentViews.booking,
			bookingViewModel.isBluetoothEnabled(),
			bluetoothOn,
			resolveSyncState(rentViews.booking)
		)
	}

	/**
	 * Picks a summary screen by booking type. Rent adds fetchCheck when the booking is finished.
	 * Every path ends with the booking under "item" and a RENT_SUMMARY request.
	 */
	override fun onReservationViewClicked(view: ReservationView<*>, reservation: Reservation) {
		var intent: Intent?
		val isFinished = Reservation.isFinished(reservation)
		when (reservation) {
			is Rent -> {
				intent = Intent(context, RentSummaryActivity::class.java)
				intent.putExtra("fetchCheck", isFinished)
			}

			is Parking -> {
				intent = Intent(context, ParkSummaryActivity::class.java)
			}

			is Ride -> {
				intent = Intent(context, RideSummaryActivity::class.java)
			}

			else -> {
				intent = Intent(context, CarsharingRideDetailActivity::class.java)
					.putExtra("item", reservation)
			}
		}

		if (!intent.hasExtra("item")) {
			intent.putExtra("item", reservation)
		}
		startActivityForResult(intent, RENT_SUMMARY)
	}

	/**
	 * Started without a result, so onActivityResult does not see it.
	 */
	override fun onReservationRated(reservation: Reservation) {
		val intent = Intent(context, PayActivity::class.java)
		intent.putExtra("extra_reservation", reservation)
		intent.putExtra("extra_is_deposit", true)
		startActivity(intent)
	}

	override fun onReservationIndexed(position: Int, reservation: Reservation) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				AgencyInformationsFragment.newInstance(reservation, position),
				"AgencyFragment"
			)
			.commit()
	}

	/**
	 * Drops the card, tracks a search, then opens ride search. spot is cast to Parcelable, and a
	 * null spot throws at that cast.
	 */
	override fun onRideOpened(ride: Ride) {
		listContainer?.removeView(reservationView)
		reservationView = null
		Analytics.track(RideSearchStartedEvent())
		AbsSearchFragment.trackSearchStarted(
			ride.from?.spot,
			ride.date?.value?.time,
			ride.to?.spot,
			null,
			"ride",
			AppPreferencesV2.create(requireContext()).ridePassengers,
			ride.remoteId,
			null
		)

		val intent = Intent(activity, RideSearchResultsActivity::class.java)

		intent.putExtra("FROM_SPOT_EXTRA", ride.from?.spot as Parcelable)
		intent.putExtra("TO_SPOT_EXTRA", ride.to?.spot as Parcelable)
		// The threshold is 35 min, which is 2,100,000 ms. A null date throws at !!. Example: a
		// ride due in 10 min has its Date moved in place to now plus 35 min before it is converted
		// to local time.
		if (ride.date?.value!!.time > System.currentTimeMillis() + 35 * 60 * 1000) {
			intent.putExtra(
				"FROM_DATE_LONG_EXTRA", Appointment.getLocalTime(
					ride.date?.value ?: java.util.Date(),
					ride.date?.timezone ?: "UTC"
				)
			)
		} else {
			ride.date?.value?.let { it.time = System.currentTimeMillis() + 35 * 60 * 1000 }
			intent.putExtra(
				"FROM_DATE_LONG_EXTRA", Appointment.getLocalTime(
					ride.date?.value ?: java.util.Date(),
					ride.date?.timezone ?: "UTC"
				)
			)
		}

		startActivityForResult(intent, AbsSearchFragment.updateDepartureRequestCode)
	}

	override fun onRideClicked(ride: Ride) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				ModalMapFragment.newInstance(ride),
				"RideTracking"
			)
			.commit()
	}

	override fun onReservationClick(reservation: Reservation) {
	}

	/**
	 * Shows unlock progress, then sends unlock. bluetoothReceiver hides it through
	 * onUnlockSucceeded or onUnlockFailed.
	 */
	override fun onRentPrinted(rent: Rent) {
		Log.debug("Mika", "UNLOCK CAR")
		onLoadingChanged(false)
		keyListener?.onKeyReceived(rent, InversService.unlockCommand)
	}

	override fun onReservationShownInList(reservation: Reservation) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				NotationFragment.newInstance(reservation),
				"NotationFragment"
			)
			.commit()
	}

	/**
	 * Bookings without a remote id are ignored. on_site matters later: onUnlockSucceeded shows its
	 * fullscreen message only for that status.
	 */
	override fun onReservationMarked(reservation: Reservation) {
		reservation.remoteId ?: return
		trackBeginAnalytics()
		bookingViewModel.updateBookingStatus(reservation.remoteId, "on_site")
		bookingViewModel.setSyncState(
			reservation.remoteId!!,
			BluetoothSyncState.LAUNCH_SYNC
		)
		applySyncStates(bookingViewModel.syncStates)
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// Tied to viewLifecycleOwner, so status events stop when the view is destroyed.
		bookingViewModel.bookingStatusEvent.observe(viewLifecycleOwner) {
			onActiveBookingStatus(it)
		}
	}

	/**
	 * The booking is shown first for every status. The vehicle-check statuses fetch an "in" or
	 * "out" check and start CheckActivity only when one comes back. last_check opens the
	 * last-check sheet for rents without a car box. Other statuses only show the booking.
	 */
	private fun onActiveBookingStatus(status: BookingViewModel.ActiveBookingStatus?) {
		if (status != null) {
			showReservation(status.reservation)
			when (status.status) {
				"vehicle_check_from" -> {
					bookingViewModel.getVehicleCheck(status.reservation as Rent, "in") { check: Check? ->
						check?.let { startCheck(it, status.reservation) }
					}
				}
				"vehicle_check_to" -> {
					bookingViewModel.getVehicleCheck(status.reservation as Rent, "out") { check: Check? ->
						check?.let { startCheck(it, status.reservation) }
					}
				}
				"last_check" -> {
					if (status.reservation is Rent && !Rent.isCarBoxEnabled(status.reservation as Rent)) {
						onReservationChanged(status.reservation)
					}
				}
			}
		}
	}

	override fun onRentRemoved(rent: Rent) {
		onReservationChanged(rent)
	}

	override fun onRentUpdated(rent: Rent) {
	}

	override fun onRentActionClicked(rent: Rent, appointmentType: Int) {
		// The view model schedules the appointment. No UI changes here.
		bookingViewModel.scheduleCompleteAppointment(rent, appointmentType)
	}

	override fun onReservationChanged(reservation: Reservation) {
		// Looking up the tag first prevents stacking a second last-check screen. commit() throws
		// IllegalStateException after state is saved, which is caught here. Car-box rents
		// (psa-mph-v3) get the BTA variant.
		childFragmentManager.findFragmentByTag("LastCheckFragment").runIfNull {
			try {
				childFragmentManager.beginTransaction().add(
					R.id.actions_container,
					if ((reservation as Rent).car?.getCarBox()?.name == "psa-mph-v3") LastCheckBtaFragment.newInstance(reservation, this)
					else LastCheckFragment.newInstance(reservation, this),
					"LastCheckFragment"
				).commit()
			} catch (e: IllegalStateException) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * A returned "model" updates the booking whatever the request code. Results that are not OK,
	 * or that carry unmatched codes, stop there.
	 */
	override fun onActivityResult(
		requestCode: Int, resultCode: Int, data: Intent?
	) {
		super.onActivityResult(requestCode, resultCode, data)

		if (data != null && data.hasExtra("model")) {
			data.getParcelableExtra<Reservation>("model")?.let { bookingViewModel.updateReservation(it) }
		}

		if (requestCode == MainActivity.REQUEST_LOGIN && resultCode == Activity.RESULT_OK) {
			// Navigates to a fresh bookings destination with Refresh set, popping the existing one
			// inclusively.
			val navController: NavController = NavHostFragment.findNavController(this)
			val menuBookingsAction = Bundle()
			menuBookingsAction.putBoolean("Refresh", true)
			navController
				.navigate(
					R.id.menu_item_reservations,
					menuBookingsAction,
					NavOptions.Builder().setPopUpTo(R.id.menu_item_reservations, true).build()
				)
		} else if (requestCode == RENT_SUMMARY && resultCode == Activity.RESULT_OK) {
			loadReservations()
			return
		} else if (requestCode == CHECK && resultCode == Activity.RESULT_OK) {
			// Null data, or a missing remote_id, ends here. A type other than "in" or "out"
			// changes nothing.
			val bookingId = data?.getStringExtra("remote_id")
			val type = data?.getStringExtra("type")
			if (bookingId == null) return
			// Closing the entry check ("in") moves the booking to in_progress. Closing the exit
			// check ("out") moves it to last_check. Each is also marked done on this device, as
			// RentView reads beside the rent's check flags (not loaded on the widgets' cached copy).
			when (type) {
				"in" -> {
					AppPreferencesV2.create(requireContext()).markCheckIn(bookingId)
					bookingViewModel.updateBookingStatus(bookingId, "in_progress")
				}
				"out" -> {
					AppPreferencesV2.create(requireContext()).markCheckOut(bookingId)
					bookingViewModel.updateBookingStatus(bookingId, "last_check")
				}
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host must implement the interface. Otherwise a plain Throwable is thrown and attach
		// fails.
		if (context is KeyServiceFragmentListener) {
			keyListener = context
		} else {
			throw Throwable("Must implement KeyServiceFragmentListener")
		}
		// The host must also be a DialogActivity for the progress callback. onDetach removes this
		// callback again.
		val callbackActivity = requireActivity() as DialogActivity
		progressDialog = object : GenericProgress.Callback(callbackActivity) {}
	}

	override fun onCreateView(
		pInflater: LayoutInflater,
		pContainer: ViewGroup?,
		pSavedInstanceState: Bundle?
	): View {
		//Local Broadcast manager for bt receiver
		context?.let {
			// Starts from ICarBoxService's base filter and adds the three MIB and car-info
			// actions. bluetoothReceiver's success and failure branches only see actions the base
			// filter includes.
			val intentFilter = ICarBoxService.createIntentFilter(it).also {
				it.addAction(Keys.MIB_LIB_STATE_KEY)
				it.addAction(Keys.MIB_VEHICLE_STATE_KEY)
				it.addAction(Keys.CAR_INFO1_VALUES_KEY)
			}
			activity?.let { activity ->
				val localBroadcastManager = LocalBroadcastManager.getInstance(activity)
				localBroadcastManager.registerReceiver(bluetoothReceiver, intentFilter)
			}
		}
		//System broadcast manager for BT status receiver
		context?.let {
			// Same base filter plus the adapter state action. bluetoothStateReceiver acts only on
			// ACTION_STATE_CHANGED.
			val intentFilter = ICarBoxService.createIntentFilter(it).also {
				it.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
			}
			activity?.registerReceiver(bluetoothStateReceiver, intentFilter)
		}
		refreshArg = arguments?.getBoolean("Refresh", false) ?: false
		return pInflater.inflate(R.layout.fragment_reservations, pContainer, false)
	}

	override fun onDetach() {
		super.onDetach()
		(requireActivity() as DialogActivity).apply {
			removeCallback(progressDialog)
		}
	}

	override fun onDestroyView() {
		// Clears the shared set of keys held back from automatic retry for every booking, not only this screen's.
		ISyncState.pendingIds.clear()
		// Unregisters both receivers registered in onCreateView, matching the view lifecycle.
		activity?.let { activity ->
			val localBroadcastManager = LocalBroadcastManager.getInstance(activity)
			localBroadcastManager.unregisterReceiver(bluetoothReceiver)
			activity.unregisterReceiver(bluetoothStateReceiver)
		}
		super.onDestroyView()
	}

	override fun onPause() {
		super.onPause()
		// On pause the dialog window gets the exit-only animation.
		dialog?.window?.setWindowAnimations(R.style.DialogAnimation_JustExit)
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, including the first, so each return to this screen triggers a
		// fresh load.
		loadReservations()
	}

	override fun onViewCreated(pView: View, pSavedInstanceState: Bundle?) {
		super.onViewCreated(pView, pSavedInstanceState)
		setupViews(pView)
		Analytics.track(OldDetailsReservationViewEvent())

		// Installs the inset listener, and requestApplyInsets below makes it run for the new view.
		applyWindowInsets()
		view?.findViewById<View?>(R.id.fabBack)?.setOnClickListener {
			findNavController().popBackStack(R.id.main_dest, false)
		}
		ViewCompat.requestApplyInsets(pView)
		// Any boolean event refilters the card. true also restarts MainActivity in a cleared task.
		observeLiveData(bookingViewModel.booleanEvent) { restart: Boolean? ->
			reloadReservations()
			if (restart == true) startActivity(
				Intent(activity, MainActivity::class.java).addFlags(
					Intent.FLAG_ACTIVITY_NEW_TASK
				).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
			)
		}
	}

	override fun onReservationDeleted(booking: Reservation) {
		if (isLoggedIn()) {
			val intent = Intent(context, PayActivity::class.java)
			intent.putExtra("extra_reservation", booking)
			startActivityForResult(intent, PAY)
		} else {
			val intent = Intent(context, SignInUpActivity::class.java)
			intent.putExtra("model_holder_name", "Rent")
			startActivityForResult(intent, SignInUpActivity.REQUEST_CODE)
		}
	}

	override fun onReservationStarted(booking: Reservation) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				PapersFragment.newInstance(booking),
				"PapersFragment"
			)
			.commit()
	}

	override fun onReservationStateChanged(booking: Reservation, position: Int, connected: Boolean) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				VehicleCheckWarningFragment.newInstance(booking, position),
				"VehicleCheckWarningFragment"
			)
			.commit()
	}

	/**
	 * Asks for confirmation before ending a rent. Only OK reaches onRentEndConfirmed.
	 */
	override fun onReservationFinished(rent: Reservation) {
		val dlgAlert = AlertDialog.Builder(context, R.style.App_DialogTheme)
		dlgAlert.setTitle(R.string.booking_rent_end_title)
		dlgAlert.setMessage(R.string.booking_rent_end_confirm)
		dlgAlert.setPositiveButton(R.string.general_ok) { dialog, id ->
			onRentEndConfirmed(
				rent,
				dialog,
				id
			)
		}
		dlgAlert.setNegativeButton(R.string.general_cancel) { dialog, id -> onCancelRentEnd(dialog, id) }
		dlgAlert.show()
	}

	override fun onRentChanged(rent: Rent) {
		if (activity != null) {
			keyListener?.onRentUpdated(rent)
		}
	}

	/**
	 * Aligns the refresh to the next whole minute. Example: at 45,000 ms past the minute the delay
	 * is 15,000 ms. Exactly on the boundary it is the full 60,000 ms.
	 */
	override fun onRetry() {
		mainHandler.removeCallbacksAndMessages(null)
		val RETRY_MILLIS = 60 * 1000L
		Log.debug("TIMER", "postdelayed ${RETRY_MILLIS - System.currentTimeMillis() % (RETRY_MILLIS)}")
		mainHandler.postDelayed(
			{ onRefreshTimer() },
			RETRY_MILLIS - System.currentTimeMillis() % (RETRY_MILLIS)
		)
	}

	/**
	 * Confirming dials support through callSupport. Cancel just dismisses.
	 */
	override fun onRefresh() {
		val dlgAlert = AlertDialog.Builder(context, R.style.App_DialogTheme)
		dlgAlert.setTitle(R.string.booking_rent_firstVerification_popup_title)
		dlgAlert.setMessage(R.string.booking_rent_firstVerification_popup_message)
		dlgAlert.setPositiveButton(
			R.string.booking_rent_firstVerification_popup_confirm,
			::callSupport
		)
		dlgAlert.setNegativeButton(
			R.string.booking_rent_firstVerification_popup_cancel,
			null
		)
		dlgAlert.show()
	}

	/**
	 * Completion analytics are sent either way. Checked moves the booking to start, and unchecked
	 * moves it back to on_site.
	 */
	override fun onReservationToggled(reservation: Reservation, checked: Boolean) {
		Analytics.track(BookingStartedEvent())
		if (checked) {
			bookingViewModel.updateBookingStatus(reservation.remoteId, "start")
		} else {
			bookingViewModel.updateBookingStatus(reservation.remoteId, "on_site")
		}
	}

	/**
	 * The tag "ActionsFragment" is what onRentEndConfirmed looks up to close this sheet.
	 */
	override fun onReservationRelayed(reservation: Reservation, listener: ReservationListener) {
		childFragmentManager.beginTransaction()
			.addToBackStack(null)
			.add(
				R.id.actions_container,
				ActionsFragment.newInstance(reservation)
					.also {
						it.listener = listener
					},
				"ActionsFragment"
			)
			.commit()
	}

	/**
	 * Only the presence of the revalidate extra matters, so its value is empty. The activity
	 * starts the screen, so the result goes to the activity rather than this fragment.
	 */
	override fun onReservationFlagChanged(reservation: Reservation, revalidate: Boolean) {
		val intent = Intent(context, PostbookingActivity::class.java)
			.putExtra(PostbookingActivity.EXTRA_ITEM, reservation)
		if (revalidate) {
			intent.putExtra(PostbookingActivity.EXTRA_REVALIDATE, "")
		}
		activity?.startActivityForResult(intent, MainActivity.REQUEST_POSTBOOKING)

	}

	override fun onReservationPositionChanged(
		reservation: Reservation,
		position: Int,
		connected: Boolean
	) {
		// Position 1 is the exit check and position 0 the entry check. Any other position does
		// nothing.
		when (position) {
			1 -> {
				trackEdl("out")
				bookingViewModel.updateBookingStatus(reservation.remoteId, "vehicle_check_to")
			}
			0 -> {
				trackEdl("in")
				if ("vehicle_check_from" != bookingViewModel.reservationStatus(reservation)) {
					bookingViewModel.updateBookingStatus(reservation.remoteId, "vehicle_check_from")
				} else {
					bookingViewModel.updateBookingStatus(reservation.remoteId, "vehicle_check_from")
				}
			}
		}
	}

	/**
	 * Hides whatever progress onLoadingChanged last showed.
	 */
	override fun onDismissed() {
		progressDialog.hideProgress()
	}
}
