/*
 * A trip identified by a UUID. Its origin, destination and price are private constructor fields
 * that are exposed only through read-only getters.
 */
package com.pelriria.android.core.data.api.remote.model

import java.util.UUID

data class Trip(
    val id: UUID,

    private val mFrom: Appointment,

    private val mTo: Appointment,

    private val mPrice: Price,

    val distance: Distance,

    val duration: Time,

    val url: String
) {
    val from: Appointment
        get() = mFrom

    val to: Appointment
        get() = mTo

    val price: Price
        get() = mPrice
}
