/*
 * Converts Media between local and data models by copying each field, with list versions mapping
 * element by element.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Media

/**
 * slug is required by the data model's constructor; timestamps are copied in a second step after
 * the other fields.
 */
fun Media.toDataModel() = com.pelriria.android.core.data.model.Media(slug = slug).also {
    it.description = description
    it.extension = extension
    it.fileToUpload = fileToUpload
    it.failureCount = failureCount
    it.isSkip = isSkip
    it.height = height
    it.isFileLinked = isFileLinked
    it.latitude = latitude
    it.longitude = longitude
    it.name = name
    it.slug = slug
    it.tags = tags
    it.type = type
    it.width = width
}.also {
    it.created = created
    it.modified = modified
}

fun List<Media>.toDataModel() = map { it.toDataModel() }

fun com.pelriria.android.core.data.model.Media.toLocalModel() = Media().also {
    it.description = description
    it.extension = extension
    it.fileToUpload = fileToUpload
    it.failureCount = failureCount
    it.isSkip = isSkip
    it.height = height
    it.isFileLinked = isFileLinked
    it.latitude = latitude
    it.longitude = longitude
    it.name = name
    it.slug = slug
    it.tags = tags
    it.type = type
    it.width = width
}.also {
    it.created = created
    it.modified = modified
}.also {
    // The local model stores remoteId as text, so it is converted with toString; the data
    // direction does not copy remoteId back.
    it.remoteId = remoteId.toString()
}

fun List<com.pelriria.android.core.data.model.Media>.toLocalModel() = map { it.toLocalModel() }
