/*
 * Wraps the graph's DeviceRemoteDataSource in a DeviceRepositoryImpl and gives it out as the
 * domain-layer DeviceRepository interface.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.DeviceRepository
import com.pelriria.android.core.data.repository.DeviceRepositoryImpl
import com.pelriria.android.core.data.source.remote.datasource.DeviceRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceRepositoryDefinition : Function2<Scope, ParametersHolder, DeviceRepository> {
    /**
     * No local source is used here, and resolution fails if DeviceRemoteDataSource has no
     * definition in the graph.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeviceRepository =
        DeviceRepositoryImpl(
            scope.get<DeviceRemoteDataSource>()
        )
}
