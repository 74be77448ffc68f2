/*
 * Applies a mobility pass code through the use case in the view model scope. On success only the
 * caller's callback runs and the result value is dropped. On failure the error goes to a one-shot
 * event.
 */
package com.pelriria.android.app.ui.coupons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.usecase.ApplyMobilityPassUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

class MobilityPassViewModel(
    private val addMPUC: ApplyMobilityPassUseCase
) : ViewModel() {

    private fun handleFailure(failure: Failure) {
        _failureEvent.value = failure
    }

    private val _failureEvent = SingleLiveEvent<Failure>()
    val failureEvent: SingleLiveEvent<Failure> get() = _failureEvent

    fun addMobilityPass(code: String, onSuccess: () -> Unit) {
        addMPUC.launchExecute(ApplyMobilityPassUseCase.Params(code), viewModelScope) {
            it.handle({ onSuccess() }, ::handleFailure)
        }
    }
}
