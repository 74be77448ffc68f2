/*
 * Holds a driver's identity profile: contact details, a licence and ID card as `Paper`, a picture,
 * a status, a device and a tax code. Gson maps these fields through their `@SerializedName` keys,
 * and the type can also be parcelled. The shared user-identity fields override properties of
 * `AbsUserIdentity`, and `device` overrides one of `IDeviceOwner`. The two `make` factories start
 * from an empty profile and copy contact fields from a sign-up bundle or from any
 * `UserIdentifiable`. `isIncomplete` decides whether a driver still lacks the documents and
 * address the profile needs.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IDeviceOwner
import com.pelriria.android.core.data.model.common.IDriverIdentity
import com.pelriria.android.core.data.model.common.UserIdentifiable
import com.pelriria.android.core.data.source.remote.model.SignUpBundle
import kotlinx.parcelize.Parcelize

@Parcelize
class DriverIdentity(
        @SerializedName(MEMBER_LICENSE)
        @Expose
        var license: Paper? = null,
        @SerializedName(MEMBER_IDCARD)
        @Expose
        var idCard: Paper? = null,
        @SerializedName(MEMBER_PICTURE)
        @Expose
        var picture: Media? = null,
        @SerializedName(MEMBER_STATUS)
        @Expose
        var status: String? = null,
        @SerializedName(MEMBER_DEVICE)
        @Expose
        override var device: Device? = null,
        @SerializedName(MEMBER_TAX_CODE)
        @Expose
        var taxCode: String? = null,

        @SerializedName("firstName")
        @Expose
        override var firstName: String? = null,
        @SerializedName("lastName")
        @Expose
        override var lastName: String? = null,
        @SerializedName("email")
        @Expose
        override var email: String? = null,
        @SerializedName("phoneNumber")
        @Expose
        override var phoneNumber: String? = null,
        @SerializedName("address")
        @Expose
        override var address: Address? = null,
        @SerializedName("language")
        @Expose
        override var language: String? = null,
        @SerializedName("country")
        @Expose
        override var country: String? = null,
        @SerializedName("code")
        @Expose
        override var code: String? = null,
        @SerializedName("company")
        @Expose
        override var company: Company? = null,
        @SerializedName("phoneNumberVerification")
        @Expose
        override var phoneNumberVerification: PhoneNumberVerification? = null,
        @SerializedName("parisWhitelist")
        @Expose
        override var parisWhitelist: Boolean? = false
): AbsUserIdentity, IDeviceOwner {
    // These are the JSON keys of the driver-specific fields. The shared identity fields use
    // literal keys written on their parameters instead.
    companion object {
        /**
         * Key: status
         */
        protected const val MEMBER_STATUS = "status"
        protected const val MEMBER_LICENSE = "license"
        protected const val MEMBER_IDCARD = "idCard"
        protected const val MEMBER_PICTURE = "picture"
        protected const val MEMBER_DEVICE = "device"
        protected const val MEMBER_TAX_CODE = "taxCode"


        /**
         * Make from SignUpBundle
         */
        fun make(bundle: SignUpBundle?): DriverIdentity? {
            // A null bundle yields null rather than an empty profile.
            if (bundle == null)
                return null
            // Only email, names and phone number are copied. The address and all other fields stay
            // at their defaults, so `parisWhitelist` starts as false.
            val out = DriverIdentity()
            out.email = bundle.email
            out.firstName = bundle.firstName
            out.lastName = bundle.lastName
            out.phoneNumber = bundle.phoneNumber
            return out
        }

        /**
         * Make from UserIdentifiable
         */
        fun make(identifiable: UserIdentifiable?): DriverIdentity? {
            if (identifiable == null)
                return null
            // Unlike the bundle factory, this one also copies the address. Documents, picture,
            // device and status stay unset, so the result always counts as incomplete under
            // `isIncomplete`.
            val out = DriverIdentity()
            out.address = identifiable.address
            out.email = identifiable.email
            out.firstName = identifiable.firstName
            out.lastName = identifiable.lastName
            out.phoneNumber = identifiable.phoneNumber
            return out
        }

        /**
         * Is user identity incomplete.
         *
         * @param pIUserIdentity
         * @return incomplete
         */
        fun isIncomplete(
                pIUserIdentity: IDriverIdentity
        ): Boolean {
            // A holder without a driver identity counts as incomplete.
            val identity = pIUserIdentity.driverIdentity ?: return true
            // The result is false only when the address is complete, both papers are valid and a
            // picture is present. Status, tax code and device are not checked.
            if (Address.isComplete(identity.address) &&
                    Paper.isValid(identity.license) &&
                    Paper.isValid(identity.idCard) &&
                    identity.picture != null)
                return false

            return true
        }
    }

    // Zero means the parcel carries no file descriptors.
    override fun describeContents(): Int = 0
}
