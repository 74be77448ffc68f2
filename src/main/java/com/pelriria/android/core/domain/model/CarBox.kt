/*
 * Parcelable car box model holding an id, a name and its parameters.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class CarBox(
    val id: String,
    val name: String,
    val params: CarBoxParams
) : Model
