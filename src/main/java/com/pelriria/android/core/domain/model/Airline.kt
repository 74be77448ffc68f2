/*
 * Parcelable airline whose code and name are both @Expose, so Gson's expose-only mode keeps them.
 */
package com.pelriria.android.core.domain.model

import com.google.gson.annotations.Expose
import kotlinx.parcelize.Parcelize

@Parcelize
data class Airline(
    @Expose
    val code: String,
    @Expose
    val name: String
) : Model
