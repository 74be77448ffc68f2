/*
 * Builds a DriverAddressViewModel for Koin from the geo service and countries repository found in
 * the scope, and does not read the parameters.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.ui.user.profile.driverinfo.adding.DriverAddressViewModel
import com.pelriria.android.core.data.repository.CountriesRepository
import com.pelriria.android.map.geocode.data.source.remote.service.GeoService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DriverAddressViewModelDefinition : Function2<Scope, ParametersHolder, DriverAddressViewModel> {
    /**
     * Both lookups are by class, so each fails if the scope holds no definition for that type.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): DriverAddressViewModel =
        DriverAddressViewModel(
            geoService = scope.get(GeoService::class),
            countriesRepository = scope.get(CountriesRepository::class)
        )
}
