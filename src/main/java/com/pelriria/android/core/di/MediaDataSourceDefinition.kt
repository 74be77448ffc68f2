/*
 * Provides the MediaDataSource interface as a MediaDataSourceImp backed by the Remote.media()
 * client, and takes nothing from the Koin graph.
 */
package com.pelriria.android.core.di

import com.pelriria.android.core.data.repository.datasource.MediaDataSource
import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.data.source.remote.datasource.MediaDataSourceImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaDataSourceDefinition : Function2<Scope, ParametersHolder, MediaDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MediaDataSource =
        MediaDataSourceImp(
            api = Remote.media()
        )
}
