/*
 * Builds a domain Ride by first writing pickup and drop-off times into the source endpoints,
 * derived from the ride date and its estimated duration. It then maps the shared reservation data,
 * the price and the car.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Ride
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.domain.model.ServiceType

internal fun Ride.toDomain(): com.pelriria.android.core.domain.model.Ride {
    // These assignments change the source Ride's own endpoint objects, which keep the derived
    // times after mapping. The from and to conversions below read these values.
    from?.date = date?.value
    from?.timezone = date?.timezone
    // Arrival is the ride's start time plus the estimated duration in milliseconds. For example,
    // if getMilliseconds returns 1,800,000, arrival is 30 minutes after the start. With no date,
    // arrival becomes time 0, which is non-null, so the drop-off still maps to a Fixture.
    to?.date = java.util.Date(date?.value?.let { it.time + Time.getMilliseconds(estimatedDuration).toLong() } ?: 0L)
    to?.timezone = date?.timezone
    return com.pelriria.android.core.domain.model.Ride(
        remoteId,
        com.pelriria.android.core.domain.model.IReservationData(
            remoteId,
            key,
            created?.time,
            reference,
            com.pelriria.android.core.domain.model.RideStatus.parse(status),
            statusReason,
            from?.toDomain(),
            to?.toDomain(),
            null,
            currency,
            locale,
            duration?.toDomain(),
            voucher?.toDomain(),
            ServiceType.RIDE
        ),
        price?.toDomain(),
        car!!.toRideDomain()
    )
}

/**
 * Does the same conversion as the rent car mapper, but wraps the result in RideCar. A missing
 * picture again falls back to car.png with id default_car, and a ride without a car fails at car!!
 * in the caller.
 */
private fun Car.toRideDomain(): com.pelriria.android.core.domain.model.RideCar =
    com.pelriria.android.core.domain.model.RideCar(
        com.pelriria.android.core.domain.model.ICarData(
            make,
            carModel,
            doors,
            seats,
            autonomy?.toDomain(),
            fuel,
            range,
            transmission,
            driverSeatingPosition,
            color,
            luggage,
            plateNumber,
            code,
            vin,
            isFreeFloating,
            discounted
        ),
        picture?.toDomain() ?: com.pelriria.android.core.domain.model.Media(
            slug = "car.png",
            remoteId = "default_car"
        )
    )
