/*
 * Builds a domain Park from a Parking record, using the remote id both as the Park id and inside
 * the shared reservation data. The status text goes through ParkStatus.fromString, the discount
 * slot is always null, and the service type is PARK.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.domain.model.IReservationData
import com.pelriria.android.core.domain.model.Park
import com.pelriria.android.core.domain.model.ParkStatus
import com.pelriria.android.core.domain.model.ServiceType

internal fun Parking.toDomain(): Park {
    return Park(
        remoteId,
        IReservationData(
            remoteId,
            key,
            created?.time,
            reference,
            ParkStatus.fromString(status),
            statusReason,
            from?.toDomain(),
            to?.toDomain(),
            null,
            currency,
            locale,
            duration?.toDomain(),
            voucher?.toDomain(),
            ServiceType.PARK
        )
    )
}
