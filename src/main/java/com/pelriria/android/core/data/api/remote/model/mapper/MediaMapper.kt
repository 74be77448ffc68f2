package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Media

/**
 * slug is needed by the constructor and is assigned again below. The server's id replaces the slug
 * the constructor puts in remoteId; a media sent without one keeps the slug as its id.
 */
fun Media.toDataModel() = com.pelriria.android.core.data.model.Media(
    slug = slug,
).apply {
    description = this@toDataModel.description
    extension = this@toDataModel.extension
    fileToUpload = this@toDataModel.fileToUpload
    height = this@toDataModel.height
    isFileLinked = this@toDataModel.isFileLinked
    latitude = this@toDataModel.latitude
    longitude = this@toDataModel.longitude
    name = this@toDataModel.name
    slug = this@toDataModel.slug
    tags = this@toDataModel.tags
    type = this@toDataModel.type
    width = this@toDataModel.width
    created = this@toDataModel.created
    modified = this@toDataModel.modified
    remoteId = this@toDataModel.remoteId ?: slug
}

/**
 * The remote Media takes no constructor arguments, so slug is set like the other fields.
 */
fun com.pelriria.android.core.data.model.Media.toRemoteModel() = Media().apply {
    description = this@toRemoteModel.description
    extension = this@toRemoteModel.extension
    fileToUpload = this@toRemoteModel.fileToUpload
    height = this@toRemoteModel.height
    isFileLinked = this@toRemoteModel.isFileLinked
    latitude = this@toRemoteModel.latitude
    longitude = this@toRemoteModel.longitude
    name = this@toRemoteModel.name
    slug = this@toRemoteModel.slug
    tags = this@toRemoteModel.tags
    type = this@toRemoteModel.type
    width = this@toRemoteModel.width
    created = this@toRemoteModel.created
    modified = this@toRemoteModel.modified
    // remoteId, which toDataModel carries over too, is turned into a string here.
    remoteId = this@toRemoteModel.remoteId.toString()
}

fun List<Media>.toDataModel() = map(Media::toDataModel)

fun List<com.pelriria.android.core.data.model.Media>.toRemoteModel() =
    map(com.pelriria.android.core.data.model.Media::toRemoteModel)
