package com.pelriria.android.core.data.model.ktx

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pelriria.android.core.data.model.User

/**
 * Get the phone number formatted in the international format, or an empty string if it can't be formatted.
 */
fun User.printPhoneInternational(): String =
    try {
        val instance = PhoneNumberUtil.getInstance()
        // A missing phone number makes requireNotNull throw, so any parse or format failure ends
        // in the empty string.
        val phone = instance.parse(requireNotNull(phoneNumber), null)
        requireNotNull(instance.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL))
    } catch (exception: Exception) {
        ""
    }
