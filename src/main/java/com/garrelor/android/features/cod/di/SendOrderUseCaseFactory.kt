/*
 * Builds a SendOrderUseCase for Koin around the CarOnDemandRepository resolved from the calling
 * scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.SendOrderUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored, and only the repository is passed in.
 */
internal val sendOrderUseCaseFactory: (Scope, ParametersHolder) -> SendOrderUseCase = { scope, _ ->
    SendOrderUseCase(scope.get<CarOnDemandRepository>())
}
