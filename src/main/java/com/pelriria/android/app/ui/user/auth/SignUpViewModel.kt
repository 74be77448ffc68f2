/*
 * Holds the state for signing up, either with email, password and profile fields or with a
 * Facebook or Google token, and shows loyalty program info for the "user-signup" event. Each use
 * case is launched in viewModelScope. Its Result is split by handle into a success callback and a
 * failure callback. Those callbacks write the private holders, which are exposed through read-only
 * getters. Loyalty info is fetched once when the view model is built, and again on each
 * refreshLoyaltyProgram call.
 */
package com.pelriria.android.app.ui.user.auth

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.android.core.ui.loyalty.event.LoyaltyInfo
import com.garrelor.android.core.ui.loyalty.event.toLoyaltyInfo
import com.garrelor.domain.model.LoyaltyEventWithProgram
import com.garrelor.domain.usecase.GetLoyaltyEventUseCase
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.garrelor.kotlin.functional.onSuccess
import com.pelriria.android.app.domain.model.Provider
import com.pelriria.android.app.domain.model.SignUpResult
import com.pelriria.android.app.domain.usecase.SignUpViaF2MUseCase
import com.pelriria.android.app.domain.usecase.SignUpViaProviderUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel(
        application: Application,
        private val signUpEmailUC: SignUpViaF2MUseCase,
        private val signUpProviderUC: SignUpViaProviderUseCase,
        private val loyaltyEventUC: GetLoyaltyEventUseCase,
        private val loyaltyProgramUC: RefreshLoyaltyProgramUseCase
) : AndroidViewModel(application) {

    //region Private
    private val _loadingState by lazy { MutableLiveData<Boolean>() }
    /**
     * Like the loading holder above, these lazy holders are created on first access from a getter
     * or callback; _failure and _error are created with the instance.
     */
    private val _signupResponse by lazy { MutableLiveData<SignUpResult>() }
    private val _loyalty by lazy { MutableLiveData<LoyaltyInfo>() }
    private val _failure = SingleLiveEvent<Failure>()
    private val _error = SingleLiveEvent<String>()
    //endregion

    //region Public
    val failure: SingleLiveEvent<Failure>
        get() = _failure

    val error: SingleLiveEvent<String>
        get() = _error

    val loadingState: LiveData<Boolean>
        get() = _loadingState

    val loyalty: LiveData<LoyaltyInfo>
        get() = _loyalty

    val signupResponse: LiveData<SignUpResult>
        get() = _signupResponse
    //endregion

    //region Init
    init {
        // Runs as soon as the view model is built, so loyalty info starts loading before any
        // sign-up call; refreshLoyaltyProgram reuses the same event key.
        loyaltyEventUC.launchExecute(GetLoyaltyEventUseCase.Params("user-signup"), viewModelScope) {
            it.handle(::handleLoyaltyProgramEvent, ::handleLoyaltyProgramEventFailure)
        }
    }

    //endregion

    //region Callback
    private fun handleFailure(failure: Failure) {
        // Loading is cleared before the failure is published, so an observer reacting to the
        // failure already reads loading as false.
        _loadingState.value = false
        _failure.value = failure
    }

    private fun handleSignUp(data: SignUpResult) {
        // Same order as handleFailure: loading goes false before the result is delivered.
        _loadingState.value = false
        _signupResponse.value = data
    }

    private fun handleLoyaltyProgramEvent(programEvent: LoyaltyEventWithProgram) {
        _loyalty.value = programEvent.toLoyaltyInfo()
    }

    private fun handleLoyaltyProgramEventFailure(failure: Failure) {
        // Replaces any earlier value with null, so observers see the info cleared;
        // refreshLoyaltyProgram instead leaves the old value in place when its fetch fails.
        _loyalty.value = null
    }

    //endregion

    //region methods
    fun postError(error: String) {
        // TextUtils.isEmpty is true for "", so an empty message is posted as null rather than as
        // an empty string; postValue hands the value to the main thread, so callers on any thread
        // may use it.
        if (TextUtils.isEmpty(error)) {
            _error.postValue(null)
        } else {
            _error.postValue(error)
        }
    }

    fun signUp(
            email: String,
            password: String,
            firstname: String,
            lastname: String,
            phoneRegion:String,
            phoneNumber: String,
            referralCode: String?,
            newsletter: Boolean
    ) {
        // Set on the calling thread before the use case starts, and set back to false by
        // handleSignUp or handleFailure; the Facebook and Google flows do not set it to true.
        _loadingState.value = true
        // referralCode stays nullable here and is passed on as referral.
        signUpEmailUC.launchExecute(
                SignUpViaF2MUseCase.Params(
                        email = email,
                        password = password,
                        firstname = firstname,
                        lastname = lastname,
                        phoneRegion = phoneRegion,
                        phoneNumber = phoneNumber,
                        referral = referralCode,
                        newsletter = newsletter
                ),
                viewModelScope
        ) {
            it.handle(::handleSignUp, ::handleFailure)
        }
    }

    //endregion

    //region Provider
    fun tryToSignUpFacebook(accessToken: String) {
        signUpProviderUC.launchExecute(SignUpViaProviderUseCase.Params(
                token = accessToken,
                provider = Provider.FACEBOOK
        ), viewModelScope) {
            it.handle(::handleSignUp, ::handleFailure)
        }
    }


    fun tryToSignUpGoogle(idToken: String) {
        signUpProviderUC.launchExecute(SignUpViaProviderUseCase.Params(
                token = idToken,
                provider = Provider.GOOGLE
        ), viewModelScope) {
            it.handle(::handleSignUp, ::handleFailure)
        }
    }
    //endregion

    //region Inputs
    fun signUpWithInputs(inputs: SignUpFormInputs) = signUp(
        inputs.email.value,
        inputs.password.value,
        inputs.firstName.value,
        inputs.lastName.value,
        inputs.phoneRegion.value,
        inputs.phone.value,
        inputs.referral.value,
        inputs.newsletter.value
    )
    //endregion

    //region Loyalty
    fun refreshLoyaltyProgram(callback: () -> Unit) {
        viewModelScope.launch {
            // Both calls run one after the other on the IO dispatcher: the refresh's own result is
            // discarded, and only the event fetched after it is returned.
            val event: Result<LoyaltyEventWithProgram> = withContext(Dispatchers.IO) {
                loyaltyProgramUC.execute(RefreshLoyaltyProgramUseCase.Params())
                loyaltyEventUC.execute(GetLoyaltyEventUseCase.Params("user-signup"))
            }
            // Only a successful Result updates the holder; on failure the previous loyalty value
            // is kept.
            event.onSuccess {
                _loyalty.value = it.data.toLoyaltyInfo()
            }
            // Runs after the fetch whether its Result was a success or a failure, back on
            // viewModelScope's dispatcher.
            callback()
        }
    }
    //endregion
}
