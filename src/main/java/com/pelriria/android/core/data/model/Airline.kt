/*
 * Immutable airline code and name, both non-null, exposed to Gson and transferable as Serializable
 * or Parcelable.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Airline(
    @Expose
    val code: String,
    @Expose
    val name: String
) : Model, Serializable, Parcelable
