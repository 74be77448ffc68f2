/*
 * Builds a ClearCurrentOrderUseCase for Koin from the scope's UserRepository and
 * CodOrderFlowRepository, the same pair AddOrderUseCase receives.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.ClearCurrentOrderUseCase
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments go in constructor order, user repository first, and injection parameters are unused.
 */
internal val clearCurrentOrderUseCase: (Scope, ParametersHolder) -> ClearCurrentOrderUseCase = { scope, _ ->
    ClearCurrentOrderUseCase(scope.get<UserRepository>(), scope.get<CodOrderFlowRepository>())
}
