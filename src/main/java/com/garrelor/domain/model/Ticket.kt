/*
 * Groups a ticket's reference, city, company and spot with an enabled flag.
 */
package com.garrelor.domain.model

data class Ticket(
    val city: String,
    val reference: String,
    val company: String,
    val spot: Spot,
    val enabled: Boolean,
) : Model
