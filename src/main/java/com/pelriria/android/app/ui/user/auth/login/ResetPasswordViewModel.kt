/*
 * Wraps the forgot-password use case for the screen. The request is launched in viewModelScope,
 * and its result is split into two single-fire events: a Boolean for success and a Failure
 * otherwise. The fragment observes both.
 */
package com.pelriria.android.app.ui.user.auth.login

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.RequestForgetPasswordUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.Media

@StabilityInferred(parameters = 0)
class ResetPasswordViewModel(val uc: RequestForgetPasswordUseCase) : ViewModel() {
    val failureEvent: SingleLiveEvent<Failure> = SingleLiveEvent()
    /**
     * Unlike failureEvent this is a var, so replacing the instance would detach observers already
     * registered on the old one.
     */
    var successEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    private fun handleSuccess(success: Boolean) {
        successEvent.value = success
    }

    /**
     * Media defaults to null; the fragment passes only the e-mail.
     */
    fun sendForgotPasswordRequest(pEmail: String, media: Media? = null) {
        uc.launchExecute(RequestForgetPasswordUseCase.Params(pEmail, media), viewModelScope) {
            it.handle(::handleSuccess, ::handleFailure)
        }
    }
}
