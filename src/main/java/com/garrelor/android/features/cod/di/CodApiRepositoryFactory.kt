/*
 * Koin definition for CodApiRepository: it ignores the caller parameters and builds
 * CodApiRepositoryImp from one type-resolved dependency plus the dispatcher registered under
 * ioDispatcherName.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.data.repository.api.CodApiRepository
import com.garrelor.android.features.cod.data.repository.api.CodApiRepositoryImp
import kotlin.Function2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Because the object is a Function2 of Scope and ParametersHolder, it can stand where Koin expects
 * a definition lambda.
 */
internal object CodApiRepositoryFactory : Function2<Scope, ParametersHolder, CodApiRepository> {
  /**
   * The dispatcher lookup uses the ioDispatcherName qualifier, the one its registration
   * uses.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): CodApiRepository = CodApiRepositoryImp(scope.get(), scope.get<CoroutineDispatcher>(named(ioDispatcherName)))
}
