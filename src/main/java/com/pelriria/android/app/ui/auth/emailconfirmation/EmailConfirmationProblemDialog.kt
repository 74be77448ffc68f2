/*
 * Shows a full-screen follow-up dialog for a user whose email confirmation has a problem,
 * displaying the email passed to show. The support button hands off to CustomerSupportFragment and
 * then dismisses. The new-account button calls confirm, which runs the caller's listener and then
 * dismisses. Both the close and new-account buttons start gone.
 */
package com.pelriria.android.app.ui.auth.emailconfirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.DialogEmailConfirmationProblemBinding
import com.pelriria.android.app.ui.home.CustomerSupportFragment
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.setVisibility

class EmailConfirmationProblemDialog : DialogFragment() {

    private val binding by fragmentViewBinding(DialogEmailConfirmationProblemBinding::bind)
    /**
     * Held only as a field, set by newInstance; EmailConfirmationDialog passes a callback that
     * flags the problem and dismisses itself.
     */
    private var confirmListener: (() -> Unit)? = null

    override fun getTheme() = R.style.CarsharingFullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_email_confirmation_problem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(binding)
    }

    private fun setupViews(binding: DialogEmailConfirmationProblemBinding) {
        binding.fabClose.setVisibility(gone = true)
        // These two buttons start gone, though click handlers for both are attached below.
        binding.btnNewAccount.setVisibility(gone = true)

        // Without an email argument, textEmail keeps whatever text the layout gives it.
        val email = arguments?.getString(EMAIL_KEY)
        if (email != null) {
            binding.textEmail.text = email
        }

        binding.fabClose.setOnClickListener(::onCloseClick)
        binding.btnSupport.setOnClickListener(::onSupportClick)
        binding.btnNewAccount.setOnClickListener(::onNewAccountClick)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSupportClick(view: View) {
        openCustomerSupport()
    }

    private fun onNewAccountClick(view: View) {
        confirm()
    }

    /**
     * The listener runs before this dialog dismisses, so the caller sees the confirmation while
     * this dialog is still attached.
     */
    private fun confirm() {
        confirmListener?.let {
            it()
        }
        dismissAllowingStateLoss()
    }

    private fun openCustomerSupport() {
        // parentFragmentManager is the manager this dialog was shown in, so the support screen is
        // added there; when opened from EmailConfirmationDialog, that is the parent dialog's child
        // manager.
        CustomerSupportFragment.show(parentFragmentManager)
        dismissAllowingStateLoss()
    }

    companion object {

        private const val EMAIL_KEY = "bundle.key.email"

        private fun newInstance(
                email: String,
                listener: () -> Unit
        ): EmailConfirmationProblemDialog {
            val arguments = Bundle()
            arguments.putString(EMAIL_KEY, email)
            return EmailConfirmationProblemDialog().also {
                it.arguments = arguments
                it.confirmListener = listener
            }
        }

        fun show(
                fragmentManager: FragmentManager,
                email: String,
                listener: () -> Unit
        ) {
            // One event is logged for each show call, before the dialog is created.
            Logs.logEvent("account_verify_email_more_info_requested")
            newInstance(email, listener).show(fragmentManager, null)
        }
    }
}
