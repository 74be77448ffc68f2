/*
 * Provides the file-posting use case on top of the MediaRepository resolved from the Koin scope.
 * No values from the caller are read.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.PostFileUseCase
import com.garrelor.domain.repository.MediaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostFileFactory :
    Function2<Scope, ParametersHolder, PostFileUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): PostFileUseCase =
        PostFileUseCase(
            scope.get<MediaRepository>(),
        )
}
