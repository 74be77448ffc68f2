/*
 * Koin factory that creates the LoyaltyProgramRepository implementation from the remote and local
 * loyalty program data sources, both taken from the scope. Four use case definitions in this
 * package request LoyaltyProgramRepository from their scope.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.LoyaltyProgramRepository
import com.pelriria.android.core.data.repository.LoyaltyProgramRepositoryImpl
import com.pelriria.android.core.data.source.local.datasource.LoyaltyProgramLocalDataSource
import com.pelriria.android.core.data.source.remote.datasource.LoyaltyProgramRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoyaltyProgramRepositoryDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): LoyaltyProgramRepository {
        // The remote source goes before the local one, following the implementation's positional
        // parameters.
        return LoyaltyProgramRepositoryImpl(
            scope.get<LoyaltyProgramRemoteDataSource>(),
            scope.get<LoyaltyProgramLocalDataSource>(),
        )
    }
}
