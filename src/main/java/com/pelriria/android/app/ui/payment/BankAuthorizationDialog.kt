/*
 * show puts the can-hide flag and the deposit into the arguments, and onViewCreated reads them
 * back with the same keys to fill the view. The chip writes the preference on every change, and
 * the close button dismisses the dialog.
 */
package com.pelriria.android.app.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.DialogBankAuthorizationBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Deposit
import com.pelriria.android.core.data.model.Price

/**
 * Tells the user that the deposit amount is held on the card (bank authorization). The "not
 * anymore" box stores AppPreferencesV2.setShowBankAuthorization, which the payment screen is opened
 * with (EXTRA_IS_AUTHORIZATION_SCREEN), so the dialog no longer opens by itself.
 */
class BankAuthorizationDialog : DialogFragment() {

    /**
     * Binds the view inflated in onCreateView, so it can only be used from onViewCreated onwards.
     */
    private val binding: DialogBankAuthorizationBinding by viewBinding(DialogBankAuthorizationBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_bank_authorization, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when show was given no deposit; the null amount is then passed to Price.print.
        val deposit = arguments?.getParcelable<Deposit>(ARG_DEPOSIT)
        with(binding) {
            titleView.setText(R.string.unicorn_carsharing_deposit_title)
            subtitleView.text = getString(R.string.unicorn_carsharing_deposit_label, Price.print(deposit?.amount))
            // A missing flag hides the box.
            chipNotAnymore.isVisible = arguments?.getBoolean(ARG_CAN_HIDE) == true
            // The checked state is the inverse of the stored preference: checked means the dialog
            // is no longer shown.
            chipNotAnymore.isChecked = !AppPreferencesV2.isShowBankAuthorization(requireContext())
            // Each toggle is saved at once; closing the dialog does not undo it.
            chipNotAnymore.setOnCheckedChangeListener { _, isChecked ->
                AppPreferencesV2.setShowBankAuthorization(requireContext(), !isChecked)
            }
            // The dismissal is allowed even after the state has been saved.
            fabClose.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        private const val ARG_CAN_HIDE = "can_hide"
        private const val ARG_DEPOSIT = "deposit"

        /**
         * @param canHide shows the "not anymore" box
         */
        fun show(fragmentManager: FragmentManager, canHide: Boolean, deposit: Deposit?) {
            BankAuthorizationDialog().apply {
                arguments = bundleOf(ARG_CAN_HIDE to canHide, ARG_DEPOSIT to deposit)
            }.show(fragmentManager, null)
        }
    }
}
