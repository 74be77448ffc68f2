/*
 * Backs a pass screen. On creation it loads active cities. On request it loads pass offers, orders
 * them by distance from userLocation, then loads passes for the cached cities and publishes both
 * through state. A refresh runs as a chain: refreshPassOffers, then handlePassOffers, then
 * refreshPasses, then handlePasses, then updateViewState, and isRefreshing stays true until
 * updateViewState runs at the end or after a failure. Failures from the cities, offers, passes and
 * init use cases go to handleFailure, while availability is set separately from a remote-config
 * flag or from the offer count.
 */
package com.pelriria.android.app.ui.user.pass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrelor.android.features.carsharing.domain.usecase.GetCitiesUseCase
import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.maps.android.SphericalUtil
import com.pelriria.android.app.domain.usecase.GetPassOffersUseCase
import com.pelriria.android.app.domain.usecase.GetPassesUseCase
import com.pelriria.android.app.domain.usecase.InitPassUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.data.model.City
import com.pelriria.android.core.domain.model.Pass
import com.pelriria.android.core.domain.model.PassOffer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PassViewModel(
    application: Application,
    private val passOffersUseCase: GetPassOffersUseCase,
    private val initPassUseCase: InitPassUseCase,
    private val passesUseCase: GetPassesUseCase,
    private val citiesUseCase: GetCitiesUseCase
) : AndroidViewModel(application) {
    /**
     * Set by fetchIfIsAvailable from the raw offer list, and by handlePassOffers from the
     * fleet-filtered list, so the two can disagree.
     */
    val availability = MutableLiveData<Boolean>()
    val failureEvent = SingleLiveEvent<Failure>()
    var passOffers: List<PassOffer>? = emptyList()
    var passes: List<Pass>? = emptyList()

    private val refreshingFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(
            false
        )
    }

    private val stateFlow by lazy {
        MutableStateFlow(
            PassOfferViewState()
        )
    }

    val state: StateFlow<PassOfferViewState>
        get() = stateFlow.asStateFlow()

    val isRefreshing: StateFlow<Boolean>
        get() = refreshingFlow.asStateFlow()

    private val activeCitiesLiveData: MutableLiveData<List<City>> by lazy { MutableLiveData<List<City>>() }
    val activeCities: LiveData<List<City>>
        get() = activeCitiesLiveData

    companion object {
        val firstPassId = "6362379af910214c37910962"
        val secondPassId = "6332c4287690ba67f18cc3f2"
        val thirdPassId = "636530d6035160730032e04a"
        val fourthPassId = "6384d9f230387bff5050c745"

        /**
         * Only membership is checked, so the order of this list has no effect.
         */
        val allowedRemoteIds = listOf(
            secondPassId,
            firstPassId,
            fourthPassId,
            thirdPassId
        )
    }

    /**
     * Read only inside the comparator in handlePassOffers, so it must be set before offers arrive
     * for distance ordering to apply.
     */
    var userLocation: LatLng? = null

    // Flag used to know if we received a request to filter pass offers or not
    var isFiltering = false

    init {
        fetchActiveCities()
    }

    private fun handleFailure(failure: Failure) {
        // The event delivers the failure once, while the view state keeps the last lists and
        // carries the error.
        failureEvent.value = failure
        updateViewState(
            passOffers = stateFlow.value.passOffers,
            passes = stateFlow.value.passes,
            error = failure
        )
    }

    private fun handlePassOffers(passOffers: List<PassOffer>) {
        // Offers without a fleet are dropped first, so the comparator can read fleet; each
        // remaining address must still have latitude and longitude. With no userLocation every
        // pair compares as 0, and since sortedWith is stable the offers keep the order they
        // arrived in.
        val passOffersData = passOffers.filter {
            it.fleet != null
        }.sortedWith { passOffer, otherPassOffer ->
            userLocation?.let {
                // The difference in metres is truncated by toInt, so offers at 1200.7 m and 1200.2
                // m compare as equal and keep their arrival order.
                val distanceToModelOne = SphericalUtil.computeDistanceBetween(
                    userLocation,
                    LatLng(
                        passOffer.fleet?.address?.latitude!!,
                        passOffer.fleet?.address?.longitude!!
                    )
                )
                val distanceToModelTwo = SphericalUtil.computeDistanceBetween(
                    userLocation,
                    LatLng(
                        otherPassOffer.fleet?.address?.latitude!!,
                        otherPassOffer.fleet?.address?.longitude!!
                    )
                )
                (distanceToModelOne - distanceToModelTwo).toInt()
            } ?: run { 0 }
        }
        // Sort cities from the nearest to farest base on user location
        this.passOffers = passOffersData
        // Unlike fetchIfIsAvailable, availability here counts only offers that passed the
        // fleet filter.
        availability.value = passOffersData.isNotEmpty()
        // If the cities have not loaded yet, passes are requested with an empty city list.
        refreshPasses(activeCities.value ?: listOf())
    }

    private fun handlePasses(passes: List<Pass>) {
        // The passes are stored, and the offers already held are reused, so offers and passes
        // reach the view together.
        this.passes = passes

        updateViewState(
            passOffers = this.passOffers ?: emptyList(),
            passes = passes,
            error = null
        )
    }

    private fun updateViewState(
        passOffers: List<PassOffer>,
        passes: List<Pass>,
        error: Failure?
    ) {
        var offer = passOffers

        // The flag is read when the state is published, not when it is set, so changing it has no
        // effect until the next update.
        if (isFiltering) {
            offer = passOffers.filter {
                // filter logic: don't show pass cards whose city remoteId is in allowedRemoteIds
                (allowedRemoteIds.find { id -> id == it.fleet?.remoteId } == null)
            }
        }

        // Every success and failure path ends here, which is what turns the refreshing indicator
        // off.
        refreshingFlow.value = false
        stateFlow.value =
            PassOfferViewState(
                offer,
                passes,
                error
            )
    }

    fun fetchIfIsAvailable() {
        // When the flag is off, no request is made and availability is false straight away.
        if (FirebaseRemoteConfig.getInstance().getBoolean("isCreditPassMenuEnabled")) {
            passOffersUseCase.launchExecute(
                UseCase.None(),
                viewModelScope
            ) {
                // Failures are ignored here and the offers are not stored; this only sets
                // availability.
                it.handle({ passOffers ->
                    availability.value = passOffers.isNotEmpty()
                }, {})
            }
        } else {
            availability.value = false
        }
    }

    fun refreshPassOffers() {
        // The flag stays true through the follow-up refreshPasses call and only goes false in
        // updateViewState.
        refreshingFlow.value = true

        passOffersUseCase.launchExecute(UseCase.None(), viewModelScope) { result ->
            result.handle(this::handlePassOffers, this::handleFailure)
        }
    }

    fun refreshPasses(
        cities: List<City>
    ) {
        refreshingFlow.value = true

        passesUseCase.launchExecute(
            GetPassesUseCase.Params(cities),
            viewModelScope
        ) { result ->
            result.handle(this::handlePasses, this::handleFailure)
        }
    }

    private fun handleActiveCities(cities: List<City>) {
        activeCitiesLiveData.value = cities
    }

    fun fetchActiveCities() {
        // A failure here also goes through handleFailure, which resets the refreshing flag even
        // though no refresh may be running.
        citiesUseCase.launchExecute(GetCitiesUseCase.Params("live"), viewModelScope) {
            it.handle(this::handleActiveCities, this::handleFailure)
        }
    }

    /**
     * Init Pass
     */
    fun initPass(
        passOffer: PassOffer,
        onSuccess: (Pass) -> Unit,
    ) {
        // The created pass goes only to the caller's callback and is not added to passes or state,
        // while a failure goes through handleFailure like the other requests.
        initPassUseCase.launchExecute(
            InitPassUseCase.Params(passOffer),
            viewModelScope
        ) {
            it.handle({ pass -> onSuccess(pass) }, this::handleFailure)
        }
    }
}
