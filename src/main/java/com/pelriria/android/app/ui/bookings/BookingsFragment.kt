/*
 * Base fragment for booking screens, with the same activity-scoped view model and signed-in rule
 * as the dialog variant. It does not dismiss. It removes itself from its parent fragment manager
 * and then emits a boolean through the view model, and subclasses may override that removal. It
 * can also paint a linear gradient onto the view whose id is background.
 */
package com.pelriria.android.app.ui.bookings

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.revely.gradient.RevelyGradient
import com.pelriria.android.app.R
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.Accounts
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class BookingsFragment : Fragment() {
    enum class State(val mValue: Int) {
        SIGNED_OUT(0),
        SIGNED_IN(1),
    }

    val bookingViewModel by sharedViewModel<BookingViewModel>(owner = { requireActivity() })

    /**
     * The lookup runs on first access and uses requireView, so reading it before the fragment has
     * a view throws.
     */
    private val backgroundView by lazy {
        requireView().findViewById<View>(R.id.background)
    }

    val signInState: State
        get() = if (
            (activity != null && Accounts.getAccount(activity!!) != null) ||
            bookingViewModel.getReservations().size > 0
        ) {
            State.SIGNED_IN
        } else {
            State.SIGNED_OUT
        }

    protected fun dismissAndUpdate(value: Boolean) {
        removeFromParent()
        bookingViewModel.emitBooleanEvent(value)
    }

    protected fun applyGradientBackground() {
        val backgroundView = backgroundView ?: return
        // The colours run from the end colour to the start colour at a 192 degree angle, and the
        // view is then set to 95% opacity.
        activity?.let { activity ->
            RevelyGradient.linear().angle(192F).colors(
                intArrayOf(
                    ContextCompat.getColor(activity, R.color.main_gradient_end),
                    ContextCompat.getColor(activity, R.color.main_gradient_start)
                )
            ).onBackgroundOf(this@BookingsFragment.backgroundView!!)
            this@BookingsFragment.backgroundView!!.alpha = 0.95F
        }
    }

    protected open fun removeFromParent() {
        // Only an added fragment is removed. The commit runs at once and ignores saved state, and
        // any exception is logged rather than thrown.
        if (isAdded) {
            try {
                parentFragmentManager.beginTransaction()
                    .remove(this)
                    .commitNowAllowingStateLoss()
            } catch (e: Exception) {
                Log.error(e)
            }
        }
    }
}
