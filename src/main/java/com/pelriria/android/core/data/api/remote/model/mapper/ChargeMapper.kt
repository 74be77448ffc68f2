/*
 * Converts remote API response objects for charges, cars and customers into the app's data-model
 * objects. ResponseCharge.toCharge is the main path: it builds a Charge, uses toAddress for the
 * pickup point's address and toUserIdentity for the customer, and toUserIdentity uses toAddress as
 * well. Each mapper creates a new target object and copies fields inside apply, reading the source
 * through the labelled this.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.RCar
import com.pelriria.android.core.data.api.remote.model.RSpot
import com.pelriria.android.core.data.api.remote.retrofit.api.ResponseCharge
import com.pelriria.android.core.data.model.Address
import com.pelriria.android.core.data.model.Appointment
import com.pelriria.android.core.data.model.Car
import com.pelriria.android.core.data.model.Charge
import com.pelriria.android.core.data.model.ChargeStation
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.PhoneNumberVerification
import com.pelriria.android.core.data.model.Time
import com.pelriria.android.core.data.model.UserIdentity

fun RSpot.toAddress(): Address {
    return Address().apply {
        city = this@toAddress.city
        country = this@toAddress.country
        latitude = this@toAddress.latitude
        longitude = this@toAddress.longitude
        name = this@toAddress.name
        postalCode = this@toAddress.postalCode
        street = this@toAddress.street
        formatted = this@toAddress.formatted
    }
}

fun RCar.toCar(): Car {
    return Car().apply {
        make = this@toCar.make
        carModel = this@toCar.model
        plateNumber = this@toCar.plateNumber
        maxSeats = this@toCar.maxSeats
        minSeats = this@toCar.minSeats
        // The picture is built only when the remote car has one; otherwise Car keeps the picture
        // it was constructed with.
        if (this@toCar.picture != null) {
            picture = Media(this@toCar.picture!!.slug).apply {
                // String concatenation turns a null part into "null", so make "A", model "B" and
                // name "C" give "remoteId+A+B+C", and a null name gives "remoteId+A+B+null".
                remoteId = "remoteId+" + this@toCar.make + "+" + this@toCar.model + "+" + this@toCar.name
                type = this@toCar.picture!!.type
                name = this@toCar.picture!!.name
                extension = this@toCar.picture!!.extension
            }
        }
    }
}

fun ResponseCharge.toCharge(): Charge {
    // A response without an id aborts the whole mapping with a generic Exception, so callers must
    // expect this throw; every other field accepts null.
    val charge = Charge(id = id ?: throw Exception("Data invalid"))
    charge.created = this.created
    charge.modified = this.modified
    charge.key = this.key
    charge.status = this.status
    // Only the start appointment gets an address, taken from the point; the end appointment below
    // carries only its date.
    charge.from = Appointment().apply {
        date = this@toCharge.from
        address = this@toCharge.point?.address?.toAddress()
    }
    charge.to = Appointment().apply {
        date = this@toCharge.to
    }
    // Price stays null when either detail or grandTotal is missing.
    charge.price = this.detail?.grandTotal?.toDataModel()
    // A Charge always gets a station object: a missing station yields one with an empty-string id
    // and a null name.
    charge.station = ChargeStation(id = this.station?.id ?: "").apply {
        name = this@toCharge.station?.name
    }
    // A missing energy value becomes 0.0, so absent and zero energy look the same.
    charge.energy = this.energy ?: 0.0
    charge.customer = this.customer?.toUserIdentity()
    this.duration?.let { duration ->
        charge.duration = Time().apply {
            value = duration.value
            unit = duration.unit
        }
    }
    return charge
}
fun ResponseCharge.RCustomer.toUserIdentity(): UserIdentity {
    return UserIdentity().apply {
        address = this@toUserIdentity.address?.toAddress()
        email = this@toUserIdentity.email
        firstName = this@toUserIdentity.firstName
        language = this@toUserIdentity.language
        lastName = this@toUserIdentity.lastName
        phoneNumber = this@toUserIdentity.phoneNumber
        // A verification object is always created, with a null status when the customer has no
        // verification data.
        phoneNumberVerification = PhoneNumberVerification().apply {
            status = this@toUserIdentity.phoneNumberVerification?.status
        }
    }
}
