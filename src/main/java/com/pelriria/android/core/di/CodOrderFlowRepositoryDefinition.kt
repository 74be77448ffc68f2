/*
 * Koin factory that returns the CodOrderFlowRepository implementation, backed only by the local
 * CodOrderFlow data source from the scope; no remote source is wired in here.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.CodOrderFlowRepository
import com.pelriria.android.core.data.repository.CodOrderFlowRepositoryImpl
import com.pelriria.android.core.data.source.local.datasource.CodOrderFlowLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodOrderFlowRepositoryDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CodOrderFlowRepository {
        return CodOrderFlowRepositoryImpl(
            scope.get<CodOrderFlowLocalDataSource>(),
        )
    }
}
