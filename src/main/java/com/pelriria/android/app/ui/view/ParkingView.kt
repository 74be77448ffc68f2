/*
 * A reservation card for a Parking, built on ReservationView, which supplies binding, listener and
 * ripple. setup first fills a compact header with the reservation's from name and hides the other
 * header fields. It then picks the footer from the status string: "submitted" or "init" give the
 * unpaid footer and "paid" gives the missing-info footer. Any other status, including null, gives
 * the legacy footer. Each footer's primary button passes the parking to a different listener
 * method.
 */
package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.Parking

@StabilityInferred(parameters = 0)
class ParkingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE
) : ReservationView<Parking>(context, attrs, defStyle) {
    override fun setup(status: String?, reservation: Parking) {
        ripple = R.drawable.ripple_default
        // The header is bound before the footer for every status.
        bindAppointmentHeader(this, reservation)
        // The status match is exact and case-sensitive; for example, "Paid" or null falls to the
        // legacy footer.
        when (status) {
            "submitted", "init" -> bindUnpaidButton(
                this,
                reservation
            )
            "paid" -> bindMissingInfoButton(
                this,
                reservation
            )
            else -> bindLegacyButton(this, reservation)
        }
    }

    private fun bindAppointmentHeader(view: View, park: Parking) {
        applySimilarStyle()
        setupTopViewForAppointementAndDeposit(park)
        binding.reservationCardHeaderDatesCompact.show()
        binding.reservationCardHeaderTitle.text = park.from?.name
        // The title and the compact dates are moved up by the same 40 dp, converted to pixels, so
        // they stay aligned with each other.
        binding.reservationCardHeaderTitle.translationY = Views.dpToPx(
            view.context,
            -40
        ).toFloat()
        binding.reservationCardHeaderDatesCompact.translationY = Views.dpToPx(
            view.context,
            -40
        ).toFloat()
        val viewsToHide: List<View> =
            listOf(
                binding.reservationCardHeaderSubtitle,
                binding.reservationCardHeaderFrom,
                binding.reservationCardHeaderTo,
                binding.reservationCardHeaderFromDate,
                binding.reservationCardHeaderToDate
            )
        // Setting these to gone means they take no space in the header.
        for (v in viewsToHide) {
            v.gone()
        }
    }

    private fun bindLegacyButton(view: View, park: Parking) {
        binding.reservationCardFooterMessage.setText(R.string.booking_park_legacy_message)
        binding.reservationCardFooterButtonPrimary.setText(R.string.booking_park_legacy_button)
        // In the legacy footer, a tap reports the parking as selected.
        binding.reservationCardFooterButtonPrimary.setOnClickListener { listener.onReservationSelected(park) }
    }

    private fun bindUnpaidButton(view: View, park: Parking) {
        binding.reservationCardFooterMessage.setText(R.string.booking_deeplink_unpaid_message)
        binding.reservationCardFooterButtonPrimary.setText(R.string.booking_deeplink_unpaid_button)
        binding.reservationCardFooterButtonPrimary.setOnClickListener { listener.onReservationDetailsClicked(park) }
    }

    private fun bindMissingInfoButton(view: View, park: Parking) {
        binding.reservationCardFooterMessage.setText(R.string.bookings_cell_missingInfo_title)
        binding.reservationCardFooterButtonPrimary.setText(R.string.bookings_cell_missingInfo_button_title)
        // In the missing-info footer, a tap reports a flag change with false.
        binding.reservationCardFooterButtonPrimary.setOnClickListener { listener.onReservationFlagChanged(park, false) }
        // Only this footer hides the secondary button; the other footers leave it as it is.
        binding.reservationCardFooterButtonSecondary.gone()
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    init {
        // The map is set up once, when the view is built, before any call to setup.
        setupParkingMap()
    }
}
