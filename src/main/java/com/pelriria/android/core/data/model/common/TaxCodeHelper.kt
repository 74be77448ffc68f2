/*
 * Decides whether a reservation needs a tax code, and whether it has one, from the countries in
 * the user's and principal's addresses. isComplete calls taxCodeRequired for Rent and Carsharing
 * reservations and then checks the driver's tax code; other reservation types never need one.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

object TaxCodeHelper {

    fun isComplete(
        reservation: Reservation?
    ): Boolean {
        // A null reservation would otherwise reach the else branch and count as complete.
        return if (reservation == null) {
            false
        } else {
            when (reservation) {
                is Rent -> {
                    if (taxCodeRequired(reservation)) {
                        NullSafe.getOrNull { reservation.driverIdentity?.taxCode } != null
                    } else {
                        true
                    }
                }
                is Carsharing -> {
                    if (taxCodeRequired(reservation)) {
                        NullSafe.getOrNull { reservation.driverIdentity?.taxCode } != null
                    } else {
                        true
                    }
                }
                else -> true
            }
        }
    }

    fun taxCodeRequired(
        reservation: Reservation?,
    ): Boolean {
        // Because && binds tighter than ||, a Rent needs both addresses in the same one of IT, PT
        // or ES: IT and IT gives true, while IT and ES gives false.
        return when (reservation) {
            is Rent -> {
                "IT" == NullSafe.getOrNull { reservation.userIdentity?.address?.country }
                    && "IT" == NullSafe.getOrNull { reservation.principal?.address?.country }
                    || "PT" == NullSafe.getOrNull { reservation.userIdentity?.address?.country }
                    && "PT" == NullSafe.getOrNull { reservation.principal?.address?.country }
                    || "ES" == NullSafe.getOrNull { reservation.userIdentity?.address?.country }
                    && "ES" == NullSafe.getOrNull { reservation.principal?.address?.country }
            }
            is Carsharing -> {
                "PT" == NullSafe.getOrNull { reservation.userIdentity?.address?.country }
                    && "PT" == NullSafe.getOrNull { reservation.principal?.address?.country }
            }
            else -> false
        }
    }

    /**
     * Unlike the reservation overload, one address in any of the three countries is enough, and a
     * null address or country becomes an empty string and gives false.
     */
    fun taxCodeRequired(
        address: Address?,
    ): Boolean {
        return arrayOf("IT", "PT", "ES").contains(address?.country ?: "")
    }
}
