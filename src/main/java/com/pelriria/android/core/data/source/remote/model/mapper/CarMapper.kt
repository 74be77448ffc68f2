/*
 * Converts car-related objects between the remote model package and the data model package, with
 * one pair of extension functions per type. Each function builds a new target with its no-argument
 * constructor, fills it inside `also`, and copies fields one by one. Nested objects are converted
 * by calling the matching `toDataModel` or `toRemoteModel` for their type, and safe calls keep a
 * null nested object null. The two packages share simple type names, so the type that is not
 * imported is written fully qualified in each signature. The list functions at the end apply the
 * single-car mappers element by element.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.CarBoxMibKey
import com.pelriria.android.core.data.model.CarIdentity
import com.pelriria.android.core.data.source.remote.model.Car
import com.pelriria.android.core.data.source.remote.model.CarBox
import com.pelriria.android.core.data.source.remote.model.CarBoxBluetoothAccessToken
import com.pelriria.android.core.data.source.remote.model.CarBoxKeyUser
import com.pelriria.android.core.data.source.remote.model.CarBoxParams
import com.pelriria.android.core.data.source.remote.model.ParkingCar

/**
 * Builds a data-layer car from a network car. Nested objects go through their own `toDataModel`
 * mappers, and the CarBox branch continues into the CarBox, params, token, key-user and MIB-key
 * mappers below.
 */
fun Car.toDataModel(): com.pelriria.android.core.data.model.Car {
    return com.pelriria.android.core.data.model.Car().also {
        // Each nullable boolean flag in this function falls back to false. For example, a remote
        // `gps` of null becomes `false` here, and `toRemoteModel` then sends `false` back rather
        // than null.
        it.airConditioning = this.airConditioning ?: false
        it.autonomy = this.autonomy?.toDataModel()
        it.battery = this.battery
        // The car box goes through `setCarBox` instead of a property assignment. A null remote box
        // is passed to it as null.
        it.setCarBox(this.carBox?.toDataModel())
        it.carModel = this.carModel
        it.code = this.code
        it.color = this.color
        it.country = this.country
        it.cruiseControl = this.cruiseControl ?: false
        it.doors = this.doors
        it.driverSeatingPosition = this.driverSeatingPosition
        // Unlike the other nested fields, `equipments` is converted without a safe call. Whatever
        // `toDataModel` overload handles it must accept the remote value as it is.
        it.setEquipments(this.equipments.toDataModel())
        it.fuel = this.fuel
        it.gps = this.gps ?: false
        it.insurance = this.insurance?.toDataModel()
        it.luggage = this.luggage
        it.make = this.make
        it.mapMarker = this.mapMarker?.toDataModel()
        it.maxSeats = this.maxSeats
        it.mileage = this.mileage?.toDataModel()
        it.minSeats = this.minSeats
        it.operatingSystem = this.operatingSystem?.toDataModel()
        it.picture = this.picture?.toDataModel()
        it.fleetLogo = this.fleetLogo?.toDataModel()
        it.plateNumber = this.plateNumber
        it.range = this.range
        it.rearViewCamera = this.rearViewCamera ?: false
        it.trailerHitch = this.trailerHitch ?: false
        it.registration = this.registration?.toDataModel()
        it.seats = this.seats
        it.spot = this.spot?.toDataModel()
        it.transmission = this.transmission
        it.vin = this.vin
        it.year = this.year
        it.hasBabySeat = this.hasBabySeat ?: false
        it.hasBoosterSeat = this.hasBoosterSeat ?: false
        it.isFreeFloating = this.isFreeFloating ?: false
        it.discounted = this.discounted ?: false
    }
}

/**
 * Builds a network car from a data-layer car, mirroring `Car.toDataModel` field for field. Boolean
 * flags are copied without the false fallback used in the other direction.
 */
fun com.pelriria.android.core.data.model.Car.toRemoteModel(): Car {
    return Car().also {
        it.airConditioning = this.airConditioning
        it.autonomy = this.autonomy?.toRemoteModel()
        it.battery = this.battery
        // The data model exposes the box through `getCarBox()`, which pairs with the `setCarBox`
        // used when mapping inward.
        it.carBox = this.getCarBox()?.toRemoteModel()
        it.carModel = this.carModel
        it.code = this.code
        it.color = this.color
        it.country = this.country
        it.cruiseControl = this.cruiseControl
        it.doors = this.doors
        it.driverSeatingPosition = this.driverSeatingPosition
        // A safe call is used here, so a data car with no equipments hands null to
        // `setEquipments`.
        it.setEquipments(this.getEquipments()?.toRemoteModel())
        it.fuel = this.fuel
        it.gps = this.gps
        it.insurance = this.insurance?.toRemoteModel()
        it.luggage = this.luggage
        it.make = this.make
        it.mapMarker = this.mapMarker?.toRemoteModel()
        it.maxSeats = this.maxSeats
        it.mileage = this.mileage?.toRemoteModel()
        it.minSeats = this.minSeats
        it.operatingSystem = this.operatingSystem?.toRemoteModel()
        it.picture = this.picture?.toRemoteModel()
        it.fleetLogo = this.fleetLogo?.toRemoteModel()
        it.plateNumber = this.plateNumber
        it.range = this.range
        it.rearViewCamera = this.rearViewCamera
        it.trailerHitch = this.trailerHitch
        it.registration = this.registration?.toRemoteModel()
        it.seats = this.seats
        it.spot = this.spot?.toRemoteModel()
        it.transmission = this.transmission
        it.vin = this.vin
        it.year = this.year
        it.hasBabySeat = this.hasBabySeat
        it.hasBoosterSeat = this.hasBoosterSeat
        it.isFreeFloating = this.isFreeFloating
        it.discounted = this.discounted
    }
}

/**
 * Copies the box name and converts its params. A box without params maps to one with null params.
 */
fun CarBox.toDataModel(): com.pelriria.android.core.data.model.CarBox {
    return com.pelriria.android.core.data.model.CarBox().also {
        it.name = this.name
        it.params = this.params?.toDataModel()
    }
}

/**
 * This is the reverse of `CarBox.toDataModel`. It keeps the same rule that null params stay null.
 */
fun com.pelriria.android.core.data.model.CarBox.toRemoteModel(): CarBox {
    return CarBox().also {
        it.name = this.name
        it.params = this.params?.toRemoteModel()
    }
}

/**
 * Converts the box parameters. The token, key user and MIB key each go through their own mappers,
 * and the plain identifier, session and token fields are copied directly.
 */
fun CarBoxParams.toDataModel(): com.pelriria.android.core.data.model.CarBoxParams {
    return com.pelriria.android.core.data.model.CarBoxParams().also {
        it.bluetoothAccessToken = this.bluetoothAccessToken?.toDataModel()
        it.deviceId = this.deviceId
        it.deviceQnr = this.deviceQnr
        it.keyUser = this.keyUser?.toDataModel()
        it.mibKey = this.mibKey?.toDataModel()
        it.melrivioBoxId = this.melrivioBoxId
        it.melrivioSessionKey = this.melrivioSessionKey
        it.melrivioSessionKey = this.melrivioSessionKey
        it.melrivioToken = this.melrivioToken
    }
}

/**
 * This mirrors `CarBoxParams.toDataModel` with the same field set. A round trip therefore
 * preserves every field listed here.
 */
fun com.pelriria.android.core.data.model.CarBoxParams.toRemoteModel(): CarBoxParams {
    return CarBoxParams().also {
        it.bluetoothAccessToken = this.bluetoothAccessToken?.toRemoteModel()
        it.deviceId = this.deviceId
        it.deviceQnr = this.deviceQnr
        it.keyUser = this.keyUser?.toRemoteModel()
        it.mibKey = this.mibKey?.toRemoteModel()
        it.melrivioBoxId = this.melrivioBoxId
        it.melrivioSessionKey = this.melrivioSessionKey
        it.melrivioSessionKey = this.melrivioSessionKey
        it.melrivioToken = this.melrivioToken
    }
}

/**
 * Copies the session key and token of a Bluetooth access token into the data model.
 */
fun CarBoxBluetoothAccessToken.toDataModel(): com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken {
    return com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken().also {
        it.sessionKey = this.sessionKey
        it.token = this.token
    }
}

/**
 * The right-hand names resolve to the receiver through implicit `this`, because `it` is the new
 * remote object.
 */
fun com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken.toRemoteModel(): CarBoxBluetoothAccessToken {
    return CarBoxBluetoothAccessToken().also {
        it.sessionKey = sessionKey
        it.token = token
    }
}

/**
 * Key users carry only a user id, so the mapping is a single copy.
 */
fun CarBoxKeyUser.toDataModel(): com.pelriria.android.core.data.model.CarBoxKeyUser {
    return com.pelriria.android.core.data.model.CarBoxKeyUser().also {
        it.userId = this.userId
    }
}

fun com.pelriria.android.core.data.model.CarBoxKeyUser.toRemoteModel(): CarBoxKeyUser {
    return CarBoxKeyUser().also {
        it.userId = this.userId
    }
}

/**
 * The data-layer `CarBoxMibKey` is imported, so the remote type is the one written fully
 * qualified. Here the direction is remote to data.
 */
fun com.pelriria.android.core.data.source.remote.model.CarBoxMibKey.toDataModel(): CarBoxMibKey {
    return CarBoxMibKey().also {
        it.cidpu = this.cidpu
        it.keyId = this.keyId
    }
}

/**
 * Here the receiver is the imported data-layer `CarBoxMibKey` and the result is the remote type.
 */
fun CarBoxMibKey.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.CarBoxMibKey {
    return com.pelriria.android.core.data.source.remote.model.CarBoxMibKey().also {
        it.cidpu = this.cidpu
        it.keyId = this.keyId
    }
}

/**
 * Maps the reduced car shape used for parking, which has only model, make, plate and VIN.
 */
fun ParkingCar.toDataModel(): com.pelriria.android.core.data.model.ParkingCar {
    return com.pelriria.android.core.data.model.ParkingCar().also {
        it.carModel = this.carModel
        it.make = this.make
        it.plateNumber = this.plateNumber
        it.vin = this.vin
    }
}

/**
 * This is the reverse of `ParkingCar.toDataModel`, and it copies the same four fields.
 */
fun com.pelriria.android.core.data.model.ParkingCar.toRemoteModel(): ParkingCar {
    return ParkingCar().also {
        it.carModel = this.carModel
        it.make = this.make
        it.plateNumber = this.plateNumber
        it.vin = this.vin
    }
}

/**
 * Copies the identity subset of a car, such as make, model, plate, VIN and registration details.
 * Mileage and registration are converted through their own mappers.
 */
fun com.pelriria.android.core.data.source.remote.model.CarIdentity.toDataModel(): com.pelriria.android.core.data.model.CarIdentity {
    return com.pelriria.android.core.data.model.CarIdentity().also {
        it.carModel = this.carModel
        it.country = this.country
        it.doors = this.doors
        it.driverSeatingPosition = this.driverSeatingPosition
        it.fuel = this.fuel
        it.make = this.make
        it.mileage = this.mileage?.toDataModel()
        it.plateNumber = this.plateNumber
        it.range = this.range
        it.registration = this.registration?.toDataModel()
        it.seats = this.seats
        it.transmission = this.transmission
        it.vin = this.vin
        it.year = this.year
    }
}

/**
 * The imported `CarIdentity` is the data-layer type, so this function produces the remote one.
 */
fun CarIdentity.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.CarIdentity {
    return com.pelriria.android.core.data.source.remote.model.CarIdentity().also {
        it.carModel = this.carModel
        it.country = this.country
        it.doors = this.doors
        it.driverSeatingPosition = this.driverSeatingPosition
        it.fuel = this.fuel
        it.make = this.make
        it.mileage = this.mileage?.toRemoteModel()
        it.plateNumber = this.plateNumber
        it.range = this.range
        it.registration = this.registration?.toRemoteModel()
        it.seats = this.seats
        it.transmission = this.transmission
        it.vin = this.vin
        it.year = this.year
    }
}

/**
 * This keeps order and size: a list of three remote cars yields three data cars in the same order,
 * and an empty list yields an empty list.
 */
fun List<Car>.toDataModel(): List<com.pelriria.android.core.data.model.Car> {
    return map { it.toDataModel() }
}

/**
 * Each element goes through `Car.toRemoteModel`, so null flags are not replaced with false on the
 * way out.
 */
fun List<com.pelriria.android.core.data.model.Car>.toRemoteModel(): List<Car> {
    return map { it.toRemoteModel() }
}
