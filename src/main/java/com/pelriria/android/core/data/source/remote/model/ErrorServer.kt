/*
 * Holds a server error body, a nullable message plus a nullable list of reason strings, and
 * @Parcelize makes it Parcelable.
 */
package com.pelriria.android.core.data.source.remote.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ErrorServer(
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("reasons")
    val reasons: List<String>?
) : Parcelable
