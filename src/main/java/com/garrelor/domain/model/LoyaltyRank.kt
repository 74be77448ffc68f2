package com.garrelor.domain.model

/**
 * The loyalty rank for a loyalty program, a grade among the program loyalty ranks.
 *
 * @property remoteId The remote ID of the loyalty rank object.
 * @property code The loyalty rank code.
 * @property name The loyalty rank name.
 * @property threshold The loyalty rank threshold.
 * @property benefits The benefits related to the loyalty rank.
 */
data class LoyaltyRank(
    override val remoteId: String,
    val code: String,
    val name: String,
    val threshold: Int,
    val benefits: List<String>?
): UniqueModel
