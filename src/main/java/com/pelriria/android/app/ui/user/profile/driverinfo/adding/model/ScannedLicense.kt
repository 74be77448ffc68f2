/*
 * Holds the optional fields read from a scanned license in a parcelable value; every field
 * defaults to null.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class ScannedLicense(
    val expiry: Date? = null,
    val idNumber: String? = null,
    val birthDate: Date? = null,
    val countryCode: String? = null,
    val barcode: String? = null
) : Parcelable {
    fun hasBarcode(): Boolean = barcode != null
}
