/*
 * Describes one rental offer with a title, description, daily price, duration limit and picture,
 * filled from JSON by Gson. It can be passed as a Parcelable and also through Java serialization.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
class RentOffer(
        @Expose
        @SerializedName(MEMBER_TITLE)
        var title: String? = null,

        @Expose
        @SerializedName(MEMBER_DESCRIPTION)
        var description: String? = null,

        @Expose
        @SerializedName(MEMBER_DAILY_PRICE)
        var price: Price? = null,


        @Expose
        @SerializedName(MEMBER_DURATION_LIMIT)
        var durationLimit: DurationLimit? = null,

        @Expose
        @SerializedName(MEMBER_PICTURE)
        var picture: Media? = null
) : Model, Serializable {

    /**
     * These constants are the JSON key names; the price property is read from the "dailyPrice"
     * key, so renaming the property does not change parsing.
     */
    companion object {
        protected const val MEMBER_TITLE = "title"
        protected const val MEMBER_DESCRIPTION = "description"
        protected const val MEMBER_DAILY_PRICE = "dailyPrice"
        protected const val MEMBER_DURATION_LIMIT = "durationLimit"
        protected const val MEMBER_PICTURE = "picture"
    }
}
