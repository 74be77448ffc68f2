/*
 * Holds one phone number in several text forms as parcelable Gson data, each nullable field read
 * and written under the JSON key given by its companion constant.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Phone(
    @Expose
    @SerializedName(MEMBER_E164)
    var e164: String? = null,

    @Expose
    @SerializedName(MEMBER_INTERNATIONAL)
    var international: String? = null,

    @Expose
    @SerializedName(MEMBER_NATIONAL)
    var national: String? = null,

    @Expose
    @SerializedName(MEMBER_NUMBER)
    var number: String? = null,

    @Expose
    @SerializedName(MEMBER_REGIONCODE)
    var regionCode: String? = null,

    @Expose
    @SerializedName(MEMBER_TYPE)
    var type: String? = null
) : Model {

    /**
     * JSON keys for the fields above, so renaming a constant changes the key Gson reads and
     * writes, not just the code.
     */
    companion object {
        protected const val MEMBER_E164 = "e164"
        protected const val MEMBER_INTERNATIONAL = "international"
        protected const val MEMBER_NATIONAL = "national"
        protected const val MEMBER_NUMBER = "number"
        protected const val MEMBER_REGIONCODE = "regionCode"
        protected const val MEMBER_TYPE = "type"
    }
}
