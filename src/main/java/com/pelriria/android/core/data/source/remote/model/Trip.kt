/*
 * Pairs an id and a URL with start and end appointments, which are exposed read-only through from
 * and to.
 */
package com.pelriria.android.core.data.source.remote.model

import java.util.UUID

data class Trip(
    val id: UUID,
    private val mFrom: Appointment,
    private val mTo: Appointment,
    val url: String
) {
    val from: Appointment
        get() = mFrom

    val to: Appointment
        get() = mTo
}
