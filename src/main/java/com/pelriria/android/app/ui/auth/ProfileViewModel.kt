/*
 * Exposes profile loading and updating to the UI as LiveData. Each call launches a coroutine in
 * viewModelScope, awaits UserRepository and stores the outcome in a private MutableLiveData that
 * is read through a public LiveData getter. Launched work is cancelled when the view model is
 * cleared.
 */
package com.pelriria.android.app.ui.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelriria.android.app.data.repository.UserRepository
import com.pelriria.android.core.data.api.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.UserIdentity
import kotlinx.coroutines.launch

class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    private val userRepository = UserRepository(getApplication())
    private val userIdentityLiveData = MutableLiveData<UserIdentity?>()
    private val updateUserResponseLiveData = MutableLiveData<UpdateUserResponse?>()

    fun getUser(token: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so assigning value directly from the
            // coroutine is allowed.
            userIdentityLiveData.value = userRepository.getUser(token)
        }
    }

    val userIdentity: LiveData<UserIdentity?>
        get() = userIdentityLiveData

    fun updateUser(
        token: String,
        email: String,
        firstname: String,
        lastname: String,
        phoneRegion: String,
        phoneNumber: String,
        address: Address?
    ) {
        viewModelScope.launch {
            // Translates the repository's result into this view model's own sealed type and
            // converts the identity with toDataModel, so observers never see repository types; the
            // when covers all three repository outcomes.
            when (val response = userRepository.updateUser(
                    token,
                    email,
                    firstname,
                    lastname,
                    phoneRegion,
                    phoneNumber,
                    address)) {
                is UserRepository.UpdateUserResponse.Succeeded -> updateUserResponseLiveData.value = UpdateUserResponse.Succeeded(response.userIdentity.toDataModel())
                is UserRepository.UpdateUserResponse.BadPhoneNumber -> updateUserResponseLiveData.value = UpdateUserResponse.BadPhoneNumber
                is UserRepository.UpdateUserResponse.Failed -> updateUserResponseLiveData.value = UpdateUserResponse.Failed
            }
        }
    }

    val updateUserResponse: LiveData<UpdateUserResponse?>
        get() = updateUserResponseLiveData

    /**
     * Only Succeeded carries data; the other two are singletons, and observers see null until the
     * first update completes.
     */
    sealed class UpdateUserResponse {
        class Succeeded(val userIdentity: UserIdentity) : UpdateUserResponse()

        object BadPhoneNumber : UpdateUserResponse()
        object Failed : UpdateUserResponse()
    }
}
