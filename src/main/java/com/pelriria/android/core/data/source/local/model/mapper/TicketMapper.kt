/*
 * Converts a ticket between the local storage and data-layer models in either direction, copying
 * plain fields and handing the spot to its own converter.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Ticket

internal fun Ticket.toDataModel() = com.pelriria.android.core.data.model.Ticket().also { dataModel ->
    dataModel.city = city
    dataModel.company = company
    dataModel.enabled = enabled
    dataModel.reference = reference
    // If there is no spot, the target's spot stays null.
    dataModel.spot = spot?.toDataModel()
}

internal fun com.pelriria.android.core.data.model.Ticket.toLocalModel() = Ticket().also { localModel ->
    localModel.city = city
    localModel.company = company
    localModel.enabled = enabled
    localModel.reference = reference
    localModel.spot = spot?.toLocalModel()
}
