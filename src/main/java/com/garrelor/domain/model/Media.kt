/*
 * Describes a media item by its remote ID, with optional metadata and a local file to upload.
 */
package com.garrelor.domain.model

import java.io.File

/**
 * Only remoteId is required; every other property defaults to null.
 */
data class Media(
    override val remoteId: String,
    val name: String? = null,
    val slug: String? = null,
    val type: String? = null,
    val extension: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val fileToUpload: File? = null
) : UniqueModel
