package com.pelriria.android.core

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

/**
 * Reads and formats phone numbers with libphonenumber. A number without a region must be written
 * in international form ("+33 6 12 34 56 78"); anything that cannot be parsed gives null.
 */
object PhoneExt {

    private val phoneUtil: PhoneNumberUtil get() = PhoneNumberUtil.getInstance()

    private fun parse(phone: String?, region: String? = null): Phonenumber.PhoneNumber? {
        if (phone.isNullOrBlank()) return null
        return try {
            phoneUtil.parse(phone, region?.uppercase())
        } catch (e: NumberParseException) {
            null
        }
    }

    /**
     * The calling code of an international number, e.g. 33 for "+33612345678".
     */
    fun getCountryCode(phone: String): Int? = parse(phone)?.countryCode

    /**
     * The region the number belongs to, e.g. "FR" for "+33612345678"; null when no single region
     * matches.
     */
    fun getRegionCode(phone: String): String? =
        parse(phone)?.let { phoneUtil.getRegionCodeForNumber(it) }

    /**
     * The number as dialled inside its own country, e.g. "06 12 34 56 78".
     */
    fun formatNational(phone: String?): String? =
        parse(phone)?.let { phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.NATIONAL) }

    /**
     * The number in international form, e.g. "+33 6 12 34 56 78"; region is used when the number
     * has no "+".
     */
    fun formatInternational(region: String?, phone: String?): String? =
        parse(phone, region)?.let { phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL) }

    /**
     * The number in E.164 form, e.g. "+33612345678"; region is used when the number has no "+".
     */
    fun formatE164(region: String?, phone: String?): String? =
        parse(phone, region)?.let { phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.E164) }
}
