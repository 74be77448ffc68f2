/*
 * Decides whether a reservation needs a tax code and whether one is present. isComplete calls
 * taxCodeRequired first, then checks the driver identity's taxCode only for Rent and Carsharing.
 */
package com.pelriria.android.core.data.api.local.model.common

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

object TaxCodeHelper {
    fun isComplete(reservation: Reservation?): Boolean {
        if (reservation == null) {
            return false
        }

        // A reservation that needs no tax code counts as complete, whatever its driver identity
        // holds.
        if (!taxCodeRequired(reservation)) {
            return true
        }

        // A null driverIdentity counts the same as a missing taxCode.
        if (reservation is Rent) {
            if (reservation.driverIdentity?.taxCode == null) {
                return false
            }
        } else if (reservation is Carsharing) {
            if (reservation.driverIdentity?.taxCode == null) {
                return false
            }
        }

        return true
    }

    fun taxCodeRequired(reservation: Reservation) : Boolean {
        // The user's and the principal's address countries must both equal the same code, so a
        // Rent with user IT and principal ES returns false. Carsharing checks only PT.
        if (reservation is Rent) {
            if ("IT" == reservation.userIdentity?.address?.country
                    && "IT" == reservation.principal?.address?.country) {
                return true
            }

            if ("PT" == reservation.userIdentity?.address?.country
                    && "PT" == reservation.principal?.address?.country) {
                return true
            }

            if ("ES" == reservation.userIdentity?.address?.country
                    && "ES" == reservation.principal?.address?.country) {
                return true
            }

        } else if (reservation is Carsharing) {
            if ("PT" == reservation.userIdentity?.address?.country
                    && "PT" == reservation.principal?.address?.country) {
                return true
            }
        }
        return false
    }

    fun taxCodeRequired(address: Address?) : Boolean {
        // A null address or country falls back to the empty string, which matches no code, so the
        // result is false.
        return arrayOf("IT", "PT", "ES")
                .contains(address?.country ?: "")
    }
}
