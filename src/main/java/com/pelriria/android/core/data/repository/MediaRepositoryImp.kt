/*
 * Uploads a file or raw bytes through the remote data source and turns each returned record into a
 * domain Media.
 */
package com.pelriria.android.core.data.repository

import com.garrelor.domain.model.Media
import com.garrelor.domain.repository.MediaRepository
import com.garrelor.kotlin.functional.map
import com.pelriria.android.core.data.repository.datasource.MediaDataSource
import java.io.File

class MediaRepositoryImp(
    remote: MediaDataSource,
) : MediaRepository {

    private val dataSource = remote

    override suspend fun postFile(file: File) =
        dataSource.postFile(file).map {
            // The numeric remote id becomes Media's string id, and the other fields are passed in
            // the same order as in postRawData.
            Media(it.remoteId.toString(),it.name,it.slug,it.type,it.extension, it.width, it.height)
        }



    override suspend fun postRawData(data: ByteArray) =
        dataSource.postRawData(data).map {
        Media(
            it.remoteId.toString(),
            it.name,
            it.slug,
            it.type,
            it.extension,
            it.width,
            it.height
        )
    }

}
