/*
 * Builds a GetOfferDetailUseCase for Koin around the scope's CarOnDemandRepository.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.GetOfferDetailUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It shares its only dependency type with the other offer and order use case factories in this
 * package.
 */
internal val getOfferDetailUseCaseFactory:
    (Scope, ParametersHolder) -> GetOfferDetailUseCase = { scope, _ ->
    GetOfferDetailUseCase(scope.get<CarOnDemandRepository>())
}
