/*
 * Holds personal, contact and company details as a Gson-mapped Parcelable that implements
 * AbsUserIdentity. Its JSON keys are written as literals except lastName, which reuses User's
 * constant so both types agree on that key. Every parameter has a default, so an empty instance
 * can be created and then filled field by field, which is how from builds one.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.UserIdentifiable
import kotlinx.parcelize.Parcelize

/**
 * Use only to identify a user during a Quotation or Booking process.
 */
@Parcelize
class UserIdentity(
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("firstName")
    override var firstName: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(User.MEMBER_LASTNAME)
    override var lastName: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("email")
    override var email: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("phoneNumber")
    override var phoneNumber: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("address")
    override var address: Address? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("language")
    override var language: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("country")
    override var country: String? = null,
    @Expose
    @SerializedName("code")
    override var code: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("company")
    override var company: Company? = null,

    @Expose
    @SerializedName("phoneNumberVerification")
    override var phoneNumberVerification: PhoneNumberVerification? = null,

    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName("parisWhitelist")
    override var parisWhitelist: Boolean? = false
) : AbsUserIdentity {
    companion object {
        /**
         * @param identifiable
         * @return A new entity instance with values from the item provided
         */
        fun from(
            identifiable: UserIdentifiable?
        ) : UserIdentity? {
            // A null source yields null rather than an empty identity.
            identifiable ?: return null
            // Starts from defaults: language, code and phoneNumberVerification stay null and
            // parisWhitelist stays false, because the copy below covers only seven fields.
            val identity = UserIdentity()
            // Assigns whatever Address object the source returns instead of building a new one.
            // Company is handled the same way.
            identity.address = identifiable.address
            identity.email = identifiable.email
            identity.firstName = identifiable.firstName
            identity.lastName = identifiable.lastName
            identity.country = identifiable.country
            identity.phoneNumber = identifiable.phoneNumber
            identity.company = identifiable.company
            return identity
        }
    }
}
