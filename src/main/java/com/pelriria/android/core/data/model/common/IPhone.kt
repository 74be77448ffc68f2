/*
 * Turns a holder's phone number into text. The number is read inside NullSafe.getOrNull and
 * formatted by Printer.formatPhoneNumber in the libphonenumber international or national format,
 * or it is returned unformatted. Only printInternational is JvmStatic for Java callers.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Printer
import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlin.jvm.JvmStatic

interface IPhone {
    var phoneNumber: String?

    companion object {
        @JvmStatic
        fun printInternational(phone: IPhone?): String {
            return Printer.formatPhoneNumber(
                    NullSafe.getOrNull {
                        phone!!.phoneNumber
                    },
                    PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
            )
        }

        fun printNational(phone: IPhone?): String {
            return Printer.formatPhoneNumber(
                    NullSafe.getOrNull {
                        phone!!.phoneNumber
                    },
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
            )
        }

        // Unlike the formatted variants, the trailing !! throws a NullPointerException when no
        // number comes back.
        fun printRaw(phone: IPhone?): String {
            return NullSafe.getOrNull {
                phone!!.phoneNumber
            }!!
        }
    }
}
