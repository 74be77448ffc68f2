package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Media

/**
 * The slug goes into the constructor and is assigned again below, so both hold the same value.
 * The server's id replaces the slug the constructor puts in remoteId; a media sent without one
 * keeps the slug as its id.
 */
fun Media.toDataModel(): com.pelriria.android.core.data.model.Media {
    return com.pelriria.android.core.data.model.Media(slug = this.slug).apply {
        description = this@toDataModel.description
        extension = this@toDataModel.extension
        fileToUpload = this@toDataModel.fileToUpload
        height = this@toDataModel.height
        this.isFileLinked = this@toDataModel.isFileLinked
        latitude = this@toDataModel.latitude
        longitude = this@toDataModel.longitude
        name = this@toDataModel.name
        slug = this@toDataModel.slug
        color = this@toDataModel.color
        tags = this@toDataModel.tags
        type = this@toDataModel.type
        width = this@toDataModel.width
        created = this@toDataModel.created
        modified = this@toDataModel.modified
        remoteId = this@toDataModel.remoteId ?: slug
    }
}

/**
 * remoteId, which toDataModel carries over too, is converted with toString().
 */
fun com.pelriria.android.core.data.model.Media.toRemoteModel(): Media {
    return Media().apply {
        description = this@toRemoteModel.description
        extension = this@toRemoteModel.extension
        fileToUpload = this@toRemoteModel.fileToUpload
        height = this@toRemoteModel.height
        this.isFileLinked = this@toRemoteModel.isFileLinked
        latitude = this@toRemoteModel.latitude
        longitude = this@toRemoteModel.longitude
        name = this@toRemoteModel.name
        slug = this@toRemoteModel.slug
        color = this@toRemoteModel.color
        tags = this@toRemoteModel.tags
        type = this@toRemoteModel.type
        width = this@toRemoteModel.width
        created = this@toRemoteModel.created
        modified = this@toRemoteModel.modified
        remoteId = this@toRemoteModel.remoteId.toString()
    }
}

fun List<Media>.toDataModel() = map { it.toDataModel() }

/**
 * Maps item by item, keeping order and size; an empty list maps to an empty list.
 */
fun List<com.pelriria.android.core.data.model.Media>.toRemoteModel() = map { it.toRemoteModel() }
