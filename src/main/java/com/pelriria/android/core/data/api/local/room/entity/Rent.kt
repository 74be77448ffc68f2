/*
 * Room entity that passes all five constructor arguments straight to Booking and declares no
 * properties of its own.
 */
package com.pelriria.android.core.data.api.local.room.entity

import androidx.room.Entity

@Entity
class Rent(
    remoteId: String,
    key: String,
    reference: String?,
    status: Booking.Status,
    version: Int
) : Booking(remoteId, key, reference, status, version)
