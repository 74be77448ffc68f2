/*
 * Holds the editable, parcelable state gathered while adding driver info: country code, strings
 * keyed by SubSteps, a scanned license, address and tax code.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

import android.os.Parcelable
import com.pelriria.android.core.data.model.Address
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverInfoDraft(
    var countryCode: String? = null,
    val papers: MutableMap<SubSteps, String> = mutableMapOf(),
    var scannedLicense: ScannedLicense? = null,
    var address: Address? = null,
    var taxCode: String? = null,
) : Parcelable {
}
