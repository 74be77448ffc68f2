/*
 * Pairs a loyalty event with a profile that may be absent.
 */
package com.garrelor.android.core.ui.loyalty.event

import com.garrelor.android.core.ui.loyalty.profile.LoyaltyProfile

data class LoyaltyInfo(
    val event: LoyaltyEvent,
    val profile: LoyaltyProfile?,
)
