package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.DurationLimit
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.PaymentParams
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Tax
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.domain.model.Fixture
import com.pelriria.android.core.domain.model.Spot

/**
 * Returns null only when both date and spot are missing. If either one is present, a Fixture is
 * built, and a missing spot is passed on as null.
 */
internal fun Appointment.toDomain() : Fixture? =
    if (date == null && spot == null) null else Fixture(date, timezone, name, address, spot?.toDomain())

/**
 * A missing name becomes empty text and missing coordinates become 0.0, so a spot without a
 * position lands at 0,0.
 */
internal fun com.pelriria.android.core.data.model.Spot.toDomain() : Spot =
    Spot(spotId.toString(), name ?: "", latitude ?: 0.0, longitude ?: 0.0, type,  postalCode)

internal fun Time.toDomain(): com.pelriria.android.core.domain.model.Time =
    com.pelriria.android.core.domain.model.Time(unit.toString(), value ?: 0.0)

internal fun Media.toDomain(): com.pelriria.android.core.domain.model.Media =
    com.pelriria.android.core.domain.model.Media(remoteId.toString(), name, slug, type, extension, width, height)

/**
 * Any exception while building, including the one from code!! when code is null, is logged and
 * turned into null. A discount without a code therefore reaches callers as null rather than as a
 * crash.
 */
internal fun Discount.toDomain() : com.pelriria.android.core.domain.model.Discount? {
    return try {
        com.pelriria.android.core.domain.model.Discount(
            code = code!!,
            enabled = isEnabled ?: false,
            description = description ?: "",
            price = price?.toDomain() ?: com.pelriria.android.core.domain.model.Price(0, ""),
            deleted = isDeleted ?: false
        )
    } catch (e: Exception) {
        Log.error(e)
        null
    }

}

internal fun Price.toDomain(): com.pelriria.android.core.domain.model.Price =
    com.pelriria.android.core.domain.model.Price(amount ?: 0, currency.toString())

internal fun Tax.toDomain() : com.pelriria.android.core.domain.model.Tax =
    com.pelriria.android.core.domain.model.Tax(name ?: "", null, total?.toDomain())

/**
 * Unit text must match exactly, and anything else falls back to MS. For example, unit "sec" with
 * value 5 maps to 5 MS. A missing value becomes 0.
 */
internal fun DurationLimit.toDomain() : com.pelriria.android.core.domain.model.DurationLimit =
    com.pelriria.android.core.domain.model.DurationLimit(when (unit) {
        "ms" -> com.pelriria.android.core.domain.model.DurationLimitUnit.MS
        "s" -> com.pelriria.android.core.domain.model.DurationLimitUnit.S
        "min" -> com.pelriria.android.core.domain.model.DurationLimitUnit.MIN
        "h" -> com.pelriria.android.core.domain.model.DurationLimitUnit.H
        "d" -> com.pelriria.android.core.domain.model.DurationLimitUnit.D
        "w" -> com.pelriria.android.core.domain.model.DurationLimitUnit.W
        "m" -> com.pelriria.android.core.domain.model.DurationLimitUnit.M
        "y" -> com.pelriria.android.core.domain.model.DurationLimitUnit.Y
        else -> com.pelriria.android.core.domain.model.DurationLimitUnit.MS
    }, value ?: 0)

internal fun com.pelriria.android.core.data.model.Deposit.toDomain() : com.pelriria.android.core.domain.model.Deposit =
    com.pelriria.android.core.domain.model.Deposit(params?.toDomain())

internal fun PaymentParams.toDomain() : com.pelriria.android.core.domain.model.PaymentParam =
    com.pelriria.android.core.domain.model.PaymentParam(adjustReason)
