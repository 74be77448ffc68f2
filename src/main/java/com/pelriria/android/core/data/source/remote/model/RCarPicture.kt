/*
 * Gson model of the picture attached to RCar, described by four strings that are all declared
 * non-null.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RCarPicture(
    @Expose
    val type: String,
    @Expose
    val extension: String,
    @Expose
    val name: String,
    @Expose
    val slug: String
)
