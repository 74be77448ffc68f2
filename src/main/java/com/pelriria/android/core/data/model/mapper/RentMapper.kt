/*
 * Builds a domain Rent from a data Rent by packing its booking fields into shared reservation data
 * and turning its car into a RentCar with a picture.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.domain.model.ServiceType

/**
 * The status is derived from both the rent status and the deposit status, with null passed when
 * there is no deposit. A rent whose car is null throws a NullPointerException from car!!, and
 * nothing here catches it.
 */
internal fun Rent.toDomain() : com.pelriria.android.core.domain.model.Rent =
    com.pelriria.android.core.domain.model.Rent(
        remoteId,
        com.pelriria.android.core.domain.model.IReservationData(
            remoteId,
            key,
            created?.time,
            reference,
            com.pelriria.android.core.domain.model.RentStatus.statusFor(status, deposit?.status),
            statusReason,
            from?.toDomain(),
            to?.toDomain(),
            null,
            currency,
            locale,
            duration?.toDomain(),
            voucher?.toDomain(),
            ServiceType.RENT
        ),
        car!!.toRentDomain()
    )

/**
 * Copies the car fields one by one into ICarData. When the picture is missing, a fallback Media
 * with slug car.png and id default_car is used, so a RentCar always carries a picture.
 */
private fun Car.toRentDomain() : com.pelriria.android.core.domain.model.RentCar =
    com.pelriria.android.core.domain.model.RentCar(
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
        picture?.toDomain() ?: com.pelriria.android.core.domain.model.Media(slug = "car.png", remoteId = "default_car")
    )
