/*
 * Signs a user in with email and password, passing the use case's SignInResult to loginResult and
 * any Failure to failureEvent, so observers can handle each case apart.
 */
package com.pelriria.android.app.ui.auth.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.app.domain.model.SignInResult
import com.pelriria.android.app.domain.usecase.SignInUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

class LogInViewModel(
    app: Application,
    private val signInUC: SignInUseCase
) : AndroidViewModel(app) {

    var loginResult = MutableLiveData<SignInResult>()
    /**
     * Failures go to this separate holder, so a failed attempt never overwrites the last value in
     * loginResult.
     */
    val failureEvent = SingleLiveEvent<Failure>()

    private fun handleFailure(failure: Failure) {
        failureEvent.q(failure)
    }

    private fun handleSignIn(result: SignInResult) {
        loginResult.q(result)
    }

    fun signInWithEmail(email: String, password: String) {
        // Handle SignIn
        signInUC(SignInUseCase.Params(email, password)) {
            it.fold(::handleSignIn, ::handleFailure)
        }
    }



}
