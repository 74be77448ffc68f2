/*
 * Builds a domain Refill with the same reservation data layout as the other reservation mappers.
 * Unlike Park, Rent and Ride, it fills the discount slot, which is null when the source has no
 * discount or the discount has no code.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Refill
import com.pelriria.android.core.domain.model.IReservationData
import com.pelriria.android.core.domain.model.RefillStatus
import com.pelriria.android.core.domain.model.ServiceType

internal fun Refill.toDomain(): com.pelriria.android.core.domain.model.Refill {
    return com.pelriria.android.core.domain.model.Refill(
        remoteId,
        IReservationData(
            remoteId,
            key,
            created?.time,
            reference,
            RefillStatus.fromValue(status),
            statusReason,
            from?.toDomain(),
            to?.toDomain(),
            discount?.toDomain(),
            currency,
            locale,
            duration?.toDomain(),
            voucher?.toDomain(),
            ServiceType.REFILL
        )
    )
}
