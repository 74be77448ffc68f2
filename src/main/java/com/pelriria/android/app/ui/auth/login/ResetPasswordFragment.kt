/*
 * Runs a password-reset form. Validation of the email field enables the send button. Sending shows
 * an in-progress message and passes the email to the activity-shared view model. The view model's
 * success and failure events then show either an error text or a done message whose callback
 * navigates back. Progress and messages go through the host activity only when it is a
 * LogInActivity; in any other host those calls do nothing.
 */
package com.pelriria.android.app.ui.auth.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentResetPasswordBinding
import com.pelriria.android.app.ui.auth.FormView
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.core.Logs
import com.pelriria.android.core.common.observe
import com.pelriria.android.core.view.Validable
import com.pelriria.android.core.view.Validator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ResetPasswordFragment: Fragment(R.layout.fragment_reset_password), FormView {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so it outlives this fragment's
     * view.
     */
    private val viewModel by sharedViewModel<ResetPasswordViewModel>()

    private val binding by fragmentViewBinding<FragmentResetPasswordBinding>(FragmentResetPasswordBinding::bind)

    private fun sendResetRequest() {
        Logs.logEvent("login_lostpassword_send")
        showSendingProgress()
        viewModel.sendForgotPasswordRequest(binding.inputEmail.text.toString())
    }

    /**
     * The failure detail is ignored. Progress is finished with no callback, then the same generic
     * failure text is shown for every error, including a false response.
     */
    private fun handleError(error: Failure?) {
        attachSuccessListener()
        showMessage(binding, getString(R.string.msg_forgot_password_fail))
    }

    /**
     * A null value does nothing and false is treated as a failure. True clears the message, logs
     * the email, and chains progress completion to the done message, whose callback navigates up.
     */
    private fun handleSendSuccess(response: Boolean?) {
        if (response != null) {
            if (!response) {
                handleError(null)
            }
            else {
                Logs.logEvent("login_lostpassword_validates")
                showMessage(binding, "")
                Logs.logEventWithBundle("reset_password", bundleOf("email" to binding.inputEmail.text?.toString()))
                attachSuccessListener {
                    showSendDoneMessage {
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }

    /**
     * After a failure this passes null, so nothing runs when progress ends.
     */
    private fun attachSuccessListener(listener: (() -> Unit)? = null) {
        (lifecycleActivity as? LogInActivity)?.showProgress(listener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ADJUST_PAN pans the window so the focused field stays visible above the keyboard instead
        // of resizing the layout.
        lifecycleActivity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Observe the request outcome.
        observe(viewModel.successEvent, ::handleSendSuccess)
        observe(viewModel.failureEvent, ::handleError)
        bindListeners(binding)
        initializeFormValidator(binding)
    }

    private fun initializeFormValidator(binding: FragmentResetPasswordBinding) {
        // The email field is the only validable, so its validity alone decides whether the send
        // button is enabled.
        val v = Validator(null).apply {
            validables = listOf(binding.inputEmail)
        }
        v.setListener(wrapListener(object : FormView.AbsListener() {
            override fun onValidityChanged(pValidable: Validable) {
                super.onValidityChanged(pValidable)
                binding.buttonSend.isEnabled = pValidable.isValid
            }
        }))
    }

    private fun bindListeners(binding: FragmentResetPasswordBinding) {
        binding.inputEmail.setOnNext {
            // The keyboard's next action checks the same enabled state, so it cannot send an email
            // that validation has rejected.
            if (binding.buttonSend.isEnabled) {
                sendResetRequest()
            }
        }
        binding.buttonSend.setOnClickListener {
            sendResetRequest()
        }
        binding.header.setOnFloatingBackButtonListener {
            it.findNavController().navigateUp()
        }
    }

    private fun showMessage(
            binding: FragmentResetPasswordBinding,
            pMessage: CharSequence?
    ) {
        binding.textMessage.text = pMessage
        // TextUtils.isEmpty is true for both null and "", so showMessage(binding, "") hides the
        // view rather than leaving a blank line.
        if (TextUtils.isEmpty(pMessage)) {
            binding.textMessage.visibility = View.GONE
        } else {
            binding.textMessage.visibility = View.VISIBLE
        }
    }

    private fun showSendingProgress() {
        (lifecycleActivity as? LogInActivity)?.let {
            it.showProgressMessage(
                it.getString(
                        R.string.unicorn_registration_resetpassword_sendemail_inprogress
                )
            )
        }
    }

    /**
     * Here the listener is navigateUp, passed on to the activity's validation message.
     */
    private fun showSendDoneMessage(listener: (() -> Unit)? = null) {
        (lifecycleActivity as? LogInActivity)?.let {
            it.showValidationMessage(
                    it.getString(
                            R.string.unicorn_registration_resetpassword_sendemail_done
                    ),
                    listener
            );
        }
    }
}
