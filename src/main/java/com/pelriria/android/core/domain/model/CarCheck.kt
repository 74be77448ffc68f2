/*
 * Parcelable car inspection record: a comment, outside and inside condition text, and pictures.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarCheck(
    val comment: String,
    val outsideCondition: String,
    val insideCondition: String,
    val pictures: List<Media>
) : Model
