/*
 * Describes a piece of equipment by name, optional picture and highlight flag, mapped for Gson and
 * parcelize.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IName

import kotlinx.parcelize.Parcelize

@Parcelize
class Equipment(
    @Expose
    @SerializedName(MEMBER_NAME)
    override var name: String? = null,

    @Expose
    @SerializedName(MEMBER_PICTURE)
    var picture: Media? = null,

    @Expose
    @SerializedName(MEMBER_HIGHLIGHT)
    var highlight: Boolean = false,
) : Model, IName {
    companion object {
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_PICTURE = "picture"
        protected const val MEMBER_HIGHLIGHT = "highlight"

        /**
         * A null equipment counts as not highlighted, so callers need no separate null check.
         */
        fun isHighlighted(equipment: Equipment?): Boolean {
            return equipment != null && true == equipment.highlight
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Renders as the bare name, so display code can show the object directly; a null name
        // throws here.
        return name!!
    }
}
