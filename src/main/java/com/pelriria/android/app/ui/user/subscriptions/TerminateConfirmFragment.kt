/*
 * Shows a full-screen confirmation dialog whose title contains a formatted end date. Callers use
 * show, which returns early when a fragment with the same tag is already attached and otherwise
 * stores the date in the fragment arguments. onCreateView inflates the layout. onViewCreated then
 * wires the close button and fills the title from the stored date.
 */
package com.pelriria.android.app.ui.user.subscriptions

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentTerminateSubscriptionConfirmBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

import java.util.Date

class TerminateConfirmFragment : DialogFragment() {

    companion object {
        private const val TAG = "TerminateConfirmFragment"

        fun show(manager: FragmentManager, finalDate: Date?) {
            if (manager.findFragmentByTag(TAG) != null) {
                return // No need to create another fragment
            }
            // finalDate is kept in the arguments, so a dialog the system recreates still has it.
            TerminateConfirmFragment()
                .apply { arguments = bundleOf("finalDate" to finalDate) }
                .show(manager, TAG)
        }
    }

    private val binding by viewBinding(FragmentTerminateSubscriptionConfirmBinding::bind)
    /**
     * The date is read back from the arguments on each access. It is null when show was given null
     * or when there are no arguments.
     */
    private val finalDate get() = arguments?.getSerializable("finalDate") as Date?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the end-side system window inset to the close button's margin, so the button stays
        // clear of system bars under the full-screen theme.
        binding.fabClose.addSystemWindowInsetToMargin(insetEnd = true)
        binding.fabClose.setOnClickListener(this::onCloseClicked)
        val formatExpr =
            getString(R.string.unicorn_cmc_current_subscription_confirmation_title)
        // The date is formatted with the date and year shown, using the device locale through the
        // context. With no date, this stays null.
        val date = finalDate?.let {
            DateUtils.formatDateTime(
                requireContext(),
                it.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
            )
        }
        // If the title string uses a %s placeholder and date is null, String.format writes the
        // text null in place of the date.
        binding.titleView.text = String.format(formatExpr, date)
    }

    private fun onCloseClicked(view: View) {
        // Dismissing removes the dialog, so a later call to show can add a new one under the same
        // tag.
        dismiss()
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
        pInflater: LayoutInflater,
        pContainer: ViewGroup?,
        pSavedInstanceState: Bundle?
    ): View = pInflater.inflate(R.layout.fragment_terminate_subscription_confirm, pContainer, false)
}
