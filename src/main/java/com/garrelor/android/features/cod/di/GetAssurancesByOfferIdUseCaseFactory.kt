/*
 * Builds a GetAssurancesByOfferIdUseCase for Koin around the CarOnDemandRepository taken from the
 * calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.GetAssurancesByOfferIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * No offer id is supplied here, because the parameters holder is ignored.
 */
internal val getAssurancesByOfferIdUseCaseFactory:
    (Scope, ParametersHolder) -> GetAssurancesByOfferIdUseCase = { scope, _ ->
    GetAssurancesByOfferIdUseCase(scope.get<CarOnDemandRepository>())
}
