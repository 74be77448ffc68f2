package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.datasource.CreditCardLocalDataSource
import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreditCardLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, CreditCardLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreditCardLocalDataSource {
        // The DAO is taken once from the shared PelririaDb singleton, so this source lives as
        // long as the database.
        return CreditCardLocalDataSource(
            dao = scope.get<PelririaDb>().creditCardDao()
        )
    }
}
