/*
 * Runs a step-by-step car assistant that walks the user through questions and then picks between
 * carsharing, a plain rental or a rental search at a spot near the user. Location updates start at
 * construction and fill a private LiveData that searchRentals reads. submitAnswer and onBack move
 * the current question through the state flow, while final outcomes are posted once each as Event
 * values on result. If searchRentals runs before any location has arrived, it decides from the
 * remote country preference alone.
 */
package com.pelriria.android.app.ui.assistant

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.basic.lifecycle.Event
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.source.common.FetchPolicy
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.core.data.source.repository.SpotsRepository
import com.pelriria.android.map.geocode.data.model.ReverseGeocodeResponse
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.location.LocationRepository
import com.pelriria.android.map.util.toLatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

class CarAssistantViewModel(
    private val repo: LocationRepository,
    private val prefs: NetworkPreferences,
    private val geoService: GeoService,
): ViewModel() {

    private val resultLiveData: MutableLiveData<Event<CarAssistantResult>> by lazy { MutableLiveData() }
    /**
     * The assistant always opens on the HowLong question, and each step replaces the whole UI
     * model rather than copying it.
     */
    private val stateFlow: MutableStateFlow<CarAssistantUIModel> by lazy { MutableStateFlow(CarAssistantUIModel(question = CarAssistantQuestion.HowLong)) }
    private val userLocationLiveData: MutableLiveData<Location> by lazy { MutableLiveData() }

    /**
     * Kept so that a repeated search can dispose the previous reverse-geocode subscription before
     * it starts a new one.
     */
    private var rentSearchDisposable: Disposable? = null

    val result: LiveData<Event<CarAssistantResult>>
        get() = resultLiveData

    val state: StateFlow<CarAssistantUIModel>
        get() = stateFlow.asStateFlow()

    private var locationJob: Job? = null

    init {
        startLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Collected on the Main dispatcher because setUserLocation writes LiveData.value, which
        // needs the main thread. The scope is its own rather than viewModelScope, so only the
        // cancellation in onCleared stops it. After an upstream error the catch operator ends the
        // flow, and no further locations arrive.
        locationJob = repo.locationFlow()
            .distinctUntilChanged()
            .onEach { setUserLocation(it) }
            .catch { clearLocationError() }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    override fun onCleared() {
        super.onCleared()
        cancelLocationUpdates()
    }

    fun onBack() {
        val currentQuestion = stateFlow.value.question
        // Steps back one question. From HowLong there is no earlier question, so the null falls
        // through to runIfNull and posts a None result.
        when(currentQuestion) {
            CarAssistantQuestion.HowLong -> null
            CarAssistantQuestion.NowOrLater -> CarAssistantQuestion.HowLong
            CarAssistantQuestion.HowManyDays -> CarAssistantQuestion.NowOrLater
        }?.let { question ->
            stateFlow.value = CarAssistantUIModel(question)
        }.runIfNull {
            resultLiveData.value = Event(CarAssistantResult.None)
        }
    }

    private fun clearLocationError() {}
    private fun setUserLocation(location: Location) {
        userLocationLiveData.value = location
    }

    private fun cancelLocationUpdates() {
        locationJob?.cancelIfActive()
    }

    fun submitAnswer(question: CarAssistantQuestion, answer: CarAssistantAnswer) {
        // The first branch gets the next question and advances the state, and the second gets a
        // final result and posts it as a one-time event.
        question.processAnswer(answer).fold(
            {
                stateFlow.value = CarAssistantUIModel(it)
            },
            {
                resultLiveData.value = Event(it)
            },
        )
    }

    fun searchRentals(context: Context, days: Int) {
        viewModelScope.launch {
            // With no location yet, the let block is skipped and the runIfNull branch below
            // decides from preferences only.
            userLocationLiveData.value?.let { location ->
                rentSearchDisposable?.dispose()
                // Bridges the Rx reverse-geocode call into the coroutine. Errors are logged and
                // resumed as null, so the search goes on without an address instead of failing.
                val address = suspendCancellableCoroutine<ReverseGeocodeResponse?> { continuation ->
                    rentSearchDisposable = geoService.reverseGeocodeLatLng(location.toLatLng())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            continuation.resume(it)
                        }, { error ->
                            error?.let {
                                Log.error(it)
                            }
                            continuation.resume(null)
                        })
                }
                // The geocoded country wins, and the remote country preference is used only when
                // geocoding gave no address. For example, a null address with a preference of "us"
                // still counts as US.
                val isUserInUs = address?.let { it.address.countryCode.uppercase() == "US" }
                    ?: (prefs.getRemoteCountry()?.uppercase() == "US")
                // A US user renting for 7 days or fewer gets Carsharing. For 8 days or outside the
                // US, a nearby spot is looked up instead.
                resultLiveData.value = if (isUserInUs && days <= 7) {
                    Event(CarAssistantResult.Carsharing)
                } else {
                    // Search closest spot
                    val spot = withContext(Dispatchers.IO) {
                        try {
                            // Forces a fresh fetch on the IO dispatcher and takes the first spot
                            // returned. Any thrown error or an empty result leads to a plain Rent
                            // result.
                            SpotsRepository(
                                context,
                                location.latitude,
                                location.longitude,
                                null,
                                null,
                                Locale.getDefault().language,
                                location.latitude,
                                location.longitude,
                            ).get(FetchPolicy.FORCE)
                        } catch (e: Throwable) {
                            // Lookup failures fall back to a plain rent result
                            null
                        }
                    }?.firstOrNull()
                    if (spot == null) {
                        Event(CarAssistantResult.Rent)
                    } else {
                        val now = Date()

                        // Pickup is one hour from now, with the default zone's offset added to the
                        // epoch millis. In a UTC+2 zone, this lands three hours past the current
                        // epoch time.
                        val pickupDate = now.time + TimeZone.getDefault().getOffset(now.time) + TimeUnit.MINUTES.toMillis(60)
                        // Drop-off is a whole number of days after pickup, so 3 days adds
                        // 259,200,000 ms.
                        val dropOffDate = pickupDate + TimeUnit.DAYS.toMillis(days.toLong())

                        Event(CarAssistantResult.RentSearch(
                            startTime = pickupDate,
                            endTime = dropOffDate,
                            spot = spot,
                        ))
                    }
                }
            }.runIfNull {
                // Applies the same 7-day US rule as above, using only the remote country
                // preference.
                resultLiveData.value = if (prefs.getRemoteCountry()?.uppercase() == "US" && days <= 7) {
                    Event(CarAssistantResult.Carsharing)
                } else {
                    Event(CarAssistantResult.Rent)
                }
            }
        }
    }
}
