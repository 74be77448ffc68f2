/*
 * Shows the last checklist before a rental ends, with four switches that gate a lock button, and
 * turns key-command broadcasts into the lock flow. The reservation comes from the arguments in
 * onCreate, and the host activity has to implement KeyServiceFragmentListener by onAttach. For a
 * Rent whose car box is enabled, onViewCreated registers a local receiver for command results and
 * a system receiver for Bluetooth state. onDestroyView removes both receivers. For the
 * "psa-mph-v3" box, the checklist is hidden and the button sends the lock command through the
 * host. A success runs analytics, scheduling, a status update and a validation screen, while a
 * failure offers a retry dialog.
 */
package com.pelriria.android.app.ui.bookings

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.core.ui.info.InfoDialogFragment
import com.garrelor.designsystem.view.Header
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.home.KeyServiceFragmentListener
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.LottieButton
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Keys
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isPast
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.service.InversService

class LastCheckBtaFragment : BookingsFragment() {
    private lateinit var reservation: Reservation
    private lateinit var listener: KeyServiceFragmentListener
    /**
     * The listener is held only in this field and not in the arguments, so a fragment the system
     * rebuilds from its arguments starts with it null; every use goes through ?.
     */
    var reservationListener: ReservationListener? = null
    private var commandReceiver: BroadcastReceiver? = null
    private var bluetoothStateReceiver: BroadcastReceiver? = null
    /**
     * Set to true only in onCarLocked, and onDestroyView then tells the host to cancel through
     * listener.onCancel().
     */
    private var lockRequested = false

    companion object {
        /**
         * The reservation goes under the "reservation" key, which is the key onCreate reads back.
         */
        fun newInstance(reservation: Reservation, listener: ReservationListener): LastCheckBtaFragment {
            val fragment = LastCheckBtaFragment()
            fragment.reservationListener = listener
            val args = Bundle()
            args.putParcelable("reservation", reservation)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface fails here with an exception, so listener
        // is always set once onAttach returns.
        when (context) {
            is KeyServiceFragmentListener -> listener = context
            else -> throw IllegalArgumentException("Must implement KeyServiceFragmentListener")
        }
    }

    /**
     * Each lazy lookup runs once, on first access, and keeps its result from then on, including
     * null if no view existed at that moment.
     */
    private val switch1: SwitchCompat? by lazy { view?.findViewById<SwitchCompat>(R.id.switch1) }
    private val switch2: SwitchCompat? by lazy { view?.findViewById<SwitchCompat>(R.id.switch2) }
    private val switch3: SwitchCompat? by lazy { view?.findViewById<SwitchCompat>(R.id.switch3) }
    private val switch4: SwitchCompat? by lazy { view?.findViewById<SwitchCompat>(R.id.switch4) }
    private val pocketText: TextView? by lazy { view?.findViewById(R.id.pocketTxt) }
    private val forgetText: TextView? by lazy { view?.findViewById(R.id.forgetTxt) }
    private val keyText: TextView? by lazy { view?.findViewById(R.id.keyTxt) }
    private val doorsText: TextView? by lazy { view?.findViewById(R.id.doorsTxt) }
    private val giveKeysButton: LottieButton? by lazy { view?.findViewById(R.id.giveKeysBtn) }
    private val header: Header? by lazy { view?.findViewById(R.id.header) }

    private val connectedKeysText: TextView? by lazy { view?.findViewById(R.id.connectedKeysTxt) }

    /**
     * Returns true only when every entry is non-null, checked and enabled, so [checked+enabled,
     * unchecked] gives false; an empty list gives true.
     */
    private fun allSwitchesOn(valChecks: List<SwitchCompat?>): Boolean {
        return valChecks.all {
            when {
                it == null -> false
                it.isChecked -> it.isEnabled
                else -> false
            }
        }
    }

    /**
     * Makes the texts and switches visible and enabled, then recomputes the button from the switch
     * states and restores full opacity on three of the texts.
     */
    private fun showConnectedState() {
        giveKeysButton?.show()
        listOf(pocketText, forgetText, keyText, doorsText)
            .forEach { it?.show() }
        val valChecks = listOf(switch1, switch2, switch3, switch4)
        valChecks.forEach {
            it?.show()
            it?.enable()
        }
        // The switches were just enabled, so this recomputes whether the button should be on.
        updateLockButton(valChecks)
        listOf(forgetText, doorsText, keyText).forEach {
            it?.alpha = 1f
        }
    }

    /**
     * Swaps the actions container over to the notation screen for this reservation; nothing
     * happens when fragmentManager is null.
     */
    private fun showNotationFragment() {
        fragmentManager?.beginTransaction()?.apply {
            replace(R.id.actions_container, NotationFragment.newInstance(reservation), null)
                    .commit()
        }
    }

    private fun prepareHeaderAndButton() {
        header?.let {
            it.addSystemWindowInsetToPadding(insetEnd = true)
        }
        giveKeysButton?.let {
            it.addSystemWindowInsetToMargin(insetStart = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_last_check_bta, container, false)
    }

    /**
     * Shows loading, records the tap, asks the host to send the lock command for this rent, then
     * disables the button. The command receiver later reports success or failure.
     */
    private fun lockVehicle(rent: Rent) {
        reservationListener?.onLoadingChanged(true)
        trackLockTouch()
        listener.onKeyReceived(rent, InversService.lockCommand)
        giveKeysButton?.disable()
    }

    private fun trackLockSuccess() {
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "on_success")
            putString("booking_type", "rent")
            putBoolean("is_connected", true)
            putBoolean("bluetooth", true)
        }
        OldAnalytics.trackEvent("car_lock", params)
    }

    private fun trackLockTouch() {
        val params = Bundle().apply {
            putString("action_ref", "button")
            putString("action_type", "touch")
            putString("booking_type", "rent")
            putBoolean("is_connected", true)
            putBoolean("bluetooth", true)
        }
        OldAnalytics.trackEvent("car_lock", params)
    }

    /**
     * The order runs: clear loading, track success, schedule completion, mark the lock as
     * requested, set the booking status to "rating", then show the validation screen.
     */
    private fun onCarLocked() {
        reservationListener?.onDismissed()
        trackLockSuccess()
        bookingViewModel.scheduleCompleteAppointment(reservation as Rent, 1)
        lockRequested = true
        bookingViewModel.updateBookingStatus(reservation.remoteId, "rating")

        // An IllegalArgumentException from building or showing the screen is ignored, so the
        // status updates above still stand without the screen.
        try {
            FullscreenValidation.builderWithMessages(object : FullscreenValidation.Callback(activity as DialogActivity) {
                override fun onDismissed() {
                    // Once the screen closes, a past reservation moves on to the notation fragment
                    // and any other is dismissed; both paths then remove this fragment and
                    // unregister.
                    if (reservation.isPast())
                        showNotationFragment()
                    else dismissAndUpdate(false)
                    removeFromParent()
                    unregister()
                }
            }, getString(R.string.booking_vehicle_lock_part1), getText(R.string.booking_vehicle_lock_part2_xml)).show()
        } catch (ex: IllegalArgumentException) {
        }
    }

    /**
     * Clears the loading state, then offers a retry that sends the same lock command again through
     * lockVehicle.
     */
    private fun showLockFailedDialog() {
        reservationListener?.onDismissed()

        InfoDialogFragment.Builder()
                .setTitle(getString(R.string.unicorn_bta_popinerror_title))
                .setSubtitle(getString(R.string.unicorn_bta_popinerror_text))
                .setIconResource(R.drawable.ic_warning)
                .setPrimaryAction(getString(R.string.unicorn_bta_popinerror_button)) { fragment ->
                    // Retry locking the vehicle
                    lockVehicle(reservation as Rent)
                    fragment.dismiss()
                }
                .build()
                .show(requireActivity().supportFragmentManager, null)
    }

    private fun registerReceivers() {
        bluetoothStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent == null)
                    return
                when (intent.action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // A missing extra reads as -1, so only an explicit STATE_OFF turns off the
                        // Bluetooth override and dismisses the screen.
                        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                        if (state == BluetoothAdapter.STATE_OFF) {
                            bookingViewModel.setBluetoothOverride(false)
                            dismissAndUpdate(false)
                        }
                    }
                }
            }
        }

        commandReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                // A null intent or action ends handling at once.
                val action = intent?.action ?: return
                try {
                    val command = intent.getStringExtra("command")
                    val rentId = intent.getStringExtra("rent_id")

                    // Only handle results for the reservation shown here
                    if (rentId == null || rentId != reservation.remoteId) return

                    Log.debug("LastCheck", "onReceive")
                    when (action) {
                        // On success, only the LOCK command is handled. Any other command is
                        // dropped after the rent-id check.
                        getString(R.string.action_key_command_success) -> {
                            Log.debug("LastCheck", "onReceive command success")
                            when {
                                command?.contentEquals("LOCK") == true -> {
                                    onCarLocked()
                                    // When no loaded reservation matches rentId, the null-to-Rent
                                    // cast throws and the outer catch ends handling. onCarLocked
                                    // has already run by then.
                                    bookingViewModel.logBluetoothEvent(bookingViewModel.getReservations().firstOrNull { it.remoteId == rentId } as Rent, command, null)
                                    Log.debug("LastCheck", "onReceive car locked")
                                    return
                                }
                                else -> return
                            }
                        }
                        getString(R.string.action_key_command_failure) -> {
                            // lockVehicle disabled the button, so this recomputes it from the
                            // switches; that re-enables it when all four are checked and enabled.
                            updateLockButton(listOf(switch1, switch2, switch3, switch4))
                            when {
                                command?.contentEquals("LOCK") == true -> {
                                    showLockFailedDialog()
                                    OldAnalytics.trackEvent("rent_car_connected_lock_ko", null)
                                }
                            }

                            // Every failure for this rent gets logged with its "reason" extra,
                            // whatever the command was.
                            bookingViewModel.logBluetoothEvent(bookingViewModel.getReservations().firstOrNull { it.remoteId == rentId } as Rent, command, intent.getStringExtra("reason"))
                            Log.debug("LastCheck", "onReceive command failure")
                        }
                        else -> return
                    }

                } catch (ex: RuntimeException) {
                }
            }
        }

        activity?.let {
            val filter = IntentFilter().apply {
                // Connected and disconnected broadcasts also reach onReceive, but they fall
                // through to the else branch after the rent-id check.
                addAction(Keys.CAR_CONNECTED_ACTION)
                addAction(Keys.CAR_DISCONNECTED_ACTION)
                addAction(it.getString(R.string.action_key_command_success))
                addAction(it.getString(R.string.action_key_command_failure))
            }
            // The local manager delivers only broadcasts sent inside this app's process.
            LocalBroadcastManager.getInstance(it).registerReceiver(commandReceiver as BroadcastReceiver, filter)
            Log.debug("LastCheck", "bluetooth receiver registered")
        }

        activity?.let {
            val filter = IntentFilter().apply {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            }
            // Bluetooth state changes are system broadcasts, so this receiver goes on the activity
            // and not on the local manager.
            it.registerReceiver(bluetoothStateReceiver, filter)
            Log.debug("LastCheck", "bluetooth receiver registered")
        }

    }

    /**
     * The button stays enabled only while allSwitchesOn holds. Otherwise it is disabled and its
     * animation is reset.
     */
    private fun updateLockButton(switchChecks: List<SwitchCompat?>) {
        if (allSwitchesOn(switchChecks)) {
            giveKeysButton?.enable()
        } else {
            giveKeysButton?.disable()
            giveKeysButton?.resetAnimation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prepareHeaderAndButton()

        // The non-null assertions throw if the layout lacks any of the four switches.
        val switchChecks = listOf(switch1!!, switch2!!, switch3!!, switch4!!)
        switchChecks.forEach {
            // Any toggle recomputes the button from all four switches.
            it.setOnCheckedChangeListener { _, _ ->
                updateLockButton(switchChecks)
            }
        }
        header?.setListener {
            removeFromParent()
        }

        connectedKeysText?.setOnClickListener {
            BtaGloveboxFragment.show(parentFragmentManager)
        }

        // Receivers are registered only for a Rent with its car box enabled. Other reservations
        // keep only the switch-gated button and receive no command results.
        when (val booking = reservation) {
            is Rent -> {
                when (Rent.isCarBoxEnabled(booking)) {
                    true -> {
                        registerReceivers()
                        // This box locks over bluetooth: the checklist is replaced by a single lock button
                        if (booking.car?.getCarBox()?.name == "psa-mph-v3") {
                            connectedKeysText?.show()
                            showConnectedState()
                            // With the checklist hidden, the lock button is the only control left.
                            listOf(pocketText, forgetText, keyText, doorsText, switch1, switch2, switch3, switch4)
                                    .forEach { it?.gone() }
                            // Each assignment fires the change listener. Once all four are
                            // checked, and enabled by showConnectedState above, updateLockButton
                            // enables the button.
                            listOf(switch1, switch2, switch3, switch4).forEach { it?.isChecked = true }
                            giveKeysButton?.let {
                                it.setText(R.string.unicorn_carsharing_ride_button_lock)
                                it.setOnClickListener { lockVehicle(booking) }
                            }
                        }
                    }
                    false -> {}
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the arguments hold no reservation, so creating the
        // fragment through newInstance is required.
        reservation = arguments?.getParcelable<Reservation>("reservation")!!
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        // The host gets onCancel only after a lock has succeeded.
        if (lockRequested)
            listener.onCancel()
        // bluetoothStateReceiver is non-null only after registerReceivers, so this branch skips
        // unregistering when nothing was registered. It also does nothing without an activity.
        if (bluetoothStateReceiver != null) {
            activity?.let {
                it.unregisterReceiver(bluetoothStateReceiver)
                Log.debug("LastCheck", "bluetoothState receiver unregistered")
            }
        }
        commandReceiver?.let {
            activity?.let { fragmentActivity ->
                LocalBroadcastManager.getInstance(fragmentActivity).unregisterReceiver(it)
                Log.debug("LastCheck", "bluetooth receiver unregistered")
            }
        }
        // super runs last, after the receivers are released.
        super.onDestroyView()
    }
}
