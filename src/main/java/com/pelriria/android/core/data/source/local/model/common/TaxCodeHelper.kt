/*
 * Decides whether a reservation needs a driver tax code and whether it has one. isComplete first
 * asks taxCodeRequired(Reservation), which compares the user's and principal's address countries,
 * then checks the driver's tax code for Rent and Carsharing.
 */
package com.pelriria.android.core.data.source.local.model.common

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Reservation

object TaxCodeHelper {

    fun isComplete(reservation: Reservation?): Boolean {
        if (reservation == null) {
            return false
        } else if (!taxCodeRequired(reservation)) {
            return true
        }
        // Other Reservation subtypes already returned true above, since taxCodeRequired gives
        // false for them.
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

    fun taxCodeRequired(reservation: Reservation): Boolean {
        if (reservation is Rent) {
            // Both countries must be the same listed code: a user in IT with a principal in ES
            // gives false.
            if ("IT" == reservation.userIdentity?.address?.country
                && "IT" == reservation.principal?.address?.country
            ) {
                return true
            } else if ("PT" == reservation.userIdentity?.address?.country
                && "PT" == reservation.principal?.address?.country
            ) {
                return true
            } else if ("ES" == reservation.userIdentity?.address?.country
                && "ES" == reservation.principal?.address?.country
            ) {
                return true
            }
        } else if (reservation is Carsharing) {
            // Carsharing needs a tax code only for PT, so both in IT gives false.
            if ("PT" == reservation.userIdentity?.address?.country
                && "PT" == reservation.principal?.address?.country
            ) {
                return true
            }
        }
        return false
    }

    fun taxCodeRequired(address: Address?): Boolean {
        // Checks one address against all three countries; a null address or country gives false.
        return address?.country in arrayOf("IT", "PT", "ES")
    }
}
