/*
 * Loads app settings from Firebase Remote Config and turns them into one RemoteConfigData. execute
 * suspends in fetchRemoteConfigParameters until fetchAndActivate completes, then fetchSuccessful
 * reads each key from the active config. JSON-valued keys are parsed with Gson and fall back to
 * null on any exception, while scalar keys are read directly. Both branches of the completion
 * listener build the result, so execute returns Success whether the fetch worked or not.
 */
package com.pelriria.android.core.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Result
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.reflect.TypeToken
import com.pelriria.android.core.R
import com.pelriria.android.core.data.model.LatLng
import com.pelriria.android.core.data.source.firebase.model.MaintenanceOnGoing
import com.pelriria.android.core.data.source.firebase.model.OrderOfServicesByCountry
import com.pelriria.android.core.data.source.firebase.model.serialization.Serializer
import com.pelriria.android.core.data.source.remote.makeGson
import com.pelriria.android.core.domain.model.RemoteConfigData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface FetchRemoteConfigUseCase : UseCase<RemoteConfigData, UseCase.None> {

    class FetchRemoteConfig : FetchRemoteConfigUseCase {
        private suspend fun fetchRemoteConfigParameters() = suspendCancellableCoroutine<Result<RemoteConfigData>> { cont ->
            Firebase.remoteConfig.apply {
                setConfigSettingsAsync(remoteConfigSettings {
                    // Within 120 seconds of the last fetch, Remote Config serves cached values
                    // instead of contacting the server.
                    minimumFetchIntervalInSeconds = 120L
                })
            }
            Firebase.remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        cont.resume(fetchSuccessful())
                    } else {
                        // Fall back to the bundled defaults when the fetch fails
                        Firebase.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                        // The result is still built from whatever values are active at this point.
                        cont.resume(fetchSuccessful())
                    }
                }
        }

        private fun fetchSuccessful(): Result<RemoteConfigData> {
            val csFakeSpotsByFleetIds = try {
                // A TypeToken keeps the generic Map<String, List<LatLng>> type past erasure, so
                // Gson builds LatLng lists rather than generic maps; the cast back is unchecked.
                val mapType = object : TypeToken<Map<String, List<LatLng>>>() {}.type
                makeGson().fromJson<Any>(
                    Firebase.remoteConfig.getString("csCarsSpotsByFleetIds"),
                    mapType
                ) as Map<String, List<LatLng>>
            } catch (e: Exception) {
                // Malformed JSON, or a parse result that cannot be cast, leaves only this field
                // null instead of failing the whole result.
                null
            }

            val orderOfServicesBrands = try {
                Serializer.makeFirebaseGson()
                    .fromJson(
                        Firebase.remoteConfig.getString("orderOfServices"),
                        OrderOfServicesByCountry::class.java
                    )
            } catch (e: Exception) {
                null
            }

            val isOnboardingEnabled = Firebase.remoteConfig.getBoolean("isOnboardingEnabled")
            val minimumVersion = Firebase.remoteConfig.getString("minAppVersion")
            val minCSBatteryLevel =
                Firebase.remoteConfig.getLong("minCSBatteryLevel").toInt()

            val maintenanceOnGoing = try {
                Serializer.makeFirebaseGson()
                    .fromJson(
                        Firebase.remoteConfig.getString("MaintenanceOngoingBlockingPage"),
                        MaintenanceOnGoing::class.java
                    )
            } catch (e: Exception) {
                null
            }

            // Arguments are positional, so their order must match the RemoteConfigData
            // constructor.
            return Result.Success(
                RemoteConfigData(
                    minimumVersion, orderOfServicesBrands, isOnboardingEnabled,
                    minCSBatteryLevel, csFakeSpotsByFleetIds, maintenanceOnGoing
                )
            )
        }

        override suspend fun execute(params: UseCase.None): Result<RemoteConfigData> {
            return fetchRemoteConfigParameters()
        }

    }

}
