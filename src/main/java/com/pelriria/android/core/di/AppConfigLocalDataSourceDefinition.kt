/*
 * Builds an AppConfigLocalDataSource for Koin, handing it the OrmaDatabase resolved from the
 * calling scope.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.datasource.AppConfigLocalDataSource
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppConfigLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, AppConfigLocalDataSource> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AppConfigLocalDataSource(
            orma = scope.get<OrmaDatabase>()
        )

}
