/*
 * Converts tickets between the local and data models, copying city, company, enabled and reference
 * directly. The spot passes through the spot mappers, and a missing spot stays null.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Ticket
import com.pelriria.android.core.data.api.local.model.Ticket as LocalTicket

fun LocalTicket.toDataModel() = Ticket().also {
    it.city = city
    it.company = company
    it.enabled = enabled
    it.reference = reference
    it.spot = spot?.toDataModel()
}

fun Ticket.toLocalModel() = LocalTicket().also {
    it.city = city
    it.company = company
    it.enabled = enabled
    it.reference = reference
    it.spot = spot?.toLocalModel()
}
