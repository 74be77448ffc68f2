package com.garrelor.android.core.ui.loyalty.event

import com.garrelor.android.core.ui.loyalty.profile.toLoyaltyProfile
import com.garrelor.domain.model.LoyaltyEventWithProgram

fun LoyaltyEventWithProgram.toLoyaltyInfo(): LoyaltyInfo {
    // Null or empty executed counts as -1, so quota 0 isn't exceeded; quota 3 with 3 executed is.
    val loyaltyEvent = LoyaltyEvent(
        id = this.event.remoteId,
        code = this.event.code,
        points = this.event.fixed ?: 0,
        title = this.event.title,
        done = this.event.quota <= (this.event.executed?.size?.takeIf { it > 0 } ?: -1)
    )
    return LoyaltyInfo(
        event = loyaltyEvent,
        profile = program.toLoyaltyProfile(),
    )
}
