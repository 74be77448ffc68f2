/*
 * Holds a start and an end LoyaltyStep together as one immutable value.
 */
package com.garrelor.android.designsystem.compose.components

data class LoyaltyLinearProgressIndicatorParams(
    val startStep: LoyaltyStep,
    val endStep: LoyaltyStep
)
