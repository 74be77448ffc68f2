/*
 * Loads the user's cars and recent trips from the repository into LiveData, and works out from the
 * subscriptions use case whether the CMC service is offered and subscribed. Construction sets the
 * state to NONE, then starts the car load and the subscription fetch. Each load coroutine sets the
 * one shared state to LOADING and then DONE, so the state shows whichever load last changed it.
 * Screens read the cached values through the query methods below.
 */
package com.pelriria.android.app.ui.smartservices

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pelriria.android.app.R
import com.pelriria.android.app.data.repository.SmartServicesRepository
import com.pelriria.android.app.domain.usecase.GetSubscriptionsUseCase
import com.pelriria.android.app.domain.usecase.Subscription
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.api.remote.getBaseUrl
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.domain.model.ServiceType
import kotlinx.coroutines.launch

/**
 * @suppress
 */
class SmartServicesViewModel(
    app: Application,
    private val smartServicesRepository: SmartServicesRepository,
    private val subscriptionsUseCase: GetSubscriptionsUseCase
) : AndroidViewModel(app) {

    private val cars = MutableLiveData<List<Car>>()
    private val lastTrips = MutableLiveData<List<Trip>>()
    private val cmcAvailability = MutableLiveData<CmcAvailability>()

    enum class State {
        NONE,
        LOADING,
        DONE
    }

    private val state = MutableLiveData<State>()

    init {
        state.value = State.NONE
        loadCars()
        fetchIfIsAvailable()
    }

    /**
     * Any failure counts as neither available nor subscribed, so isCmcAvailable then returns
     * false.
     */
    private fun handleFailure(failureState: Failure) {
        cmcAvailability.value = CmcAvailability(false, false)
    }

    private fun handleSubscriptions(subscriptions: List<Subscription>) {
        // Available means at least one subscription exists. Subscribed means at least one has
        // enabled exactly true, so a null counts as not enabled. For example, subscriptions with
        // enabled null and false give (true, false).
        val isAvailable = subscriptions.isNotEmpty()
        val isSubscribed = subscriptions.any { it.enabled == true }

        cmcAvailability.value =
            CmcAvailability(isAvailable, isSubscribed)
    }

    fun fetchIfIsAvailable() {
        // fold sends a success to handleSubscriptions and a failure to handleFailure, and both of
        // them write cmcAvailability.
        subscriptionsUseCase.invoke(UseCase.None()) { result ->
            result.fold(::handleSubscriptions, ::handleFailure)
        }
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getCmcAvailability(): MutableLiveData<CmcAvailability> {
        return cmcAvailability
    }

    /**
     * Returns the LiveData at once, and the list arrives later from the coroutine. A null from the
     * repository becomes an empty list, so observers always receive a list.
     */
    fun loadCars(): LiveData<List<Car>> {
        viewModelScope.launch {
            state.value = State.LOADING

            smartServicesRepository.getCars2()?.let {
                cars.value = it
            } ?: kotlin.run {
                cars.value = listOf()
            }

            state.value = State.DONE
        }

        return cars
    }

    /**
     * Works like loadCars, but it is not started at construction.
     */
    fun loadLastTrip(): LiveData<List<Trip>> {
        viewModelScope.launch {
            state.value = State.LOADING

            smartServicesRepository.getLastTrips2()?.let {
                lastTrips.value = it
            } ?: kotlin.run {
                lastTrips.value = listOf()
            }

            state.value = State.DONE
        }

        return lastTrips
    }

    /**
     * Builds the URLs from the host that getBaseUrl returns, with https prefixed. The flag is true
     * for CHARGE and TRIP_PLANNER and false for MY_VEHICLE. Any other type gives null.
     */
    fun getSmartServiceDetails(serviceType: ServiceType): SmartServiceDetails? {
        val smartServicesBaseUrl = "https://" + getBaseUrl(getApplication<Application>())
        return when (serviceType) {
            ServiceType.CHARGE -> SmartServiceDetails(
                getApplication<Application>().getString(R.string.unicorn_ev_homepage_button_services),
                "$smartServicesBaseUrl/smart/#/stations", true
            )
            ServiceType.MY_VEHICLE -> SmartServiceDetails(
                getApplication<Application>().getString(R.string.unicorn_ev_homepage_button_vehicle),
                "$smartServicesBaseUrl/smart/#/my-cars", false
            )
            ServiceType.TRIP_PLANNER -> SmartServiceDetails(
                getApplication<Application>().getString(R.string.unicorn_ev_homepage_button_tripplanner),
                "$smartServicesBaseUrl/smart/#/trip-planner", true
            )
            else -> null
        }
    }

    fun getState(): LiveData<State> {
        return state
    }

    fun getLastTrips() = lastTrips

    /**
     * MY_VEHICLE never reports no cars. Other services report true only once a loaded list is
     * empty, so the result is false while cars is still unset.
     */
    fun isNoCarsFor(service: ServiceType): Boolean {
        return when (service) {
            ServiceType.MY_VEHICLE -> false
            else -> cars.value?.isEmpty() == true
        }
    }

    /**
     * Stays false until the subscriptions result arrives.
     */
    fun isCmcAvailable(): Boolean {
        return cmcAvailability.value?.subscribed ?: false
    }
}
