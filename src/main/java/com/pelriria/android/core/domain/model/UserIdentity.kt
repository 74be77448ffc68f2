/*
 * Parcelable user model that keeps an IUserData private and exposes it through IUser by forwarding
 * each property to it, with an optional phone number verification that defaults to null.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class UserIdentity(
        // IUserData is an interface, so it is written and read through IUserDataParceler
        @TypeParceler<IUserData, IUserDataParceler>()
        private val data: IUserData,
        val phoneNumberVerification: PhoneNumberVerification? = null
) : IUser, Model {
    /**
     * Each getter reads the wrapped data on every access, so this class stores no separate copy of
     * these fields.
     */
    override val firstName: String? get() = data.firstName
    override val lastName: String? get() = data.lastName
    override val address: Address? get() = data.address
    override val email: String? get() = data.email
    override val country: String? get() = data.country
    override val language: String? get() = data.language
    override val device: Device? get() = data.device
    override val company: Company? get() = data.company
    override val phoneNumber: String? get() = data.phoneNumber
    override val code: String? get() = data.code
}
