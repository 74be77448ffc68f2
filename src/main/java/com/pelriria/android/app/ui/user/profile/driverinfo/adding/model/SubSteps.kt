/*
 * Defines the parcelable sub step singletons and the completion flag that Steps sets and clears.
 * Each object exists once, so a flag set through one step is seen by every step that lists it.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubSteps private constructor(
    var completed: Boolean = false
) : Parcelable {
    fun markIncomplete() {
        completed = false
    }

    fun markComplete() {
        completed = true
    }

    @Parcelize
    object Passport : SubSteps()

    @Parcelize
    object IdCardRecto : SubSteps()

    @Parcelize
    object IdCardVerso : SubSteps()

    @Parcelize
    object Selfie : SubSteps()

    @Parcelize
    object InsuranceStateOfInformationRecto : SubSteps()

    @Parcelize
    object ProofOfAddressSubStepRecto : SubSteps()

    @Parcelize
    object DriverLicenseRecto : SubSteps()

    @Parcelize
    object DriverLicenseVerso : SubSteps()

    /**
     * Listed only in USDriverLicense.
     */
    @Parcelize
    object DriverLicenseScanBarcode : SubSteps()

}
