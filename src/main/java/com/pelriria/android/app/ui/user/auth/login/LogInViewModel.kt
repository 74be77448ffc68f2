/*
 * Runs email and password sign-in through SignInUseCase on viewModelScope and exposes the outcome
 * to observers. A SignInResult is written to signInResult and a Failure to failureEvent.
 * signInWithEmail is the public entry, and it passes the two private handlers as callbacks to the
 * result's handle call.
 */
package com.pelriria.android.app.ui.user.auth.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.domain.model.SignInResult
import com.pelriria.android.app.domain.usecase.SignInUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

class LogInViewModel(
    app: Application,
    private val signInUC: SignInUseCase,
) : AndroidViewModel(app) {

    var signInResult: MutableLiveData<SignInResult> = MutableLiveData()
    val failureEvent: SingleLiveEvent<Failure> = SingleLiveEvent()

    private fun handleFailure(failure: Failure) {
        // The value is assigned rather than posted, so this callback must run on the main thread.
        failureEvent.value = failure
    }

    private fun handleSignIn(signInResult: SignInResult) {
        this.signInResult.value = signInResult
    }

    fun signInWithEmail(email: String, password: String) {
        signInUC.launchExecute(SignInUseCase.Params(email, password), viewModelScope) {
            it.handle(::handleSignIn, ::handleFailure)
        }
    }
}
