/*
 * Loyalty event record implementing UniqueModel; fixed and ratio are nullable, and executed
 * defaults to null when omitted.
 */
package com.garrelor.domain.model

data class LoyaltyEvent(
        override val remoteId: String,
        val code: String,
        val title: String,
        val description: String,
        val fixed: Int?,
        val ratio: Float?,
        val category: String,
        val quota: Int,
        val executed: List<Executed>? = null
): UniqueModel
