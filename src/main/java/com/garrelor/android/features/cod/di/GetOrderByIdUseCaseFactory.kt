/*
 * Builds a GetOrderByIdUseCase for Koin around the CarOnDemandRepository in the calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.GetOrderByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order id is not taken from injection parameters, which are ignored.
 */
internal val getOrderByIdUseCaseFactory: (Scope, ParametersHolder) -> GetOrderByIdUseCase = { scope, _ ->
    GetOrderByIdUseCase(scope.get<CarOnDemandRepository>())
}
