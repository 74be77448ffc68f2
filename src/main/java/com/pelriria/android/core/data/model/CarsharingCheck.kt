/*
 * Holds a car condition report: free-text comments, outside and inside condition notes and a list
 * of Media pictures. Gson maps it to and from JSON through the keys in the companion object, and
 * Parcelize generates its parcel code.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Gson can build the object with the no-arg constructor;
 * pictures then starts empty unless the JSON gives an explicit null.
 */
@Parcelize
class CarsharingCheck(
    @Expose
    @SerializedName(MEMBER_COMMENTS)
    var comments: String? = null,
    @Expose
    @SerializedName(MEMBER_OUTSIDE_CONDITION)
    var outsideCondition: String? = null,
    @Expose
    @SerializedName(MEMBER_INSIDE_CONDITION)
    var insideCondition: String? = null,
    @Expose
    @SerializedName(MEMBER_PICTURES)
    var pictures: ArrayList<Media>? = ArrayList()
) : Model {
    companion object {
        private const val MEMBER_COMMENTS = "comments"
        private const val MEMBER_OUTSIDE_CONDITION = "outsideCondition"
        private const val MEMBER_INSIDE_CONDITION = "insideCondition"
        private const val MEMBER_PICTURES = "pictures"
    }
}
