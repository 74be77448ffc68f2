/*
 * Runs the final check of a rent before the keys are handed back. When Rent.isCarBoxEnabled holds
 * for the reservation, the screen starts in a locked state with a looping key-out animation. It
 * then listens for local broadcasts about the key card and lock commands, and for system Bluetooth
 * state changes. A key-in broadcast reveals three switches that must all be checked before the
 * button sends the lock command through the host's KeyServiceFragmentListener. A lock success
 * marks the booking for rating and shows a full-screen validation. Other rents just mark the
 * booking "return_keys" and close. The host activity must implement KeyServiceFragmentListener,
 * and the reservation comes from the arguments built by newInstance.
 */
package com.pelriria.android.app.ui.bookings

import android.animation.Animator
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.FullscreenValidation
import com.pelriria.android.app.ui.home.KeyServiceFragmentListener
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.app.ui.view.LottieButton
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Keys
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isPast
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.ui.activity.DialogActivity
import com.pelriria.android.core.ui.service.InversService

class LastCheckFragment : BookingsFragment() {

    /**
     * Each view lookup runs once, on first access, and the result is kept, so these fields must
     * not be read before onCreateView has returned a view.
     */
    private val switch1: SwitchCompat? by lazy { view?.findViewById<SwitchCompat?>(R.id.switch1) }
    private val switch2: SwitchCompat? by lazy { view?.findViewById<SwitchCompat?>(R.id.switch2) }
    private val switch3: SwitchCompat? by lazy { view?.findViewById<SwitchCompat?>(R.id.switch3) }
    private val forgetText: TextView? by lazy { view?.findViewById<TextView?>(R.id.forgetTxt) }
    private val keyText: TextView?        by lazy { view?.findViewById<TextView?>(R.id.keyTxt) }
    private val doorsText: TextView?      by lazy { view?.findViewById<TextView?>(R.id.doorsTxt) }
    private val giveKeysButton: LottieButton? by lazy { view?.findViewById<LottieButton?>(R.id.giveKeysBtn) }
    private val header: Header? by lazy { view?.findViewById<Header?>(R.id.header) }
    private val animation: LottieAnimationView? by lazy { view?.findViewById<LottieAnimationView?>(R.id.animation) }
    private val videoContainer: RelativeLayout? by lazy { view?.findViewById<RelativeLayout?>(R.id.videoContainer) }
    private val videoView: VideoView? by lazy { view?.findViewById<VideoView?>(R.id.videoView) }
    private val buttonNeedHelp: Button? by lazy { view?.findViewById<Button?>(R.id.buttonNeedHelp) }

    private val connectedKeysText: TextView?
            by lazy { view?.findViewById<TextView?>(R.id.connectedKeysTxt) }

    /**
     * Filled in onCreate from the "reservation" argument. onViewCreated, the receivers and
     * isMibCarBox all depend on it.
     */
    private lateinit var reservation: Reservation
    /**
     * Set only by newInstance and not stored in the arguments, so every use goes through a safe
     * call.
     */
    var reservationListener: ReservationListener? = null
    private lateinit var listener: KeyServiceFragmentListener
    /**
     * Both receivers are created in registerReceivers and unregistered in onDestroyView, each with
     * the manager it was registered on.
     */
    private var commandReceiver: BroadcastReceiver? = null
    private var bluetoothReceiver: BroadcastReceiver? = null
    /**
     * Becomes true in onCarLocked; once set, onDestroyView reports listener.onCancel() to the
     * host.
     */
    private var carLocked               = false
    /**
     * Assigned only in the car-box branch of onViewCreated. The back-key handler reads it only
     * while videoContainer is visible, and only buttonNeedHelp, also wired in that branch, makes
     * it visible.
     */
    private lateinit var videoUri: Uri

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_last_check, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host does not implement the listener, because onRentConfirmed,
        // onViewCreated and onDestroyView call it without checks.
        if (context !is KeyServiceFragmentListener) {
            throw IllegalArgumentException("Must implement KeyServiceFragmentListener")
        }
        this.listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = this.getArguments()
        // Throws if the arguments lack a Reservation, so the fragment must be built through
        // newInstance.
        this.reservation = bundle?.getParcelable("reservation") as Reservation
    }

    private fun setupTexts(rent: Rent) {
        // Picks the connected-keys message by car box kind: "mib" boxes get the MIB text and all
        // others get the Invers text.
        if (isMibCarBox()) {
            connectedKeysText?.setText(R.string.booking_automaticRenting_keyFix_MIB_message_xml)
        } else {
            connectedKeysText?.setText(R.string.booking_automaticRenting_keyFix_Invers_message_xml)
        }
        forgetText?.setText(R.string.booking_automaticRenting_lastVerif_secondVerif_message)
        doorsText?.setText(R.string.booking_automaticRenting_lastVerif_fourVerif_message)
        keyText?.setText(R.string.booking_automaticRenting_lastVerif_thirdVerif_message)

        giveKeysButton?.let {
            it.setText(R.string.booking_automaticRenting_lastVerif_button)
            // Replaces the click listener set in onViewCreated, so for car-box rents the button
            // sends the lock command instead of finishing directly.
            it.setOnClickListener { v ->
                onRentConfirmed(rent)
            }
        }
    }

    override fun onDestroyView() {
        // Tells the host to cancel only after a successful lock.
        if (this.carLocked) listener.onCancel()
        val bluetoothReceiver = this.bluetoothReceiver
        if (bluetoothReceiver != null) {
            val context = activity
            if (context != null) {
                // This receiver was registered on the activity itself, not on
                // LocalBroadcastManager, so it is removed there.
                context.unregisterReceiver(bluetoothReceiver)
                Log.debug("LastCheck", "bluetoothState receiver unregistered")
            }
        }
        if (this.commandReceiver != null) {
            val context = activity
            if (context != null) {
                // The command receiver lives on LocalBroadcastManager and must be removed from
                // that same instance.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this.commandReceiver as BroadcastReceiver)
                Log.debug("LastCheck", "bluetooth receiver unregistered")
            }
        }
        super.onDestroyView()
    }

    private fun trackKeyAction(action: String) {
        val parameters = Bundle()
        parameters.putString("action_ref", "internal")
        parameters.putString("action_type", "touch")
        // Any value other than "in" is tracked as "unfix_key".
        if (action == "in") {
            OldAnalytics.trackEvent("fix_key", parameters)
        } else {
            OldAnalytics.trackEvent("unfix_key", parameters)
        }
    }

    private fun trackLockButton() {
        val parameters = Bundle()
        parameters.putString("action_ref", "button")
        parameters.putString("action_type", "touch")
        parameters.putString("booking_type", "rent")
        parameters.putBoolean("is_connected", true)
        parameters.putBoolean("bluetooth", true)
        OldAnalytics.trackEvent("car_lock", parameters)
    }

    /**
     * Same parameters as trackLockButton, except that action_type is "on_success"; it is sent from
     * onCarLocked.
     */
    private fun trackLockSuccess() {
        val parameters = Bundle()
        parameters.putString("action_ref", "button")
        parameters.putString("action_type", "on_success")
        parameters.putString("booking_type", "rent")
        parameters.putBoolean("is_connected", true)
        parameters.putBoolean("bluetooth", true)
        OldAnalytics.trackEvent("car_lock", parameters)
    }

    fun trackCarEnd() {
        val parameters = Bundle()
        parameters.putString("action_ref", "button")
        parameters.putString("action_type", "touch")
        parameters.putString("booking_type", "rent")
        parameters.putBoolean("is_locked", true)
        OldAnalytics.trackEvent("car_end", parameters)
    }

    /**
     * The button is disabled so a second tap cannot send another lock. A failure broadcast calls
     * updateButtonVisibility, which enables it again when all three switches are still checked and
     * enabled.
     */
    private fun onRentConfirmed(rent: Rent) {
        this.reservationListener?.onLoadingChanged(true)
        trackLockButton()
        listener.onKeyReceived(rent, InversService.lockCommand)
        this.giveKeysButton?.disable()
    }

    private fun finishWithResult() {
        removeFromParent()
        // The fragment is removed before the listener hears about it, with action code 1.
        reservationListener?.onReservationAction(reservation, 1)
    }

    override fun onResume() {
        super.onResume()
        view?.let {
            // The root view must be focusable and focused to receive hardware key events such as
            // Back.
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.setOnKeyListener { v, keyCode, event ->
                if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (videoContainer != null && videoContainer!!.getVisibility() == View.VISIBLE) {
                        videoView?.stopPlayback()
                        // Setting the URI again after stopPlayback reloads the video, so the next
                        // help tap plays from the start.
                        videoView?.setVideoURI(videoUri)
                        videoContainer?.gone()
                    } else
                        this@LastCheckFragment.removeFromParent()
                    // Returning true consumes Back so the activity does not also handle it. Other
                    // keys return false and pass through.
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        giveKeysButton?.let {
            // The button starts disabled. It becomes enabled only when updateButtonVisibility sees
            // all three switches checked and enabled.
            it.setText(R.string.booking_rent_lastVerif_button_key)
            it.disable()
        }

        // Runs before the car-box branch, relying on reservation already set in onCreate.
        adjustAnimationScale()

        // Default action for rents without a car box. setupTexts overrides it for car-box rents.
        this.giveKeysButton?.setOnClickListener { v ->
            this.trackCarEnd()
            bookingViewModel.updateBookingStatus(this.reservation.remoteId, "return_keys")
            this.finishWithResult()
        }
        // Every toggle rechecks all three switches, so unchecking any one disables the button
        // again.
        var switches = listOf<SwitchCompat?>(switch1, switch2, switch3)
        switches.forEach {
            it?.setOnCheckedChangeListener { buttonView, isChecked ->
                updateButtonVisibility(switches)
            }
        }
        header?.setListener {
            removeFromParent()
        }
        val reservation = this.reservation
        // Only car-box rents get the receivers, animation, help video and locked state. Other
        // reservations keep the plain checklist.
        if (reservation is Rent && Rent.isCarBoxEnabled(reservation)) {
            registerReceivers()

            animation?.let {
                it.cancelAnimation()
                it.loop(true)
                // For example, a "mib" box loads "lottie/key_out_mib.json" and any other box loads
                // "lottie/key_out_invers.json".
                it.setAnimation("lottie/key_out_" + (if (isMibCarBox()) "mib" else "invers") + ".json"
                )
                it.playAnimation()
            }

            // The help video is the keyfix_invers raw resource for every box kind.
            this.videoUri =
                Uri.parse(
                    "android.resource://${requireActivity().packageName}/${R.raw.keyfix_invers}"
                )
            Log.info("uri", videoUri.toString())

            // The video stays hidden until the help button is pressed.
            videoContainer?.gone()
            videoView?.setVideoURI(videoUri)

            videoContainer?.setOnClickListener { v ->
                videoView?.stopPlayback()
                videoView?.setVideoURI(videoUri)
                videoContainer?.gone()
            }

            buttonNeedHelp?.setOnClickListener { v ->

                videoContainer?.show()

                // When playback ends on its own, the overlay hides itself, the same as tapping it
                // or pressing Back.
                videoView?.setOnCompletionListener { _ ->
                    videoContainer?.gone()
                }

                videoView?.start()
            }

            // The lock screen shows before monitoring starts (onRequestCardState: the host asks the
            // car box for the key card's state), so the first key-in or key-out broadcast finds the
            // views ready.
            setLockedState()

            // listener.onRequestCardState() comes after setLockedState(), as the comment above
            // explains.
            listener.onRequestCardState()

            animation?.show()
            connectedKeysText?.show()

            // setLockedState hides these only when all six were found. This loop hides each one
            // found, whatever the others.
            listOf(forgetText, keyText, doorsText, switch1, switch2, switch3).forEach {
                it?.gone()
            }

            // Runs last, so its lock-command click listener is the one left on the button.
            setupTexts(reservation)
        }
    }

    private fun updateButtonVisibility(switches: List<SwitchCompat?>) {
        if (allSwitchesChecked(switches)) {
            giveKeysButton?.enable()
        } else {
            giveKeysButton?.disable()
            // Resetting puts the LottieButton animation back to its start whenever the button
            // becomes unusable.
            giveKeysButton?.resetAnimation()
        }
    }

    private fun allSwitchesChecked(switches: List<SwitchCompat?>): Boolean {
        // Missing or disabled switches count as unchecked. So in the locked state, where all
        // switches are disabled, the button can never be enabled.
        return switches.all { it != null && it.isChecked && it.isEnabled }
    }

    private fun registerReceivers() {
        // Reacts only to ACTION_STATE_CHANGED. Bluetooth turning off clears the override and
        // closes the screen through dismissAndUpdate(false).
        bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent != null) {
                    intent.action
                        ?.takeIf { it == BluetoothAdapter.ACTION_STATE_CHANGED }
                        ?.let {
                            // A missing extra reads as -1, which matches no state and is ignored
                            // like every state except STATE_OFF.
                            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                            when (state) {
                                BluetoothAdapter.STATE_OFF -> {
                                    bookingViewModel.setBluetoothOverride(false)
                                    dismissAndUpdate(false)
                                }
                                else -> {
                                }
                            }
                        }
                }
            }
        }

        // Handles key card and command broadcasts, but only those whose "rent_id" equals this
        // reservation's remoteId; broadcasts for other rents are ignored.
        commandReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent == null) return
                val action = intent.action
                if (action != null) {
                    // Any RuntimeException is swallowed here, for example the `as Rent` cast when
                    // getReservations() has no match. The animation has already started by then,
                    // so only the logging is skipped.
                    try {
                        val command = intent.getStringExtra("command")
                        val id = intent.getStringExtra("rent_id")

                        if (id != null && id == reservation.remoteId) {
                            Log.debug("LastCheck", "onReceive")
                            if (Keys.MONITORING_IN_KEY == action) {
                                playKeyInAnimation()
                                bookingViewModel.logBluetoothEvent(bookingViewModel.getReservations().find {
                                    it.remoteId == id
                                } as Rent, "keyFixed", null)
                                Log.debug("LastCheck", "onReceive key in")
                            } else if (Keys.MONITORING_OUT_KEY == action) {
                                playKeyOutAnimation()
                                bookingViewModel.logBluetoothEvent(bookingViewModel.getReservations().find {
                                    it.remoteId == id
                                } as Rent, "keyUnfixed", null)
                                Log.debug("LastCheck", "onReceive key out")
                            } else if (getString(R.string.action_key_command_success) == action) {
                                Log.debug("LastCheck", "onReceive command success")
                                // Only a "LOCK" success completes the flow; other successful
                                // commands are only logged by the debug line.
                                if (command != null && command.contentEquals("LOCK")) {
                                    onCarLocked()
                                    bookingViewModel.logBluetoothEvent(bookingViewModel.getReservations().find {
                                        it.remoteId == id
                                    } as Rent, command, null)
                                    Log.debug("LastCheck", "onReceive car locked")
                                }
                            } else if (getString(R.string.action_key_command_failure) == action) {
                                // Runs for every failed command, so a button disabled by
                                // onRentConfirmed can be used again. Only a "LOCK" failure
                                // dismisses the loading state and sends the ko event.
                                updateButtonVisibility(listOf(switch1, switch2, switch3))
                                if (command != null && command.contentEquals("LOCK")) {
                                    onLockFailure()
                                    OldAnalytics.trackEvent("rent_car_connected_lock_ko", null)
                                }
                                bookingViewModel.logBluetoothEvent(bookingViewModel.getReservations().find {
                                    it.remoteId == id
                                } as Rent, command, intent.getStringExtra("reason"))
                                Log.debug("LastCheck", "onReceive command failure")
                            }
                        }
                    } catch (ignored: RuntimeException) {
                    }
                }
            }
        }

        activity?.let {
            // The action strings come from resources, so they must match what the sender uses for
            // success and failure.
            val intentFilter = IntentFilter()
            intentFilter.addAction(Keys.MONITORING_IN_KEY)
            intentFilter.addAction(Keys.MONITORING_OUT_KEY)
            intentFilter.addAction(it.getString(R.string.action_key_command_success))
            intentFilter.addAction(it.getString(R.string.action_key_command_failure))
            LocalBroadcastManager.getInstance(it).registerReceiver(commandReceiver!!, intentFilter)
            Log.debug("LastCheck", "bluetooth receiver registered")
        }

        // The Bluetooth state broadcast is a system broadcast, so this receiver is registered on
        // the activity, not on LocalBroadcastManager.
        activity?.let {
            val filter = IntentFilter()
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
            it.registerReceiver(bluetoothReceiver, filter)
            Log.debug("LastCheck", "bluetooth receiver registered")
        }
    }

    private fun setLockedState() {
        // The checklist views are hidden only when all six were found.
        if (forgetText != null && keyText != null && doorsText != null && switch1 != null && switch2 != null && switch3 != null) {
            forgetText?.gone()
            keyText?.gone()
            doorsText?.gone()
            switch1?.gone()
            switch2?.gone()
            switch3?.gone()
        }

        animation?.show()
        connectedKeysText?.show()
        giveKeysButton?.gone()
        buttonNeedHelp?.show()

        var switches = listOf(switch1, switch2, switch3)
        // Disabling the switches makes allSwitchesChecked false, so the next call always disables
        // and resets the button.
        switches.forEach { it?.disable() }

        updateButtonVisibility(switches)

        listOf(forgetText, doorsText, keyText).let {
            // The texts are dimmed to 0.5 alpha.
            it.forEach { view -> view?.alpha = 0.5f }
        }
    }

    /**
     * Shown after the key-in animation ends, and the reverse of setLockedState.
     */
    private fun setUnlockedState() {
        animation?.gone()
        connectedKeysText?.gone()
        buttonNeedHelp?.gone()
        giveKeysButton?.show()

        if (forgetText != null && keyText != null && doorsText != null) {
            forgetText?.show()
            keyText?.show()
            doorsText?.show()
        }

        var switches = listOf(switch1, switch2, switch3)
        // Switches are enabled but keep their checked state. If all three were checked before a
        // key-out, the button becomes enabled again at once.
        switches.forEach {
            it?.show()
            it?.enable()
        }

        updateButtonVisibility(switches)

        var texts = listOf(forgetText, doorsText, keyText)
        texts.forEach {
            it?.alpha = 1f
        }
    }

    private fun onLockFailure() {
        // Only asks the reservation listener to dismiss its loading state; the screen stays open
        // so the user can retry.
        reservationListener?.onDismissed()
    }

    private fun showActionsFragment() {
        // If the fragment is not attached to a manager, no notation screen is shown.
        val fragmentManager: FragmentManager? = fragmentManager
        if (fragmentManager != null) {
            fragmentManager.beginTransaction()
                .replace(
                    R.id.actions_container,
                    NotationFragment.newInstance(this.reservation),
                    null
                ).commit()
        }
    }

    private fun adjustAnimationScale() {
        this.giveKeysButton?.let { ViewUtils.resizeForScreen(it) }
        this.buttonNeedHelp?.let { ViewUtils.resizeForScreen(it) }

        // The animation is scaled to 0.8 only on small screens and only for rents without a car
        // box.
        if (ViewUtils.isSmallScreen()) {
            // A reservation that is not a Rent is passed as null.
            if (!Rent.isCarBoxEnabled(reservation as? Rent)) {
                this.animation?.scaleX = 0.8f
                this.animation?.scaleY = 0.8f
            }
        }
    }

    private fun playKeyInAnimation() {
        trackKeyAction("in")
        animation?.let { view ->
            view.cancelAnimation()
            // The key-in animation plays once so that its end event can trigger setUnlockedState.
            view.loop(false)
            view.setAnimation("lottie/key_in_" + (if (isMibCarBox()) "mib" else "invers") + ".json")
            // Earlier listeners are cleared before adding a new one, so each key-in adds exactly
            // one end handler.
            view.removeAllAnimatorListeners()
            view.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(pAnimator: Animator) {}
                override fun onAnimationStart(pAnimator: Animator) {}
                override fun onAnimationEnd(pAnimator: Animator) {
                    this@LastCheckFragment.setUnlockedState()
                }

                override fun onAnimationCancel(pAnimator: Animator) {}
            })
            view.playAnimation()
        }
    }

    private fun playKeyOutAnimation() {
        trackKeyAction("out")
        animation?.let { view ->
            view.cancelAnimation()
            // Key-out loops like the initial animation, and the locked state is applied at once,
            // without waiting for the animation.
            view.loop(true)
            view.setAnimation("lottie/key_out_" + (if (isMibCarBox()) "mib" else "invers") + ".json")
            view.playAnimation()
        }
        setLockedState()
    }

    private fun onCarLocked() {
        // First clears the loading state started in onRentConfirmed. The completion is then
        // scheduled with value 1, carLocked is set and the status becomes "rating", all before the
        // dialog is built.
        reservationListener?.onDismissed()

        trackLockSuccess()
        bookingViewModel.scheduleCompleteAppointment(reservation as Rent, 1)

        this.carLocked = true
        bookingViewModel.updateBookingStatus(this.reservation.remoteId, "rating")
        try {
            // An IllegalArgumentException raised while building or showing the dialog is
            // swallowed. The booking updates above have already happened even if no dialog
            // appears.
            val dialogActivity = this.activity as DialogActivity
            FullscreenValidation.builderWithMessages(
                object : FullscreenValidation.Callback(dialogActivity) {
                    override fun onDismissed() {
                        // After the dialog closes, a past reservation opens the notation screen;
                        // otherwise the screen closes through dismissAndUpdate(false). The
                        // fragment is removed in both cases.
                        if (this@LastCheckFragment.reservation.isPast()) {
                            this@LastCheckFragment.showActionsFragment()
                        } else {
                            this@LastCheckFragment.dismissAndUpdate(false)
                        }

                        this@LastCheckFragment.removeFromParent()

                        unregister()
                    }
                }, this.getString(R.string.booking_vehicle_lock_part1),
                this.getText(R.string.booking_vehicle_lock_part2_xml)
            ).show()
        } catch (ignored: IllegalArgumentException) {
        }
    }

    fun isMibCarBox(): Boolean {
        // Only a Rent whose car box name equals "mib" exactly, case included, counts. A missing
        // car, box or name gives false.
        return (reservation as? Rent)?.car?.getCarBox()?.name?.equals("mib") ?: false
    }

    companion object {
        /**
         * The reservation travels in the arguments under "reservation", which onCreate reads back.
         * The listener is set directly on the instance.
         */
        fun newInstance(
            reservation: Reservation,
            listener: ReservationListener
        ): LastCheckFragment {
            val fragment = LastCheckFragment()
            fragment.reservationListener = listener
            val arguments = Bundle()
            arguments.putParcelable("reservation", reservation)
            fragment.arguments = arguments
            return fragment
        }
    }
}
