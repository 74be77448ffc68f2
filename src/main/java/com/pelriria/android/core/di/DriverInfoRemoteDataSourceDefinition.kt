/*
 * Builds a DriverInfoRemoteDataSource for Koin from an AccountManager resolved in the scope and
 * the API object from Remote.driverInfo().
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.DriverInfoRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DriverInfoRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, DriverInfoRemoteDataSource> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DriverInfoRemoteDataSource(
            accountManager = scope.get<AccountManager>(),
            api = Remote.driverInfo()
        )

}
