/*
 * Creates a LoyaltyProgramRemoteDataSource that pairs the graph's AccountManager with the
 * loyalty-program API client from Remote.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.LoyaltyProgramRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, LoyaltyProgramRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyProgramRemoteDataSource {
        // Unlike the credit-card source, this one gets no root API client, and only the
        // AccountManager comes through the scope.
        return LoyaltyProgramRemoteDataSource(
            accountManager = scope.get<AccountManager>(),
            api = Remote.loyaltyProgram()
        )
    }
}
