/*
 * A full-screen dialog whose subtitle is filled from a format string with a given date. show()
 * stores the date in the arguments and opens the dialog in the caller's child fragment manager.
 * onViewCreated then wires the close button to dismiss and formats the date for the device locale.
 */
package com.pelriria.android.app.ui.subscriptions

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.core.common.setUpView
import java.util.Date

class TerminateConfirmFragment : DialogFragment() {
    companion object {
        /**
         * finalDate may be null. Date is Serializable, so bundleOf stores it and the finalDate
         * getter reads it back with getSerializable.
         */
        fun show(fragment: SubscriptionsFragment, finalDate: Date?) {
            val showed = TerminateConfirmFragment()
            showed.arguments = bundleOf("finalDate" to finalDate)
            showed.show(fragment.childFragmentManager, null)
        }
    }

    /**
     * Set by show() in the arguments, so a dialog restored by the system keeps it.
     */
    private val finalDate get() = arguments?.getSerializable("finalDate") as Date?

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(pInflater: LayoutInflater, pContainer: ViewGroup?, pSavedInstanceState: Bundle?): View {
        return pInflater.inflate(
            R.layout.fragment_terminate_subscription_confirm,
            pContainer,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.fab_close).setUpView(closing = true)
        requireView().findViewById<FloatingActionButton>(R.id.fab_close).setOnClickListener { dismiss() }
        // When finalDate is null, the let block is skipped and null is passed as the format
        // argument.
        requireView().findViewById<TextView>(R.id.subtitle_view).text = String.format(
            getString(R.string.unicorn_cmc_current_subscription_confirmation_title),
            finalDate?.let {
                // Shows the day, month and year in the device locale, without the time of day.
                DateUtils.formatDateTime(
                    requireContext(),
                    it.time,
                    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
                )
            }
        )
    }
}
