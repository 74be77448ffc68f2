/*
 * Converts a ticket between the remote API model and the data model in both directions, copying
 * city, company, enabled flag and reference unchanged.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Ticket

fun Ticket.toDataModel(): com.pelriria.android.core.data.model.Ticket {
    return com.pelriria.android.core.data.model.Ticket().also {
        it.city = city
        it.company = company
        it.enabled = enabled
        it.reference = reference
        // A null spot stays null; otherwise its own mapper converts it.
        it.spot = spot?.toDataModel()
    }
}

fun com.pelriria.android.core.data.model.Ticket.toRemoteModel(): Ticket {
    return Ticket().also {
        it.city = city
        it.company = company
        it.enabled = enabled
        it.reference = reference
        it.spot = spot?.toRemoteModel()
    }
}
