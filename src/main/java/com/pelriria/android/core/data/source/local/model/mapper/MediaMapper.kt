/*
 * Copies Media between the data and local forms one property at a time, in both directions, with
 * list helpers that apply the single-item mapper to every element. The two directions copy the
 * same seventeen properties, so a property added to either class is lost in a round trip until
 * both functions assign it. The only type change is on remoteId, which the local form receives as
 * its string form.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Media

fun Media.toLocalModel(): com.pelriria.android.core.data.source.local.model.Media {
    // Starts from a default local instance, so any local property not assigned below keeps its
    // default value.
    val localModel = com.pelriria.android.core.data.source.local.model.Media()

    localModel.apply {
        created = this@toLocalModel.created
        description = this@toLocalModel.description
        extension = this@toLocalModel.extension
        fileToUpload = this@toLocalModel.fileToUpload
        failureCount = this@toLocalModel.failureCount
        isSkip = this@toLocalModel.isSkip
        height = this@toLocalModel.height
        isFileLinked = this@toLocalModel.isFileLinked
        latitude = this@toLocalModel.latitude
        longitude = this@toLocalModel.longitude
        modified = this@toLocalModel.modified
        name = this@toLocalModel.name
        slug = this@toLocalModel.slug
        tags = this@toLocalModel.tags
        type = this@toLocalModel.type
        width = this@toLocalModel.width
        // The remote id is stored as text through toString, while toDataModel assigns it back
        // unchanged.
        remoteId = this@toLocalModel.remoteId.toString()
    }

    return localModel
}

/**
 * Builds the data Media from the local one. The slug is passed to the constructor and then
 * assigned again inside apply; the stored remoteId replaces the slug the constructor puts there.
 */
fun com.pelriria.android.core.data.source.local.model.Media.toDataModel(): Media {
    // Every property the data Media holds beyond these assignments keeps whatever the constructor
    // gives it when only a slug is passed.
    return Media(slug = this.slug).apply {
        description = this@toDataModel.description
        extension = this@toDataModel.extension
        fileToUpload = this@toDataModel.fileToUpload
        failureCount = this@toDataModel.failureCount
        isSkip = this@toDataModel.isSkip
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
        remoteId = this@toDataModel.remoteId
    }
}

/**
 * Maps element by element and keeps the order, so an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.source.local.model.Media>.toDataModel(): List<Media> {
    return map { it.toDataModel() }
}

/**
 * The same element-wise mapping in the other direction.
 */
fun List<Media>.toLocalModel(): List<com.pelriria.android.core.data.source.local.model.Media> {
    return map { it.toLocalModel() }
}
