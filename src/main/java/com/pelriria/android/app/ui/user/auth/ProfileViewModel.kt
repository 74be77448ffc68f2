/*
 * Loads and updates the user profile through UserRepository in viewModelScope coroutines. Results
 * are exposed as read-only LiveData backed by private mutable fields. getUser publishes the
 * fetched identity to userIdentity. updateUser maps the repository's three update outcomes onto
 * this class's own UpdateUserResponse, converting a successful identity with toDataModel.
 */
package com.pelriria.android.app.ui.user.auth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelriria.android.app.data.repository.UserRepository
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import kotlinx.coroutines.launch

class ProfileViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val userRepository = UserRepository(getApplication())

    /**
     * Mirrors the repository outcomes so that observers only deal with data-model types.
     * BadPhoneNumber and Failed carry no payload.
     */
    sealed class UpdateUserResponse {
        class Succeeded(val userIdentity: UserIdentity) : UpdateUserResponse()
        object BadPhoneNumber : UpdateUserResponse()
        object Failed : UpdateUserResponse()
    }

    private val userIdentityLiveData = MutableLiveData<UserIdentity>()
    private val updateResultLiveData = MutableLiveData<UpdateUserResponse>()

    val updateResult: LiveData<UpdateUserResponse>
        get() = updateResultLiveData

    val userIdentity: LiveData<UserIdentity>
        get() = userIdentityLiveData

    fun getUser(token: String) {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope dispatches on the main thread.
            // Whatever the repository returns is published as is.
            userIdentityLiveData.value = userRepository.getUser(token)
        }
    }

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
            val response = userRepository.updateUser(token, email, firstname, lastname, phoneRegion, phoneNumber, address)
            // The when covers all three repository cases, so each call sets updateResult exactly
            // once. Overlapping calls each publish their own result in the order they complete.
            when (response) {
                is UserRepository.UpdateUserResponse.Succeeded -> updateResultLiveData.value =
                    UpdateUserResponse.Succeeded(response.userIdentity.toDataModel())
                is UserRepository.UpdateUserResponse.BadPhoneNumber -> updateResultLiveData.value =
                    UpdateUserResponse.BadPhoneNumber
                is UserRepository.UpdateUserResponse.Failed -> updateResultLiveData.value =
                    UpdateUserResponse.Failed
            }
        }
    }
}
