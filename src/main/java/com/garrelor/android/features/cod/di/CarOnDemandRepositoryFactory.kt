/*
 * Builds the CarOnDemandRepository binding by wrapping one dependency in CarOnDemandRepositoryImp;
 * the scope resolves that dependency by the constructor's parameter type.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.data.repository.CarOnDemandRepositoryImp
import com.garrelor.android.features.cod.domain.repository.CarOnDemandRepository
import kotlin.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CarOnDemandRepositoryFactory : Function2<Scope, ParametersHolder, CarOnDemandRepository> {
  /**
   * Ignores params, so every input comes from the scope.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): CarOnDemandRepository = CarOnDemandRepositoryImp(scope.get())
}
