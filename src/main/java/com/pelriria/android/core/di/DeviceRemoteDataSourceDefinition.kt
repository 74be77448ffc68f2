/*
 * Builds a DeviceRemoteDataSource for Koin from an AccountManager resolved in the scope plus two
 * API objects taken straight from Remote.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.datasource.AccountManager
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.DeviceRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, DeviceRemoteDataSource> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = DeviceRemoteDataSource(
        accountManager = scope.get<AccountManager>(),
        api = Remote.device(),
        rootAPI = Remote.root()
    )

}
