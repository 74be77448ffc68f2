/*
 * Stores a customer profile as a Room table row and carries it as JSON, Parcelable and
 * Serializable. The verification, device, address and picture objects are flattened into that same
 * row as embedded columns. The companion factories build a customer from three different identity
 * models by copying the same personal fields.
 */
package com.pelriria.android.core.data.api.local.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.User
import com.pelriria.android.core.data.model.UserIdentity
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Room uses email as the primary key, so saving two customers with the same email targets one row.
 * Every field carries Expose, so Gson includes it when set to serialize only exposed fields.
 */
@Keep
@Entity
@Parcelize
data class Customer(
    @field:Expose
    @field:Embedded(prefix = "phoneNumberVerification_")
    var phoneNumberVerification: PhoneNumberVerification? = null,

    @field:Expose
    @field:Embedded
    var device: Device? = null,

    @field:Expose
    var country: String? = null,

    @field:Expose
    var language: String? = null,

    @field:Expose
    @field:PrimaryKey
    var email: String? = null,

    @field:Expose
    var emails: List<String>? = null,

    @field:Expose
    var firstName: String? = null,

    @field:Expose
    var lastName: String? = null,

    @field:Expose
    var phoneNumber: String? = null,

    @field:Expose
    @field:Embedded(prefix = "address_")
    var address: Address? = null,

    @field:Expose
    @field:Embedded(prefix = "picture_")
    var picture: Media? = null,

    @field:Expose
    var fullName: String? = null,
): Parcelable, Serializable {

    /**
     * Embedded under the phoneNumberVerification_ prefix, so its columns are stored as
     * phoneNumberVerification_status and phoneNumberVerification_master.
     */
    @Keep
    @Parcelize
    data class PhoneNumberVerification(
        @field:Expose
        var status: String?,

        @field:Expose
        var master: String?,
    ) : Parcelable, Serializable

    /**
     * Embedded without a prefix, so its operatingSystem and token columns keep their own names and
     * must not clash with other Customer columns.
     */
    @Keep
    @Parcelize
    data class Device(
        @field:Expose
        var operatingSystem: String?,

        @field:Expose
        var token: String?,
    ) : Parcelable, Serializable


    companion object {
        /**
         * Copies country, language, email, names and phone from the user, leaves verification,
         * device, address and picture null, and sets fullName to an empty string. A null user
         * gives a customer whose copied fields are null and whose emails list is empty.
         */
        fun createFromUser(pUser: User?): Customer {
            return Customer(
                null,
                null,
                pUser?.country,
                pUser?.language,
                pUser?.email,
                listOfNotNull(pUser?.email),
                pUser?.firstName,
                pUser?.lastName,
                pUser?.phoneNumber,
                null,
                null,
                ""
            )
        }

        /**
         * Same mapping as createFromUser, reading from a UserIdentity.
         */
        fun createFromUserIdentity(pUser: UserIdentity?): Customer {
            return Customer(
                null,
                null,
                pUser?.country,
                pUser?.language,
                pUser?.email,
                listOfNotNull(pUser?.email),
                pUser?.firstName,
                pUser?.lastName,
                pUser?.phoneNumber,
                null,
                null,
                ""
            )
        }
        /**
         * Same mapping again for a DriverIdentity; emails holds the single email when one is
         * present.
         */
        fun createFromDriverIdentity(pUser: DriverIdentity?): Customer {
            return Customer(
                null,
                null,
                pUser?.country,
                pUser?.language,
                pUser?.email,
                listOfNotNull(pUser?.email),
                pUser?.firstName,
                pUser?.lastName,
                pUser?.phoneNumber,
                null,
                null,
                ""
            )
        }
    }
}
