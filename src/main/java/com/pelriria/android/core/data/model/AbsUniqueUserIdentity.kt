/*
 * Extends UniqueModel with the user name, phone, email and address contracts and adds language,
 * phone-number verification and birth date, all nullable. The constants give the key name of each
 * member, both the ones declared here and those of the inherited contracts. Unlike AbsUserIdentity
 * it has a birthDate key but no code or parisWhitelist key.
 */
package com.pelriria.android.core.data.model

import com.pelriria.android.core.data.model.common.IAddress
import com.pelriria.android.core.data.model.common.IEmail
import com.pelriria.android.core.data.model.common.IPhone
import com.pelriria.android.core.data.model.common.UserIdentifiable
import java.util.Date

interface AbsUniqueUserIdentity : UniqueModel, UserIdentifiable, IPhone, IEmail, IAddress {
    companion object {
        const val MEMBER_FIRSTNAME: String = "firstName"
        const val MEMBER_LASTNAME: String = "lastName"
        const val MEMBER_COMPANY: String = "company"
        const val MEMBER_PHONENUMBER: String = "phoneNumber"
        const val MEMBER_PHONENUMBER_VERIFICATION: String = "phoneNumberVerification"
        const val MEMBER_EMAIL: String = "email"
        const val MEMBER_ADDRESS: String = "address"
        const val MEMBER_COUNTRY: String = "country"
        const val MEMBER_LANGUAGE: String = "language"
        const val MEMBER_BIRTH_DATE: String = "birthDate"
    }

    var language: String?
    var phoneNumberVerification: PhoneNumberVerification?
    var birthDate: Date?
}
