/*
 * Builds the JSON body for a carsharing check: one check object with pictures, inside and outside
 * condition texts and optional comments.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.source.local.room.entity.Media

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
            val comments: String? = null
    )
}
