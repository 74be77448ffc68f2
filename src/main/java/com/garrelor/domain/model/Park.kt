/*
 * Identified by remoteId; IReservation members are forwarded to the wrapped data through Kotlin
 * interface delegation.
 */
package com.garrelor.domain.model

data class Park(
    override val remoteId: String,
    private val data: IReservationData
) : IReservation by data, UniqueModel
