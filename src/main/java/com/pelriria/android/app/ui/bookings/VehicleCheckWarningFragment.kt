package com.pelriria.android.app.ui.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentVehicleCheckWarningBinding
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Reservation

/**
 * Shown when the user skips a vehicle check: position 0 is the check at pick-up ("in"), 1 the one
 * at return ("out"). The primary button goes to the check, the secondary one confirms the skip and
 * moves the booking to the step that follows the check.
 */
class VehicleCheckWarningFragment : BookingsFragment() {
    private lateinit var reservation: Reservation
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reservation = arguments?.getParcelable<Reservation>("reservation")!!
        position = arguments?.getInt("position") ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val isReturn = position == 1
        return FragmentVehicleCheckWarningBinding.inflate(inflater, container, false).apply {
            title.setText(if (isReturn) R.string.edl_return_later_title else R.string.edl_start_later_title)
            message.text = requireContext().getFormattedHtml(if (isReturn) R.string.edl_return_later_description else R.string.edl_start_later_description, getString(R.string.edl_billing))
            buttonPrimary.setText(if (isReturn) R.string.booking_rent_return_button_edl else R.string.booking_automaticRenting_getKey_button_edl)
            buttonPrimary.setOnClickListener {
                removeFromParent()
                bookingViewModel.updateBookingStatus(reservation.remoteId, if (isReturn) "vehicle_check_to" else "vehicle_check_from")
            }
            buttonSecondary.setText(R.string.booking_rent_return_button_skip)
            buttonSecondary.setOnClickListener {
                // Marked done on the device, as RentView reads (and as HomeReservationsFragment does with a check's result).
                AppPreferencesV2.create(it.context).run { if (isReturn) markCheckOut(reservation.remoteId) else markCheckIn(reservation.remoteId) }
                removeFromParent()
                bookingViewModel.updateBookingStatus(reservation.remoteId, if (isReturn) "last_check" else "in_progress")
            }
        }.root
    }

    companion object {
        fun newInstance(reservation: Reservation, position: Int): VehicleCheckWarningFragment {
            return VehicleCheckWarningFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("reservation", reservation)
                    putInt("position", position)
                }
            }
        }
    }
}
