/*
 * Posts a File or raw bytes, each call yielding a Media wrapped in a Result.
 */
package com.garrelor.domain.repository

import com.garrelor.domain.model.Media
import com.garrelor.kotlin.functional.Result

import java.io.File

interface MediaRepository {
    suspend fun postFile(file: File): Result<Media>

    suspend fun postRawData(data: ByteArray): Result<Media>
}
