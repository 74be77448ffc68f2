/*
 * Exposes the car list, loading state, subscription availability and a shutdown notice as
 * LiveData, and builds titled web links for individual service types. Construction sets the state
 * to NONE, then starts the car fetch and the subscription check, and reads the shutdown message.
 * The car fetch moves the state to LOADING and then DONE around the repository call. The
 * subscription result, or its failure, becomes a CmcAvailability that also carries the stored
 * manual sorting flag. The visibility and subscription checks read the current LiveData values, so
 * they answer false until that data has arrived.
 */
package com.garrelor.android.features.cmc.ui.features.smartservices

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.android.config.server.ServerConfig
import com.garrelor.android.features.cmc.R
import com.garrelor.android.features.cmc.data.api.sharedPreferences.PreferencesUtils
import com.garrelor.android.features.cmc.data.repository.SmartServicesRepository
import com.garrelor.android.features.cmc.ui.model.CmcAvailability
import com.garrelor.android.features.cmc.ui.model.SmartServiceDetails
import com.garrelor.android.features.cmc.ui.model.SubscriptionShutdown
import com.garrelor.domain.core.UseCase
import com.pelriria.android.core.config.AppPreferencesV2
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Trip
import com.pelriria.android.core.domain.model.ServiceType
import com.pelriria.android.core.domain.model.Subscription
import com.pelriria.android.core.domain.usecase.GetSubscriptionsUseCase
import kotlinx.coroutines.launch

class SmartServicesViewModel(
    app: Application,
    private val smartServicesRepository: SmartServicesRepository,
    private val subscriptionsUseCase: GetSubscriptionsUseCase
) : AndroidViewModel(app) {

    /**
     * NONE is the value before the first car fetch starts; LOADING and DONE bracket each fetchCars
     * call.
     */
    enum class State {
        NONE, LOADING, DONE
    }

    private val cars = MutableLiveData<List<Car>>()
    private val trips = MutableLiveData<List<Trip>>()
    private val availability = MutableLiveData<CmcAvailability>()
    private val state = MutableLiveData<State>()
    private val shutdown = MutableLiveData<SubscriptionShutdown>()

    init {
        state.value = State.NONE
        fetchCars()
        fetchIfIsAvailable()
        loadShutdownData()
    }

    private fun loadShutdownData() {
        // Read from preferences once at construction; an empty message leaves shutdown without any
        // value, so observers receive nothing rather than an empty notice.
        val shutdownMsg = AppPreferencesV2.create(getApplication()).shutdownData
        if (shutdownMsg.isNotEmpty()) {
            shutdown.value = SubscriptionShutdown(shutdownMsg)
        }
    }

    /**
     * Verify if the user has an active subscription Smart.
     */
    private fun handleSubscriptions(subscriptions: List<Subscription>) {
        // Entries whose enabled is null count as not enabled. Example: one disabled and one null
        // subscription give available true and subscribed false, while an empty list gives both
        // false.
        val subscribed = subscriptions.any { sub -> sub.enabled == true }
        updateAvailability(
            available = subscriptions.isNotEmpty(),
            subscribed = subscribed
        )
    }

    /**
     * Update CMC status.
     */
    private fun updateAvailability(available: Boolean, subscribed: Boolean) {
        // The manual sorting flag is read again on every update, so each new CmcAvailability
        // reflects the preference at that moment.
        val forceEnable = PreferencesUtils.isManuallySortEnabled(getApplication())
        availability.value = CmcAvailability(
            available = available,
            subscribed = subscribed,
            forceSortingOfServices = forceEnable
        )
    }

    fun fetchCars(): LiveData<List<Car>> {
        viewModelScope.launch {
            state.value = State.LOADING
            // A null result from the repository becomes an empty list, so observers never receive
            // null here.
            cars.value = smartServicesRepository.getCars() ?: emptyList()
            state.value = State.DONE
        }
        // Returned at once, before the coroutine fills in its value; each call starts another
        // fetch.
        return cars
    }

    fun getServiceDetails(serviceType: ServiceType): SmartServiceDetails? {
        // Every link uses https with the host from ServerConfig, and only the fragment after
        // /smart/#/ differs per service.
        val baseUrl = "https://${ServerConfig.getHostName()}"
        // CHARGE and TRIP_PLANNER need a vehicle, MY_VEHICLE does not, and any other type returns
        // null.
        return when(serviceType) {
            ServiceType.CHARGE -> {
                getApplication<Application>().getString(R.string.unicorn_ev_homepage_button_services).let { title ->
                    val url =  "$baseUrl/smart/#/stations"
                    SmartServiceDetails(
                        title = title,
                        url = url,
                        needVehicle = true
                    )
                }
            }
            ServiceType.TRIP_PLANNER -> {
                getApplication<Application>().getString(R.string.unicorn_ev_homepage_button_tripplanner).let { title ->
                    val url =  "$baseUrl/smart/#/trip-planner"
                    SmartServiceDetails(
                        title = title,
                        url = url,
                        needVehicle = true
                    )
                }
            }
            ServiceType.MY_VEHICLE -> {
                getApplication<Application>().getString(R.string.unicorn_ev_homepage_button_vehicle).let {
                    SmartServiceDetails(
                        title = it,
                        url = "$baseUrl/smart/#/my-cars",
                        needVehicle = false
                    )
                }
            }
            else -> null
        }
    }

    fun canShowService(
        serviceType: ServiceType
    ): Boolean {
        // MY_VEHICLE is never shown, whatever the car list holds.
        if (serviceType == ServiceType.MY_VEHICLE) {
            return false
        }
        // False while cars has no value yet; otherwise true only for an empty list.
        return cars.value?.isEmpty() == true
    }

    private fun resetAvailability() {
        updateAvailability(
            available = false,
            subscribed = false
        )
    }

    fun fetchIfIsAvailable() {
        this.subscriptionsUseCase.launchExecute(
            UseCase.None(),
            viewModelScope,
            {
                // The first callback receives the subscription list, and the second resets
                // availability to not available and not subscribed.
                it.handle(
                    ::handleSubscriptions, { resetAvailability() }
                )
            }
        )
    }

    fun getAvailability(): MutableLiveData<CmcAvailability> {
        return availability
    }

    fun getState(): LiveData<State> {
        return this.state
    }

    fun getShutdown(): MutableLiveData<SubscriptionShutdown> {
        return shutdown
    }

    fun getTrips(): MutableLiveData<List<Trip>> {
        return this.trips
    }

    fun isSubscribed(): Boolean {
        // False until the first availability update has been posted.
        return availability.value?.subscribed ?: false
    }
}
