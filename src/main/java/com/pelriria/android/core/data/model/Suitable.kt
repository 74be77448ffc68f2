/*
 * Holds five yes-or-no flags, each false unless the JSON sets it, serialised by Gson under the
 * keys in the companion and parcelable between Android components.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Suitable(
        @SerializedName(value = MEMBER_RENT)
        @Expose
        var isRent: Boolean = false,
        @SerializedName(value = MEMBER_TRAVEL)
        @Expose
        var isTravel: Boolean = false,
        @SerializedName(value = MEMBER_CHECK)
        @Expose
        var isCheck: Boolean = false,
        @SerializedName(value = MEMBER_CAR)
        @Expose
        var isCar: Boolean = false,
        @SerializedName(value = MEMBER_MOBILE)
        @Expose
        var mobile: Boolean = false
) : Model {
    /**
     * These keys must be compile-time constants because the constructor's SerializedName
     * annotations read them; renaming one changes the JSON key.
     */
    companion object {
        protected const val MEMBER_RENT = "rent"
        protected const val MEMBER_TRAVEL = "travel"
        protected const val MEMBER_CHECK = "check"
        protected const val MEMBER_CAR = "car"
        protected const val MEMBER_MOBILE = "mobile"
    }
}
