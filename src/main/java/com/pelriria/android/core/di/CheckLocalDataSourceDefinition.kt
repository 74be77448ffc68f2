package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.datasource.CheckLocalDataSource
import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The data source receives only checkDao(), not PelririaDb. PelririaDb must be resolvable here.
 */
internal object CheckLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, CheckLocalDataSource> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        CheckLocalDataSource(checkDao = scope.get<PelririaDb>().checkDao())

}
