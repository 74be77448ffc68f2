/*
 * Holds a driver's profile as a Parcelable model whose fields carry Gson Expose and SerializedName
 * annotations. These map the fields to JSON keys: document papers, the picture, status, tax code,
 * barcode, the identity and contact fields from AbsUniqueUserIdentity, and timestamps. The
 * companion object checks whether a profile is complete enough and builds profiles. One builder
 * starts from the newest locally stored record or a placeholder, then overwrites its contact
 * fields from a user. The other fills a fresh placeholder from sign-up data without touching the
 * database.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.local.Orm
import com.pelriria.android.core.data.source.local.model.Model
import com.pelriria.android.core.data.source.local.model.mapper.toDataModel
import com.pelriria.android.core.data.source.remote.model.SignUpBundle
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * remoteId is the only constructor parameter without a default, so every construction must supply
 * one; the factories below use the placeholder id "_driverinfo".
 */
@Parcelize
class DriverInfo(
        @Expose
        @SerializedName(value = MEMBER_LICENSE)
        var license: Paper? = null,

        @Expose
        @SerializedName(value = MEMBER_IDCARD)
        var idCard: Paper? = null,

        @Expose
        @SerializedName(value = MEMBER_PICTURE)
        var picture: Media? = null,

        @Expose
        @SerializedName(value = MEMBER_STATUS)
        var status: String? = null,

        @Expose
        @SerializedName(value = MEMBER_TAX_CODE)
        var taxCode: String? = null,

        @Expose
        @SerializedName(value = MEMBER_BARCODE_LOG)
        var barcode: String? = null,

        @Expose
        @SerializedName(value = "firstName")
        override var firstName: String? = null,

        @Expose
        @SerializedName(value = "lastName")
        override var lastName: String? = null,

        @Expose
        @SerializedName(value = "email")
        override var email: String? = null,

        @Expose
        @SerializedName(value = "phoneNumber")
        override var phoneNumber: String? = null,

        @Expose
        @SerializedName(value = "address")
        override var address: Address? = null,

        @Expose
        @SerializedName(value = "language")
        override var language: String? = null,

        @Expose
        @SerializedName(value = "country")
        override var country: String? = null,

        @Expose
        @SerializedName(value = "company")
        override var company: Company? = null,

        @Expose
        @SerializedName(value = "phoneNumberVerification")
        override var phoneNumberVerification: PhoneNumberVerification? = null,

        @Expose
        @SerializedName(value = "birthDate")
        override var birthDate: Date? = null,

        @Expose
        @SerializedName(value = "_id")
        override var remoteId: String,

        @Expose
        @SerializedName(value = "created")
        override var created: Date? = null,

        @Expose
        @SerializedName(value = "modified")
        override var modified: Date? = null,

        @Expose
        @SerializedName(value = MEMBER_PROOF_OF_ADDRESS)
        var proofOfAddress: Paper? = null,

        @Expose
        @SerializedName(value = MEMBER_INSURANCE)
        var insuranceStateOfInformation: Paper? = null,

        @Expose
        @SerializedName(value = MEMBER_ORIGIN)
        var origin: String? = null
): AbsUniqueUserIdentity {
    // Treats a missing license or missing expiry date as not expired. The comparison is strict:
    // with expiry at 1000 ms, a clock of 1001 gives true and a clock of 1000 gives false.
    fun isLicenseExpired(): Boolean {
        if (license != null && license!!.expiry != null) {
            // Despite its name, this holds the current wall-clock time in milliseconds, which is
            // compared against the license expiry.
            val expiry = System.currentTimeMillis()
            return expiry > license!!.expiry!!.time
        }
        return false
    }

    companion object {
        const val STATUS_VALIDATED = "validated"
        const val STATUS_NONE = "none"
        const val STATUS_REFUSED = "refused"
        const val STATUS_PENDING = "pending"

        /**
         * These strings are the JSON keys in the SerializedName annotations above, so changing one
         * changes the serialized field name; only proof_of_address uses underscores.
         */
        protected const val MEMBER_LICENSE = "license"
        protected const val MEMBER_IDCARD = "idCard"
        protected const val MEMBER_PROOF_OF_ADDRESS = "proof_of_address"
        protected const val MEMBER_INSURANCE = "insurance"
        protected const val MEMBER_PICTURE = "picture"
        protected const val MEMBER_BARCODE_LOG = "barcode"
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_TAX_CODE = "taxCode"
        protected const val MEMBER_ORIGIN = "origin"

        /**
         * Returns false only when all five checks pass. A null info, missing status, incomplete
         * address, invalid license or id card, or absent picture each make it true. Any non-null
         * status passes, including "refused", and proof of address and insurance are not checked.
         */
        fun isIncomplete(info: DriverInfo?): Boolean {
            if (info?.status != null
                    && Address.isComplete(info.address)
                    && Paper.isValid(info.license)
                    && Paper.isValid(info.idCard)
                    && info.picture != null) {
                return false
            }
            return true
        }

        /**
         * This method retrieves the DriverInfo stored in database and fills it with the provided user.
         *
         * @param user A driver or partner.
         * @param forceReset If true the stored DriverInfo is ignored.
         * @return null if user is null, otherwise the stored DriverInfo (or a new one with id "_driverinfo") extended with user data.
         */
        fun make(user: UserIdentifiable?, forceReset: Boolean = false): DriverInfo? {
            // A null user returns before any database access.
            if (user == null) {
                return null
            }

            // With forceReset the stored records are skipped, and the empty list leads to the
            // placeholder below.
            var driverInfoList = if (forceReset) {
                listOf<com.pelriria.android.core.data.source.local.model.DriverInfo>()
            } else {
                // Sorting by remote id descending puts the record with the highest remote id
                // first, and only that one is used.
                Orm.get().selectFromDriverInfo().orderByMRemoteIdDesc().toList()
            }
            val dataModel = (if (driverInfoList.isEmpty()) {
                null
            } else {
                // If loading yields null, the safe call skips conversion and the elvis falls back
                // to a new placeholder.
                Model.load(driverInfoList[0]) as com.pelriria.android.core.data.source.local.model.DriverInfo?
            })?.toDataModel() ?: DriverInfo(remoteId = "_driverinfo")

            // These assignments overwrite the stored values even when the user's value is null.
            // Language, country, company, birth date and the documents keep whatever the stored
            // record had.
            dataModel.address = user.address
            dataModel.email = user.email
            dataModel.firstName = user.firstName
            dataModel.lastName = user.lastName
            dataModel.phoneNumber = user.phoneNumber
            // Only DriverIdentity users supply a tax code; for other users the stored tax code is
            // left as it was.
            if (user is DriverIdentity) {
                dataModel.taxCode = user.taxCode
            }

            return dataModel
        }

        /**
         * Builds a new placeholder from only email, names and phone number, ignoring any stored
         * record and leaving the address unset.
         */
        fun make(user: SignUpBundle?): DriverInfo? {
            if (user == null) {
                return null
            }
            return DriverInfo(remoteId = "_driverinfo")
                .also {
                    it.email = user.email
                    it.firstName = user.firstName
                    it.lastName = user.lastName
                    it.phoneNumber = user.phoneNumber
                }
        }
    }
}
