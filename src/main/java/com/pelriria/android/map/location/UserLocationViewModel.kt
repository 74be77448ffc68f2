package com.pelriria.android.map.location

import android.annotation.SuppressLint
import android.location.Location
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.basic.core.cancelIfActive
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@StabilityInferred(parameters = 0)
class UserLocationViewModel(
    private val repository: LocationRepository
) : ViewModel() {

    val locationData by lazy { MutableLiveData<Location>() }
    private val failureEvent = SingleLiveEvent<Failure>()

    private var locationJob: Job? = null

    override fun onCleared() {
        cancelLocationJob()
        super.onCleared()
    }

    /**
     * Collects location updates from the repository; any error in the flow
     * is published as a [LocationFailure.GenericFailure].
     */
    @SuppressLint("MissingPermission")
    @ExperimentalCoroutinesApi
    fun subscribeToLocationUpdates() {
        // This scope is not tied to the ViewModel, so collection only stops when onCleared or a new subscription cancels
        // the stored job. Because catch sits after onEach, it also catches errors thrown while
        // setting the location, and the flow ends after the first failure.
        cancelLocationJob()
        locationJob = repository.locationFlow()
                .conflate()
                .onEach { setLocationValue(it) }
                .catch { setFailureValue(LocationFailure.GenericFailure()) }
                .launchIn(CoroutineScope(Dispatchers.Main))
    }

    private fun setFailureValue(failure: Failure) {
        failureEvent.value = failure
    }

    /**
     * LiveData.value must be set on the main thread; the flow path collects on Dispatchers.Main.
     */
    private fun setLocationValue(location: Location) {
        locationData.value = location
    }

    private fun cancelLocationJob() {
        locationJob?.cancelIfActive()
    }

    @SuppressLint("MissingPermission")
    fun fetchLastLocation(callback: ((Location?) -> Unit)? = null) {
        repository.requestLastLocation { result ->
            result.handle(
                {
                    // On failure the callback receives null, and the failure itself goes only to
                    // failureEvent.
                    callback?.invoke(it)
                    setLocationValue(it)
                },
                {
                    callback?.invoke(null)
                    setFailureValue(it)
                }
            )
        }
    }

    fun getFailureEvent(): SingleLiveEvent<Failure> = failureEvent
}
