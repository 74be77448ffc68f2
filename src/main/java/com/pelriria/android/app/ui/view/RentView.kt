/*
 * Renders one rent reservation as a booking card and moves it through payment, identity checks,
 * deposit and the trip steps, from pick-up to rating. setup reads the step saved for the rent in
 * AppPreferencesV2 under its remoteId, fills the header through setupCommon, then branches on the
 * reservation status. For validated rents, setupValidated branches on that saved step string and,
 * for cars with an enabled car box, on the inherited bluetoothSyncState through
 * handleConnectedPhase. User actions are reported through the inherited listener and vkListener,
 * and Bluetooth, key and unlock events are sent to OldAnalytics. Both listeners must be bound
 * before setup runs, because several branches call them directly during binding.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.bookings.BookingViewModel
import com.pelriria.android.app.ui.home.ISyncState
import com.pelriria.android.app.ui.home.adapter.buildMessageSpan
import com.pelriria.android.app.ui.home.adapter.getFormattedString
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.app.ui.home.adapter.viewholders.BluetoothSyncState
import com.pelriria.android.app.ui.home.adapter.viewholders.listener.ReservationListener
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.isAlive
import com.pelriria.android.core.common.isPast
import com.pelriria.android.core.common.isStartingSoon
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferences
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.CarBox
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.common.IAppointment
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RentView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ReservationView<Rent>(context, attrs, defStyle) {

    // Answers the virtual-key questions asked in setupValidated. It is lateinit and set only by
    // bindListeners or bindVkListener, so reading it before either call throws
    // UninitializedPropertyAccessException.
    lateinit var vkListener: VirtualKeyListener

    // Footer for the LAST_CHECK phase once the car is reached. It notifies onRentOpened at once
    // while binding, and the primary button sends the same call again when tapped.
    private fun showConnectedLastCheck(
        rent: Rent,
    ) {
        // Sent as a success event on the "out" side, that is car_key_out with action_type
        // on_success.
        trackCarKeyEvent(true, "out")
        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_unlock_message)

        binding.reservationCardFooterButtonPrimary.apply {
            resetLayout()
            setText(R.string.booking_automaticRenting_lastVerif_button)
            setOnClickListener {
                listener.onRentOpened(rent)
            }
        }

        // This call runs during binding, not on a tap, so each rebind in this state reports the
        // rent again.
        listener.onRentOpened(rent)
        binding.reservationCardFooterButtonPrimary.show()
    }

    // Key-pickup footer shown after a successful unlock, or directly for the saved steps got_keys,
    // first_check_from and vehicle_check_from on connected cars. Both buttons pass position 0,
    // while showReturnCar passes 1 for the same two listener methods.
    private fun showGloveBox(rent: Rent) {
        binding.reservationCardFooterButtonPrimary.apply {
            resetLayout()
            setText(R.string.booking_automaticRenting_getKey_button_edl)
            setOnClickListener {
                // Launch EDL with connected (true)
                listener.onReservationPositionChanged(rent, 0, true)
            }
            this.show()
        }
        // Only the text and click listener are set on the secondary button here, and its
        // visibility stays as earlier binding left it.
        binding.reservationCardFooterButtonSecondary.apply {
            setText(R.string.booking_automaticRenting_getKey_button_ignore)
            setOnClickListener {
                // Not launch EDL
                listener.onReservationStateChanged(rent, 0, true)
            }
        }

        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_getKey_message)
        binding.reservationCardFooterMessage.show()
    }

    // Prompt to turn Bluetooth on. bookingIn is true only for the START phase and is passed
    // unchanged into the car_bt analytics event as its bluetooth flag.
    private fun showNeedToEnableBluetooth(
        bookingIn: Boolean,
    ) {
        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_bluetooth_message)

        binding.reservationCardFooterButtonPrimary.apply {
            setText(R.string.booking_automaticRenting_bluetooth_button)

            // The loader animation is set to repeat, so it keeps playing until a later state
            // resets the button.
            addLottieAnimation("loader-bluetooth", shouldRepeat = true)

            setOnClickListener {
                trackBluetoothTouch(bookingIn)
                listener.onListEmpty()
            }
            this.show()
        }
    }

    // Error footer shown after a sync failure or DEVICE_HAS_NO_AUTHENTICATION. The retry button
    // goes back through showSynchronizing with its default, so a tap notifies onRentChanged again.
    private fun showRetrySynchronization(
        rent: Rent,
        bookingIn: Boolean,
    ) {
        // A START-phase failure is logged as car_key_in on_error, and every other phase as
        // car_key_out on_error.
        if (bookingIn)
            trackCarKeyEvent(false, "in")
        else
            trackCarKeyEvent(false, "out")

        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_synchro_message_error)
        binding.reservationCardAnimation.gone()

        // resetLayout is called before the new text so that the button loses the look left by an
        // earlier state, such as the Bluetooth loader animation.
        binding.reservationCardFooterButtonPrimary.apply {
            resetLayout()
            setText(R.string.booking_automaticRenting_synchro_button_retry)
            contentDescription = "Retry synchronizing"
            setOnClickListener {
                showSynchronizing(rent)
            }
            this.show()
        }
    }

    // Return footer. The primary button asks the listener to open the return inspection at
    // position 1, and the secondary skips it. The connected flag is passed through unchanged, and
    // it is true on every path from handleConnectedPhase.
    private fun showReturnCar(rent: Rent, connected: Boolean) {
        binding.reservationCardFooterMessage.setText(R.string.booking_rent_return_message)

        binding.reservationCardFooterButtonPrimary.apply {
            setText(R.string.booking_rent_return_button_edl)
            setOnClickListener {
                listener.onReservationPositionChanged(rent, 1, connected)
            }
        }
        binding.reservationCardFooterButtonSecondary.apply {
            setText(R.string.booking_rent_return_button_skip)
            setOnClickListener {
                listener.onReservationStateChanged(rent, 1, connected)
            }
        }
        // The upsell button is made visible here regardless of setupUpsell's rules, and its tap
        // sends action 1.
        binding.reservationCardUpsellButton.apply {
            setVisibility(View.VISIBLE)
            setOnClickListener { listener.onReservationAction(rent, 1) }
        }
    }

    // Chooses the footer for a connected car from two inputs: the phase the rent's step is in and
    // the inherited bluetoothSyncState. It checks Bluetooth first, then handles VK_DOWNLOAD on its
    // own, then matches the sync state and, for some states, the phase. Example: phase START with
    // state SYNC_SUCCEEDED leads to showCarUnlocking; the same state with phase EDL leads to
    // showReturnCar(rent, true).
    private fun handleConnectedPhase(
        rent: Rent,
        phase: ConnectedCarPhase
    ) {
        Log.info("RentViewHolder", "${bluetoothSyncState.name} ${phase.name}")
        // VK_DOWNLOAD is exempt from the Bluetooth check, so key download progress shows even with
        // Bluetooth off. Every other phase is stopped here while Bluetooth is disabled.
        if (!isBluetoothEnabled && phase != ConnectedCarPhase.VK_DOWNLOAD) {
            showNeedToEnableBluetooth(
                phase == ConnectedCarPhase.START
            )
        } else if (phase == ConnectedCarPhase.VK_DOWNLOAD) {
            // On these two failures the rent is moved from ISyncState.syncedIds to pendingIds.
            // While it sits in pendingIds, setupValidated stops posting onRentCancelled for mib
            // cars that already hold a key.
            if (bluetoothSyncState == BluetoothSyncState.USER_TA_INIT_FAIL ||
                bluetoothSyncState == BluetoothSyncState.DEVICE_HAS_NO_AUTHENTICATION
            ) {
                ISyncState.syncedIds.remove(rent.remoteId)
                ISyncState.pendingIds.add(rent.remoteId)
                binding.reservationCardFooterMessage
                    .setText(R.string.booking_automaticRenting_virtualkey_message_error)
                binding.reservationCardFooterButtonPrimary
                    .setText(R.string.booking_automaticRenting_virtualkey_button_retry)
                binding.reservationCardFooterButtonPrimary.show()
            } else {
                binding.reservationCardFooterMessage
                    .setText(getStringResource(R.string.booking_automaticRenting_virtualkey_button_download, context))
                binding.reservationCardFooterButtonPrimary.gone()

                // Progress comes only from TA_INSTALLING, where a null progress counts as 0, and
                // from READY, which counts as 100. Example: TA_INSTALLING with progress 42 shows
                // 42%, and any other state shows 0%.
                binding.reservationCardFooterProgress.setProgress(
                    when (bluetoothSyncState) {
                        BluetoothSyncState.TA_INSTALLING -> bluetoothSyncState.progress ?: 0
                        BluetoothSyncState.READY -> 100
                        else -> 0
                    }
                )
                binding.reservationCardFooterProgress.show()

                // The percentage is read back from binding.reservationCardFooterProgress after setting it, so the text matches
                // what binding.reservationCardFooterProgress holds.
                binding.reservationCardFooterProgressText.setText("${binding.reservationCardFooterProgress.progress}%")
                binding.reservationCardFooterProgressText.show()
            }
        } else when (bluetoothSyncState) {
            // Here the phase is always one of START, EDL, EDL_MIB or LAST_CHECK with Bluetooth on,
            // and the sync state picks the footer.
            BluetoothSyncState.LAUNCH_SYNC -> showSynchronizing(
                rent
            )
            BluetoothSyncState.DEVICE_HAS_NO_AUTHENTICATION -> showRetrySynchronization(
                rent,
                phase == ConnectedCarPhase.START
            )
            // For EDL_MIB the radar is shown without onRentChanged, and onRentUpdated is sent
            // instead. The same pair appears for UNLOCKED.
            BluetoothSyncState.SYNC_SUCCEEDED -> when (phase) {
                ConnectedCarPhase.START -> showCarUnlocking(rent)
                ConnectedCarPhase.EDL -> showReturnCar(rent, true)
                ConnectedCarPhase.EDL_MIB -> {
                    showSynchronizing(rent, false)
                    listener.onRentUpdated(rent)
                }
                ConnectedCarPhase.LAST_CHECK -> showConnectedLastCheck(rent)
                else -> {
                    // Nothing to execute
                }
            }
            BluetoothSyncState.SYNC_FAILED -> showRetrySynchronization(
                rent,
                phase == ConnectedCarPhase.START
            )
            // After an unlock, START saves the got_keys step through showUnlockSuccess, while EDL
            // restarts synchronizing with onRentChanged.
            BluetoothSyncState.UNLOCKED -> when (phase) {
                ConnectedCarPhase.START -> showUnlockSuccess(rent)
                ConnectedCarPhase.EDL -> showSynchronizing(rent)
                ConnectedCarPhase.EDL_MIB -> {
                    showSynchronizing(rent, false)
                    listener.onRentUpdated(rent)
                }
                ConnectedCarPhase.LAST_CHECK -> showConnectedLastCheck(rent)
                else -> {
                    // Nothing to execute
                }
            }
            // UNLOCKED_EDL is the state setupValidated expects for mib and psa-mph-v3 boxes on
            // return, so both EDL phases go straight to the return footer.
            BluetoothSyncState.UNLOCKED_EDL -> when (phase) {
                ConnectedCarPhase.EDL_MIB -> showReturnCar(rent, true)
                ConnectedCarPhase.EDL -> showReturnCar(rent, true)
                ConnectedCarPhase.LAST_CHECK -> showConnectedLastCheck(rent)
                else -> {
                    // Nothing to execute
                }
            }
            // Lock results leave the footer as setupCommon and earlier steps left it.
            BluetoothSyncState.LOCKED, BluetoothSyncState.LOCK_FAILED -> {
                // Do nothing
            }
            // A failed unlock during EDL_MIB becomes a retry with bookingIn false, logged as
            // car_key_out, and every other phase shows the unlock-retry footer.
            BluetoothSyncState.UNLOCK_FAILED -> when (phase) {
                ConnectedCarPhase.EDL_MIB -> showRetrySynchronization(rent, false)
                else -> showUnlockFailed(rent)
            }
            else -> if (bluetoothActivatedByUser) {
                // Both branches call showSynchronizing with synchronizing true, so either way the
                // radar plays and onRentChanged is sent.
                showSynchronizing(rent)
            } else {
                showSynchronizing(rent, true)
            }
        }
    }

    // Sends car_key_in when way is exactly "in" and car_key_out for any other value. The connected
    // argument only picks action_type, and is_connected and bluetooth are sent as true in both
    // cases.
    private fun trackCarKeyEvent(connected: Boolean, way: String) {
        val bundle = Bundle()

        if (connected) {
            bundle.putString("action_type", "on_success")
        } else if (!connected) {
            bundle.putString("action_type", "on_error")
        }

        bundle.putString("booking_type", "rent")
        bundle.putBoolean("is_connected", true)
        bundle.putBoolean("bluetooth", true)

        if (way == "in")
            OldAnalytics.trackEvent("car_key_in", bundle)
        else
            OldAnalytics.trackEvent("car_key_out", bundle)
    }

    // Shown when the unlock fails outside EDL_MIB. The tap sends onRentPrinted, the same call that
    // showCarUnlocking uses for the first attempt.
    private fun showUnlockFailed(rent: Rent) {
        trackUnlockEvent("fail")
        // Outside apply, this is the RentView itself, so the whole card is enabled again before
        // the retry button is set up.
        this.enable()

        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_unlock_message_error)
        binding.reservationCardAnimation.gone()
        binding.reservationCardFooterButtonPrimary.apply {
            resetLayout()
            setText(R.string.booking_automaticRenting_unlock_button)
            setOnClickListener {
                trackUnlockEvent("unlock")
                listener.onRentPrinted(rent)
                // Inside apply, this is binding.reservationCardFooterButtonPrimary, so further taps are blocked until the next
                // state rebinds the button.
                this.disable()
            }
        }
    }

    // The on argument becomes the bluetooth flag, while is_connected is always sent as false for
    // this event.
    private fun trackBluetoothTouch(on: Boolean) {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("booking_type", "rent")
        bundle.putBoolean("is_connected", false)
        bundle.putBoolean("bluetooth", on)

        OldAnalytics.trackEvent("car_bt", bundle)
    }

    // Builds the car_unlock event. Only "unlock" adds action_type touch, and an unknown type
    // leaves out action_ref and still sends the event.
    private fun trackUnlockEvent(type: String) {
        val bundle = Bundle()

        when (type) {
            "success" -> bundle.putString("action_ref", "on_success")
            "unlock" -> {
                bundle.putString("action_ref", "button")
                bundle.putString("action_type", "touch")
            }
            "fail" -> bundle.putString("action_ref", "on_error")
        }
        bundle.putString("booking_type", "rent")
        bundle.putBoolean("is_connected", true)
        bundle.putBoolean("bluetooth", true)

        OldAnalytics.trackEvent("car_unlock", bundle)
    }

    // Runs when START sees UNLOCKED. It reports the unlock, stores got_keys for the rent, then
    // shows the key-pickup footer, so the next bind of the card takes the got_keys branch in
    // setupValidated.
    private fun showUnlockSuccess(
        rent: Rent,
    ) {
        trackUnlockEvent("success")

        // Action index 0 is the pick-up side here, just as position 0 is in showGloveBox.
        listener.onRentActionClicked(rent, 0)
        // Remember that the keys were retrieved for this rent
        AppPreferencesV2.create(context).saveString(
            rent.remoteId,
            "got_keys"
        )

        // The stored got_keys step is read back only on a later setup, so the footer for that step
        // is shown here directly as well.
        showGloveBox(rent)
    }

    // Returns false for an empty terms list, so with no terms showPaid shows the missing-info
    // footer.
    private fun hasUncheckedRequiredTerms(
        rent: Rent,
    ): Boolean {
        return rent.terms.any { term -> term.required && !term.checked }
    }

    // Shared header binding that runs before every status branch in setup. Those branches then
    // change the same footer views, so texts and click listeners set here can be replaced.
    private fun setupCommon(
        v: View,
        rent: Rent,
        status: String?,
    ) {
        setupStatusAction(rent, status)

        setupTopViewForAppointementAndDeposit(rent)

        // Car
        binding.reservationCardHeaderTitle.text = ISimpleCarIdentifiable.printName(rent)
        // The thumbnail is requested as a square, using the single dimension for both width and
        // height.
        val pictureSize = v.context.resources
            .getDimensionPixelSize(R.dimen.image_thumbnail_size)

        val uri = Car.getPicture(rent.car).getUri(pictureSize, pictureSize)

        // Glide is called only while the view's context is still alive, which avoids starting a
        // load for a context that isGlide cannot use anymore.
        if (v.context.isAlive) {
            Glide.with(v.context)
                .load(uri)
                .transition(DrawableTransitionOptions().crossFade())
                .apply(RequestOptions().centerInside())
                .into(binding.reservationCardHeaderImg)
        }

        // resetLayout clears the previous state of a recycled card before the default tap, which
        // opens the reservation through rentClicked, is attached.
        binding.reservationCardFooterButtonPrimary.apply {
            resetLayout()
            setRentClickedListener(this@RentView::rentClicked, rent)
        }
        // Chevron
        binding.reservationCardFooterIcon.setImageResource(R.drawable.ic_arrow_right_button_normal_gradient_24dp)
    }

    // Footer for the completed status: a pending animation with a two-part message and no primary
    // button.
    private fun showIdentityInProgress(
        v: View,
        rent: Rent,
    ) {
        setupUpsell(rent, true)

        binding.reservationCardAnimation.setAnimation("lottie/deposit_pending.json")
        binding.reservationCardAnimation.show()
        binding.reservationCardAnimation.playAnimation()

        binding.reservationCardFooterMessage.text = buildMessageSpan(
            getStringResource(R.string.booking_identity_inprogress_message, v.context),
            getStringResource(R.string.booking_identity_inprogress_submessage, v.context),
            v.context
        )

        binding.reservationCardFooterButtonPrimary.gone()
    }

    // Example: an unfinished rent whose deposit is validable but whose status is "paid" gets
    // applySimilarStyle, and the same rent with status "validated" gets applyRentStyle.
    private fun setupStatusAction(
        rent: Rent,
        state: String?,
    ) {
        when {
            // applyRentStyle only runs when the rent is finished, or when the deposit is validable and
            // the state is "validated"; otherwise the shared style is applied.
            !Reservation.isFinished(rent)
                    && (!Deposit.isValidable(rent.deposit) || "validated" != state) -> {
                applySimilarStyle()
            }
            else -> {
                applyRentStyle(rent)
            }
        }
    }

    // Covers both the init and submitted statuses. The button sends onReservationDetailsClicked.
    private fun showUnpaid(
        v: View,
        rent: Rent,
    ) {
        binding.reservationCardFooterMessage.setText(R.string.booking_deeplink_unpaid_message)
        binding.reservationCardFooterButtonPrimary.apply {
            setText(R.string.booking_deeplink_unpaid_button)
            setOnClickListener {
                listener.onReservationDetailsClicked(rent)
            }
        }
    }

    // Footer for paid rents. If any required term is unchecked, the button asks for the terms
    // through onReservationUpdated; otherwise it reports missing information with
    // onReservationFlagChanged(rent, false).
    private fun showPaid(
        v: View,
        rent: Rent,
    ) {
        setupUpsell(rent, true)

        // Each branch hides the secondary button, because neither action needs a second choice.
        if (hasUncheckedRequiredTerms(rent)) {
            binding.reservationCardFooterMessage.apply {
                text = getStringResource(R.string.booking_rent_CGU, v.context)
                binding.reservationCardFooterButtonPrimary.show()
            }

            binding.reservationCardFooterButtonPrimary.apply {
                setText(getStringResource(R.string.profil_buttonCGV, v.context))
                setOnClickListener {
                    listener.onReservationUpdated(rent)
                }
            }
            binding.reservationCardFooterButtonSecondary.gone()
        } else {
            // The subtitle is shown only in this branch, and the terms branch does not touch it.
            binding.reservationCardFooterMessage.text = getStringResource(R.string.bookings_cell_missingInfo_title, v.context)
            binding.reservationCardFooterSubtitle.show()
            binding.reservationCardFooterSubtitle.text = getStringResource(R.string.bookings_cell_missingInfo_subtitle, v.context)
            binding.reservationCardFooterButtonPrimary.show()
            binding.reservationCardFooterButtonPrimary.apply {
                setText(getStringResource(R.string.bookings_cell_missingInfo_button_title, v.context))
                setOnClickListener {
                    listener.onReservationFlagChanged(rent, false)
                }
            }

            binding.reservationCardFooterButtonSecondary.gone()
        }
    }

    // Both branches show the same error message. A saved step of identity_too_many_attempts turns
    // the button into a refresh, and any other value offers a retry through
    // onReservationFlagChanged(rent, true).
    private fun showRefused(
        v: View,
        rent: Rent,
        savedStateActive: String?,
    ) {
        setupUpsell(rent, true)

        if ("identity_too_many_attempts" == savedStateActive) {
            binding.reservationCardFooterMessage.setText(R.string.booking_identity_inprogress_error)
            binding.reservationCardFooterButtonPrimary.apply {
                setText(R.string.booking_rent_firstVerification_button_problem)
                setOnClickListener {
                    listener.onRefresh()
                }
            }
        } else {
            binding.reservationCardFooterMessage.setText(R.string.booking_identity_inprogress_error)
            binding.reservationCardFooterButtonPrimary.apply {
                setText(R.string.booking_identity_inprogress_button_retry)
                setOnClickListener {
                    listener.onReservationFlagChanged(rent, true)
                }
            }
        }
    }

    // Footer for validated rents. It first moves the saved step forward from check-in and
    // check-out facts, then, when the deposit is validable, picks a footer from the step and the
    // car box, and otherwise from the deposit status.
    private fun setupValidated(
        v: View,
        savedStateActive: String,
        rent: Rent,
        status: String?,
    ) {
        // A local copy that each branch below may replace. Later checks read the updated value,
        // not the value that was passed in.
        var savedStateActive = savedStateActive

        // A saved identity_too_many_attempts step is cleared both in storage and locally, so it
        // cannot pick any branch below.
        if ("identity_too_many_attempts" == savedStateActive) { // Reset state
            AppPreferencesV2.create(v.context)
                .saveString(rent.remoteId, "")
            savedStateActive = ""
        }

        // Check-in counts as not done when checkInComplete is null or false and the local
        // isCheckedIn flag is also false.
        if (rent.checkInComplete != true
            && !AppPreferencesV2.create(v.context)
                .isCheckedIn(rent.remoteId)
        ) {
            // When compareStatus returns a positive value, the step is saved as
            // vehicle_check_from, and whatever saveString returns becomes the local step.
            if (BookingViewModel.ActiveBookingStatus(rent, savedStateActive)
                    .compareStatus("vehicle_check_from") > 0
            ) { // Save the state for last check in
                savedStateActive = AppPreferencesV2.create(v.context)
                    .saveString(rent.remoteId, "vehicle_check_from")
            }
        } else if (BookingViewModel.ActiveBookingStatus(rent, savedStateActive)
                .compareStatus("in_progress") < 0
        ) { // Save the state for last check in
            // Once check-in is done, a negative compareStatus result saves in_progress instead.
            savedStateActive = AppPreferencesV2.create(v.context)
                .saveString(rent.remoteId, "in_progress")
        }

        // This block runs after the check-in block and compares against the step that block may
        // have just saved. Example: with both check-in and check-out complete, the step can become
        // in_progress first and then last_check.
        if (rent.checkOutComplete != true
            && !AppPreferencesV2.create(v.context)
                .isCheckedOut(rent.remoteId)
        ) {
            // vehicle_check_to is saved only when checkInComplete is exactly true, so a return
            // step cannot be saved before pick-up is complete.
            if (rent.checkInComplete == true
                && BookingViewModel.ActiveBookingStatus(rent, savedStateActive)
                    .compareStatus("vehicle_check_to") > 0
            ) { // Save the state for last check out
                savedStateActive = AppPreferencesV2.create(v.context)
                    .saveString(rent.remoteId, "vehicle_check_to")
            }
        } else if (BookingViewModel.ActiveBookingStatus(rent, savedStateActive)
                .compareStatus("last_check") < 0
        ) { // Save the state for last check out
            // Once check-out is done, a negative compareStatus result saves last_check.
            savedStateActive = AppPreferencesV2.create(v.context)
                .saveString(rent.remoteId, "last_check")
        }

        // A validable deposit leads to the trip-step footers. Otherwise only the pending and
        // unauthorized deposit statuses change the footer.
        if (Deposit.isValidable(rent.deposit)) {
            // In practice this flag equals Rent.isCarBoxEnabled(rent). It decides between the
            // Bluetooth flow and the manual one in every step below.
            val bluetooth_boxe = "".isNotEmpty() || Rent.isCarBoxEnabled(rent)
            // True only when the car box name is exactly "mib", and false when the car or its box
            // is null.
            val hasMibVkEnabled =
                "mib" == rent.car?.getCarBox()?.name

            // The virtual-key footer takes over every other step when a car-box rent has no
            // downloaded key, or when a mib rent's key is not enabled in AppPreferences. The
            // rating step is exempt only from the mib part of this check.
            if ((bluetooth_boxe && !Rent.isKeyDownloaded(rent))
                || (hasMibVkEnabled
                        && !AppPreferences.getInstance(v.context).isVkEnabled(rent.remoteId)
                        && savedStateActive != "rating")
            ) {
                setupUpsell(rent, true)

                // Three outcomes follow: an enabled but invalid key shows a retry, a valid key
                // shows download progress through handleConnectedPhase, and anything else offers
                // the download.
                if (vkListener.isKeyEnabled(rent.remoteId) && !vkListener.isKeyValid(rent.remoteId)) {
                    binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_virtualkey_message_error)
                    binding.reservationCardFooterButtonPrimary.setText(R.string.booking_automaticRenting_virtualkey_button_retry)
                } else if (vkListener.isKeyValid(rent.remoteId)) {
                    handleConnectedPhase(rent, ConnectedCarPhase.VK_DOWNLOAD)
                } else {
                    binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_virtualkey_message)
                    binding.reservationCardFooterButtonPrimary.setText(R.string.booking_automaticRenting_virtualkey_button_download)

                    if (hasMibVkEnabled) {
                        // The let returns null when there is no box, and the comparison with true
                        // then counts that as no key.
                        if (rent.car?.getCarBox()?.let { CarBox.hasKey(it) } == true
                            && !ISyncState.pendingIds.contains(rent.remoteId)
                        ) {
                            // Posting runs onRentCancelled only after the current binding pass has
                            // finished. Rents in ISyncState.pendingIds are skipped, so a failed
                            // key setup is not restarted on every bind.
                            v.post { listener.onRentCancelled(rent) }
                        }
                    }
                }

                // The tap rechecks the mib box key when it happens: mib cars whose box holds a key
                // send onRentCancelled, and all other cars send onRemoteIdSelected with the
                // remoteId.
                binding.reservationCardFooterButtonPrimary.setOnClickListener {
                    if (hasMibVkEnabled && rent.car?.getCarBox()?.let { CarBox.hasKey(it) } == true) {
                        listener.onRentCancelled(rent)
                    } else {
                        listener.onRemoteIdSelected(rent.remoteId)
                    }
                }
            } else if (TextUtils.isEmpty(savedStateActive)
                || "init" == savedStateActive
            ) { // User waiting to start (PreBooking)
                // Pre-booking footer for an empty or init step. The primary button starts the
                // rent, and the secondary shows the park option.
                setupUpsell(rent, true)

                binding.reservationCardFooterButtonPrimary.setText(R.string.booking_rent_inProgress_button_here)

                // Enabled within three hours of the start, for connected cars or when restrictions are bypassed
                if (((!bluetooth_boxe && rent.from!!.date!!.time - Date().time < 60 * 60 * 1000 * 3)
                            || bluetooth_boxe
                            || Firebase.remoteConfig.getBoolean("bypassAllStartingRestrictionsForCarRent"))
                ) {
                    // The window is 60 * 60 * 1000 * 3 = 10,800,000 ms. Example: a start 2.5 hours
                    // away gives 9,000,000 ms, so the button is enabled, and a start already past
                    // gives a negative gap, which also enables it. from and its date are
                    // force-unwrapped only for cars without a box.
                    binding.reservationCardFooterButtonPrimary.enable()
                } else {
                    binding.reservationCardFooterButtonPrimary.disable()
                }

                // The box flag goes along with the toggle, so the listener can tell a connected
                // start from a manual one.
                binding.reservationCardFooterButtonPrimary.setOnClickListener { listener.onReservationToggled(rent, bluetooth_boxe) }

                binding.reservationCardFooterButtonSecondary.apply {
                    setText(R.string.booking_rent_inProgress_button_park)
                    this.show()
                    bindClickListener(this, 0, rent)
                }

                // The pick-up address is shown under the waiting message.
                binding.reservationCardFooterMessage.setText(R.string.booking_rent_car_waiting)
                binding.reservationCardFooterSubtitle.apply {
                    text = Address.print(rent.from?.address)
                    this.show()
                }
            } else {
                // On-site pre-booking. Here the start button depends on isStartingSoon, not on the
                // three-hour check used for the empty step.
                if ("start" == savedStateActive) { // User preBooking on site
                    setupUpsell(rent, true)

                    binding.reservationCardFooterButtonPrimary.apply {
                        setText(R.string.booking_automaticRenting_startBooking_button)

                        if (rent.isStartingSoon()
                            || Firebase.remoteConfig.getBoolean("bypassAllStartingRestrictionsForCarRent")
                        ) {
                            this.enable()
                        } else {
                            this.disable()
                        }

                        setOnClickListener { listener.onReservationMarked(rent) }
                    }

                    // The secondary button gets the same action 0 binding as in the pre-booking
                    // footer, without a new text or show call.
                    bindClickListener(binding.reservationCardFooterButtonSecondary, 0, rent)

                    // The relative start time fills the format string, with its first character
                    // title-cased in the default locale.
                    binding.reservationCardFooterMessage.text = String.format(
                        getStringResource(R.string.booking_automaticRenting_startBooking, v.context),
                        getRelativeTimeText(rent, true, v.context)
                            .replaceFirstChar { char -> char.titlecase(Locale.getDefault()) }
                    )

                    // This runs on every bind in the start step, not on a tap.
                    listener.onRetry()
                } else if ("on_site" == savedStateActive) { // Connected on site
                    // Connected cars go into handleConnectedPhase as START, and cars without a box
                    // are asked to show a QR code through action 0.
                    if (bluetooth_boxe) {
                        handleConnectedPhase(rent, ConnectedCarPhase.START)
                    } else {
                        binding.reservationCardFooterMessage.setText(R.string.reservations_detail_getKeys)
                        binding.reservationCardFooterButtonPrimary.apply {
                            setText(R.string.reservations_detail_button_showQrCode)
                            setOnClickListener {
                                listener.onReservationAction(rent, 0)
                            }
                        }
                    }
                } else if ("got_keys" == savedStateActive
                    || "first_check_from" == savedStateActive
                    || "vehicle_check_from" == savedStateActive
                ) {
                    // Manual cars get return-style buttons, but with position 0 and the pick-up
                    // address. Here bluetooth_boxe is always false, so the listener gets false.
                    if (bluetooth_boxe) {
                        showGloveBox(rent)
                    } else {
                        // from is force-unwrapped here, so this branch needs a pick-up location.
                        binding.reservationCardFooterMessage.setText(R.string.booking_travel_comeback_title)
                        binding.reservationCardFooterSubtitle.text = Address.print(rent.from!!.address)
                        binding.reservationCardFooterSubtitle.show()

                        binding.reservationCardFooterButtonPrimary.apply {
                            setText(R.string.booking_rent_return_button_edl)
                            setOnClickListener {
                                listener.onReservationPositionChanged(
                                    rent,
                                    0,
                                    bluetooth_boxe
                                )
                            }
                        }

                        binding.reservationCardFooterButtonSecondary.apply {
                            setText(R.string.booking_rent_return_button_skip)
                            this.show()
                            setOnClickListener {
                                listener.onReservationStateChanged(
                                    rent,
                                    0,
                                    bluetooth_boxe
                                )
                            }
                        }
                    }
                } else if ("in_progress" == savedStateActive) { // User on travel
                    // Trip in progress. The end button appears only once
                    // IAppointment.isFinishedStrict is true, and until then a countdown and the
                    // drop-off address are shown.
                    binding.reservationCardFooterMessage.apply {
                        text = getStringResource(R.string.booking_travel_inProgress_title, v.context)
                    }

                    binding.reservationCardFooterButtonPrimary.setText(R.string.booking_rent_end)

                    binding.reservationCardFooterButtonPrimary.setOnClickListener { listener.onReservationFinished(rent) }

                    // to is force-unwrapped, so the drop-off location must be present for this
                    // step.
                    binding.reservationCardFooterSubtitle.text = Address.print(rent.to!!.address)
                    if (!IAppointment.isFinishedStrict(rent)) {
                        binding.reservationCardFooterButtonPrimary.gone()

                        binding.arrivalCountdownView.apply {
                            this.show()
                            // Both dates are force-unwrapped, so a missing start or end date
                            // throws here.
                            setDate(
                                rent.from?.date!!,
                                rent.to?.date!!,
                                TimeZone.getTimeZone(rent.to?.timezone)
                            )
                        }

                        binding.reservationCardFooterSubtitle.show()
                    } else {
                        binding.reservationCardFooterMessage.apply {
                            text = getStringResource(R.string.booking_rent_finish, v.context)
                        }
                        binding.arrivalCountdownView.gone()
                        binding.reservationCardFooterButtonPrimary.show()
                        binding.reservationCardFooterSubtitle.gone()
                    }

                    // The header's relative time is hidden for the whole trip, whether or not it
                    // is finished.
                    binding.reservationCardHeaderFromNow.gone()

                    // With forward set to false, setupUpsell always shows the button, and a tap
                    // relays the reservation instead of forwarding it.
                    setupUpsell(rent, false)

                    // The papers button is shown only in this step and sends onReservationStarted.
                    binding.reservationCardPapers.show()
                    binding.reservationCardPapers.setOnClickListener { listener.onReservationStarted(rent) }
                } else if ("welcome_back" == savedStateActive
                    || "vehicle_check_to" == savedStateActive
                ) {// User back from travel
                    // On return, connected cars are compared with the sync state expected at the
                    // end of the trip. Manual cars go straight to the return footer, with a
                    // connected flag of false.
                    if (bluetooth_boxe) {
                        val syncState = bluetoothSyncState
                        // mib and psa-mph-v3 boxes expect UNLOCKED_EDL, and any other box expects
                        // SYNC_SUCCEEDED.
                        fun getState(): BluetoothSyncState {
                            if (!hasMibVkEnabled
                                && "psa-mph-v3" != rent.car?.getCarBox()?.name
                            ) {
                                return BluetoothSyncState.SYNC_SUCCEEDED
                            } else {
                                return BluetoothSyncState.UNLOCKED_EDL
                            }
                        }

                        // If the expected state has not been reached yet, the matching phase is
                        // handled. Example: a mib car in UNLOCKED uses EDL_MIB, which shows the
                        // radar without onRentChanged and then sends onRentUpdated.
                        if (syncState != getState()) {
                            fun getPhase(): ConnectedCarPhase {
                                return if (!hasMibVkEnabled
                                    && "psa-mph-v3" != rent.car?.getCarBox()?.name
                                ) {
                                    ConnectedCarPhase.EDL
                                } else {
                                    ConnectedCarPhase.EDL_MIB
                                }
                            }

                            handleConnectedPhase(rent, getPhase())
                        } else {
                            // The expected state is already there, so the return footer is shown
                            // without going through handleConnectedPhase.
                            showReturnCar(rent, bluetooth_boxe)
                        }
                    } else {
                        showReturnCar(rent, bluetooth_boxe)
                    }
                } else if ("last_check" == savedStateActive) { // User back from travel
                    // Connected cars handle LAST_CHECK by the sync state, and manual cars ask the
                    // user to return the key through onReservationChanged.
                    if (bluetooth_boxe) {
                        handleConnectedPhase(rent, ConnectedCarPhase.LAST_CHECK)
                    } else {
                        binding.reservationCardFooterMessage.apply {
                            setText(R.string.booking_rent_returnKey_message)
                        }
                        binding.reservationCardFooterButtonPrimary.apply {
                            setText(R.string.booking_rent_returnKey_button)
                            setOnClickListener { listener.onReservationChanged(rent) }
                        }
                    }
                } else if ("return_keys" == savedStateActive) { // User last check (before rating)
                        // Same message and button text as the manual last_check step, but the tap
                        // sends action 1 instead of onReservationChanged.
                        binding.reservationCardFooterMessage.apply {
                            setText(R.string.booking_rent_returnKey_message)
                        }
                        binding.reservationCardFooterButtonPrimary.apply {
                            setText(R.string.booking_rent_returnKey_button)
                            setOnClickListener { listener.onReservationAction(rent, 1) }
                        }
                } else if ("rating" == savedStateActive
                    && "rated" != status
                ) {
                    // User must rate
                        if (!rent.isPast()) {
                            // The rate button stays disabled until the rent is past. Nothing
                            // enables it again in this branch, so it relies on the state a
                            // previous bind left it in.
                            binding.reservationCardFooterButtonPrimary.disable()
                        }
                        binding.reservationCardFooterMessage.apply {
                            setText(R.string.booking_rent_notationCard_message)
                        }
                        binding.reservationCardFooterButtonPrimary.apply {
                            setText(R.string.booking_rent_notationCard_button)
                            setOnClickListener { listener.onReservationRated(rent) }
                        }
                }
            }
        } else {
            // deposit is force-unwrapped, so this path needs a deposit even when
            // Deposit.isValidable returned false.
            if ("pending" == rent.deposit!!.status) {
                setupUpsell(rent, true)
                // The deposit amount goes into the pending-deposit title.
                binding.reservationCardFooterMessage.text = getFormattedString(
                    R.string.bookings_cell_validdeposit_title,
                    Price.print(rent.deposit?.amount),
                    v.context
                )
                binding.reservationCardAnimation
                    .setAnimation("lottie/deposit_pending.json")
                binding.reservationCardAnimation.show()
                binding.reservationCardAnimation.playAnimation()

                binding.reservationCardFooterButtonPrimary.gone()
                binding.reservationCardFooterInfoIcon.show()

                // The listener is set on the whole footer, not on a button, because the primary
                // button is hidden in this state.
                binding.reservationCardFooter.setOnClickListener { listener.onEmptyAction() }
            } else if ("unauthorized" == rent.deposit?.status) {
                // Failed deposit authorization: the footer icon changes to an alert and the button
                // sends onReservationDeleted.
                setupUpsell(rent, true)

                binding.reservationCardFooterMessage
                    .setText(v.context.getText(R.string.booking_deposit_failed_title))
                binding.reservationCardFooterIcon.setImageResource(R.drawable.ic_alert_error_24dp)

                binding.reservationCardFooterButtonPrimary.show()
                binding.reservationCardFooterButtonPrimary
                    .setText(R.string.booking_deposit_failed_button_title)
                binding.reservationCardFooterButtonPrimary.show()

                binding.reservationCardFooterButtonPrimary.setOnClickListener { listener.onReservationDeleted(rent) }
            }
        }

        // Set after every validated path, including those that changed nothing in the footer.
        statusIcon = R.drawable.ic_check_circle_button_normal_24dp
    }

    // The upsell button shows when a Rent has upsell options or when forward is false. Example:
    // forward true and no options hides it, and forward false shows it even for a reservation that
    // is not a Rent.
    private fun setupUpsell(
        reservation: Reservation,
        forward: Boolean = false,
    ) {
        if ((reservation is Rent
                    && reservation.hasUpsellOptions())
            || !forward
        ) {
            binding.reservationCardUpsellButton
                .setImageResource(R.drawable.ic_add_primary_36dp)
            // The icon is tinted white, taken from the framework color without a theme.
            binding.reservationCardUpsellButton.imageTintList = ColorStateList.valueOf(
                resources.getColor(android.R.color.white, null)
            )

            binding.reservationCardUpsellButton.visibility = View.VISIBLE
            // The same forward flag decides the click action: forwarded when true, relayed when
            // false.
            binding.reservationCardUpsellButton.setOnClickListener {
                if (forward) listener.onReservationForwarded(
                    reservation,
                    listener,
                ) else listener.onReservationRelayed(reservation, listener)
            }
        } else {
            binding.reservationCardUpsellButton.visibility = View.GONE
        }
    }

    // The bluetooth-ok animation fades out when it ends, and its end callback then starts
    // synchronizing, so the radar follows only after the animation has finished.
    private fun showBluetoothActivated(
        rent: Rent,
    ) {
        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_bluetooth_message)

        binding.reservationCardFooterButtonPrimary.apply {
            addLottieAnimation(
                "bluetooth-ok",
                fadeOutOnEnd = true
            ) { showSynchronizing(rent) }
            setText(R.string.booking_automaticRenting_bluetooth_button)

            this.show()
        }
    }

    // Radar footer while the car syncs. With synchronizing set to false it only changes the
    // display, and the EDL_MIB paths send onRentUpdated themselves instead.
    private fun showSynchronizing(
        rent: Rent,
        synchronizing: Boolean = true,
    ) {
        binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_synchro_message)
        binding.reservationCardFooterButtonPrimary.gone()

        // The primary button is hidden first, so the radar animation is the only thing shown in
        // the footer.
        binding.reservationCardAnimation.setAnimation("lottie/radar.json")
        binding.reservationCardAnimation.show()
        // Playback is posted so that it starts after the view has been made visible and laid out
        // in this pass.
        binding.reservationCardAnimation.post { binding.reservationCardAnimation.playAnimation() }

        if (synchronizing) {
            listener.onRentChanged(rent)
        }
    }

    // Unlock prompt shown when START sees SYNC_SUCCEEDED. psa-mph-v3 boxes get their own title and
    // button text, and other boxes the default ones.
    private fun showCarUnlocking(rent: Rent) {
        trackCarKeyEvent(true, "in")

        if ("psa-mph-v3" == rent.car?.getCarBox()?.name) {
             binding.reservationCardFooterMessage.setText(R.string.unicorn_bta_unlockcar_title)
        } else {
             binding.reservationCardFooterMessage.setText(R.string.booking_automaticRenting_unlock_message)
        }

        binding.reservationCardAnimation.gone()

        binding.reservationCardFooterButtonPrimary.apply {
            resetLayout()
            if ("psa-mph-v3" == rent.car?.getCarBox()?.name) {
                 setText(R.string.unicorn_bta_unlockcar_unlock_button)
            } else {
                 setText(R.string.booking_automaticRenting_unlock_button)
            }

            // Inside apply, this is the button, so it is disabled after the first tap and the
            // unlock request is not sent twice.
            setOnClickListener {
                trackUnlockEvent("unlock")
                listener.onRentPrinted(rent)
                this.disable()
            }
            this.show()
        }

    }

    // Binds both listeners in one call. attachListener sets the listener used across the card, and
    // vkListener is needed once setupValidated reaches the virtual-key branch.
    fun bindListeners(
        listener: ReservationListener,
        vkListener: VirtualKeyListener,
    ) {
        attachListener(listener)

        this.vkListener = vkListener
    }

    // Replaces only the virtual-key listener and leaves the reservation listener as it was.
    fun bindVkListener(listener: VirtualKeyListener) {
        this.vkListener = listener
    }

    // Entry point for binding a rent. The saved step is read first, then the common header is set
    // up, then one status branch runs. Its order matters because later branches overwrite what
    // setupCommon set.
    override fun setup(
        status: String?,
        reservation: Rent
    ) {
        // The step is stored per remoteId, and setupValidated and showUnlockSuccess write to that
        // same remoteId key.
        val savedStateActive = AppPreferencesV2.create(context).getStatus(reservation.remoteId)
        setupCommon(this, reservation, status)

        // The when takes the first matching branch, so isFinished is checked only for statuses not
        // listed above it, and any other status sets the void icon.
        when {
            "init" == status || "submitted" == status -> showUnpaid(this, reservation)
            "paid" == status -> showPaid(this, reservation)
            "completed" == status -> showIdentityInProgress(this, reservation)
            "refused" == status -> showRefused(this, reservation, savedStateActive)
            "validated" == status -> setupValidated(this, savedStateActive, reservation, status)
            "rated" == status -> setupRated(this)
            "cancelled" == status -> setupCancelled(this)
            // Finished rents with an unlisted status only hide the upsell button and keep their
            // status icon.
            Reservation.isFinished(reservation) -> setupFinished(this)
            else -> setupElse(this)
        }
    }

    // Used as a method reference in setupCommon for the default tap on the primary button.
    private fun rentClicked(rent: Rent) {
        listener.onReservationClicked(rent)
    }

    // Cancelled rents keep the footer from setupCommon and only change the status icon.
    private fun setupCancelled(v: View) {
        statusIcon = R.drawable.ic_close_circle_button_normal_24dp
    }

    // Unknown statuses get the void icon.
    private fun setupElse(v: View) {
        statusIcon = R.drawable.ic_void_24dp
    }

    // Hides the upsell button, which setupCommon leaves as it was.
    private fun setupFinished(v: View) {
        binding.reservationCardUpsellButton.visibility = View.GONE
    }

    // Rated rents use the same check icon as the validated ones.
    private fun setupRated(v: View) {
        statusIcon = R.drawable.ic_check_circle_button_normal_24dp
    }
}
