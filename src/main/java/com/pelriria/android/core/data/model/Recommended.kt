/*
 * Describes a recommendation entry: its type, country, one-way flag, sort key, order, enabled flag
 * and a nested distance filter. Gson reads it from JSON under the property names themselves, since
 * no @SerializedName is given. The whole tree is both Parcelable and Serializable, so the nested
 * Filter and Value implement Serializable too.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Recommended(
        @Expose
        val type: String?,
        @Expose
        val country: String,
        @Expose
        val oneway: Boolean,
        @Expose
        val filter: Filter,
        @Expose
        val sort: String,
        @Expose
        val order: Int,
        @Expose
        val enabled: Boolean
): Model, Serializable {
    /**
     * These are known values for type, country and sort. The constructor accepts any string and
     * does not check it against them.
     */
    companion object {
        const val TYPE_ONE_WAY      = "*"
        const val TYPE_DEFAULT      = "default"
        const val COUNTRY_ALL       = "all"
        const val SORT_PRICE        = "price"
    }

    /**
     * Filter pairs a field name and a filter type, such as name "from.distance" with type
     * "distance", and holds the bound in value. All three may be null.
     */
    @Parcelize
    data class Filter(
            @Expose
            val name: String?,
            @Expose
            val type: String?,
            @Expose
            val value: Value?
    ): Model, Serializable {
        companion object {
            const val NAME_FROM_DISTANCE = "from.distance"
            const val TYPE_DISTANCE      = "distance"
        }

        /**
         * lte is the only bound field, and it may be null.
         */
        @Parcelize
        data class Value(
                @Expose
                val lte: Distance?
        ): Model, Serializable
    }
}
