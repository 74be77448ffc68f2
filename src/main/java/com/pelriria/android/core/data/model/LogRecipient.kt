/*
 * Describes one addressee of a log. It holds the user identity fields of AbsUserIdentity plus
 * whether the log was read, is mapped to JSON by Gson, and is parcelled for Android.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class LogRecipient(

    @Expose @SerializedName(MEMBER_READ)
    var read: Boolean? = null,

    @Expose @SerializedName("firstName")
    override var firstName: String? = null,

    @Expose @SerializedName("lastName")
    override var lastName: String? = null,

    @Expose @SerializedName("email")
    override var email: String? = null,

    @Expose @SerializedName("phoneNumber")
    override var phoneNumber: String? = null,

    @Expose @SerializedName("address")
    override var address: Address? = null,

    @Expose @SerializedName("language")
    override var language: String? = null,

    @Expose @SerializedName("country")
    override var country: String? = null,

    @Expose @SerializedName("code")
    override var code: String? = null,

    @Expose @SerializedName("company")
    override var company: Company? = null,

    @Expose @SerializedName("phoneNumberVerification")
    override var phoneNumberVerification: PhoneNumberVerification? = null,

    @Expose @SerializedName("parisWhitelist")
    override var parisWhitelist: Boolean? = false

) : Parcelable, AbsUserIdentity {

    companion object {
        protected const val MEMBER_READ = "read"

        /**
         * Returns null for a null user. Otherwise it copies email, names, language, country and
         * company, and leaves read, phone data, address, code and parisWhitelist at their
         * defaults.
         */
        fun make(user: User?): LogRecipient? {
            user ?: return null
            return LogRecipient().apply {
                email = user.email
                firstName = user.firstName
                lastName = user.lastName
                language = user.language
                country = user.country
                company = user.company
            }
        }
    }

    override fun describeContents() = 0

}
