/*
 * Parcelable Model bundling three required strings: id, key and name.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelHolder(
    val id: String,
    val key: String,
    val name: String
) : Model
