/*
 * Returns a file from local storage and downloads it from a URL only when it is missing or empty.
 * The cache check runs first. Otherwise RootAPI builds a synchronous call for the dynamic URL,
 * executeCall from RetrofitRepository runs it, and the response body is written to the given file.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.carsharing.data.repository.RetrofitRepository
import com.pelriria.android.basic.core.Failure
import com.pelriria.android.basic.core.Result
import com.pelriria.android.basic.core.UseCase
import com.pelriria.android.core.data.api.remote.retrofit.api.RootAPI
import com.pelriria.android.core.saveToFile
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.File

interface DownloadFileInCacheUseCase : UseCase<File, DownloadFileInCacheUseCase.Params> {
    data class Params(
        val file: File,
        val url: String,
    )

    class DownloadFileInCache(
        private val rootAPI: RootAPI,
    ) : DownloadFileInCacheUseCase, RetrofitRepository {

        override suspend fun execute(params: Params): Result<File> {
            val file = params.file

            // Reuse the cached file when it is already present and not empty
            if (file.exists() && file.length() > 0) {
                return Result.Success(file)
            }

            // The response body is kept as is, so saving it decides the outcome. An error Result
            // from executeCall is passed back unchanged.
            return when (
                val result = executeCall(
                    call = rootAPI.downloadFileWithDynamicUrlSync(params.url),
                    returnType = { it },
                    defaultErrorResult = "null".toResponseBody()
                )
            ) {
                is Result.Success -> when (val outputFile = result.data.saveToFile(file)) {
                    // A null from saveToFile is reported as a ServerError even though the download
                    // itself succeeded.
                    null -> Result.Error(Failure.ServerError())
                    else -> Result.Success(outputFile)
                }
                is Result.Error -> result
            }
        }
    }
}
