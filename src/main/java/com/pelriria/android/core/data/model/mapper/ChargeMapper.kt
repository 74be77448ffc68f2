package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.ChargeStation
import com.pelriria.android.core.domain.model.ChargeStatus
import com.pelriria.android.core.domain.model.ElectricCharge
import com.pelriria.android.core.domain.model.IReservationData
import com.pelriria.android.core.domain.model.ServiceType

/**
 * Charge and reservation data share the same remoteId. The subscription is never set here, and the
 * service type is always CHARGE.
 */
fun Charge.toDomain(): ElectricCharge {
    // A missing station becomes an empty string, never null.
    return ElectricCharge(
        remoteId = remoteId,
        reservationData = IReservationData(
            mRemoteId = remoteId,
            mKey = key,
            mCreated = created?.time,
            mReference = reference,
            mStatus = ChargeStatus.fromString(status),
            mReason = statusReason,
            mFrom = from?.toDomain(),
            mTo = to?.toDomain(),
            mSubscription = null,
            mCurrency = currency,
            mLocale = locale,
            mDuration = duration?.toDomain(),
            mVoucher = voucher?.toDomain(),
            mServiceType = ServiceType.CHARGE
        ),
        price = price?.toDomain(),
        energy = energy,
        chargeStation = station?.toDomain() ?: ""
    )
}

/**
 * The station is reduced to its name as text.
 */
private fun ChargeStation.toDomain(): String = name.toString()
