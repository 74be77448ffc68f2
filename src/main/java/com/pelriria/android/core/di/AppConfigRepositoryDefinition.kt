/*
 * Koin factory that builds the AppConfigRepository implementation from the remote and local app
 * config data sources, both taken from the calling scope, so the scope must hold definitions for
 * both.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.AppConfigRepository
import com.pelriria.android.core.data.repository.AppConfigRepositoryImpl
import com.pelriria.android.core.data.source.local.datasource.AppConfigLocalDataSource
import com.pelriria.android.core.data.source.remote.datasource.AppConfigRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppConfigRepositoryDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AppConfigRepository {
        // Each get call throws if the scope has no definition for the requested type, so creating
        // the repository fails at that point.
        return AppConfigRepositoryImpl(
            scope.get<AppConfigRemoteDataSource>(),
            scope.get<AppConfigLocalDataSource>(),
        )
    }
}
