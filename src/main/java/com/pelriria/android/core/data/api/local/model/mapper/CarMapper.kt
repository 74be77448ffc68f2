/*
 * Converts car records between the local model classes and the classes in
 * com.pelriria.android.core.data.model, with one function for each direction and each type. Every
 * function makes a new target object with its no-argument constructor and fills it property by
 * property inside also, then returns that object. Nested objects are converted by calling the
 * matching toDataModel or toLocalModel on them, so a Car converts its CarBox, which converts its
 * CarBoxParams, which converts its tokens and keys. A null nested object stays null because of the
 * safe call. The List functions apply the single-car mapping to each element.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.Car
import com.pelriria.android.core.data.api.local.model.CarBox
import com.pelriria.android.core.data.api.local.model.CarBoxBluetoothAccessToken
import com.pelriria.android.core.data.api.local.model.CarBoxKeyUser
import com.pelriria.android.core.data.api.local.model.CarBoxMibKey
import com.pelriria.android.core.data.api.local.model.CarBoxParams
import com.pelriria.android.core.data.api.local.model.CarIdentity
import com.pelriria.android.core.data.api.local.model.ParkingCar

//region Car

fun Car.toDataModel() = com.pelriria.android.core.data.model.Car().also { model ->
    model.airConditioning = this.airConditioning ?: false
    model.autonomy = this.autonomy?.toDataModel()
    model.battery = this.battery
    model.carBox = this.carBox?.toDataModel()
    model.carModel = this.carModel
    model.code = this.code
    model.color = this.color
    model.country = this.country
    // Along with airConditioning, gps, rearViewCamera and trailerHitch, a null flag becomes false
    // in the data model, so missing local values always arrive as false.
    model.cruiseControl = this.cruiseControl ?: false
    model.doors = this.doors
    model.driverSeatingPosition = this.driverSeatingPosition
    // Unlike the other nested values, equipments is converted without a safe call. The reverse
    // mapping uses one, so a null data-side equipments becomes a null local value.
    model.equipments = this.equipments.toDataModel()
    model.fuel = this.fuel
    model.gps = this.gps ?: false
    model.insurance = this.insurance?.toDataModel()
    model.luggage = this.luggage
    model.make = this.make
    model.mapMarker = this.mapMarker?.toDataModel()
    model.maxSeats = this.maxSeats
    model.mileage = this.mileage?.toDataModel()
    model.minSeats = this.minSeats
    model.operatingSystem = this.operatingSystem?.toDataModel()
    model.picture = this.picture?.toDataModel()
    model.plateNumber = this.plateNumber
    model.range = this.range
    model.rearViewCamera = this.rearViewCamera ?: false
    model.trailerHitch = this.trailerHitch ?: false
    model.registration = this.registration?.toDataModel()
    model.seats = this.seats
    model.spot = this.spot?.toDataModel()
    model.transmission = this.transmission
    model.vin = this.vin
    model.year = this.year
}

/**
 * The reverse mapping copies the five flags exactly as they are. A local Car with gps null
 * therefore becomes false after a round trip: null goes to false in toDataModel, and false comes
 * back unchanged.
 */
fun com.pelriria.android.core.data.model.Car.toLocalModel() = Car().also { model ->
    model.airConditioning = this.airConditioning
    model.autonomy = this.autonomy?.toLocalModel()
    model.battery = this.battery
    model.carBox = this.carBox?.toLocalModel()
    model.carModel = this.carModel
    model.code = this.code
    model.color = this.color
    model.country = this.country
    model.cruiseControl = this.cruiseControl
    model.doors = this.doors
    model.driverSeatingPosition = this.driverSeatingPosition
    model.equipments = this.equipments?.toLocalModel()
    model.fuel = this.fuel
    model.gps = this.gps
    model.insurance = this.insurance?.toLocalModel()
    model.luggage = this.luggage
    model.make = this.make
    model.mapMarker = this.mapMarker?.toLocalModel()
    model.maxSeats = this.maxSeats
    model.mileage = this.mileage?.toLocalModel()
    model.minSeats = this.minSeats
    model.operatingSystem = this.operatingSystem?.toLocalModel()
    model.picture = this.picture?.toLocalModel()
    model.plateNumber = this.plateNumber
    model.range = this.range
    model.rearViewCamera = this.rearViewCamera
    model.trailerHitch = this.trailerHitch
    model.registration = this.registration?.toLocalModel()
    model.seats = this.seats
    model.spot = this.spot?.toLocalModel()
    model.transmission = this.transmission
    model.vin = this.vin
    model.year = this.year
}

//endregion Car

//region CarBox

fun CarBox.toDataModel() = com.pelriria.android.core.data.model.CarBox().also { model ->
    model.name = this.name
    // The name is copied directly, and params is converted only when present. A CarBox without
    // params produces a data CarBox whose params is null.
    model.params = this.params?.toDataModel()
}

/**
 * This mirrors CarBox.toDataModel, so a box that is converted both ways keeps its name and its
 * params state.
 */
fun com.pelriria.android.core.data.model.CarBox.toLocalModel() = CarBox().also { model ->
    model.name = this.name
    model.params = this.params?.toLocalModel()
}

//endregion CarBox

//region CarBoxParams

fun CarBoxParams.toDataModel() = com.pelriria.android.core.data.model.CarBoxParams()
    .also { model ->
        model.bluetoothAccessToken = this.bluetoothAccessToken?.toDataModel()
        // The device and session values are plain copies. The three nested objects (bluetooth
        // token, key user and mib key) are each converted by their own mapper below, and any that
        // is null stays null.
        model.deviceId = this.deviceId
        model.deviceQnr = this.deviceQnr
        model.keyUser = this.keyUser?.toDataModel()
        model.mibKey = this.mibKey?.toDataModel()
        model.melrivioBoxId = this.melrivioBoxId
        model.melrivioSessionKey = this.melrivioSessionKey
        model.melrivioSessionKey = this.melrivioSessionKey
        model.melrivioToken = this.melrivioToken
    }

/**
 * This is the reverse of the mapper above and converts the same three nested objects with
 * toLocalModel.
 */
fun com.pelriria.android.core.data.model.CarBoxParams.toLocalModel() = CarBoxParams()
    .also { model ->
        model.bluetoothAccessToken = this.bluetoothAccessToken?.toLocalModel()
        model.deviceId = this.deviceId
        model.deviceQnr = this.deviceQnr
        model.keyUser = this.keyUser?.toLocalModel()
        model.mibKey = this.mibKey?.toLocalModel()
        model.melrivioBoxId = this.melrivioBoxId
        model.melrivioSessionKey = this.melrivioSessionKey
        model.melrivioSessionKey = this.melrivioSessionKey
        model.melrivioToken = this.melrivioToken
    }

//endregion CarBoxParams

//region CarBoxBluetoothAccessToken

fun CarBoxBluetoothAccessToken.toDataModel() = com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken()
    .also { model ->
        model.sessionKey = this.sessionKey
        model.token = this.token
    }

/**
 * Both the session key and the token are copied unchanged in each direction, so converting the
 * object both ways gives equal values.
 */
fun com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken.toLocalModel() =
    CarBoxBluetoothAccessToken()
        .also { model ->
            model.sessionKey = this.sessionKey
            model.token = this.token
        }

//endregion CarBoxBluetoothAccessToken

//region CarBoxKeyUser

fun CarBoxKeyUser.toDataModel() = com.pelriria.android.core.data.model.CarBoxKeyUser()
    .also { model ->
        model.userId = this.userId
    }

/**
 * The only value carried is userId, copied as is.
 */
fun com.pelriria.android.core.data.model.CarBoxKeyUser.toLocalModel() =
    CarBoxKeyUser()
        .also { model ->
            model.userId = this.userId
        }

//endregion CarBoxKeyUser

//region CarBoxMibKey

fun CarBoxMibKey.toDataModel() = com.pelriria.android.core.data.model.CarBoxMibKey()
    .also { model ->
        model.cidpu = this.cidpu
        // Both cidpu and keyId are copied without any conversion.
        model.keyId = this.keyId
    }

/**
 * This is the inverse of CarBoxMibKey.toDataModel and copies the same two properties.
 */
fun com.pelriria.android.core.data.model.CarBoxMibKey.toLocalModel() = CarBoxMibKey()
    .also { model ->
        model.cidpu = this.cidpu
        model.keyId = this.keyId
    }

//endregion CarBoxMibKey

//region ParkingCar

fun ParkingCar.toDataModel() = com.pelriria.android.core.data.model.ParkingCar()
    .also { model ->
        model.carModel = carModel
        // The right-hand names have no this qualifier but still read from the source object.
        // Inside also the new object is the lambda parameter model, while the extension receiver
        // remains this.
        model.make = make
        model.plateNumber = plateNumber
        model.vin = vin
    }

/**
 * Here too, the unqualified names resolve to the data-side receiver and not to the new local
 * ParkingCar.
 */
fun com.pelriria.android.core.data.model.ParkingCar.toLocalModel() = ParkingCar()
    .also { model ->
        model.carModel = carModel
        model.make = make
        model.plateNumber = plateNumber
        model.vin = vin
    }

//endregion ParkingCar

//region CarIdentity

fun CarIdentity.toDataModel() = com.pelriria.android.core.data.model.CarIdentity()
    .also { model ->
        model.carModel = this.carModel
        // This copies only the identity subset of Car's properties. Mileage and registration go
        // through their nested mappers, and there are no flags, so no defaults apply.
        model.country = this.country
        model.doors = this.doors
        model.driverSeatingPosition = this.driverSeatingPosition
        model.fuel = this.fuel
        model.make = this.make
        model.mileage = this.mileage?.toDataModel()
        model.plateNumber = this.plateNumber
        model.range = this.range
        model.registration = this.registration?.toDataModel()
        model.seats = this.seats
        model.transmission = this.transmission
        model.vin = this.vin
        model.year = this.year
    }

/**
 * This is the reverse of CarIdentity.toDataModel, with the same null handling on mileage and
 * registration.
 */
fun com.pelriria.android.core.data.model.CarIdentity.toLocalModel() = CarIdentity()
    .also { model ->
        model.carModel = this.carModel
        model.country = this.country
        model.doors = this.doors
        model.driverSeatingPosition = this.driverSeatingPosition
        model.fuel = this.fuel
        model.make = this.make
        model.mileage = this.mileage?.toLocalModel()
        model.plateNumber = this.plateNumber
        model.range = this.range
        model.registration = this.registration?.toLocalModel()
        model.seats = this.seats
        model.transmission = this.transmission
        model.vin = this.vin
        model.year = this.year
    }

//endregion CarIdentity

//region List

fun List<Car>.toDataModel() = map { it.toDataModel() }

/**
 * Each element goes through its toLocalModel, and the result is a new list in the same order. An
 * empty list gives an empty list.
 */
fun List<com.pelriria.android.core.data.model.Car>.toLocalModel() = map { it.toLocalModel() }

//endregion List
