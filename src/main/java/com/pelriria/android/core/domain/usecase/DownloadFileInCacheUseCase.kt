/*
 * Makes sure a file is in local storage before it is used. An existing non-empty file is returned
 * as is. Otherwise the URL is fetched through RootAPI via the RetrofitDataSource request helper,
 * and the body is written to the given file. Params carries both the destination and the URL, so
 * callers choose where the file is cached.
 */
package com.pelriria.android.core.domain.usecase

import com.garrelor.domain.core.UseCase
import com.garrelor.kotlin.functional.Failure
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.RootAPI
import com.pelriria.android.core.saveResponseBody
import java.io.File
import okhttp3.ResponseBody.Companion.toResponseBody

interface DownloadFileInCacheUseCase : UseCase<File, DownloadFileInCacheUseCase.Params> {
    data class Params(
        val file: File,
        val url: String
    )

    class DownloadFileInCache(
        private val rootAPI: RootAPI
    ) : RetrofitDataSource, DownloadFileInCacheUseCase {
        override suspend fun execute(params: Params): Result<File> {
            // A non-empty file already in the cache is returned without downloading
            if (params.file.exists() && params.file.length() > 0) {
                return Result.Success(params.file)
            }

            // The identity lambda passes the response body through unchanged, and a download error
            // is returned as is without touching the file.
            return when (val response = request(rootAPI.downloadFileWithDynamicUrlSync(params.url),
                { it }, "null".toResponseBody())) {
                is Result.Success -> {
                    val file = response.data.saveResponseBody(params.file)
                    if (file == null) {
                        Result.Error(Failure.ServerError())
                    } else {
                        Result.Success(file)
                    }
                }
                is Result.Error -> response
            }
        }
    }

}
