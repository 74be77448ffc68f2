/*
 * Creates a GetFleetUseCase around one dependency that the Koin scope resolves by its constructor
 * type; injection parameters are ignored.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.GetFleetUseCase
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFleetUseCaseFactory : Function2<Scope, ParametersHolder, GetFleetUseCase> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): GetFleetUseCase = GetFleetUseCase(scope.get())
}
