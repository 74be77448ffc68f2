/*
 * Lists every navigation destination of the add driver info screens as one sealed type, so a when
 * over it can cover all cases. Most destinations are plain objects; Exit and PictureValidation
 * carry data for the next screen.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding.model

import java.util.UUID

sealed interface AddDriverInfoNavEvent {
    object Address: AddDriverInfoNavEvent

    /**
     * workRequestId is nullable, so an exit may carry no enqueued work to follow.
     */
    data class Exit(val success: Boolean, val workRequestId: UUID?): AddDriverInfoNavEvent

    object License: AddDriverInfoNavEvent

    object CaptureLicenseRecto: AddDriverInfoNavEvent

    object ScanLicense: AddDriverInfoNavEvent

    object CaptureLicenseVerso: AddDriverInfoNavEvent

    object CountryPicker: AddDriverInfoNavEvent

    object TaxCode: AddDriverInfoNavEvent

    /**
     * Carries the sub-step the picture belongs to and the path of the image to validate.
     */
    data class PictureValidation(val subStep: SubSteps, val path: String): AddDriverInfoNavEvent

    object ProofOfAddress: AddDriverInfoNavEvent

    object ProofOfAddressSubStepRecto: AddDriverInfoNavEvent

    object InsuranceStateOfInformation: AddDriverInfoNavEvent

    object InsuranceStateOfInformationRecto: AddDriverInfoNavEvent

    object CaptureIdRecto: AddDriverInfoNavEvent

    object CaptureIdVerso: AddDriverInfoNavEvent

    object CaptureSelfie: AddDriverInfoNavEvent

    object ID: AddDriverInfoNavEvent

    object CapturePassport: AddDriverInfoNavEvent
}
