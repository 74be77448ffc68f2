/*
 * Supplies the BemoRepository interface with a BemoDataRepository built from the Android context,
 * Remote.bemo() and Orm.get. The passed parameters are unused.
 */
package com.pelriria.android.app.di

import com.pelriria.android.app.data.repository.BemoDataRepository
import com.pelriria.android.app.domain.repository.BemoRepository
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.remote.Remote
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BemoRepositoryDefinition : Function2<Scope, ParametersHolder, BemoRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BemoRepository {
        // androidContext() needs a context registered with Koin at startup, and it is read twice
        // here.
        return BemoDataRepository(
            scope.androidContext(),
            Remote.bemo(),
            Orm.get(scope.androidContext())
        )
    }
}
