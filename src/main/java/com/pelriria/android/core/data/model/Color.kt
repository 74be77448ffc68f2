/*
 * Holds optional primary and secondary colour strings, which Gson maps from JSON and Android
 * components can pass as a Parcelable.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Color (
    @SerializedName(MEMBER_PRIMARY)
    @Expose
    var primary: String? = null,

    @SerializedName(MEMBER_SECONDARY)
    @Expose
    var secondary: String? = null

) : Model {

    /**
     * These JSON key names feed the SerializedName annotations, so a Kotlin property can be
     * renamed without changing the wire format.
     */
    companion object {
        protected const val MEMBER_PRIMARY          = "primary"
        protected const val MEMBER_SECONDARY        = "secondary"
    }
}
