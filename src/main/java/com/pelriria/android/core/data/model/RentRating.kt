/*
 * Holds a rating's score and comments, read from JSON keys of the same names, as a Parcelable
 * AbsRating.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class RentRating (

        @Expose
        @SerializedName("score") override var score: Double? = null,

        @Expose
        @SerializedName("comments") override var comments: String? = null

) : AbsRating
