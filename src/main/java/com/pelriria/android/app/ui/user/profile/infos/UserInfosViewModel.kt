/*
 * Holds the profile-editing state for a user's identity, address and phone format. Each piece is
 * exposed as read-only LiveData backed by a lazily created mutable holder. initUser seeds identity
 * and address, then fills the phone country data from the number's region or, when there is no
 * number, from the given country code. A picked spot is geocoded through an RxJava stream kept in
 * one disposable, which is released in onCleared. saveUserIdentity sends the edited fields plus
 * the current address to the update use case and refreshes state from the returned user, while
 * failures go out as one-shot events.
 */
package com.pelriria.android.app.ui.user.profile.infos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.common.ktx.runIfNull
import com.garrelor.domain.model.Address
import com.garrelor.domain.model.User
import com.garrelor.domain.usecase.UpdateUserIdentityUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.PhoneExt
import com.pelriria.android.core.data.model.Spot
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class UserInfosViewModel(
    private val countriesRepository: CountriesRepository,
    private val geoService: GeoService,
    private val updateUserIdentity: UpdateUserIdentityUseCase
) : ViewModel() {
    /**
     * Only the latest geocode request is kept, because each pick disposes the previous
     * subscription before starting a new one.
     */
    private var geocodeDisposable: Disposable? = null

    val failureEvent = SingleLiveEvent<Failure>()
    private val identityData by lazy { MutableLiveData<UserInfos>() }
    private val userPhoneInfosData by lazy { MutableLiveData<UserPhoneInfos>() }
    private val addressData by lazy { MutableLiveData<UserInfosAddress>() }

    private fun computePhoneNumberInfo(phone: String) {
        // Returns silently when the country code or region cannot be derived from the phone,
        // leaving userPhoneInfosData unchanged.
        val phoneCountryCode = PhoneExt.getCountryCode(phone) ?: return
        val regionCode = PhoneExt.getRegionCode(phone) ?: return

        // The lookup runs in viewModelScope, so it is cancelled with the ViewModel, and an unknown
        // region posts nothing.
        viewModelScope.launch {
            countriesRepository.getCountry(regionCode)
                ?.let {
                    userPhoneInfosData.value = UserPhoneInfos(
                        countryCode = it.code,
                        countryPhoneCode = it.phone.code,
                        countryPhoneMask = it.phone.mask,
                        phoneNumber = phone
                    )
                }
        }
    }

    private fun handleUpdateIdentitySuccess(user: User) {
        user.identity?.let { identity ->
            identityData.value = identity.toInfos()
            // A null address clears the address state rather than keeping the previous one.
            addressData.value = identity.address?.let { it.toInfosAddress() }
            identity.phoneNumber?.let { computePhoneNumberInfo(it) }
        } ?: run {
            // With no identity on the returned user, identity and address are cleared, but the
            // phone info keeps its last value.
            identityData.value = null
            addressData.value = null
        }
    }

    fun onAddressPicked(spot: Spot?) {
        geocodeDisposable?.dispose()
        // A null spot returns here, before the old disposable is replaced.
        geocodeDisposable = geoService.geocodePlaceName(spot?.name ?: return)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { address ->
                    if (address.isAddressValid) {
                        updateAddress(address.address.fromLocationAddress())
                    } else {
                        handleFailure(UserInfosFailure.AddressFailure)
                    }
                },
                {
                    // Stream errors are logged and then reported the same way as an invalid
                    // geocode result.
                    Log.error(it)
                    handleFailure(UserInfosFailure.AddressFailure)
                }
            )
    }

    fun getFormattedPhone(): String? {
        // Returns null until identity has been set by initUser or by a successful save.
        return this.userInfosLiveData.value?.let { PhoneExt.formatNational(it.phoneNumber) }
    }

    fun initUser(user: UserInfos, countryCode: String) {
        identityData.value = user
        addressData.value = user.address

        // Without a phone number, the phone format comes from the given country
        user.phoneNumber?.let {
            computePhoneNumberInfo(it)
        }.runIfNull {
            // loadRegion reads the phone number back from the identity state, which is null on
            // this path.
            loadRegion(countryCode)
        }
    }

    fun isIdentityChanged(
        firstname: String,
        lastname: String,
        phoneNumber: String,
        address: String
    ): Boolean {
        // Fields are compared against their displayed forms: the phone after national formatting
        // and the address after formatAddress. With no identity loaded, nothing counts as changed.
        identityData.value?.let { user ->
            return firstname != user.firstName ||
                    lastname != user.lastName ||
                    phoneNumber != PhoneExt.formatNational(user.phoneNumber) ||
                    address != user.address?.let { user.address?.formatAddress() }
        }
        return false
    }

    fun saveUserIdentity(firstname: String, lastname: String, phoneRegion: String, phoneNumber: String) {
        // The address comes from the current address state, so a picked or set address is saved
        // along with the typed fields.
        updateUserIdentity.launchExecute(
            UpdateUserIdentityUseCase.Params(firstname, lastname, phoneRegion, phoneNumber, addressData.value?.toAddress()),
            viewModelScope
        ) { result -> result.handle(::handleUpdateIdentitySuccess, ::handleFailure) }
    }

    private fun handleFailure(failure: Failure) {
        failureEvent.value = failure
    }

    private fun updateAddress(address: Address) {
        addressData.value = address.toInfosAddress()
    }

    /**
     * Unlike computePhoneNumberInfo, the country is taken from the caller's code rather than
     * derived from a phone number.
     */
    private fun loadRegion(regionCode: String) {
        viewModelScope.launch {
            countriesRepository.getCountry(regionCode)
                ?.let {
                    userPhoneInfosData.value = UserPhoneInfos(
                        countryCode = it.code,
                        countryPhoneCode = it.phone.code,
                        countryPhoneMask = it.phone.mask,
                        phoneNumber = identityData.value?.phoneNumber
                    )
                }
        }
    }

    val addressLiveData: LiveData<UserInfosAddress> get() = addressData

    val userInfosLiveData: LiveData<UserInfos> get() = identityData

    val userPhoneInfosLiveData: LiveData<UserPhoneInfos> get() = userPhoneInfosData

    fun setAddress(address: Address) {
        updateAddress(address)
    }

    override fun onCleared() {
        // Releases any pending geocode subscription when the ViewModel is destroyed.
        geocodeDisposable?.dispose()
        super.onCleared()
    }
}
