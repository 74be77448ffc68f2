/*
 * Runs the forgot-password use case with an email and an optional Media. Its result is folded into
 * two SingleLiveEvent streams that the fragment observes: a Boolean outcome and a Failure.
 */
package com.pelriria.android.app.ui.auth.login

import androidx.lifecycle.ViewModel
import com.pelriria.android.app.domain.usecase.RequestForgetPasswordUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Media

class ResetPasswordViewModel(
        val uc: RequestForgetPasswordUseCase
): ViewModel() {

    private fun handleFailure(failure: Failure) {
        failureEvent.q(failure)
    }
    private fun handleSuccess(it: Boolean) {
        successEvent.q(it)
    }

    val failureEvent = SingleLiveEvent<Failure>()
    var successEvent = SingleLiveEvent<Boolean>()

    /**
     * The selfie defaults to null; the fragment passes only the email.
     */
    fun sendForgotPasswordRequest(pEmail: String, selfie: Media? = null) {
        uc(RequestForgetPasswordUseCase.Params(pEmail, selfie)) { it.fold(::handleSuccess, ::handleFailure) }
    }
}
