package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.datasource.CodOrderFlowLocalDataSource
import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CodOrderFlowLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, CodOrderFlowLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CodOrderFlowLocalDataSource {
        // The DAO comes from the shared PelririaDb, the same database used by the credit-card and
        // loyalty sources.
        return CodOrderFlowLocalDataSource(
            dao = scope.get<PelririaDb>().codOrderDao()
        )
    }
}
