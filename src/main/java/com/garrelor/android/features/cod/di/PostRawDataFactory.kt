/*
 * Provides the raw-data posting use case over the same MediaRepository binding as the file-posting
 * factory. It takes nothing from the caller.
 */
package com.garrelor.android.features.cod.di

import com.garrelor.android.features.cod.domain.usecase.PostRawDataUseCase
import com.garrelor.domain.repository.MediaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PostRawDataFactory :
    Function2<Scope, ParametersHolder, PostRawDataUseCase> {

    override operator fun invoke(scope: Scope, params: ParametersHolder): PostRawDataUseCase =
        PostRawDataUseCase(
            scope.get<MediaRepository>(),
        )
}
