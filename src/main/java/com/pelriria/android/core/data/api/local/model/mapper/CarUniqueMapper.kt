/*
 * Converts a car between the local storage model and the data-layer model, in both directions. The
 * data model gets remoteId through its constructor, and every other field is set afterwards in an
 * also block. The local model is created empty, and all of its fields, remoteId included, are
 * assigned. Nested parts such as the box, insurance, picture, registration and equipments go
 * through their own toDataModel or toLocalModel functions.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.CarUnique

fun CarUnique.toDataModel(): com.pelriria.android.core.data.model.CarUnique {
    return com.pelriria.android.core.data.model.CarUnique(
        remoteId = remoteId
    ).also {
        // Null feature flags on the local side become false here, so a stored null airConditioning
        // reads as a car without air conditioning. The same default applies to cruiseControl, gps
        // and rearViewCamera.
        it.airConditioning = airConditioning ?: false
        // Nested values use safe calls, so a null box, insurance, picture or registration stays
        // null instead of being converted.
        it.carBox = carBox?.toDataModel()
        it.carModel = carModel
        it.color = color
        it.country = country
        it.cruiseControl = cruiseControl ?: false
        it.doors = doors
        it.driverSeatingPosition = driverSeatingPosition
        it.equipments = equipments.toDataModel()
        it.fuel = fuel
        it.gps = gps ?: false
        it.insurance = insurance?.toDataModel()
        it.make = make
        it.picture = picture?.toDataModel()
        it.plateNumber = plateNumber
        it.range = range
        it.rearViewCamera = rearViewCamera ?: false
        it.registration = registration?.toDataModel()
        it.seats = seats
        it.transmission = transmission
        it.vin = vin
        it.year = year
        it.created = created
        it.modified = modified
    }
}

fun com.pelriria.android.core.data.model.CarUnique.toLocalModel(): CarUnique {
    return CarUnique().also {
        // Flags are copied as they are, without the false default that toDataModel applies.
        it.airConditioning = airConditioning
        it.carBox = carBox?.toLocalModel()
        it.carModel = carModel
        it.color = color
        it.country = country
        it.cruiseControl = cruiseControl
        it.doors = doors
        it.driverSeatingPosition = driverSeatingPosition
        it.equipments = equipments?.toLocalModel()
        it.fuel = fuel
        it.gps = gps
        it.insurance = insurance?.toLocalModel()
        it.make = make
        it.picture = picture?.toLocalModel()
        it.plateNumber = plateNumber
        it.range = range
        it.rearViewCamera = rearViewCamera
        it.registration = registration?.toLocalModel()
        it.seats = seats
        it.transmission = transmission
        it.vin = vin
        it.year = year
        // Unlike toDataModel, remoteId is assigned here rather than passed to a constructor.
        it.remoteId = remoteId
        it.created = created
        it.modified = modified
    }
}
