/*
 * Uploads a file or a byte array to the media API and maps the response to the data-layer Media
 * model through the inherited request helper. postFile chooses its endpoint by file extension,
 * while both bodies carry the multipart/form-data media type.
 */
package com.pelriria.android.core.data.source.remote.datasource

import com.garrelor.android.common.Files
import com.garrelor.kotlin.functional.Result
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.repository.datasource.MediaDataSource
import com.pelriria.android.core.data.source.remote.model.Media as RemoteMedia
import com.pelriria.android.core.data.source.remote.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.retrofit.RetrofitDataSource
import com.pelriria.android.core.data.source.remote.retrofit.api.MediaAPI

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MediaDataSourceImp(
    private val api: MediaAPI
) : MediaDataSource, RetrofitDataSource {

    override suspend fun postFile(file: File): Result<Media> {
        // OkHttp reads the file only when the body is written, so the file must still exist and be
        // readable when the request runs.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        val ext = Files.fileExtension(file)
        val call = when {
            // For example, an extension of "PDF" matches here because case is ignored. Any other
            // value, such as "png" or an empty extension, falls through to postJpeg.
            ext.equals("pdf", ignoreCase = true) -> api.postPdf(requestBody)
            else -> api.postJpeg(requestBody)
        }
        return request(
            call,
            { it.toDataModel() },
            RemoteMedia(),
        )
    }

    /**
     * The whole array goes to a single endpoint with no choice by content type, under the same
     * media type as postFile.
     */
    override suspend fun postRawData(array: ByteArray): Result<Media> = request(
        api.postRawData(array.toRequestBody("multipart/form-data".toMediaType())),
        { it.toDataModel() },
        RemoteMedia(),
    )

}
