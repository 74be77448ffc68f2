/*
 * Builds a CheckRemoteDataSource for Koin around the API object from Remote.rent().
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.CheckRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckRemoteDataSourceDefinition : Function2<Scope, ParametersHolder, CheckRemoteDataSource> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CheckRemoteDataSource(api = Remote.rent())

}
