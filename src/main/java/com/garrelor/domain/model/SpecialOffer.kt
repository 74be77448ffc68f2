package com.garrelor.domain.model

/**
 * Special Offer
 */
data class SpecialOffer(
    val percentage: Double,
    val tagline: String
) : Model
