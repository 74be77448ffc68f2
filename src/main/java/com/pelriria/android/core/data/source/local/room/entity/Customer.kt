/*
 * Describes a customer stored as a Room row keyed by email, exposed to Gson through its @Expose
 * fields and passable between components as Parcelable or Serializable. The nested Device and
 * PhoneNumberVerification types, along with Address and Media, are embedded, so their fields
 * become extra columns of the same table rather than separate tables. The companion factories fill
 * the shared identity fields from three different source models and leave every embedded part
 * null.
 */
package com.pelriria.android.core.data.source.local.room.entity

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

@Keep
@Entity
@Parcelize
data class Customer (
    @Expose
    @Embedded(prefix = "phoneNumberVerification_") var phoneNumberVerification: PhoneNumberVerification? = null,
    @Expose
    @Embedded var device: Device? = null,
    @Expose
    var country: String? = null,
    @Expose
    var language: String? = null,
    @Expose
    @PrimaryKey var email: String? = null,
    @Expose
    var emails: List<String>? = null,
    @Expose
    var firstName: String? = null,
    @Expose
    var lastName: String? = null,
    @Expose
    var phoneNumber: String? = null,
    @Expose
    @Embedded(prefix = "address_") var address: Address? = null,
    @Expose
    @Embedded(prefix = "picture_") var picture: Media? = null,
    @Expose
    var fullName: String? = null
): Parcelable, Serializable {
    /**
     * Embedded without a prefix, so its fields map to columns named operatingSystem and token
     * directly in the customer table.
     */
    @Keep
    @Parcelize
    data class Device(
        @Expose
        var operatingSystem: String? = null,
        @Expose
        var token: String? = null
    ): Parcelable, Serializable

    /**
     * Stored with the phoneNumberVerification_ prefix, giving columns such as
     * phoneNumberVerification_status.
     */
    @Keep
    @Parcelize
    data class PhoneNumberVerification(
        @Expose
        var status: String? = null,
        @Expose
        var master: String? = null
    ): Parcelable, Serializable

    companion object {
        /**
         * A null user still yields a Customer: every copied field is null, emails is a one-item
         * list holding an empty string, and fullName is always the empty string.
         */
        fun makeCustomer(user: User?): Customer {
            return Customer(
                country = user?.country,
                language = user?.language,
                email = user?.email,
                emails = listOf(user?.email ?: ""),
                firstName = user?.firstName,
                lastName = user?.lastName,
                phoneNumber = user?.phoneNumber,
                fullName = ""
            )
        }

        /**
         * Same mapping as the User overload, applied to a UserIdentity.
         */
        fun makeCustomer(identity: UserIdentity?): Customer {
            return Customer(
                country = identity?.country,
                language = identity?.language,
                email = identity?.email,
                emails = listOf(identity?.email ?: ""),
                firstName = identity?.firstName,
                lastName = identity?.lastName,
                phoneNumber = identity?.phoneNumber,
                fullName = ""
            )
        }

        /**
         * Same mapping again for a DriverIdentity.
         */
        fun makeCustomer(identity: DriverIdentity?): Customer {
            return Customer(
                country = identity?.country,
                language = identity?.language,
                email = identity?.email,
                emails = listOf(identity?.email ?: ""),
                firstName = identity?.firstName,
                lastName = identity?.lastName,
                phoneNumber = identity?.phoneNumber,
                fullName = ""
            )
        }
    }
}
