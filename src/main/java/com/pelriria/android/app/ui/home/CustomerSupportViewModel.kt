/*
 * Loads the cities for the "live" parameter through the use case and republishes each one as a
 * name and phone pair for the customer support screen. Successful results go into a private city
 * LiveData, and a MediatorLiveData maps every new city list into CustomerService items. Failures
 * are sent once through failureEvent.
 */
package com.pelriria.android.app.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.usecase.GetCitiesUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.City

class CustomerSupportViewModel(private val cityUseCase: GetCitiesUseCase) : ViewModel() {

    val failureEvent = SingleLiveEvent<Failure>()

    private val _activeCities by lazy { MutableLiveData<List<City>>() }
    private val customerServices by lazy { MediatorLiveData<List<CustomerService>>() }

    init {
        // Each new city list replaces the whole published list, with a missing name or agent phone
        // turned into an empty string, so a city with a null agent gives CustomerService(name,
        // "").
        customerServices.addSource(_activeCities) { cities ->
            customerServices.value = mutableListOf<CustomerService>().apply {
                addAll(
                    cities.map { city ->
                        CustomerService(
                            name = city.name ?: "",
                            phoneNumber = city.customerServiceAgent?.phoneNumber ?: ""
                        )
                    }
                )
            }
        }
    }

    /**
     * A new fetch starts on every call, but callers always get the same mediator and see the new
     * list when it arrives.
     */
    fun observeCustomerServices(): LiveData<List<CustomerService>> {
        fetchActiveCities()
        return customerServices
    }

    private fun fetchActiveCities() {
        cityUseCase.launchExecute(
            scope = viewModelScope,
            params = GetCitiesUseCase.Params("live")
        ) {
            // handle sends a success to handleActiveCities and a Failure to handleError.
            it.handle(::handleActiveCities, ::handleError)
        }
    }

    private fun handleActiveCities(cityList: List<City>) {
        _activeCities.value = cityList
    }

    private fun handleError(failure: Failure) {
        failureEvent.value = failure
    }

    /*
    * CustomerService Model
    * */
    data class CustomerService(
        val name: String,
        val phoneNumber: String
    )
}
