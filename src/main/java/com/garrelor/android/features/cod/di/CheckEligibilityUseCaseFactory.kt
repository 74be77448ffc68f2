/*
 * Builds a CheckEligibilityUseCase for Koin around the CarOnDemandRepository resolved from the
 * calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import com.garrelor.android.features.cod.domain.usecase.CheckEligibilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call creates a new use case, and any injection parameters are discarded.
 */
internal val checkEligibilityUseCaseFactory:
    (Scope, ParametersHolder) -> CheckEligibilityUseCase = { scope, _ ->
    CheckEligibilityUseCase(scope.get<CarOnDemandRepository>())
}
