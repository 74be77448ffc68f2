/*
 * Builds a CreditCardRemoteDataSource from the graph's AccountManager and two API clients that it
 * takes straight from Remote.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.CreditCardRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, CreditCardRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardRemoteDataSource {
        // Two separate clients go in: Remote.profile() as api and Remote.root() as rootAPI. Only
        // AccountManager comes through Koin, so it must be registered before this source is
        // requested.
        return CreditCardRemoteDataSource(
            accountManager = scope.get<AccountManager>(),
            api = Remote.profile(),
            rootAPI = Remote.root()
        )
    }
}
