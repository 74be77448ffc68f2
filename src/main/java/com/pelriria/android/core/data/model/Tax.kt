/*
 * Pairs a tax name with its total as a Price, both nullable and mapped by Gson.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Tax(
        @SerializedName(value = MEMBER_NAME)
        @Expose
        var name: String? = null,
        @SerializedName(value = MEMBER_TOTAL)
        @Expose
        var total: Price? = null
) : Model {
    companion object {
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_TOTAL = "total"
    }

    /**
     * A missing name yields an empty string, so the tax shows blank rather than the text null.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
