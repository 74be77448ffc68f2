/*
 * Builds a CarAssistantViewModel for Koin from the location repository and geo service in the
 * scope, plus preferences made on the spot.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.assistant.CarAssistantViewModel
import com.pelriria.android.core.data.source.remote.NetworkPreferences
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import com.pelriria.android.map.location.LocationRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarAssistantViewModelDefinition : Function2<Scope, ParametersHolder, CarAssistantViewModel> {
    /**
     * NetworkPreferences is built from androidContext() instead of being looked up, so Koin must
     * have an Android context, and this instance is separate from any registered in the graph.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = CarAssistantViewModel(
        repo = scope.get(LocationRepository::class),
        prefs = NetworkPreferences(scope.androidContext()),
        geoService = scope.get(GeoService::class)
    )
}
