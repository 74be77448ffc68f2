/*
 * Tracks progress through each stage of adding driver info, with each stage a singleton object
 * that holds an ordered array of SubSteps. Completion is stored on the shared SubSteps objects.
 * The position used for next and previous lookups is a separate counter: finishSubStep advances it
 * and only reset clears it.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

sealed class Steps private constructor(
    var active: Boolean = false,
    val subSteps: Array<SubSteps>
) {
    /**
     * Used by getNextSubStep and getPreviousSubStep, and not tied to the completed flags, so it
     * can move past the end of the array, where lookups return null.
     */
    private var currentIndex = 0

    /**
     * Sub step objects are shared, so this also marks them incomplete for every other step that
     * lists them.
     */
    fun reset() {
        this.active = false
        this.currentIndex = 0
        subSteps.forEach {
            it.markIncomplete()
        }
    }

    fun firstPendingSubStep(): SubSteps? =
        subSteps.firstOrNull { !it.completed }

    /**
     * True for steps with no sub steps, such as FiscalCode.
     */
    fun allCompleted(): Boolean =
        subSteps.firstOrNull { !it.completed } == null

    /**
     * For ID with index 0 this gives IdCardRecto; with index 3 it gives null.
     */
    fun getNextSubStep(): SubSteps? =
        subSteps.getOrNull(currentIndex + 1)

    fun getPreviousSubStep(): SubSteps? =
        subSteps.getOrNull(currentIndex - 1)

    object DriverLicenseCountry : Steps(subSteps = emptyArray())

    object FiscalCode : Steps(subSteps = emptyArray())

    object Address : Steps(subSteps = emptyArray())

    object ProofOfAddress : Steps(
        subSteps = arrayOf(
            SubSteps.ProofOfAddressSubStepRecto
        )
    )

    object InsuranceStateOfInformation : Steps(
        subSteps = arrayOf(
            SubSteps.InsuranceStateOfInformationRecto
        )
    )

    object ID : Steps(
        subSteps = arrayOf(
            SubSteps.Passport,
            SubSteps.IdCardRecto,
            SubSteps.IdCardVerso,
            SubSteps.Selfie,
        )
    )

    object DriverLicense : Steps(
        subSteps = arrayOf(
            SubSteps.DriverLicenseRecto,
            SubSteps.DriverLicenseVerso,
        )
    )

    /**
     * Shares the DriverLicenseRecto, DriverLicenseVerso and Selfie objects with DriverLicense and
     * ID, so their completed flags are shared too.
     */
    object USDriverLicense : Steps(
        subSteps = arrayOf(
            SubSteps.DriverLicenseRecto,
            SubSteps.DriverLicenseVerso,
            SubSteps.DriverLicenseScanBarcode,
            SubSteps.Selfie,
        )
    )

    // Without an explicit sub step, the first one not yet completed is finished.
    fun finishSubStep(subStep: SubSteps? = null) {
        val subStep = subStep ?: firstPendingSubStep()
        subStep?.markComplete()
        // Advances even when no sub step was pending, as on a step with an empty array.
        currentIndex++
    }

}
