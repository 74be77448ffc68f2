/*
 * Runs the splash-screen startup and reports each outcome through its own LiveData. initApp looks
 * up a country from an optional location, runs the start-app use case and, on success, stores the
 * service order before publishing the start data. fetchConfig and redirectUser run independently.
 * Startup reads whatever remote config is already held, so if fetchConfig has not delivered yet,
 * the default service order is stored. A failed config fetch publishes an empty config instead of
 * a failure, while startup and redirect failures share failureLiveData.
 */
package com.pelriria.android.app.ui.navigation

import android.app.Application
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.garrelor.domain.core.UseCase
import com.garrelor.domain.usecase.RefreshLoyaltyProgramUseCase
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.data.api.sharedPreferences.PreferencesUtils
import com.pelriria.android.app.domain.model.RedirectResult
import com.pelriria.android.app.domain.usecase.RedirectUseCase
import com.pelriria.android.app.domain.usecase.StartAppData
import com.pelriria.android.app.domain.usecase.StartAppUseCase
import com.pelriria.android.basic.lifecycle.SingleLiveEvent
import com.pelriria.android.core.domain.model.RemoteConfigData
import com.pelriria.android.core.domain.model.getDefaultServiceList
import com.pelriria.android.core.domain.usecase.FetchRemoteConfigUseCase

class SplashViewModel(
    app: Application,
    private val ucStartApp: StartAppUseCase,
    private val ucRefreshLoyalty: RefreshLoyaltyProgramUseCase,
    private val ucFB: FetchRemoteConfigUseCase,
    private val redirect: RedirectUseCase
) : AndroidViewModel(app) {

    val failureLiveData = SingleLiveEvent<Failure>()
    val startAppDataLiveData = SingleLiveEvent<StartAppData>()
    val remoteConfigLiveData = SingleLiveEvent<RemoteConfigData>()
    val redirectResultLiveData = SingleLiveEvent<RedirectResult>()
    /**
     * Null when no location was given or the lookup failed. It is set before the start use case
     * runs, so its result handler sees the same value.
     */
    var countryCode: String? = null
        private set

    /**
     * The config map is keyed by lowercase country code, for example "FR" becomes "fr", or by "*"
     * when there is no country. An unknown key or a missing config falls back to the default list.
     */
    private fun finishStartup(data: StartAppData, countryCode: String) {
        // Falls back to the default service order when the remote config has none for this country
        val services = remoteConfigLiveData.value?.orderOfServices?.servicesIndexedMap?.get(countryCode)
            ?: getDefaultServiceList()
        PreferencesUtils.setOrderOfServices(getApplication(), services)
        startAppDataLiveData.value = data
    }

    fun initApp(location: Location? = null) {
        // Geocoder.getFromLocation runs synchronously on the caller's thread. Any exception from
        // it, such as no network or no geocoder backend, leaves the country null instead of
        // stopping startup.
        countryCode = try {
            val countryLookup = location?.let {
                // Asks for at most one result. firstOrNull covers both a null list and an empty
                // one.
                Geocoder(getApplication()).getFromLocation(it.latitude, it.longitude, 1)?.firstOrNull()
            }
            countryLookup?.countryCode
        } catch (e: Exception) {
            null
        }
        // Receives the raw, possibly null country code. The lowercasing and the "*" fallback apply
        // only to the service-order lookup.
        ucStartApp.launchExecute(StartAppUseCase.Params(countryCode), viewModelScope) { result ->
            result.handle(
                { data ->
                    val code = countryCode?.lowercase() ?: "*"
                    finishStartup(data, code)
                },
                ::handleFailure
            )
        }
    }

    fun fetchConfig() {
        // The failure is dropped and an empty config is published instead, so observers still get
        // a value and startup can go on.
        ucFB.launchExecute(UseCase.None(), viewModelScope) { result ->
            result.handle(::handleRemoteConfig) { postEmptyRemoteConfig() }
        }
    }

    fun redirectUser(url: String) {
        redirect.launchExecute(RedirectUseCase.Params(url), viewModelScope) { result ->
            result.handle(::handleRedirection, ::handleFailure)
        }
    }

    private fun handleFailure(failure: Failure) {
        failureLiveData.value = failure
    }

    private fun handleRedirection(result: RedirectResult) {
        redirectResultLiveData.value = result
    }

    private fun handleRemoteConfig(remoteConfig: RemoteConfigData) {
        remoteConfigLiveData.value = remoteConfig
    }

    private fun postEmptyRemoteConfig() {
        // orderOfServices is null here, so a later finishStartup falls back to the default service
        // list.
        remoteConfigLiveData.value = RemoteConfigData(
            minAppVersion = "",
            orderOfServices = null,
            isOnboardingEnabled = false,
            maintenanceOnGoing = null,
        )
    }
}
