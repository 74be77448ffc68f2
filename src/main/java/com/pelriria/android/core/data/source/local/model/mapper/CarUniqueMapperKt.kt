/*
 * Converts a stored car record to the data-layer car and back, copying each field onto a freshly
 * built target and converting nested objects such as box, insurance, picture, registration and
 * equipments. The two directions are not symmetric: reading from storage turns missing feature
 * flags into false, while writing copies them unchanged.
 */
@file:JvmName("CarUniqueMapperKt")

package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.CarUnique
import com.pelriria.android.core.data.model.CarUnique as CarUniqueModel

/**
 * The remote id goes through the data model's constructor, while every other field is assigned
 * afterwards.
 */
fun CarUnique.toDataModel() = CarUniqueModel(remoteId = remoteId).also { target ->
    target.airConditioning = airConditioning ?: false
    target.carBox = carBox?.toDataModel()
    target.carModel = carModel
    target.color = color
    target.country = country
    target.cruiseControl = cruiseControl ?: false
    target.doors = doors
    target.driverSeatingPosition = driverSeatingPosition
    // Unlike the other nested objects, equipments is converted without a null check.
    target.equipments = equipments.toDataModel()
    target.fuel = fuel
    target.gps = gps ?: false
    target.insurance = insurance?.toDataModel()
    target.make = make
    target.picture = picture?.toDataModel()
    target.plateNumber = plateNumber
    target.range = range
    target.rearViewCamera = rearViewCamera ?: false
    target.registration = registration?.toDataModel()
    target.seats = seats
    target.transmission = transmission
    target.vin = vin
    target.year = year
    target.created = created
    target.modified = modified
}

fun CarUniqueModel.toLocalModel() = CarUnique().also { target ->
    target.airConditioning = airConditioning
    target.carBox = carBox?.toLocalModel()
    target.carModel = carModel
    target.color = color
    target.country = country
    target.cruiseControl = cruiseControl
    target.doors = doors
    target.driverSeatingPosition = driverSeatingPosition
    // Equipments is passed through its setter and may be null here, since the data model's list is
    // read with a safe call.
    target.setEquipments(equipments?.toLocalModel())
    target.fuel = fuel
    target.gps = gps
    target.insurance = insurance?.toLocalModel()
    target.make = make
    target.picture = picture?.toLocalModel()
    target.plateNumber = plateNumber
    target.range = range
    target.rearViewCamera = rearViewCamera
    target.registration = registration?.toLocalModel()
    target.seats = seats
    target.transmission = transmission
    target.vin = vin
    target.year = year
    // The local record is built empty, so the remote id has to be copied explicitly.
    target.remoteId = remoteId
    target.created = created
    target.modified = modified
}
