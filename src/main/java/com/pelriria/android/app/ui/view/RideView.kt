/*
 * Binds a Ride reservation into the shared reservation card, choosing header and footer content
 * from two inputs: the reservation state passed to setup and the live tracking status carried on
 * the ride. setup always runs bindHeader first, which resets the header and hides the footer, then
 * dispatches on the state to a single footer builder. For finished rides whose status is not
 * "cancelled", it finally collapses the card with setupFinished. Button clicks go through
 * companion helpers that forward to the inherited listener; the cancel path can also enqueue a
 * remote cancel request and records the new state in AppPreferencesV2 keyed by the ride's
 * remoteId.
 */
package com.pelriria.android.app.ui.view

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.common.Dates
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getRelativeTimeText
import com.pelriria.android.app.ui.utils.formatPaymentLimit
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.common.isAlive
import com.pelriria.android.core.common.show
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Reservation
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.model.mapper.toRemoteModel
import com.pelriria.android.core.ui.Intents
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.pelriria.android.core.data.source.remote.model.Ride as RemoteRide

class RideView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ReservationView<Ride>(context, set, defStyleAttr) {
    /**
     * Called from setup with the tracking status as state and setup's own reservation state as
     * status; currentState may be upgraded to "validated" before the footer is chosen.
     */
    private fun setupValidated(view: View, reservation: Ride, state: String?, status: String?) {
        var currentState = state
        // 1,800,000 ms with tracking and 600,000 ms without; the check below runs only when
        // tracking is off, so only the 10-minute value is applied there.
        val footerStateShift = if (reservation.trackingEnabled?.enabled == true) 30 * 60_000 else 10 * 60_000 // 30min if tracking, 10min otherwise

        // Without tracking, the ride is marked validated 10 minutes after its estimated end date
        if (reservation.trackingEnabled?.enabled != true && reservation.estimatedDuration != null) {
            // End time is the booking date plus the estimated duration in milliseconds: a ride at
            // 12:00 with a 45-minute estimate ends at 12:45 and is auto-validated once the clock
            // passes 12:55.
            val endDate = reservation.date?.value?.time?.let { it + Time.getMilliseconds(reservation.estimatedDuration) }
            // endDate is null when the ride has no date, so this branch requires reservation.date
            // to be set or the !! throws.
            if (endDate!! + footerStateShift < System.currentTimeMillis()) {
                view.context?.run {
                    // Persists the derived state under the ride's remoteId and switches the local
                    // state so the when below renders the validated footer in this same pass.
                    AppPreferencesV2.create(this).saveString(reservation.remoteId, "validated")
                    currentState = "validated"
                }
            }
        }

        // The listener is told the card layout may change before any footer is shown or hidden
        // below.
        listener.onLayoutChanged()

        // Show the car make in the header title
        reservation.tracking?.carMake?.run { if (!isBlank()) binding.reservationCardHeaderTitle.text = this }


        // Tracking states show the footer with one primary action and hide the ride-details
        // footer; any unmatched value falls back to the address footer.
        when (currentState) {
            "on-way" -> binding.apply {
                reservationCardFooter.show()
                itemRideCarFooter.gone()
                reservationCardFooterMessage.text = view.context.getString(R.string.transfer_booking_underApproach)
                reservationCardFooterButtonPrimary.setText(view.context.getString(R.string.transfer_booking_follow_button))

                // Following the driver is delegated to the listener's ride-click handler.
                reservationCardFooterButtonPrimary.setOnClickListener { listener.onRideClicked(reservation) }
                reservationCardFooterButtonSecondary.gone()
            }
            "at-pickup" -> binding.apply {
                reservationCardFooter.show()
                reservationCardHeaderFromNow.gone()
                itemRideCarFooter.gone()
                reservationCardFooterMessage.text = view.context.getString(R.string.transfer_booking_waiting)
                reservationCardFooterButtonPrimary.setText(view.context.getString(R.string.transfer_booking_detail_callDriver_button))

                // Opens the confirmation dialog in showCallDriverDialog rather than dialing
                // straight away.
                reservationCardFooterButtonPrimary.setOnClickListener { onCallDriverClick(this@RideView, reservation, it) }
                reservationCardFooterButtonSecondary.gone()
            }
            "on-board" -> binding.apply {
                reservationCardFooter.show()
                reservationCardHeaderFromNow.gone()
                itemRideCarFooter.gone()
                reservationCardFooterMessage.text = view.context.getString(R.string.transfer_booking_active)
                reservationCardFooterButtonPrimary.setText(view.context.getString(R.string.transfer_booking_show_button))

                reservationCardFooterButtonPrimary.setOnClickListener { onShowClick(this@RideView, reservation, it) }
                reservationCardFooterButtonSecondary.gone()
            }
            "validated" -> if (status != "rated") {
                binding.apply {
                    reservationCardFooter.show()
                    reservationCardHeaderFromNow.gone()
                    itemRideCarFooter.gone()
                    reservationCardFooterMessage.setText(R.string.booking_rent_notationCard_message)
                    reservationCardFooterButtonPrimary.setText(R.string.booking_rent_notationCard_button)

                    reservationCardFooterButtonPrimary.setOnClickListener { onRateClick(this@RideView, reservation, it) }
                }
            } else {
                binding.reservationCardFooter.gone()
                itemRideCarFooter.show()
                // Addresses come from the pickup and drop-off spot names; a null name leaves the
                // TextView empty.
                view.findViewById<TextView>(R.id.fromAddress).text = reservation.from?.spot?.name
                view.findViewById<TextView>(R.id.toAddress).text = reservation.to?.spot?.name
            }
            else -> {
                binding.reservationCardFooter.gone()
                itemRideCarFooter.show()
                view.findViewById<TextView>(R.id.fromAddress).text = reservation.from?.spot?.name
                view.findViewById<TextView>(R.id.toAddress).text = reservation.to?.spot?.name
            }
        }
    }

    /**
     * Hides both footers for states without their own handling, leaving only the header from
     * bindHeader.
     */
    private fun setupElse(view: View) {
        binding.reservationCardFooter.gone()
        itemRideCarFooter.gone()
    }

    /**
     * Runs last in setup, so it overrides any footer, relative time or plate that bindHeader or
     * the state branch made visible.
     */
    private fun setupFinished(view: View) {
        binding.apply {
            reservationCardFooter.gone()
            reservationCardHeaderFromNow.gone()
            itemRideCarFooter.gone()
            reservationCardLicensePlate.gone()
        }
    }

    private fun bindHeader(view: View, state: String?, reservation: Ride) {
        // The style is picked from the tracking status that setup passes in, not from the
        // reservation state.
        updateFooterLayout(state, reservation)

        binding.apply {
            // Seat count shows as a range when the bounds differ, for example minSeats 4 and
            // maxSeats 6 give "4-6", and as "4" when both are 4.
            reservationCardHeaderTitle.text = String.format(
                view.context.getString(R.string.transfer_booking_people),
                (
                    if (reservation.car?.minSeats != reservation.car?.maxSeats)
                        "${reservation.car?.minSeats}-${reservation.car?.maxSeats}"
                    else
                        "${reservation.car?.minSeats}"
                    )
            )

            // Finished rides put their relative time in the divider; upcoming ones put it in the
            // from-now header, with the boolean passed to getRelativeTimeText differing between
            // the two.
            if (Reservation.isFinished(reservation)) {
                reservationFromNowDivider.text = getRelativeTimeText(reservation, false, view.context)
                reservationFromNowDivider.show()
            } else {
                reservationCardHeaderFromNow.text = getRelativeTimeText(reservation, true, view.context)
            }

            // The plate row appears only when the car has a plate number and is hidden otherwise.
            reservation.car?.plateNumber?.let { reservationCardLicensePlate.text = it; reservationCardLicensePlate.show() } ?: reservationCardLicensePlate.gone()

            val thumbnailSize = view.context.resources.getDimensionPixelSize(R.dimen.image_thumbnail_size)
            val carUri = Car.getPicture(reservation.car).getUri(thumbnailSize, thumbnailSize)
            // The car image load is skipped when isAlive reports the context is not alive; the
            // rest of the header is still bound.
            if (view.context.isAlive)
                Glide.with(view.context)
                    .load(carUri)
                    .transition(DrawableTransitionOptions().crossFade())
                    .apply(RequestOptions().centerInside())
                    .into(reservationCardHeaderImg)

            // Resets the card to its compact header with no footer; the state handlers run after
            // this in setup and re-show the footer when they need it.
            listOf(
                reservationCardHeaderSubtitle,
                reservationCardHeaderFrom,
                reservationCardHeaderTo,
                reservationCardHeaderFromDate,
                reservationCardHeaderToDate,
                reservationCardHeaderDateCompactSeparator,
                reservationCardFooter
            ).forEach { it.gone() }
            reservationCardHeaderDatesCompact.show()
            // Title and compact dates are both moved up by 40 dp, converted to pixels for the
            // device density.
            reservationCardHeaderTitle.translationY = Views.dpToPx(view.context, -40).toFloat()
            reservationCardHeaderDatesCompact.translationY = Views.dpToPx(view.context, -40).toFloat()

            val format = dateFormat
            // Applies the ride's time zone to the formatter before the date below is formatted.
            Dates.legacySetTimeZone(format, reservation.date?.timezone)

            reservationCardHeaderFromDate.text = Dates.formatDate(reservation.date?.value ?: null, dateFormat)
            // The compact header repeats the same formatted start date.
            reservationCardHeaderFromDateCompact.text = reservationCardHeaderFromDate.text

            // Tapping the ride footer goes to onDetailsClick, which passes this view and the ride
            // to the listener.
            itemRideCarFooter.setOnClickListener { onDetailsClick(this@RideView, reservation, it) }
        }
    }

    /**
     * on-way, on-board and at-pickup always get the ride style; any other status gets it only once
     * the reservation is finished, otherwise the similar style.
     */
    private fun updateFooterLayout(state: String?, reservation: Ride) {
        when (state) {
            "on-way",
            "on-board",
            "at-pickup" -> applyRideStyle(reservation)
            else -> if (Reservation.isFinished(reservation)) applyRideStyle(reservation) else applySimilarStyle()
        }
    }

    /**
     * Used for the "init" and "submitted" states; paymentLimit must be non-null or the !! throws.
     * Past the deadline the card turns into a cancellation card whose button also cancels
     * remotely; before it, the pay button opens the reservation details.
     */
    private fun setupUnpaid(view: View, reservation: Ride) {
        if (reservation.paymentLimit?.time!! < System.currentTimeMillis()) {
            val errorMessage: String = view.context.getString(R.string.transfer_booking_price_hour_late)
            handleError(reservation, errorMessage, true)
        } else
            binding.apply {
                reservationCardFooter.show()

                reservationCardFooterMessage.setText(R.string.booking_deeplink_unpaid_message)
                reservationCardFooterButtonPrimary.setText(R.string.booking_deeplink_unpaid_button)

                reservationCardFooterButtonPrimary.setOnClickListener { onPayClick(this@RideView, reservation, it) }
            }
    }

    /**
     * Used for the "paid" state with the same non-null paymentLimit rule; past the deadline it
     * shows a cancellation card, otherwise a prompt to complete missing information with the
     * payment deadline shown.
     */
    private fun setupMissingInfo(view: View, reservation: Ride) {
        if (reservation.paymentLimit?.time!! < System.currentTimeMillis()) {
            val errorMessage: String = view.context.getString(R.string.transfer_booking_api_cancel_4)
            handleError(reservation, errorMessage, true)
        } else
            binding.apply {
                reservationCardFooter.show()

                reservationCardFooterMessage.text = view.context.getString(R.string.bookings_cell_missingInfo_title)
                // The warning text is built from the ride's payment limit using the pay-limit
                // string resource.
                validityWarning.text = reservation.formatPaymentLimit(
                    context = view.context,
                    formatRes = R.string.transfer_booking_pay_limit
                )
                // The listener is notified before the warning becomes visible and the footer
                // grows.
                listener.onLayoutChanged()

                validityWarning.show()
                reservationCardFooterButtonPrimary.setText(view.context.getString(R.string.bookings_cell_missingInfo_button_title))

                // Anchors reservationCardFooterButtonPrimary's top to the bottom of validityWarning within
                // reservationCardFooter, so the warning sits above the button.
                val constraintSet = ConstraintSet()
                constraintSet.clone(reservationCardFooter)
                constraintSet.connect(reservationCardFooterButtonPrimary.id, ConstraintSet.TOP, validityWarning.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(reservationCardFooter)

                // The edit action reports a flag change with false for this ride through the
                // listener.
                reservationCardFooterButtonPrimary.setOnClickListener { onEditClick(this@RideView, reservation, it) }
                reservationCardFooterButtonSecondary.gone()
            }
    }

    /**
     * Turns the card into a cancellation notice with message as subtitle; shouldCancelRide decides
     * whether the button also sends a remote cancel request. setup's "cancelled" branch passes
     * false, the expired-deadline paths pass true.
     */
    fun handleError(ride: Ride, message: String, shouldCancelRide: Boolean = false) {
        binding.apply {
            reservationCardFooter.show()
            reservationCardFooterButtonSecondary.gone()

            // Applies the ride's time zone before the date is embedded in the HTML title.
            dateFormat.apply { Dates.legacySetTimeZone(this, ride.date?.timezone) }
            val headerTitleHtml = context.getFormattedHtml(
                R.string.transfer_booking_api_cancel_title,
                Dates.formatDate(ride.date?.value ?: null, dateFormat)
            )

            reservationCardBackgroundGradientFull.show()
            // The full gradient is filled with the flamingo_strong color and the half gradient is
            // hidden, so the whole card shows that color.
            reservationCardBackgroundGradientFull.setBackgroundColor(resources.getColor(R.color.flamingo_strong, null))
            reservationCardBackgroundGradientHalf.gone()
            reservationFromNowDivider.gone()

            reservationCardHeaderTitle.apply {
                // Allows up to five lines so the longer HTML title is not cut to the default
                // height.
                maxLines = 5
                text = headerTitleHtml
            }
            reservationCardHeaderSubtitle.apply {
                text = message
                show()
            }

            reservationCardHeaderFromDateCompact.gone()
            reservationCardHeaderFromDate.apply {
                text = ""
                show()
            }

            reservationCardFooterMessage.setText(context.getString(R.string.transfer_booking_api_cancel_2))
            reservationCardFooterIcon.gone()
            reservationCardFooterSubtitle.apply {
                text = context.getString(R.string.transfer_booking_api_cancel_3)
                show()
            }

            reservationCardFooterButtonPrimary.apply {
                setText(context.getString(R.string.transfer_booking_api_cancel_button))

                // Anchors the button's top to the footer subtitle's bottom so it sits below the
                // newly shown subtitle.
                val constraintSet = ConstraintSet()
                constraintSet.clone(reservationCardFooter)
                constraintSet.connect(reservationCardFooterButtonPrimary.id, ConstraintSet.TOP, reservationCardFooterSubtitle.id, ConstraintSet.BOTTOM)
                constraintSet.applyTo(reservationCardFooter)

                // Captures shouldCancelRide at bind time; the click decides whether a remote
                // cancel is sent.
                setOnClickListener { onCancelClick(shouldCancelRide, ride, this@RideView, it) }
            }
        }
    }

    /**
     * Logs a call_driver event with the booking id, then asks for confirmation before dialing.
     */
    fun showCallDriverDialog(ride: Ride) {
        val params = Bundle()
        params.putString("booking_id", ride.remoteId)
        OldAnalytics.trackEvent("call_driver", params)

        val dialog: AlertDialog.Builder = AlertDialog.Builder(context, R.style.App_DialogTheme)
        dialog.setTitle(R.string.transfer_booking_detail_callDriver_popup)

        dialog.setPositiveButton(R.string.transfer_booking_detail_callDriver_popup_yes) {
            _, _ ->
                val number = ride.tracking?.driverPhoneNumber ?: ride.phoneNumber
                // Prefers the driver number from tracking and falls back to the ride's own phone
                // number when tracking has none.
                Intents.dialPhone(context, number)
        }
        // No listener is set, so the negative button only closes the dialog.
        dialog.setNegativeButton(R.string.transfer_booking_detail_callDriver_popup_no, null)
        dialog.show()
    }

    /**
     * Entry point for binding: the header is built first, then exactly one state branch adjusts
     * the footer, and setupFinished may collapse the card afterwards.
     */
    override fun setup(state: String?, reservation: Ride) {
        ripple = R.drawable.ripple_default

        // Live tracking status such as on-way or at-pickup, or null when the ride has no tracking.
        val status = reservation.tracking?.status

        // Must run before the state branch, because it hides the footer that the branches then
        // re-show.
        bindHeader(this, status, reservation)

        // "init" and "submitted" share the unpaid footer; "paid" needs missing information;
        // unknown states hide both footers.
        when (state) {
            "validated" -> setupValidated(this, reservation, status, state)
            "init" -> setupUnpaid(this, reservation)
            "paid" -> setupMissingInfo(this, reservation)
            "submitted" -> setupUnpaid(this, reservation)
            "cancelled" -> {
                val message = context.getString(R.string.transfer_booking_api_cancel_1)
                // Uses handleError's default, so the cancel button here only records the state and
                // notifies the listener without calling the API.
                handleError(reservation, message)
            }
            else -> setupElse(this)
        }

        // Checks reservation.status rather than the state argument, so a ride whose own status is
        // "cancelled" keeps its cancellation card.
        if (Reservation.isFinished(reservation) && reservation.status != "cancelled") {
            setupFinished(this)
        }
    }

    /**
     * Click handlers receive the RideView explicitly because companion functions have no instance
     * of the view.
     */
    companion object {
        private fun onShowClick(view: RideView, reservation: Ride, it: View) {
            view.listener.onRideClicked(reservation)
        }

        private fun onRateClick(view: RideView, reservation: Ride, it: View) {
            view.listener.onReservationRated(reservation)
        }

        private fun onCancelClick(shouldCancelRide: Boolean, reservation: Ride, view: RideView, it: View) {
            if (shouldCancelRide)
                // A missing reservation key is sent as an empty string.
                Remote.ride().cancelRide(reservation.remoteId, reservation.key ?: "", reservation.toRemoteModel()).run {
                    // The request is asynchronous and both callbacks are empty, so success and
                    // failure are treated the same here.
                    enqueue(object : Callback<RemoteRide> {
                        override fun onResponse(call: Call<RemoteRide>, response: Response<RemoteRide>) {}
                        override fun onFailure(call: Call<RemoteRide>, t: Throwable) {}
                    })
                }
            // The local state is saved and the listener notified right away, without waiting for
            // the network response.
            AppPreferencesV2.create(view.context).saveString(reservation.remoteId, "cancelled")
            view.listener.onReservationCancelled(reservation)
        }

        private fun onCallDriverClick(view: RideView, reservation: Ride, it: View) {
            view.showCallDriverDialog(reservation)
        }

        private fun onDetailsClick(view: RideView, reservation: Ride, it: View) {
            view.listener.onReservationViewClicked(view, reservation)
        }

        private fun onPayClick(view: RideView, reservation: Ride, it: View) {
            // Paying is handled by opening the reservation details through the listener.
            view.listener.onReservationDetailsClicked(reservation)
        }

        private fun onEditClick(view: RideView, reservation: Ride, it: View) {
            // Passes false as the flag value for this ride to the listener.
            view.listener.onReservationFlagChanged(reservation, false)
        }
    }
}
