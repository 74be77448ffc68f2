/*
 * Gives the graph PelririaDb through its getInstance factory, passing in the Android Context
 * registered with Koin.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PelririaDbDefinition : Function2<Scope, ParametersHolder, PelririaDb> {
    /**
     * The credit-card, loyalty-program, COD order and countries sources all read their DAOs from
     * this database.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PelririaDb =
        PelririaDb.getInstance(
            context = scope.androidContext()
        )
}
