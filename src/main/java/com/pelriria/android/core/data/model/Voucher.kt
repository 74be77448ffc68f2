/*
 * Holds a voucher's picture and name for Gson and Parcelize, using the JSON keys in the companion
 * object; its string form is the name, or an empty string when the name is null.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IMedia
import com.pelriria.android.core.data.model.common.IName
import kotlinx.parcelize.Parcelize

@Parcelize
class Voucher(
        @Expose
        @SerializedName(MEMBER_PARAMS)
        override var picture: Media? = null,
        @Expose
        @SerializedName(MEMBER_NAME)
        override var name: String? = null
) : Model, IName, IMedia {

    /**
     * To string method.
     *
     * @return the string
     */
    override fun toString(): String = name ?: ""

    companion object {

        /**
         * The picture field is read from and written to the JSON key "slug", not a key named after
         * the field.
         */
        protected const val MEMBER_PARAMS = "slug"
        protected const val MEMBER_NAME = "name"
    }
}
