/*
 * Koin factory for CreditCardRepository: the implementation gets four dependencies from the scope,
 * the remote and local app config sources alongside the remote and local credit card sources.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.CreditCardRepository
import com.pelriria.android.core.data.repository.CreditCardRepositoryImpl
import com.pelriria.android.core.data.source.local.datasource.AppConfigLocalDataSource
import com.pelriria.android.core.data.source.local.datasource.CreditCardLocalDataSource
import com.pelriria.android.core.data.source.remote.datasource.AppConfigRemoteDataSource
import com.pelriria.android.core.data.source.remote.datasource.CreditCardRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardRepositoryDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CreditCardRepository {
        // App config sources come first, then credit card sources, and each pair goes remote
        // before local, following the constructor's positional order.
        return CreditCardRepositoryImpl(
            scope.get<AppConfigRemoteDataSource>(),
            scope.get<AppConfigLocalDataSource>(),
            scope.get<CreditCardRemoteDataSource>(),
            scope.get<CreditCardLocalDataSource>(),
        )
    }
}
