/*
 * Koin factory that wraps the MediaDataSource from the scope in MediaRepositoryImp and returns it
 * typed as the domain MediaRepository, so callers never see the data-layer class.
 */
package com.pelriria.android.core.di

import com.garrelor.domain.repository.MediaRepository
import com.pelriria.android.core.data.repository.MediaRepositoryImp
import com.pelriria.android.core.data.repository.datasource.MediaDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRepositoryDefinition {
    operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MediaRepository {
        return MediaRepositoryImp(
            scope.get<MediaDataSource>(),
        )
    }
}
