/*
 * Groups a list of loyalty events with one LoyaltyInfo summary.
 */
package com.garrelor.domain.model

data class LoyaltyProfile(
        val events: List<LoyaltyEvent>,
        val info: LoyaltyInfo
)
