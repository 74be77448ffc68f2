/*
 * Drives the password-reset screen. The e-mail field's validity enables the send button. Sending
 * records an analytics event, shows the host activity's progress and hands the address to the
 * activity-shared view model. Its success and failure events come back through the observers set
 * in onViewCreated: a true result registers a confirmation-then-navigate-up action with the
 * activity, while false or a failure shows an error line. Every call to the host is skipped unless
 * the activity is a LogInActivity.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentResetPasswordBinding
import com.pelriria.android.app.ui.user.auth.FormView
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.observeLiveData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Screen for requesting a password reset e-mail.
 */
@StabilityInferred(parameters = 0)
class ResetPasswordFragment : Fragment(R.layout.fragment_reset_password), FormView {
    private val binding by viewBinding(FragmentResetPasswordBinding::bind)

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity rather than to
     * this fragment.
     */
    private val viewModel: ResetPasswordViewModel by sharedViewModel()

    private fun sendPasswordReset() {
        OldAnalytics.trackEvent("login_lostpassword_send")
        showSendingProgress()
        // The raw field text is sent as is; the button and keyboard paths reach this only when the
        // validator reports the field valid.
        viewModel.sendForgotPasswordRequest(binding.inputEmail.text.toString())
    }

    private fun showSendFailure() {
        // Registers no dismiss action with the activity, unlike the success path.
        notifyLogInActivity()
        binding.setErrorMessage(getString(R.string.msg_forgot_password_fail))
    }

    /**
     * The event is nullable, so the null branch ignores it rather than treating it as a failure.
     */
    private fun handleSendSuccess(success: Boolean?) {
        when (success) {
            true -> {
                OldAnalytics.trackEvent("login_lostpassword_validates")
                // An empty string hides the error line (see setErrorMessage), clearing any earlier
                // failure message.
                binding.setErrorMessage("")
                val bundle = bundleOf()
                OldAnalytics.trackEvent("reset_password", bundle)
                // The confirmation and the navigation are not run here; they are wrapped and
                // handed to the activity as its progress-dismiss action.
                notifyLogInActivity {
                    showSendDone {
                        findNavController().navigateUp()
                    }
                }
            }
            false -> showSendFailure()
            null -> Unit
        }
    }

    private fun notifyLogInActivity(callback: (() -> Unit)? = null) {
        // Any other host activity makes this a no-op, and the callback is dropped.
        when (val activity = this.activity) {
            is LogInActivity -> activity.setProgressDismissAction(callback)
        }
    }

    private fun initializeFormValidator(binding: FragmentResetPasswordBinding) {
        // The validator is only a local; its listener keeps the send button's enabled state equal
        // to the e-mail field's current validity.
        val validator = Validator(null).apply {
            setValidables(listOf(binding.inputEmail))
            setValidationListener(wrapListener(object : FormView.AbsListener() {
                override fun onValidityChanged(pValidable: Validable) {
                    super.onValidityChanged(pValidable)
                    binding.buttonValidate.isEnabled = pValidable.isValid()
                }
            }))
        }
    }

    private fun bindListeners(binding: FragmentResetPasswordBinding) {
        // The keyboard "next" action checks the button state, so an e-mail the validator rejects
        // cannot be sent this way either.
        binding.inputEmail.setOnNext { if (binding.buttonValidate.isEnabled) sendPasswordReset() }
        binding.buttonValidate.setOnClickListener { sendPasswordReset() }
        binding.homeLayout.setOnFloatingBackButtonListener {
            it.findNavController().navigateUp()
        }
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no layout space; any other text
     * shows it.
     */
    private fun FragmentResetPasswordBinding.setErrorMessage(value: CharSequence?) {
        errorText.text = value
        errorText.visibility = if (TextUtils.isEmpty(value))
            View.GONE
        else
            View.VISIBLE
    }

    private fun showSendingProgress() {
        when (val parent = this.activity) {
            is LogInActivity -> parent.showProgress(
                parent.getString(R.string.unicorn_registration_resetpassword_sendemail_inprogress)
            )
        }
    }

    private fun showSendDone(callback: (() -> Unit)? = null) {
        when (val parent = this.activity) {
            is LogInActivity -> parent.showValidation(
                parent.getString(R.string.unicorn_registration_resetpassword_sendemail_done),
                callback
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The soft-input mode is set on the activity's window, so it also applies to other screens
        // hosted by that activity.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        observeLiveData(viewModel.successEvent, ::handleSendSuccess)
        observeLiveData(viewModel.failureEvent) {
            showSendFailure()
        }
        bindListeners(binding)
        initializeFormValidator(binding)
    }
}
