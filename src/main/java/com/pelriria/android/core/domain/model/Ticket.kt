/*
 * Parcelable data model holding a ticket's city, reference, company, Spot and enabled flag.
 */
package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class Ticket(
    val city: String,
    val reference: String,
    val company: String,
    val spot: Spot,
    val enabled: Boolean,
) : Model
