/*
 * Converts car records between the local storage model and the data-layer model in both
 * directions, with one toDataModel/toLocalModel pair per type. Each function builds a fresh target
 * with its no-argument constructor and copies fields inside also. Nested objects go through their
 * own pair, so converting a Car cascades into CarBox, then CarBoxParams, then its token, key-user
 * and MIB-key children. Nullable nested values stay null through the ?. calls rather than
 * producing empty objects. The list functions apply the single-Car conversions element by element.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.source.local.model.Car
import com.pelriria.android.core.data.source.local.model.CarBox
import com.pelriria.android.core.data.source.local.model.CarBoxBluetoothAccessToken
import com.pelriria.android.core.data.source.local.model.CarBoxKeyUser
import com.pelriria.android.core.data.source.local.model.CarBoxMibKey
import com.pelriria.android.core.data.source.local.model.CarBoxParams
import com.pelriria.android.core.data.source.local.model.CarIdentity
import com.pelriria.android.core.data.source.local.model.ParkingCar

/**
 * Null Boolean flags on the local side become false here, so a round trip loses the difference
 * between unknown and no. For example, airConditioning null becomes false, and converting back
 * stores false, not null.
 */
fun Car.toDataModel(): com.pelriria.android.core.data.model.Car {
    val source = this
    return com.pelriria.android.core.data.model.Car()
        .also { to ->
            to.airConditioning = source.airConditioning ?: false
            // Each nested conversion runs only when the local value is present; a missing
            // autonomy, insurance, picture or similar leaves the target field null instead of an
            // empty object.
            to.autonomy = source.autonomy?.toDataModel()
            to.battery = source.battery
            to.setCarBox(source.carBox?.toDataModel())
            to.carModel = source.carModel
            to.code = source.code
            to.color = source.color
            to.country = source.country
            to.cruiseControl = source.cruiseControl ?: false
            to.doors = source.doors
            to.driverSeatingPosition = source.driverSeatingPosition
            // Equipments is converted without a null check here. The reverse direction uses ?. on
            // getEquipments(), so a null list on the data side arrives locally as null.
            to.setEquipments(source.equipments
                .toDataModel())
            to.fuel = source.fuel
            to.gps = source.gps ?: false
            to.insurance = source.insurance?.toDataModel()
            to.luggage = source.luggage
            to.make = source.make
            to.mapMarker = source.mapMarker?.toDataModel()
            to.maxSeats = source.maxSeats
            to.mileage = source.mileage?.toDataModel()
            to.minSeats = source.minSeats
            to.operatingSystem = source.operatingSystem?.toDataModel()
            to.picture = source.picture?.toDataModel()
            // A Media is constructed on every call, so this mapper never hands the data model a
            // null fleetLogo, even when the stored value is absent. Only the stored string is
            // passed in; toLocalModel later reads it back through slug.
            to.fleetLogo = com.pelriria.android.core.data.model.Media(source.fleetLogo)
            to.plateNumber = source.plateNumber
            to.range = source.range
            to.rearViewCamera = source.rearViewCamera ?: false
            to.trailerHitch = source.trailerHitch ?: false
            to.registration = source.registration?.toDataModel()
            to.seats = source.seats
            to.spot = source.spot?.toDataModel()
            to.transmission = source.transmission
            to.vin = source.vin
            to.year = source.year
            to.hasBabySeat = source.hasBabySeat ?: false
            to.hasBoosterSeat = source.hasBoosterSeat ?: false
            to.isFreeFloating = source.isFreeFloating ?: false
            to.discounted = source.discounted ?: false
        }
}

/**
 * Copies every field that toDataModel writes, but the flags pass through unchanged, with no
 * default applied. The same value can therefore read as false in one direction and keep its
 * original value in the other.
 */
fun com.pelriria.android.core.data.model.Car.toLocalModel(): Car {
    val source = this
    return Car().also { to ->
        to.airConditioning = source.airConditioning
        to.autonomy = source.autonomy?.toLocalModel()
        to.battery = source.battery
        // CarBox is read through getCarBox() and written as a plain property, the mirror of
        // setCarBox in the opposite mapper. A null box stays null.
        to.carBox = source.getCarBox()?.toLocalModel()
        to.carModel = source.carModel
        to.code = source.code
        to.color = source.color
        to.country = source.country
        to.cruiseControl = source.cruiseControl
        to.doors = source.doors
        to.driverSeatingPosition = source.driverSeatingPosition
        to.setEquipments(source.getEquipments()?.toLocalModel())
        to.fuel = source.fuel
        to.gps = source.gps
        to.insurance = source.insurance?.toLocalModel()
        to.luggage = source.luggage
        to.make = source.make
        to.mapMarker = source.mapMarker?.toLocalModel()
        to.maxSeats = source.maxSeats
        to.mileage = source.mileage?.toLocalModel()
        to.minSeats = source.minSeats
        to.operatingSystem = source.operatingSystem?.toLocalModel()
        to.picture = source.picture?.toLocalModel()
        // Only the slug survives in local storage; any other data the Media carries is not kept,
        // so converting back rebuilds a Media from the slug alone.
        to.fleetLogo = source.fleetLogo?.slug
        to.plateNumber = source.plateNumber
        to.range = source.range
        to.rearViewCamera = source.rearViewCamera
        to.trailerHitch = source.trailerHitch
        to.registration = source.registration?.toLocalModel()
        to.seats = source.seats
        to.spot = source.spot?.toLocalModel()
        to.transmission = source.transmission
        to.vin = source.vin
        to.year = source.year
        to.hasBabySeat = source.hasBabySeat
        to.hasBoosterSeat = source.hasBoosterSeat
        to.isFreeFloating = source.isFreeFloating
        to.discounted = source.discounted
    }
}

/**
 * CarBox
 */

fun CarBox.toDataModel(): com.pelriria.android.core.data.model.CarBox {
    // A CarBox holds only its name and optional params. Params conversion delegates down the
    // chain, so a box with null params maps to a box with null params.
    val source = this
    return com.pelriria.android.core.data.model.CarBox()
        .also { to ->
            to.name = source.name
            to.params = source.params?.toDataModel()
        }
}

fun com.pelriria.android.core.data.model.CarBox.toLocalModel(): CarBox {
    val source = this
    return CarBox().also { to ->
        to.name = source.name
        to.params = source.params?.toLocalModel()
    }
}

/**
 * Copies the device identifiers and melrivio session fields directly. The token, key user and MIB
 * key each go through their own mapper and stay null when absent.
 */
fun CarBoxParams.toDataModel(): com.pelriria.android.core.data.model.CarBoxParams {
    val source = this
    return com.pelriria.android.core.data.model.CarBoxParams()
        .also { to ->
            to.bluetoothAccessToken = source.bluetoothAccessToken?.toDataModel()
            to.deviceId = source.deviceId
            to.deviceQnr = source.deviceQnr
            to.keyUser = source.keyUser?.toDataModel()
            to.mibKey = source.mibKey?.toDataModel()
            to.melrivioBoxId = source.melrivioBoxId
            to.melrivioSessionKey = source.melrivioSessionKey
            to.melrivioSessionKey = source.melrivioSessionKey
            to.melrivioToken = source.melrivioToken
        }
}

/**
 * Mirror of CarBoxParams.toDataModel with the same field set. A data-to-local-to-data round trip
 * keeps every value listed here.
 */
fun com.pelriria.android.core.data.model.CarBoxParams.toLocalModel(): CarBoxParams {
    val source = this
    return CarBoxParams().also { to ->
        to.bluetoothAccessToken = source.bluetoothAccessToken?.toLocalModel()
        to.deviceId = source.deviceId
        to.deviceQnr = source.deviceQnr
        to.keyUser = source.keyUser?.toLocalModel()
        to.mibKey = source.mibKey?.toLocalModel()
        to.melrivioBoxId = source.melrivioBoxId
        to.melrivioSessionKey = source.melrivioSessionKey
        to.melrivioSessionKey = source.melrivioSessionKey
        to.melrivioToken = source.melrivioToken
    }
}

/**
 * Session key and token are copied verbatim in both directions, with no transformation or
 * validation on the way.
 */
fun CarBoxBluetoothAccessToken.toDataModel(): com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken {
    val source = this
    return com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken()
        .also { to ->
            to.sessionKey = source.sessionKey
            to.token = source.token
        }
}

fun com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken.toLocalModel(): CarBoxBluetoothAccessToken {
    val source = this
    return CarBoxBluetoothAccessToken().also { to ->
        to.sessionKey = source.sessionKey
        to.token = source.token
    }
}

/**
 * The key user carries only a userId; both directions copy it as is, null included.
 */
fun CarBoxKeyUser.toDataModel(): com.pelriria.android.core.data.model.CarBoxKeyUser {
    val source = this
    return com.pelriria.android.core.data.model.CarBoxKeyUser()
        .also { to ->
            to.userId = source.userId
        }
}

fun com.pelriria.android.core.data.model.CarBoxKeyUser.toLocalModel(): CarBoxKeyUser {
    val source = this
    return CarBoxKeyUser().also { to ->
        to.userId = source.userId
    }
}

/**
 * Copies cidpu and keyId as is; neither value is checked or transformed here.
 */
fun CarBoxMibKey.toDataModel(): com.pelriria.android.core.data.model.CarBoxMibKey {
    val source = this
    return com.pelriria.android.core.data.model.CarBoxMibKey()
        .also { to ->
            to.cidpu = source.cidpu
            to.keyId = source.keyId
        }
}

fun com.pelriria.android.core.data.model.CarBoxMibKey.toLocalModel(): CarBoxMibKey {
    val source = this
    return CarBoxMibKey().also { to ->
        to.cidpu = source.cidpu
        to.keyId = source.keyId
    }
}

/**
 * ParkingCar carries only four identifying fields: model, make, plate and VIN. No nested objects
 * are involved, so the conversion cannot cascade.
 */
fun ParkingCar.toDataModel(): com.pelriria.android.core.data.model.ParkingCar {
    val source = this
    return com.pelriria.android.core.data.model.ParkingCar()
        .also { to ->
            to.carModel = source.carModel
            to.make = source.make
            to.plateNumber = source.plateNumber
            to.vin = source.vin
        }
}

fun com.pelriria.android.core.data.model.ParkingCar.toLocalModel(): ParkingCar {
    val source = this
    return ParkingCar().also { to ->
        to.carModel = source.carModel
        to.make = source.make
        to.plateNumber = source.plateNumber
        to.vin = source.vin
    }
}

/**
 * CarIdentity is a subset of the Car fields. Mileage and registration use the same nested
 * conversions as Car, so both types convert those values the same way.
 */
fun CarIdentity.toDataModel(): com.pelriria.android.core.data.model.CarIdentity {
    val source = this
    return com.pelriria.android.core.data.model.CarIdentity()
        .also { to ->
            to.carModel = source.carModel
            to.country = source.country
            to.doors = source.doors
            to.driverSeatingPosition = source.driverSeatingPosition
            to.fuel = source.fuel
            to.make = source.make
            to.mileage = source.mileage?.toDataModel()
            to.plateNumber = source.plateNumber
            to.range = source.range
            to.registration = source.registration?.toDataModel()
            to.seats = source.seats
            to.transmission = source.transmission
            to.vin = source.vin
            to.year = source.year
        }
}

/**
 * Reverse of the CarIdentity mapping over the same fourteen fields. Mileage and registration are
 * again converted only when present.
 */
fun com.pelriria.android.core.data.model.CarIdentity.toLocalModel(): CarIdentity {
    val source = this
    return CarIdentity().also { to ->
        to.carModel = source.carModel
        to.country = source.country
        to.doors = source.doors
        to.driverSeatingPosition = source.driverSeatingPosition
        to.fuel = source.fuel
        to.make = source.make
        to.mileage = source.mileage?.toLocalModel()
        to.plateNumber = source.plateNumber
        to.range = source.range
        to.registration = source.registration?.toLocalModel()
        to.seats = source.seats
        to.transmission = source.transmission
        to.vin = source.vin
        to.year = source.year
    }
}

/**
 * Preserves order and length; an empty list gives an empty list. Each element goes through
 * Car.toDataModel, so the false defaults for null flags apply per item.
 */
fun List<Car>.toDataModel(): List<com.pelriria.android.core.data.model.Car> {
    return this
        .map { item -> item.toDataModel() }
}

/**
 * Element-wise reverse of the list above. Flags pass through unchanged, and each car gets fresh
 * local objects for its nested values.
 */
fun List<com.pelriria.android.core.data.model.Car>.toLocalModel(): List<Car> {
    return this
        .map { item -> item.toLocalModel() }
}
