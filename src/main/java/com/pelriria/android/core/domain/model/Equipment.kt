/*
 * Parcelable equipment entry: a name, its picture and a highlight flag.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Equipment(
    val name: String,
    val picture: Media,
    val highlight: Boolean

) : Model, Parcelable
