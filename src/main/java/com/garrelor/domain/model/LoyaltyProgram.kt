package com.garrelor.domain.model

/**
 * The loyalty program - its events, its ranks and the user's own loyalty profile.
 *
 * @property events The list of configured loyalty events.
 * @property ranks The list of loyalty ranks.
 * @property profile The user's loyalty profile, or null.
 */
data class LoyaltyProgram(
    val events: List<LoyaltyEvent>,
    val ranks: List<LoyaltyRank>,
    val profile: LoyaltyProfile? = null
)
