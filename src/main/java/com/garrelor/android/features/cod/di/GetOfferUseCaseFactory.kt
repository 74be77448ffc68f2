/*
 * Builds a GetOfferUseCase for Koin from the CarOnDemandRepository resolved in the calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.GetOfferUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are discarded, so every instance is built the same way.
 */
internal val getOfferUseCaseFactory: (Scope, ParametersHolder) -> GetOfferUseCase = { scope, _ ->
    GetOfferUseCase(scope.get<CarOnDemandRepository>())
}
