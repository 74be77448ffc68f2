package com.pelriria.android.core.di

import com.pelriria.android.core.data.source.local.datasource.LoyaltyProgramLocalDataSource
import com.pelriria.android.core.data.source.local.room.PelririaDb
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramLocalDataSourceDefinition :
    Function2<Scope, ParametersHolder, LoyaltyProgramLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyProgramLocalDataSource {
        // Reads its DAO from the PelririaDb singleton once, when this source is first resolved.
        // Later gets reuse that same DAO.
        return LoyaltyProgramLocalDataSource(
            dao = scope.get<PelririaDb>().loyaltyProgramDao()
        )
    }
}
