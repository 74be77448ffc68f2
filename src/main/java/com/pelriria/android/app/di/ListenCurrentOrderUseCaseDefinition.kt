/*
 * Koin definition that builds the current-order listener from two garrelor repositories; this
 * UserRepository is a different type from the one userRepositoryDefinition binds.
 */
package com.pelriria.android.app.di

import com.garrelor.domain.repository.CodOrderFlowRepository
import com.garrelor.domain.repository.UserRepository
import com.pelriria.android.core.domain.usecase.ListenCurrentOrderUseCase
import org.koin.core.definition.Definition

internal val listenCurrentOrderUseCaseDefinition: Definition<ListenCurrentOrderUseCase> = {
    ListenCurrentOrderUseCase(
        repo = get<UserRepository>(),
        codOrderFlowRepository = get<CodOrderFlowRepository>()
    )
}
