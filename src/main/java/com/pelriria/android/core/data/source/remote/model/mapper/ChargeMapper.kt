package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.source.remote.model.RCar
import com.pelriria.android.core.data.source.remote.model.RSpot
import com.pelriria.android.core.data.source.remote.retrofit.api.ResponseCharge

fun RSpot.toAddress(): Address {
    return Address().also {
        it.city = this.city
        it.country = this.country
        it.latitude = this.latitude
        it.longitude = this.longitude
        it.name = this.name
        it.postalCode = this.postalCode
        it.street = this.street
        it.formatted = this.formatted
    }
}

fun RCar.toCar(): Car {
    return com.pelriria.android.core.data.model.Car().also {
        it.make = this.make
        it.carModel = this.model
        it.plateNumber = this.plateNumber
        it.maxSeats = this.maxSeats
        it.minSeats = this.minSeats
        // Picture id joins make, model and name: make A, model B, name C gives "remoteId+A+B+C". A
        // null part is written as the text "null".
        this.picture?.let { carPicture ->
            it.picture = Media<Car>(carPicture.slug).also { media ->
                media.remoteId = "remoteId+" +
                        this.make + "+" +
                        this.model + "+" +
                        this.name
                media.type = carPicture.type
                media.name = carPicture.name
                media.extension = carPicture.extension
            }
        }
    }
}

/**
 * A missing id aborts the whole mapping with an exception, while every other absent field becomes
 * null or a default.
 */
fun ResponseCharge.toCharge(): com.pelriria.android.core.data.model.Charge =
    com.pelriria.android.core.data.model.Charge(remoteId = this.id ?: throw Exception("Data invalid")).also { charge ->
        charge.created = this.created
        charge.modified = this.modified
        charge.key = this.key
        charge.status = this.status
        // Both appointments are always set even when their dates are null, and only from carries
        // an address.
        com.pelriria.android.core.data.model.Appointment().also { appointment ->
            appointment.date = this.from
            appointment.address = this.point?.address?.toAddress()
            charge.from = appointment
        }
        com.pelriria.android.core.data.model.Appointment().also { appointment ->
            appointment.date = this.to
            charge.to = appointment
        }
        charge.price = this.detail?.grandTotal?.toDataModel()
        // A station is always created. Without one in the response its id is an empty string and
        // its name null.
        charge.station = com.pelriria.android.core.data.model.ChargeStation(null, this.station?.id ?: "").also {
            it.name = this.station?.name
        }
        // Missing energy is stored as 0.0, so zero and unknown look the same.
        charge.energy = this.energy ?: 0.0
        charge.customer = this.customer?.toUserIdentity()
        this.duration?.let { rTime ->
            charge.duration = com.pelriria.android.core.data.model.Time().also { time ->
                time.value = rTime.value
                time.unit = rTime.unit
            }
        }
    }

fun ResponseCharge.RCustomer.toUserIdentity(): com.pelriria.android.core.data.model.UserIdentity =
    com.pelriria.android.core.data.model.UserIdentity().also {
        it.address = this.address?.toAddress()
        it.email = this.email
        it.firstName = this.firstName
        it.language = this.language
        it.lastName = this.lastName
        it.phoneNumber = this.phoneNumber
        // The verification object always exists, and its status is null when the response has
        // none.
        it.phoneNumberVerification =
            com.pelriria.android.core.data.model.PhoneNumberVerification().also { phoneNumberVerification ->
                phoneNumberVerification.status = this.phoneNumberVerification?.status
            }
    }
