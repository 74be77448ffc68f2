/*
 * Converts between the profile screen's UserInfos and UserInfosAddress models, the domain User,
 * UserIdentity and Address types, and Android geocoder addresses. Domain data reaches the screen
 * through toInfos and toInfosAddress and goes back through toUserIdentity and toAddress, while
 * formatAddress renders an address as one display string.
 */
package com.pelriria.android.app.ui.user.profile.infos

import android.text.TextUtils
import com.garrelor.android.common.Printer
import com.garrelor.domain.model.Address
import com.garrelor.domain.model.IAddressData
import com.garrelor.domain.model.IUserData
import com.garrelor.domain.model.User
import com.garrelor.domain.model.UserIdentity

fun UserInfosAddress.formatAddress(separator: String = ","): String {
    // A non-empty formatted list wins, so ["1 Main St", "Paris"] gives "1 Main St,Paris".
    // Otherwise street, "postalCode city" and country are joined.
    return this.formatted.takeIf { it.isNullOrEmpty().not() }?.joinToString(separator)
        ?: Printer.joinNonEmpty(
            separator,
            this.street,
            "${this.postalCode} ${this.city}",
            this.country,
        )
}

/**
 * The street is built from subThoroughfare and thoroughfare, so "12" and "Rue X" give "12 Rue X".
 * The trim drops the trailing space when only "12" is present.
 */
fun android.location.Address.fromLocationAddress(): Address = Address(
    data = IAddressData(
        city = this.locality,
        country = this.countryCode,
        postalCode = this.postalCode,
        street = (
                (if (this.subThoroughfare != null) "${this.subThoroughfare} " else "") +
                        if (this.thoroughfare != null) this.thoroughfare else ""
                ).trim { it <= ' ' }.let {
                // Fall back to the first address line when no street could be built
                if (TextUtils.isEmpty(it)) this.getAddressLine(0) else it
            },
        latitude = this.latitude,
        longitude = this.longitude,
    )
)

/**
 * Missing coordinates become 0.0, so after this conversion an absent position cannot be told apart
 * from one at 0.0.
 */
fun UserInfosAddress.toAddress() = Address(
    data = IAddressData(
        city = this.city,
        country = this.country,
        postalCode = this.postalCode,
        street = this.street,
        latitude = this.latitude ?: 0.0,
        longitude = this.longitude ?: 0.0,
    ),
    name = this.name,
    formatted = formatted,
)

/**
 * Only names, email, phone and address are filled. Every other positional argument, including the
 * one outside IUserData, is passed as null.
 */
fun UserInfos.toUserIdentity() = UserIdentity(
    data = IUserData(
        firstName = this.firstName,
        lastName = this.lastName,
        email = this.email,
        phoneNumber = this.phoneNumber,
        address = this.address?.toAddress(),
        null,
        null,
        null,
        null,
        null,
    ),
    null,
)

/**
 * Only email is defaulted to an empty string; the other fields stay null when identity is null.
 */
fun User.toInfos(): UserInfos = UserInfos(
    email = this.identity?.email ?: "",
    firstName = this.identity?.firstName,
    lastName = this.identity?.lastName,
    address = this.identity?.address?.toInfosAddress(),
    phoneNumber = this.identity?.phoneNumber,
)

/**
 * A null email becomes an empty string, as in User.toInfos. The other fields keep their nulls.
 */
fun UserIdentity.toInfos(): UserInfos = UserInfos(
    email = this.email ?: "",
    firstName = this.firstName,
    lastName = this.lastName,
    address = this.address?.toInfosAddress(),
    phoneNumber = this.phoneNumber,
)

/**
 * Copies each field one to one, so nulls stay null.
 */
fun Address.toInfosAddress(): UserInfosAddress = UserInfosAddress(
    name = this.name,
    formatted = this.formatted,
    street = this.street,
    city = this.city,
    country = this.country,
    postalCode = this.postalCode,
    latitude = this.latitude,
    longitude = this.longitude,
)
