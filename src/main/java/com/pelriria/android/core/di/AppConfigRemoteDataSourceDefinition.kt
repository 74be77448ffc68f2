/*
 * Builds an AppConfigRemoteDataSource for the Koin graph and uses neither the scope nor any passed
 * parameters.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.AppConfigRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppConfigRemoteDataSourceDefinition :
    Function2<Scope, ParametersHolder, AppConfigRemoteDataSource> {
    /**
     * The API client comes from Remote.root() and not from the scope, so the graph cannot swap it
     * out.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppConfigRemoteDataSource =
        AppConfigRemoteDataSource(
            api = Remote.root()
        )
}
