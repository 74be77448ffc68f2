/*
 * Builds an AddOrderUseCase for Koin from the UserRepository and CodOrderFlowRepository found in
 * the calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.AddOrderUseCase
import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored, and both repositories must already be registered for scope.get
 * to succeed.
 */
internal val addOrderUseCaseFactory: (Scope, ParametersHolder) -> AddOrderUseCase = { scope, _ ->
    AddOrderUseCase(scope.get<UserRepository>(), scope.get<CodOrderFlowRepository>())
}
