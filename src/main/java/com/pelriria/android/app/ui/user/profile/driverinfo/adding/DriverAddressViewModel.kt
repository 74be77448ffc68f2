/*
 * Holds the address shown on the driver-address step. It can be filled from a geocoded place name
 * or from an existing Address, and in both cases the country is looked up through the countries
 * repository on the IO dispatcher. Both paths post a new AddressUIModel into the same LiveData, so
 * whichever lookup finishes last sets the displayed value. Geocoding problems are reported through
 * a one-shot failure event.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.AddressUIModel
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DriverAddressViewModel(
    private val geoService: GeoService,
    private val countriesRepository: CountriesRepository
) : ViewModel() {

    /**
     * Only the latest geocode request is kept here, so it can be cancelled by a new search or when
     * the model is cleared.
     */
    private var geocodeDisposable: Disposable? = null

    private val addressData by lazy {
        MutableLiveData<AddressUIModel>()
    }

    val failureEvent = SingleLiveEvent<Failure>()

    val address: LiveData<AddressUIModel>
        get() = addressData


    fun fetchAddress(name: String) {
        // Disposing the previous request first means a slow response for an older name can never
        // overwrite the result of the current one.
        geocodeDisposable?.dispose()
        geocodeDisposable = geoService.geocodePlaceName(name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isAddressValid) {
                    // A valid response that has no postal code is dropped silently, so neither the
                    // address nor a failure event is emitted.
                    response.address.postalCode?.let {
                        handleResult(response)
                    }
                } else {
                    // setting value directly works here because the result is observed on the main
                    // thread.
                    failureEvent.value = Failure.GenericError(null)
                }
            }, {
                Log.error(it)
                failureEvent.value = Failure.GenericError(null)
            })

    }

    override fun onCleared() {
        geocodeDisposable?.dispose()
        super.onCleared()
    }

    private fun handleResult(result: ReverseGeocodeResponse?) {
        result ?: return
        // The repository lookup runs off the main thread, which is why the result goes through
        // postValue rather than value.
        viewModelScope.launch(Dispatchers.IO) {
            val currentCountry = countriesRepository.getCountry(result.address.countryCode)
            addressData.postValue(
                AddressUIModel(
                    address = result.getSimpleDisplayAddress,
                    postalCode = result.address.postalCode,
                    city = result.address.locality,
                    country = currentCountry
                )
            )
        }
    }


    /**
     * Null street, postal code or city become empty strings, so the UI model never carries nulls
     * for those fields.
     */
    fun bindAddress(address: Address) {
        viewModelScope.launch(Dispatchers.IO) {
            val country = countriesRepository.getCountry(address.country)

            addressData.postValue(
                AddressUIModel(
                    address = address.street ?: "",
                    postalCode = address.postalCode ?: "",
                    city = address.city ?: "",
                    country = country
                )
            )
        }
    }

}
