/*
 * Builds a DriverInfoLocalDataSource for Koin, handing it the OrmaDatabase resolved from the
 * calling scope.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.datasource.DriverInfoLocalDataSource
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DriverInfoLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, DriverInfoLocalDataSource> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        DriverInfoLocalDataSource(
            orma = scope.get<OrmaDatabase>()
        )

}
