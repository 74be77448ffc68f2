/*
 * Models an account holder as a Parcelable that Gson maps from JSON, with each property bound to
 * its key by @SerializedName. It fulfils the name, contact and address contracts of its
 * interfaces. It also acts as an AbsUserGroup that holds only itself, so code written for groups
 * accepts a lone user. Only remoteId lacks a default, so every construction must supply it.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IAddress
import com.pelriria.android.core.data.model.common.IEmail
import com.pelriria.android.core.data.model.common.IPhone
import com.pelriria.android.core.data.model.common.UserIdentifiable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
class User(
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_FIRSTNAME)
    override var firstName: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_LASTNAME)
    override var lastName: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_EMAIL)
    override var email: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    override var phoneNumber: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    override var address: Address? = null,
    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    var language: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    override var country: String? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(MEMBER_COMPANY)
    override var company: Company? = null,
    @Expose
    @SerializedName(MEMBER_CODE)
    var code: String? = null,
    @SerializedName(MEMBER_PERMISSIONS)
    var permissions: ArrayList<String>? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(value = "_id")
    override var remoteId: String?,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(value = "created")
    override var created: Date? = null,
    /**
     * @inheritDoc
     */
    @Expose
    @SerializedName(value = "modified")
    override var modified: Date? = null
) : AbsUserGroup,
    UserIdentifiable,
    IPhone,
    IEmail,
    IAddress {

    /**
     * Delegates with firstName null and every other field at its default, so User("a1") holds only
     * the server id and nothing else.
     */
    constructor(remoteId: String?): this(
        remoteId = remoteId as? String, firstName = null
    )
    companion object {
        protected const val MEMBER_FIRSTNAME = "firstName"

        // Left public, unlike its neighbours, because UserIdentity reuses it, so both classes map
        // last name to the same JSON key.
        const val MEMBER_LASTNAME = "lastName"

        protected const val MEMBER_EMAIL = "email"

        protected const val MEMBER_PHONENUMBER = "phoneNumber"

        protected const val MEMBER_ADDRESS = "address"

        /**
         * The preferred language
         */
        protected const val MEMBER_LANGUAGE = "language"

        protected const val MEMBER_COUNTRY = "country"

        protected const val MEMBER_COMPANY = "company"

        /**
         * @see User.code
         */
        protected const val MEMBER_CODE = "code"

        /**
         * @see User.permissions
         */
        protected const val MEMBER_PERMISSIONS = "permissions"
    }

    /**
     * Builds a new one-element list on each read, so a User counts as a group containing exactly
     * itself.
     */
    override val users: List<User>
        get() = listOf(this)

    /**
     * Delegates to UserIdentifiable.printFullName, so the text matches what that helper produces
     * for any other identifiable type.
     */
    override fun toString(): String {
        return UserIdentifiable.printFullName(this)
    }
}
