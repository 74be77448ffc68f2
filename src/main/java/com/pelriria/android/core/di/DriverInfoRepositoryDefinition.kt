/*
 * Joins the remote and local driver-info data sources, both taken from the Koin scope, in a
 * DriverInfoRepositoryImpl that is bound as the domain DriverInfoRepository.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.DriverInfoRepository
import com.pelriria.android.core.data.repository.DriverInfoRepositoryImpl
import com.pelriria.android.core.data.source.local.datasource.DriverInfoLocalDataSource
import com.pelriria.android.core.data.source.remote.datasource.DriverInfoRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DriverInfoRepositoryDefinition :
    Function2<Scope, ParametersHolder, DriverInfoRepository> {
    /**
     * The remote source is passed first and the local one second, in the order of the
     * constructor's positional parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DriverInfoRepository =
        DriverInfoRepositoryImpl(
            scope.get<DriverInfoRemoteDataSource>(),
            scope.get<DriverInfoLocalDataSource>()
        )
}
