/*
 * Builds a GetCountryUseCase for Koin from the core data CountriesRepository resolved in the
 * calling scope, ignoring any injection parameters.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetCountryUseCase
import com.pelriria.android.core.data.repository.CountriesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val getCountryUseCaseFactory: (Scope, ParametersHolder) -> GetCountryUseCase = { scope, _ ->
    GetCountryUseCase(scope.get<CountriesRepository>())
}
