/*
 * Builds a GetDriverInfoLocalUseCase for Koin around the DriverInfoRepository resolved from the
 * calling scope.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetDriverInfoLocalUseCase
import com.garrelor.domain.repository.DriverInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only the repository is injected, and injection parameters are dropped.
 */
internal val getDriverInfoLocalUseCaseFactory:
    (Scope, ParametersHolder) -> GetDriverInfoLocalUseCase = { scope, _ ->
    GetDriverInfoLocalUseCase(scope.get<DriverInfoRepository>())
}
