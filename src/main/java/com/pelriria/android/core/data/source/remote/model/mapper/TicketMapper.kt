/*
 * Converts a ticket between the remote and data models, building a new object, copying its plain
 * fields as they are and converting the nested spot through its own mapper; there are no list
 * variants here.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Ticket

fun com.pelriria.android.core.data.source.remote.model.Ticket.toDataModel(): Ticket =
    Ticket().apply {
        city = this@toDataModel.city
        company = this@toDataModel.company
        enabled = this@toDataModel.enabled
        reference = this@toDataModel.reference
        // The spot stays null when the source has none.
        spot = this@toDataModel.spot?.toDataModel()
    }

fun Ticket.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Ticket =
    com.pelriria.android.core.data.source.remote.model.Ticket().apply {
        city = this@toRemoteModel.city
        company = this@toRemoteModel.company
        enabled = this@toRemoteModel.enabled
        reference = this@toRemoteModel.reference
        spot = this@toRemoteModel.spot?.toRemoteModel()
    }
