/*
 * Carries proof of address, the insurance paper and origin as a Parcelable Gson model, using the
 * same JSON key strings as the matching fields of DriverInfo.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DriverInfoForCodDataModel(
        @Expose
        @SerializedName(value = MEMBER_PROOF_OF_ADDRESS)
        var proofOfAddress: Paper? = null,

        @Expose
        @SerializedName(value = MEMBER_INSURANCE)
        var insuranceStateOfInformation: Paper? = null,

        @Expose
        @SerializedName(value = MEMBER_ORIGIN)
        var origin: String? = null

): Parcelable {
    companion object {
        /**
         * These values equal DriverInfo's constants, so both classes read and write the same JSON
         * keys for these three fields.
         */
        protected const val MEMBER_PROOF_OF_ADDRESS = "proof_of_address"
        protected const val MEMBER_INSURANCE = "insurance"
        protected const val MEMBER_ORIGIN = "origin"
    }
}
