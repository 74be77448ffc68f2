/*
 * Gson model for a server error body holding one optional message field.
 */
package com.garrelor.carsharing.data.remote

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorServer(
    @Expose
    @SerializedName("message")
    val message: String?
)
