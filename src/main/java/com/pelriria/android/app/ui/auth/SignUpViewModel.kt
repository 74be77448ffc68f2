/*
 * Starts sign-up either with email-and-profile details or with a Facebook or Google token, handing
 * each request to one of two use cases. Each use case reports back through a callback whose result
 * is folded into handleSignUp or handleFailure. Those push the value into signUpResultLiveData or
 * failureEvent. Observers read outcomes through signUpResult and failureEvent, and no other state
 * is kept.
 */
package com.pelriria.android.app.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.domain.usecase.SignUpViaF2MUseCase
import com.pelriria.android.app.domain.usecase.SignUpViaProviderUseCase
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent

class SignUpViewModel(
    application: Application,
    private val signUpEmailUC: SignUpViaF2MUseCase,
    private val signUpProviderUC: SignUpViaProviderUseCase
) : AndroidViewModel(application) {

    private val signUpResultLiveData = MutableLiveData<SignUpResult>()
    val failureEvent = SingleLiveEvent<Failure>()

    /**
     * Exposes the mutable holder as read-only LiveData, so only this class can post sign-up
     * results.
     */
    val signUpResult: LiveData<SignUpResult>
        get() = signUpResultLiveData

    private fun handleFailure(failure: Failure) {
        failureEvent.q(failure)
    }

    private fun handleSignUp(signUpResult: SignUpResult) {
        signUpResultLiveData.q(signUpResult)
    }

    // WithEmail handling
    fun signUp(
        email: String,
        password: String,
        firstname: String,
        lastname: String,
        phoneRegion: String,
        phoneNumber: String,
        referral: String?
    ) {
        // referral may be null; every other field is passed on as given, with no checks in this
        // class.
        signUpEmailUC.execute(
            SignUpViaF2MUseCase.Params(
                email,
                password,
                firstname,
                lastname,
                phoneRegion,
                phoneNumber,
                referral
            )
        ) { it.fold(::handleSignUp, ::handleFailure) }
    }

    // Facebook handling

    fun tryToSignUpFacebook(accessToken: String) {
        // Facebook passes an access token while Google below passes an ID token; both go through
        // the same use case and differ only in the Provider value.
        signUpProviderUC.execute(
            com.pelriria.android.app.domain.usecase.SignUpViaProviderUseCase.Params(
                accessToken,
                Provider.FACEBOOK
            )
        ) { it.fold(::handleSignUp, ::handleFailure) }
    }

    // Google handling

    fun tryToSignUpGoogle(idToken: String) {
        signUpProviderUC.execute(
            com.pelriria.android.app.domain.usecase.SignUpViaProviderUseCase.Params(
                idToken,
                Provider.GOOGLE
            )
        ) { it.fold(::handleSignUp, ::handleFailure) }
    }
}
