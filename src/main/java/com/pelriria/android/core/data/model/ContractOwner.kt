/*
 * Holds the identity, contact and device details of a contract owner as one mutable record that
 * Gson reads and writes and that Android can pass between components as a Parcelable. Every field
 * has a default: null for all of them except parisWhitelist, which starts as false, so an instance
 * can be built empty and filled in later. The overrides supply the fields that AbsUserIdentity and
 * IDeviceOwner declare.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IDeviceOwner
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so only fields declared in
 * this constructor are carried across a parcel.
 */
@Parcelize
class ContractOwner(
        @SerializedName(MEMBER_DEVICE)              @Expose override var device: Device? = null,
        @SerializedName("firstName")                @Expose override var firstName: String? = null,
        @SerializedName("lastName")                 @Expose override var lastName: String? = null,
        @SerializedName("email")                    @Expose override var email: String? = null,
        @SerializedName("phoneNumber")              @Expose override var phoneNumber: String? = null,
        @SerializedName("address")                  @Expose override var address: Address? = null,
        @SerializedName("language")                 @Expose override var language: String? = null,
        @SerializedName("country")                  @Expose override var country: String? = null,
        @SerializedName("code")                     @Expose override var code: String? = null,
        @SerializedName("company")                  @Expose override var company: Company? = null,
        @SerializedName("phoneNumberVerification")  @Expose override var phoneNumberVerification: PhoneNumberVerification? = null,
        @SerializedName("parisWhitelist")           @Expose override var parisWhitelist: Boolean? = false
) : AbsUserIdentity, IDeviceOwner {
    companion object {
        /**
         * Serialized key for the device property, kept in one constant rather than written inline
         * like the other keys.
         */
        private const val MEMBER_DEVICE = "device"
    }
}
