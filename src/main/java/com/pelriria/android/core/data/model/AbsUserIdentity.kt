/*
 * Describes a user identity that is a plain Model rather than a UniqueModel, mixing in the name,
 * phone, email and address contracts and adding code, language, the parisWhitelist flag and
 * phone-number verification. Its key-name constants match AbsUniqueUserIdentity's, except that
 * MEMBER_CODE and MEMBER_PARIS_WHITE_LIST appear only here and MEMBER_BIRTH_DATE only there.
 */
package com.pelriria.android.core.data.model

import com.pelriria.android.core.data.model.common.IAddress
import com.pelriria.android.core.data.model.common.IEmail
import com.pelriria.android.core.data.model.common.IPhone
import com.pelriria.android.core.data.model.common.UserIdentifiable

interface AbsUserIdentity : Model, UserIdentifiable, IPhone, IEmail, IAddress {
    companion object {
        const val MEMBER_FIRSTNAME: String = "firstName"
        const val MEMBER_LASTNAME: String = "lastName"
        const val MEMBER_COMPANY: String = "company"
        const val MEMBER_PHONENUMBER: String = "phoneNumber"
        const val MEMBER_PHONENUMBER_VERIFICATION: String = "phoneNumberVerification"
        const val MEMBER_EMAIL: String = "email"
        const val MEMBER_ADDRESS: String = "address"
        const val MEMBER_COUNTRY: String = "country"
        const val MEMBER_CODE: String = "code"
        const val MEMBER_LANGUAGE: String = "language"
        /**
         * The value is "parisWhitelist", written as one word unlike the constant name.
         */
        const val MEMBER_PARIS_WHITE_LIST: String = "parisWhitelist"
    }

    var code: String?
    var language: String?
    var parisWhitelist: Boolean?
    var phoneNumberVerification: PhoneNumberVerification?
}
