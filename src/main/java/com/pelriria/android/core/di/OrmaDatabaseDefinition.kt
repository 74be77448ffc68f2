/*
 * Gives the graph its OrmaDatabase by passing the Android Context held by Koin to Orm.get.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.OrmaDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrmaDatabaseDefinition : Function2<Scope, ParametersHolder, OrmaDatabase> {
    /**
     * UserRepositoryDefinition resolves this database for its ProfileLocalDataSource, so that
     * repository also depends on the Context being registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrmaDatabase =
        Orm.get(
            scope.androidContext()
        )
}
