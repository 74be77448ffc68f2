/*
 * Parcelable media record keyed by remoteId; every other attribute defaults to null, so partly
 * known records still construct.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Media(
    override val remoteId: String,
    val name: String? = null,
    val slug: String? = null,
    val type: String? = null,
    val extension: String? = null,
    val width: Int? = null,
    val height: Int? = null
) : UniqueModel
