/*
 * Shows a full-screen dialog for users who have trouble confirming their email. It displays the
 * given address and offers customer support or creating a new account. The companion show logs an
 * analytics event, puts the email into the arguments bundle and stores two callbacks in fields.
 * Support opens a nested fragment on this dialog's child manager and leaves the dialog open.
 * Creating an account clears the dismiss callback, runs the create-account callback and dismisses.
 * Every other dismissal reaches onDismiss, which calls the dismiss callback only when the parent
 * manager has not saved its state.
 */
package com.pelriria.android.app.ui.user.auth.emailconfirmation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.analytics.old.OldAnalytics
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.DialogEmailConfirmationProblemBinding
import com.pelriria.android.app.ui.home.CustomerSupportFragment
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin

class EmailConfirmationProblemDialog : DialogFragment() {

    //region Binding
    private val binding by viewBinding(bind = DialogEmailConfirmationProblemBinding::bind)

    private fun bindViews(binding: DialogEmailConfirmationProblemBinding) {
        binding.fabClose.addSystemWindowInsetToMargin(
                insetStart = true
        )
        binding.btnNewAccount.addSystemWindowInsetToMargin(
                insetStart = true
        )

        // The email is read from arguments, which survive fragment recreation, unlike the callback
        // fields. If the key is absent, the view keeps the text from its layout.
        arguments?.getString(EMAIL_KEY)?.let {
            binding.tvEmail.setText(it)
        }

        binding.fabClose.setOnClickListener(this::handleCloseClick)

        binding.btnCustomerService.setOnClickListener(this::handleSupportClick)
        binding.btnNewAccount.setOnClickListener(this::handleCreateAccountClick)
    }

    private var goToCreateAccountListener : (() -> Unit)? = null
    private var dismissListener : (() -> Unit)? = null
    //endregion

    //region Lifecycle
    override fun onDismiss(dialog: DialogInterface) {
        // Skips the callback once the parent manager has saved its state, for example when
        // dismissAllowingStateLoss runs after the host's onSaveInstanceState. In that case the
        // dialog still closes, but the caller is not notified.
        if (!parentFragmentManager.isStateSaved) {
            dismissListener?.invoke()
        }
        super.onDismiss(dialog)
    }

    override fun getTheme(): Int = R.style.CarsharingFullScreenDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_email_confirmation_problem, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews(binding)
    }
    //endregion

    companion object {

        // region Companion Properties
        private const val EMAIL_KEY = "bundle.key.email"
        //endregion

        //region Companion Populate
        private fun newInstance(
                email: String,
                goToCreateAccountListener: () -> Unit,
                dismissListener: () -> Unit
        ): EmailConfirmationProblemDialog {
            val dialogFragment = EmailConfirmationProblemDialog()
            // Only the email goes into the bundle. The callbacks are plain fields, so a
            // system-recreated instance keeps the address but has no callbacks.
            dialogFragment.arguments = bundleOf(
                    EMAIL_KEY to email
            )
            dialogFragment.goToCreateAccountListener = goToCreateAccountListener
            dialogFragment.dismissListener = dismissListener
            return dialogFragment
        }

        //endregion

        //region Companion Methods
        /**
         * Shows the dialog with the given email, offering customer support or the creation of a new account.
         * @param fragmentManager Manager to give it to the dialog
         */
        fun show(fragmentManager: FragmentManager, email: String, goToCreateAccountListener: () -> Unit, dismissListener: () -> Unit) {
            OldAnalytics.trackEvent("account_verify_email_more_info_requested")
            newInstance(email, goToCreateAccountListener, dismissListener).show(fragmentManager, null)
        }
        //endregion
    }

    //region Callback
    private fun handleCloseClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun handleSupportClick(view: View?) {
        openCustomerSupport()
    }

    private fun handleCreateAccountClick(view: View?) {
        goToCreateAccount()
    }

    //endregion

    //region Parent actions
    private fun openCustomerSupport() {
        // Uses childFragmentManager, so the support screen is nested in this dialog and is removed
        // along with it. The dialog itself is not dismissed here.
        CustomerSupportFragment.show(childFragmentManager)
    }

    private fun goToCreateAccount() {
        // Set to null first so the dismissal below does not also fire the dismiss callback. Only
        // the create-account callback reaches the caller.
        dismissListener = null
        goToCreateAccountListener?.invoke()
        dismissAllowingStateLoss()
    }
    //endregion
}
