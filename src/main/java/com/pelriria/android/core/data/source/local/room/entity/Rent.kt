/*
 * Room entity for a rent booking that adds nothing to Booking and passes every constructor
 * argument straight through.
 */
package com.pelriria.android.core.data.source.local.room.entity

import androidx.room.Entity

@Entity
class Rent(
    remoteId: String,
    key: String,
    note: String?,
    status: Booking.Status,
    count: Int
) : Booking(remoteId, key, note, status, count)
