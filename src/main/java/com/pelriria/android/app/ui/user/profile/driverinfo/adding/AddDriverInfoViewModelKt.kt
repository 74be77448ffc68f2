/*
 * Decides which driver-info steps grant a loyalty reward and how many points each is worth.
 * buildLoyaltyEvent returns an event only for Address, and for DriverLicense, USDriverLicense and
 * ID when a given sub-step is the first one pending; loyaltyPointsFor supplies the points. The two
 * public Steps extensions just forward to these functions.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.content.Context
import com.garrelor.android.core.ui.loyalty.event.LoyaltyEvent
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.DriverInfoFlow
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.Steps
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps

// Loyalty Program x Driver Info
private fun buildLoyaltyEvent(
    step: Steps,
    context: Context,
    flow: DriverInfoFlow,
): LoyaltyEvent? = when (step) {
    // Address always yields an event, and its points are never null, so the 0 fallback is not
    // reached: 20 in a US flow, 5 otherwise.
    Steps.Address -> {
        LoyaltyEvent(
            id = "user-driverinfo-address",
            code = "user-driverinfo-address",
            points = loyaltyPointsFor(step, flow) ?: 0,
            title = context.getString(R.string.unicorn_loyalty_program_address),
            done = false
        )
    }
    Steps.DriverLicense -> {
        // Returns null unless DriverLicenseVerso is the first pending sub-step, so no reward is
        // offered at any other point in this step.
        if (step.firstPendingSubStep() is SubSteps.DriverLicenseVerso) {
            LoyaltyEvent(
                id = "user-driverinfo-license",
                code = "user-driverinfo-license",
                points = loyaltyPointsFor(step, flow) ?: 0,
                title = context.getString(R.string.unicorn_loyalty_program_driving_license),
                done = false
            )
        } else {
            null
        }
    }
    // Shares the license id and code with DriverLicense but is worth 25 points instead of 20.
    Steps.USDriverLicense -> {
        if (step.firstPendingSubStep() is SubSteps.Selfie) {
            LoyaltyEvent(
                id = "user-driverinfo-license",
                code = "user-driverinfo-license",
                points = loyaltyPointsFor(step, flow) ?: 0,
                title = context.getString(R.string.unicorn_loyalty_program_driving_license),
                done = false
            )
        } else {
            null
        }
    }
    Steps.ID -> {
        if (step.firstPendingSubStep() is SubSteps.Selfie) {
            LoyaltyEvent(
                id = "user-driverinfo-id",
                code = "user-driverinfo-id",
                points = loyaltyPointsFor(step, flow) ?: 0,
                title = context.getString(R.string.unicorn_loyalty_program_id),
                done = false
            )
        } else {
            null
        }
    }
    Steps.DriverLicenseCountry,
    Steps.FiscalCode,
    Steps.ProofOfAddress,
    Steps.InsuranceStateOfInformation -> null
}

/**
 * Both when blocks have no else branch, so adding a Steps value fails to compile until it is
 * handled here and in buildLoyaltyEvent.
 */
private fun loyaltyPointsFor(step: Steps, flow: DriverInfoFlow): Int? = when (step) {
    Steps.Address -> if (flow is DriverInfoFlow.US) 20 else 5
    Steps.DriverLicense -> 20
    Steps.USDriverLicense -> 25
    Steps.ID -> 20
    Steps.DriverLicenseCountry,
    Steps.FiscalCode,
    Steps.ProofOfAddress,
    Steps.InsuranceStateOfInformation -> null
}

fun Steps.loyaltyEvent(
    context: Context,
    flow: DriverInfoFlow
) = buildLoyaltyEvent(
    this,
    context,
    flow
)

// Loyalty Program x Driver Info
fun Steps.loyaltyPoints(
    flow: DriverInfoFlow
) = loyaltyPointsFor(
    this,
    flow
)
