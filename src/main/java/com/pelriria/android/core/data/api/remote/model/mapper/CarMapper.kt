/*
 * Converts car-related objects between the remote API models and the data-layer models, with one
 * extension function for each type and direction. Each function creates an empty target with its
 * no-argument constructor, copies the plain fields one by one, and hands nested objects to the
 * matching mapper for the same direction. That is how Car pulls in CarBox, which pulls in
 * CarBoxParams and, through it, the Bluetooth token, key-user and key objects. A null nested
 * object stays null because of the ?. calls. The two list functions at the end apply the
 * single-car mappers to each element.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Car
import com.pelriria.android.core.data.api.remote.model.CarBox
import com.pelriria.android.core.data.api.remote.model.CarBoxBluetoothAccessToken
import com.pelriria.android.core.data.api.remote.model.CarBoxKeyUser
import com.pelriria.android.core.data.api.remote.model.CarBoxMibKey
import com.pelriria.android.core.data.api.remote.model.CarBoxParams
import com.pelriria.android.core.data.api.remote.model.CarIdentity
import com.pelriria.android.core.data.api.remote.model.ParkingCar

/**
 * Maps a full remote Car into the data model. The five nullable Boolean equipment flags
 * (airConditioning, cruiseControl, gps, rearViewCamera, trailerHitch) are each turned into false
 * when null, so the data model never holds an unknown state for them. For example, a payload with
 * gps null and airConditioning true gives gps false and airConditioning true.
 */
fun Car.toDataModel(): com.pelriria.android.core.data.model.Car {
    val car = com.pelriria.android.core.data.model.Car()
    car.airConditioning = airConditioning ?: false
    car.autonomy = autonomy?.toDataModel()
    car.battery = battery
    car.carBox = carBox?.toDataModel()
    car.carModel = carModel
    car.code = code
    car.color = color
    car.country = country
    car.cruiseControl = cruiseControl ?: false
    car.doors = doors
    car.driverSeatingPosition = driverSeatingPosition
    car.equipments = equipments.toDataModel()
    car.fuel = fuel
    car.gps = gps ?: false
    car.insurance = insurance?.toDataModel()
    car.luggage = luggage
    car.make = make
    car.mapMarker = mapMarker?.toDataModel()
    car.maxSeats = maxSeats
    car.mileage = mileage?.toDataModel()
    car.minSeats = minSeats
    car.operatingSystem = operatingSystem?.toDataModel()
    car.picture = picture?.toDataModel()
    car.plateNumber = plateNumber
    car.range = range
    car.rearViewCamera = rearViewCamera ?: false
    car.trailerHitch = trailerHitch ?: false
    car.registration = registration?.toDataModel()
    car.seats = seats
    car.spot = spot?.toDataModel()
    car.transmission = transmission
    car.vin = vin
    car.year = year
    return car
}

/**
 * Maps a data-model Car back to the remote shape. The flags are copied as they are, so a remote
 * null that toDataModel turned into false is sent back as false, not null. Nested objects go
 * through their toRemoteModel counterparts and stay null when absent.
 */
fun com.pelriria.android.core.data.model.Car.toRemoteModel(): Car {
    val car = Car()
    car.airConditioning = airConditioning
    car.autonomy = autonomy?.toRemoteModel()
    car.battery = battery
    car.carBox = carBox?.toRemoteModel()
    car.carModel = carModel
    car.code = code
    car.color = color
    car.country = country
    car.cruiseControl = cruiseControl
    car.doors = doors
    car.driverSeatingPosition = driverSeatingPosition
    car.equipments = equipments?.toRemoteModel()
    car.fuel = fuel
    car.gps = gps
    car.insurance = insurance?.toRemoteModel()
    car.luggage = luggage
    car.make = make
    car.mapMarker = mapMarker?.toRemoteModel()
    car.maxSeats = maxSeats
    car.mileage = mileage?.toRemoteModel()
    car.minSeats = minSeats
    car.operatingSystem = operatingSystem?.toRemoteModel()
    car.picture = picture?.toRemoteModel()
    car.plateNumber = plateNumber
    car.range = range
    car.rearViewCamera = rearViewCamera
    car.trailerHitch = trailerHitch
    car.registration = registration?.toRemoteModel()
    car.seats = seats
    car.spot = spot?.toRemoteModel()
    car.transmission = transmission
    car.vin = vin
    car.year = year
    return car
}

/**
 * A box carries only a name and its params. The params are converted by the CarBoxParams mapper
 * below, and a missing params object stays null.
 */
fun CarBox.toDataModel(): com.pelriria.android.core.data.model.CarBox {
    val box = com.pelriria.android.core.data.model.CarBox()
    box.name = name
    box.params = params?.toDataModel()
    return box
}

/**
 * Reverse of the mapper above. It keeps the same two fields and the same null handling for params.
 */
fun com.pelriria.android.core.data.model.CarBox.toRemoteModel(): CarBox {
    val box = CarBox()
    box.name = name
    box.params = params?.toRemoteModel()
    return box
}

/**
 * The token, key user and key are converted through their own mappers. The device and session
 * identifiers and the token string are copied unchanged.
 */
fun CarBoxParams.toDataModel(): com.pelriria.android.core.data.model.CarBoxParams {
    val params = com.pelriria.android.core.data.model.CarBoxParams()
    params.bluetoothAccessToken = bluetoothAccessToken?.toDataModel()
    params.deviceId = deviceId
    params.deviceQnr = deviceQnr
    params.keyUser = keyUser?.toDataModel()
    params.mibKey = mibKey?.toDataModel()
    params.melrivioBoxId = melrivioBoxId
    params.melrivioSessionKey = melrivioSessionKey
    params.melrivioSessionKey = melrivioSessionKey
    params.melrivioToken = melrivioToken
    return params
}

/**
 * Builds the remote parameters from the data model. The three nested objects are converted through
 * their toRemoteModel mappers, and the remaining values are copied as they are.
 */
fun com.pelriria.android.core.data.model.CarBoxParams.toRemoteModel(): CarBoxParams {
    val params = CarBoxParams()
    params.bluetoothAccessToken = bluetoothAccessToken?.toRemoteModel()
    params.deviceId = deviceId
    params.deviceQnr = deviceQnr
    params.keyUser = keyUser?.toRemoteModel()
    params.mibKey = mibKey?.toRemoteModel()
    params.melrivioBoxId = melrivioBoxId
    params.melrivioSessionKey = melrivioSessionKey
    params.melrivioSessionKey = melrivioSessionKey
    params.melrivioToken = melrivioToken
    return params
}

fun CarBoxBluetoothAccessToken.toDataModel(): com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken {
    val token = com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken()
    token.sessionKey = sessionKey
    // The receiver must be named with this here, because the local val token hides the property; a
    // plain token would refer to the new object, not the source value.
    token.token = this.token
    return token
}

fun com.pelriria.android.core.data.model.CarBoxBluetoothAccessToken.toRemoteModel(): CarBoxBluetoothAccessToken {
    val token = CarBoxBluetoothAccessToken()
    token.sessionKey = sessionKey
    // Uses this for the same reason as in the data-direction mapper: the local val token hides the
    // property of the same name.
    token.token = this.token
    return token
}

/**
 * Key users carry only userId, which is copied unchanged in both directions.
 */
fun CarBoxKeyUser.toDataModel(): com.pelriria.android.core.data.model.CarBoxKeyUser {
    val user = com.pelriria.android.core.data.model.CarBoxKeyUser()
    user.userId = userId
    return user
}

fun com.pelriria.android.core.data.model.CarBoxKeyUser.toRemoteModel(): CarBoxKeyUser {
    val user = CarBoxKeyUser()
    user.userId = userId
    return user
}

/**
 * Copies cidpu and keyId unchanged; the reverse mapper below does the same.
 */
fun CarBoxMibKey.toDataModel(): com.pelriria.android.core.data.model.CarBoxMibKey {
    val key = com.pelriria.android.core.data.model.CarBoxMibKey()
    key.cidpu = cidpu
    key.keyId = keyId
    return key
}

fun com.pelriria.android.core.data.model.CarBoxMibKey.toRemoteModel(): CarBoxMibKey {
    val key = CarBoxMibKey()
    key.cidpu = cidpu
    key.keyId = keyId
    return key
}

/**
 * ParkingCar holds a four-field subset of Car: model, make, plate number and VIN. Both directions
 * copy these fields unchanged.
 */
fun ParkingCar.toDataModel(): com.pelriria.android.core.data.model.ParkingCar {
    val car = com.pelriria.android.core.data.model.ParkingCar()
    car.carModel = carModel
    car.make = make
    car.plateNumber = plateNumber
    car.vin = vin
    return car
}

fun com.pelriria.android.core.data.model.ParkingCar.toRemoteModel(): ParkingCar {
    val car = ParkingCar()
    car.carModel = carModel
    car.make = make
    car.plateNumber = plateNumber
    car.vin = vin
    return car
}

/**
 * CarIdentity holds the identity part of Car, without the equipment flags, the box or the
 * pictures. Only mileage and registration need nested mappers.
 */
fun CarIdentity.toDataModel(): com.pelriria.android.core.data.model.CarIdentity {
    val identity = com.pelriria.android.core.data.model.CarIdentity()
    identity.carModel = carModel
    identity.country = country
    identity.doors = doors
    identity.driverSeatingPosition = driverSeatingPosition
    identity.fuel = fuel
    identity.make = make
    identity.mileage = mileage?.toDataModel()
    identity.plateNumber = plateNumber
    identity.range = range
    identity.registration = registration?.toDataModel()
    identity.seats = seats
    identity.transmission = transmission
    identity.vin = vin
    identity.year = year
    return identity
}

/**
 * Reverse of the identity mapper, with the same field set and null handling for mileage and
 * registration.
 */
fun com.pelriria.android.core.data.model.CarIdentity.toRemoteModel(): CarIdentity {
    val identity = CarIdentity()
    identity.carModel = carModel
    identity.country = country
    identity.doors = doors
    identity.driverSeatingPosition = driverSeatingPosition
    identity.fuel = fuel
    identity.make = make
    identity.mileage = mileage?.toRemoteModel()
    identity.plateNumber = plateNumber
    identity.range = range
    identity.registration = registration?.toRemoteModel()
    identity.seats = seats
    identity.transmission = transmission
    identity.vin = vin
    identity.year = year
    return identity
}

/**
 * Maps each car into an ArrayList sized to the input up front, so it never has to grow. Order is
 * kept, and an empty list gives an empty list.
 */
fun List<Car>.toDataModel(): List<com.pelriria.android.core.data.model.Car> = mapTo(ArrayList<com.pelriria.android.core.data.model.Car>(size)) { it.toDataModel() }

/**
 * Same as the list mapper above, in the remote direction.
 */
fun List<com.pelriria.android.core.data.model.Car>.toRemoteModel(): List<Car> = mapTo(ArrayList<Car>(size)) { it.toRemoteModel() }
