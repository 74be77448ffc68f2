/*
 * Records the state of a phone number check as parcelable, Serializable Gson data; equals and
 * hashCode both use status, master and code, so two instances holding the same three strings
 * compare equal and hash alike, for example in sets or as map keys.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class PhoneNumberVerification(
    @Expose
    @SerializedName(value = MEMBER_STATUS)
    var status: String? = null,

    @Expose
    @SerializedName(value = MEMBER_MASTER)
    var master: String? = null,

    @Expose
    @SerializedName(value = MEMBER_CODE)
    var code: String? = null
) : Model, Serializable {

    /**
     * Compares status, then master, then code, and skips the later checks once one field differs;
     * a field matches when both sides are null or hold equal strings.
     */
    override fun equals(other: Any?): Boolean {
        var result = other is PhoneNumberVerification
        if (result && other is PhoneNumberVerification) {
            result = status == other.status || status != null && status == other.status

            if (result) {
                result = master == other.master || master != null && master == other.master
            }

            if (result) {
                result = code == other.code || code != null && code == other.code
            }
        }

        return result
    }

    /**
     * Uses the three fields that equals uses, with 31 as the multiplier and 0 for null, so all
     * three null gives 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (master?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Known status values; status is a plain String, so nothing limits it to these.
         */
        const val STATUS_VERIFIED = "verified"
        const val STATUS_PENDING = "pending"
        const val STATUS_SKIPPED = "skipped"
        ///////////// hidden fields
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_MASTER = "master"
        protected const val MEMBER_CODE = "code"
    }
}
