/*
 * Request body wrapping, under a single check key, a list of pictures, inside and outside
 * condition text and optional comments.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.api.local.room.entity.Media

@Keep
data class BodyCarsharingCheck(
    @Expose
    val check: BCheck
) {
    @Keep
    data class BCheck(
        @Expose
        val pictures: List<Media>,
        @Expose
        val insideCondition: String,
        @Expose
        val outsideCondition: String,
        @Expose
        val comments: String? = null,
    )
}
