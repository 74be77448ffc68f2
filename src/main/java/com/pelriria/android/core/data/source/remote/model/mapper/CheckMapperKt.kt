/*
 * Translates an inspection check and its nested parts (signature, sides, car identity) between the
 * remote model and the data model. Each function builds an empty target and copies fields one by
 * one. Nested objects go through their own toDataModel or toRemoteModel, and a null nested value
 * stays null. Equipment and picture lists are copied into new ArrayLists, so the result holds its
 * own list rather than the one the element mapper returned. A field added to one of these models
 * needs a line in both directions to survive a round trip.
 */
@file:JvmName("CheckMapperKt")

package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.source.remote.model.Check
import com.pelriria.android.core.data.source.remote.model.CheckCarIdentity
import com.pelriria.android.core.data.source.remote.model.Equipment
import com.pelriria.android.core.data.source.remote.model.Media
import com.pelriria.android.core.data.source.remote.model.Side
import com.pelriria.android.core.data.source.remote.model.Signature

fun Check.toDataModel(): com.pelriria.android.core.data.model.Check {
    // The data Check takes remoteId in its constructor. The next line then sets it from the remote
    // value, turning null into an empty string so this field is never null on the data side.
    val check = com.pelriria.android.core.data.model.Check(remoteId = "")
    check.remoteId = remoteId ?: ""
    check.car = car?.toDataModel()
    check.comments = comments
    check.customer = customer?.toDataModel()
    check.date = date
    // When the remote equipments list is null, the data check keeps its default equipments; only a
    // non-null list replaces it.
    equipments?.toDataModel()?.let { list ->
        check.equipments = ArrayList<com.pelriria.android.core.data.model.Equipment>().apply {
            addAll(list)
        }
    }
    check.fuel = fuel
    check.inside = inside?.toDataModel()
    check.mileage = mileage?.toDataModel()
    check.modelHolder = modelHolder?.toDataModel()
    check.outside = outside?.toDataModel()
    // Unlike equipments, pictures is replaced on every call, with the mapped items copied into a
    // new ArrayList.
    check.pictures = ArrayList<com.pelriria.android.core.data.model.Media>().apply {
        addAll(pictures.toDataModel())
    }
    check.signature = signature?.toDataModel()
    check.site = site
    check.status = status
    check.type = type
    check.created = created
    check.modified = modified
    check.modified = modified
    return check
}

fun com.pelriria.android.core.data.model.Check.toRemoteModel(): Check {
    val check = Check()
    check.car = car?.toRemoteModel()
    check.comments = comments
    check.customer = customer?.toRemoteModel()
    check.date = date
    // In this direction equipments is mapped without a null check and is always replaced by a new
    // ArrayList of remote Equipment.
    check.equipments = equipments.toRemoteModel().let { list ->
        ArrayList<Equipment>().apply {
            addAll(list)
        }
    }
    check.fuel = fuel
    check.inside = inside?.toRemoteModel()
    check.mileage = mileage?.toRemoteModel()
    check.modelHolder = modelHolder?.toRemoteModel()
    check.outside = outside?.toRemoteModel()
    check.pictures = ArrayList<Media>().apply {
        addAll(pictures.toRemoteModel())
    }
    check.signature = signature?.toRemoteModel()
    check.site = site
    check.status = status
    check.type = type
    check.created = created
    check.modified = modified
    check.modified = modified
    // remoteId is copied unchanged, so an id that toDataModel turned from null into an empty
    // string is sent back as an empty string, not null.
    check.remoteId = remoteId
    return check
}

/**
 * Copies the signature's date, coordinates, picture and presence flag directly. Only location goes
 * through a nested mapper, and it stays null when absent.
 */
fun Signature.toDataModel(): com.pelriria.android.core.data.model.Signature {
    val signature = com.pelriria.android.core.data.model.Signature()
    signature.date = date
    signature.latitude = latitude
    signature.location = location?.toDataModel()
    signature.longitude = longitude
    signature.picture = picture
    signature.present = present
    return signature
}

fun com.pelriria.android.core.data.model.Signature.toRemoteModel(): Signature {
    val signature = Signature()
    signature.date = date
    signature.latitude = latitude
    signature.location = location?.toRemoteModel()
    signature.longitude = longitude
    signature.picture = picture
    signature.present = present
    return signature
}

/**
 * Side has only flat fields, so both directions are straight copies of cleanliness, comments,
 * condition and remarks.
 */
fun Side.toDataModel(): com.pelriria.android.core.data.model.Side {
    val side = com.pelriria.android.core.data.model.Side()
    side.cleanliness = cleanliness
    side.comments = comments
    side.condition = condition
    side.remarks = remarks
    return side
}

fun com.pelriria.android.core.data.model.Side.toRemoteModel(): Side {
    val side = Side()
    side.cleanliness = cleanliness
    side.comments = comments
    side.condition = condition
    side.remarks = remarks
    return side
}

/**
 * Car identity fields are copied unchanged except mileage, the one nested value, which is mapped
 * only when non-null.
 */
fun CheckCarIdentity.toDataModel(): com.pelriria.android.core.data.model.CheckCarIdentity {
    val checkCarIdentity = com.pelriria.android.core.data.model.CheckCarIdentity()
    checkCarIdentity.carModel = carModel
    checkCarIdentity.country = country
    checkCarIdentity.doors = doors
    checkCarIdentity.driverSeatingPosition = driverSeatingPosition
    checkCarIdentity.fuel = fuel
    checkCarIdentity.make = make
    checkCarIdentity.mileage = mileage?.toDataModel()
    checkCarIdentity.plateNumber = plateNumber
    checkCarIdentity.range = range
    checkCarIdentity.seats = seats
    checkCarIdentity.transmission = transmission
    checkCarIdentity.vin = vin
    checkCarIdentity.year = year
    return checkCarIdentity
}

fun com.pelriria.android.core.data.model.CheckCarIdentity.toRemoteModel(): CheckCarIdentity {
    val checkCarIdentity = CheckCarIdentity()
    checkCarIdentity.carModel = carModel
    checkCarIdentity.country = country
    checkCarIdentity.doors = doors
    checkCarIdentity.driverSeatingPosition = driverSeatingPosition
    checkCarIdentity.fuel = fuel
    checkCarIdentity.make = make
    checkCarIdentity.mileage = mileage?.toRemoteModel()
    checkCarIdentity.plateNumber = plateNumber
    checkCarIdentity.range = range
    checkCarIdentity.seats = seats
    checkCarIdentity.transmission = transmission
    checkCarIdentity.vin = vin
    checkCarIdentity.year = year
    return checkCarIdentity
}
