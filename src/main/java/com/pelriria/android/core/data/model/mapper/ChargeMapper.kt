package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.ChargeStation
import com.pelriria.android.core.domain.model.ChargeStatus
import com.pelriria.android.core.domain.model.ElectricCharge
import com.pelriria.android.core.domain.model.IReservationData
import com.pelriria.android.core.domain.model.ServiceType

/**
 * Charge and reservation data share the same remoteId. The discount is never set here, and the
 * service type is always CHARGE.
 */
fun Charge.toDomain(): ElectricCharge {
    // Null inputs stay null except the station, which becomes an empty string; version is the
    // created Date as epoch milliseconds, so it is null when created is null.
    return ElectricCharge(
        remoteId = remoteId,
        data = IReservationData(
            id = remoteId,
            key = key,
            version = created?.time,
            reference = reference,
            status = ChargeStatus.fromValue(status),
            statusReason = statusReason,
            from = from?.toDomain(),
            to = to?.toDomain(),
            discount = null,
            currency = currency,
            locale = locale,
            duration = duration?.toDomain(),
            voucher = voucher?.toDomain(),
            serviceType = ServiceType.CHARGE
        ),
        price = price?.toDomain(),
        energyInKwh = energy,
        station = station?.toDomain() ?: ""
    )
}

/**
 * The station is reduced to its name text; its id and timestamps are dropped.
 */
private fun ChargeStation.toDomain(): String = name.toString()
