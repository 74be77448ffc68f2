/*
 * Koin definition that builds the cache-download use case on the root remote API and resolves
 * nothing from the container.
 */
package com.pelriria.android.app.di

import com.pelriria.android.core.data.source.remote.Remote
import com.pelriria.android.core.domain.usecase.DownloadFileInCacheUseCase
import org.koin.core.definition.Definition

internal val downloadFileInCacheUseCaseDefinition: Definition<DownloadFileInCacheUseCase> = {
    DownloadFileInCacheUseCase.DownloadFileInCache(rootAPI = Remote.root())
}
