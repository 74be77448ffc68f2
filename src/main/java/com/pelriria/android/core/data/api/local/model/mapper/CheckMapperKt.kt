/*
 * Converts inspection checks, and the signature, side and car identity records inside them,
 * between the local storage classes and the data model classes, in both directions. Each mapper
 * builds a fresh target object and copies the fields one by one. Nested values are handed to the
 * mapper for their own type. A round trip goes out through toLocalModel and back through
 * toDataModel. The list mappers at the end apply the single-item mapper to each element.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.CheckCarIdentity
import com.pelriria.android.core.data.model.Side
import com.pelriria.android.core.data.model.Signature

/**
 * The data Check takes remoteId through its constructor, so the id is set before any other field
 * is copied. A null nested value is assigned as null rather than mapped.
 */
fun com.pelriria.android.core.data.api.local.model.Check.toDataModel() = Check(remoteId = remoteId).also { data ->
    data.car = car?.toDataModel()
    data.comments = comments
    data.customer = customer?.toDataModel()
    data.date = date
    // Equipments are copied into a new ArrayList only when the source list is present. A null
    // source skips the assignment, so the field keeps whatever the new Check starts with instead
    // of being set to null.
    equipments?.toDataModel()?.let { data.equipments = it.toCollection(ArrayList()) }
    data.fuel = fuel
    data.inside = inside?.toDataModel()
    data.mileage = mileage?.toDataModel()
    data.modelHolder = modelHolder?.toDataModel()
    data.outside = outside?.toDataModel()
    pictures?.toDataModel()?.let { data.pictures = it.toCollection(ArrayList()) }
    data.signature = signature?.toDataModel()
    data.site = site
    data.status = status
    data.type = type
    data.created = created
    data.modified = modified
    data.modified = modified
}

/**
 * The local Check is built with no arguments, and remoteId is set as the last step below.
 */
fun Check.toLocalModel() = com.pelriria.android.core.data.api.local.model.Check().also { local ->
    local.car = car?.toLocalModel()
    local.comments = comments
    local.customer = customer?.toLocalModel()
    local.date = date
    equipments?.toLocalModel()?.let { local.equipments = it.toCollection(ArrayList()) }
    local.fuel = fuel
    local.inside = inside?.toLocalModel()
    local.mileage = mileage?.toLocalModel()
    local.modelHolder = modelHolder?.toLocalModel()
    local.outside = outside?.toLocalModel()
    // As with equipments, a null pictures list leaves the local field at its default.
    pictures?.toLocalModel()?.let { local.pictures = it.toCollection(ArrayList()) }
    local.signature = signature?.toLocalModel()
    local.site = site
    local.status = status
    local.type = type
    local.created = created
    local.modified = modified
    local.modified = modified
    local.remoteId = remoteId
}

fun com.pelriria.android.core.data.api.local.model.Signature.toDataModel() = Signature().also { data ->
    data.date = date
    data.latitude = latitude
    data.location = location?.toDataModel()
    data.longitude = longitude
    data.picture = picture
    data.present = present
}

fun Signature.toLocalModel() = com.pelriria.android.core.data.api.local.model.Signature().also { local ->
    local.date = date
    local.latitude = latitude
    local.location = location?.toLocalModel()
    local.longitude = longitude
    local.picture = picture
    local.present = present
}

fun com.pelriria.android.core.data.api.local.model.Side.toDataModel() = Side().also { data ->
    data.cleanliness = cleanliness
    data.comments = comments
    data.condition = condition
    data.remarks = remarks
}

fun Side.toLocalModel() = com.pelriria.android.core.data.api.local.model.Side().also { local ->
    local.cleanliness = cleanliness
    local.comments = comments
    local.condition = condition
    local.remarks = remarks
}

/**
 * Mileage is the only field here that goes through another mapper; every other field is copied as
 * is.
 */
fun com.pelriria.android.core.data.api.local.model.CheckCarIdentity.toDataModel() = CheckCarIdentity().also { data ->
    data.carModel = carModel
    data.country = country
    data.doors = doors
    data.driverSeatingPosition = driverSeatingPosition
    data.fuel = fuel
    data.make = make
    data.mileage = mileage?.toDataModel()
    data.plateNumber = plateNumber
    data.range = range
    data.seats = seats
    data.transmission = transmission
    data.vin = vin
    data.year = year
}

fun CheckCarIdentity.toLocalModel() = com.pelriria.android.core.data.api.local.model.CheckCarIdentity().also { local ->
    local.carModel = carModel
    local.country = country
    local.doors = doors
    local.driverSeatingPosition = driverSeatingPosition
    local.fuel = fuel
    local.make = make
    local.mileage = mileage?.toLocalModel()
    local.plateNumber = plateNumber
    local.range = range
    local.seats = seats
    local.transmission = transmission
    local.vin = vin
    local.year = year
}

/**
 * Maps each element in order into a new list, so an empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.api.local.model.Check>.toDataModel() = map {
    it.toDataModel()
}

fun List<Check>.toLocalModel() = map {
    it.toLocalModel()
}
