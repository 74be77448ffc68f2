/*
 * Builds a GetPricesByCommitmentUseCase for Koin from the CarOnDemandRepository resolved in the
 * calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.GetPricesByCommitmentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No commitment value is supplied here, because the parameters holder is ignored.
 */
internal val getPricesByCommitmentUseCaseFactory:
    (Scope, ParametersHolder) -> GetPricesByCommitmentUseCase = { scope, _ ->
    GetPricesByCommitmentUseCase(scope.get<CarOnDemandRepository>())
}
