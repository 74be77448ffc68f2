/*
 * Fetches the remote and local check data sources from the Koin scope and joins them in a
 * CheckRepositoryImpl, which callers receive as the CheckRepository interface.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.CheckRepository
import com.pelriria.android.core.data.repository.CheckRepositoryImpl
import com.pelriria.android.core.data.source.local.datasource.CheckLocalDataSource
import com.pelriria.android.core.data.source.remote.datasource.CheckRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckRepositoryDefinition :
    Function2<Scope, ParametersHolder, CheckRepository> {
    /**
     * Both sources must already be registered in the graph, because scope.get throws when it finds
     * no definition for a type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckRepository =
        CheckRepositoryImpl(
            scope.get<CheckRemoteDataSource>(),
            scope.get<CheckLocalDataSource>()
        )
}
