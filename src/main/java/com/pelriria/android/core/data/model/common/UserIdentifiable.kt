/*
 * Holds a user's contact and identity fields and formats names from them for display, accepting a
 * null user. printFullName and printShortName build on printFirstName, and isAbleToPay checks that
 * the fields needed for payment are set.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Printer
import com.garrelor.designsystem.view.utils.Texts
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Company

interface UserIdentifiable {
    var address: Address?
    var company: Company?
    var country: String?
    var email: String?
    var firstName: String?
    var lastName: String?
    var phoneNumber: String?

    companion object {
        fun isAbleToPay(
            obj: UserIdentifiable?
        ): Boolean {
            // Only non-null is checked, so empty strings still pass, and a null obj makes the
            // whole check false through the safe call.
            return obj?.email != null
                    && obj.phoneNumber != null
                    && obj.firstName != null
                    && obj.lastName != null
        }

        fun printFirstName(
            obj: UserIdentifiable?
        ): String {
            return Printer.formatName(
                NullSafe.getOrDefault({ obj!!.firstName }, "")
            )
        }

        fun printFullName(
            obj: UserIdentifiable?
        ): String {
            return NullSafe.getOrDefault({
                buildString {
                    append(printFirstName(obj))
                    // The space follows only a non-empty first name, so a user with just a last
                    // name gets no leading space.
                    append(if (isNotEmpty()) " " else "")
                    append(printLastName(obj))
                }
            }, "")!!
        }

        fun printLastName(
            obj: UserIdentifiable?
        ): String {
            return Printer.formatName(
                NullSafe.getOrDefault({ obj!!.lastName }, "")
            )
        }

        fun printShortName(
            obj: UserIdentifiable?
        ): String {
            return NullSafe.getOrDefault({
                buildString {
                    append(printFirstName(obj))
                    append(if (isNotEmpty()) " " else "")
                    // Last name shortened to its initial
                    if (Texts.lengthOrZero(NullSafe.getOrNull { obj!!.lastName }) >= 1) {
                        append(
                            Printer.formatName(
                                obj!!.lastName!!.substring(0, 1)
                            )
                        )
                        append(".")
                    }
                }
            }, "")!!
        }
    }
}
