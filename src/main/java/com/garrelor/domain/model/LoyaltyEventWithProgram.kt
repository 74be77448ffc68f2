/*
 * Pairs one LoyaltyEvent with one LoyaltyProgram in a single value.
 */
package com.garrelor.domain.model

data class LoyaltyEventWithProgram(
        val event: LoyaltyEvent,
        val program: LoyaltyProgram
)
