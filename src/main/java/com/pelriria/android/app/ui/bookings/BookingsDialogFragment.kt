/*
 * Base dialog for booking screens. It shares the activity-scoped BookingViewModel and works out a
 * signed-in state from a stored account or any loaded reservation. On dismissal it reports a
 * boolean result through that view model.
 */
package com.pelriria.android.app.ui.bookings

import androidx.fragment.app.DialogFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.Accounts
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BookingsDialogFragment : DialogFragment() {
    enum class State(val mValue: Int) {
        SIGNED_OUT(0),
        SIGNED_IN(1)
    }

    val bookingViewModel by sharedViewModel<BookingViewModel>(owner = { requireActivity() })

    /**
     * Either condition counts as signed in. With no activity attached, only the reservations
     * decide.
     */
    val signInState: State
        get() = if (
            (activity != null && Accounts.getAccount(requireActivity()) != null) ||
            bookingViewModel.getReservations().size > 0
        ) {
            State.SIGNED_IN
        } else {
            State.SIGNED_OUT
        }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    protected fun dismissAndUpdate(value: Boolean) {
        dismissSafely()
        bookingViewModel.emitBooleanEvent(value)
    }

    protected fun dismissSafely() {
        dismissAllowingStateLoss()
    }
}
